package com.weldadex.frog.room.history

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, time = 0 lets Room assign a new key. A nonzero time is kept and, with
 * REPLACE, overwrites the row holding that key.
 */
@Entity(tableName = "history")
data class HistoryEntity(
    //primary key
    @PrimaryKey(autoGenerate = true) var time: Long = 0,
    //original width
    var width: Int = 0,
    //original height
    var height: Int = 0,
    //original image
    var uri: String? = null,
    //original text
    var src: String? = null,
    //result text
    var dst: String? = null,
    var result: String? = null,
    //dst image uri
    var dstUri: String? = null,
)
