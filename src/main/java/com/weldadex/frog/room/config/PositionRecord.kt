/*
 * Holds a saved x, y and area for the horizontal and vertical orientations separately.
 */
package com.weldadex.frog.room.config

import android.graphics.Rect

class PositionRecord {
    var horizontalX: Int = 0
    var horizontalY: Int = 0
    /**
     * Starts as an empty Rect with all sides zero.
     */
    var horizontalRect: Rect = Rect()
    var verticalX: Int = 0
    var verticalY: Int = 0
    var verticalRect: Rect = Rect()
}
