package com.weldadex.frog.common

/** App configuration. */
object ConfigFrog {
    /**
     * The app's backend. A setting: the system property frog.baseUrl, else the backend replacement on
     * this machine (stubs/server, started by scripts/start.sh); tests set it to the server they start.
     * Read at each request (Retrofit2Helper), so a change applies to services already made.
     */
    @JvmField
    var baseUrl: String = System.getProperty("frog.baseUrl") ?: "http://127.0.0.1:8787/"

    /** WeChat open platform app (registered by WxHelper). */
    const val WX_APP_ID = "wx0000000000000000"
    const val WX_SECRET = ""

    /** Guide page of the app real-time mode, served by the backend. */
    val REAL_TIME_NEW_USER_LINK: String get() = baseUrl + "guides/1"
}
