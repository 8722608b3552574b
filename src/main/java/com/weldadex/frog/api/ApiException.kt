package com.weldadex.frog.api

/** A non-zero code of the server, e.g. 1002 when no counts are left. */
class ApiException(@JvmField val errorCode: Long, message: String?) : Exception(message) {
    fun getErrorCode(): Long = errorCode
}
