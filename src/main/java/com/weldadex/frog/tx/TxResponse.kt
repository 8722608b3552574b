/*
 * Holds the parsed reply fields. TxTranslate reads only TargetTextList and Error from it.
 */
package com.weldadex.frog.tx

class TxResponse (
   val RequestId: String?,
   val Source: String?,
   val Target: String?,
   val TargetText: String?,
   val TargetTextList: List<String>?,
   val Error: TxError?)
