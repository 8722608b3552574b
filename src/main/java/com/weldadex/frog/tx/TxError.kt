/*
 * Holds the code and message that the translation service reports when a request fails.
 */
package com.weldadex.frog.tx

class TxError (
    val Code: String?,
    val Message: String?,
)
