/*
 * Top-level JSON wrapper whose Response field carries the parsed translation reply.
 */
package com.weldadex.frog.tx

class TxTranslateResponse(val Response: TxResponse?)
