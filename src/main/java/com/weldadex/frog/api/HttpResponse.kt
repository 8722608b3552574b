package com.weldadex.frog.api

/** The server's envelope: code 0 is success, else error tells why. */
class HttpResponse<T>(val code: Long, val data: T?, val error: String?)
