package com.weldadex.frog.handle

/** Gamepad key codes (KeyEvent.keyCode); INVALID is a key not set. */
enum class GameHandleKey(val code: Int) {
    INVALID(-1);
}
