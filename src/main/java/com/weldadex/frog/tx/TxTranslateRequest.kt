/*
 * Holds the fields of a batch translation request, serialized to the JSON body by TxTranslate.
 * toMap flattens them into a string map with normalized keys.
 */
package com.weldadex.frog.tx

class TxTranslateRequest {

    /**
     * 待翻译文本列表。
     */
    var SourceTextList: List<String>? = null

    /**
     * 源语言。
     */
    var Source: String = ""

    /**
     * 目标语言。
     */
    var Target: String = ""

    /**
     * 项目ID，默认项目ID: 0。
     */
    var ProjectId: Long = 0

    /**
     * 不翻译的文本。
     */
    var UntranslatedText: String? = null

    /**
     * Each key gets prefix prepended, and existing map entries with the same key are overwritten.
     * A null SourceTextList is stored as the string "null", and a list is stored as "[a, b]".
     */
    fun toMap(map: HashMap<String, String>, prefix: String) {
        this.setParamSimple(map, prefix + "SourceTextList", SourceTextList.toString())
        this.setParamSimple(map, prefix + "Source", Source)
        this.setParamSimple(map, prefix + "Target", Target)
        this.setParamSimple(map, prefix + "ProjectId", ProjectId.toString())
        this.setParamSimple(map, prefix + "UntranslatedText", UntranslatedText ?: "")
    }

    fun setParamSimple(map: HashMap<String, String>, key: String, value: String) {
        var key = key
        // Uppercases the first character and turns underscores into dots. For example, "ab_c"
        // becomes "Ab.c". An empty key throws.
        key = (key.substring(0, 1).uppercase() + key.substring(1)).replace("_", ".")
        map.put(key, value)
    }
}
