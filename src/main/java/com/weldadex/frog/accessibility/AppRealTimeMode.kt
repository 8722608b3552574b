package com.weldadex.frog.accessibility

/** Scope of the app real-time (accessibility) translation. */
enum class AppRealTimeMode(val type: Int) {
    FULL_SCREEN(0),
    AREA_SCREEN(1);
}
