/*
 * Plain holder for the game controller settings, saved and loaded as JSON.
 */
package com.weldadex.frog.handle

class GameHandleConfig {
    var open = false
    var shortSwitch = false
    var shortCode = GameHandleKey.INVALID.code
    var dismissSwitch = false
    var dismissCode = GameHandleKey.INVALID.code
}
