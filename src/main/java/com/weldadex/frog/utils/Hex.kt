/*
 * Writes two lowercase hex digits per byte, e.g. bytes 0x0A and 0xFF give "0aff".
 */
package com.weldadex.frog.utils

object Hex {
    fun bytesToStringLowercase(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
