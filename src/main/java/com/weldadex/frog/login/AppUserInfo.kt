/*
 * Holds a user's profile and token; the shared GUEST instance or any empty token means not signed
 * in.
 */
package com.weldadex.frog.login

data class AppUserInfo(
    var name: String,
    var iconUrl: String,
    var token: String,
    var inviteCode: String?,
) {
    companion object {
        val GUEST = AppUserInfo("", "", "", "")
    }

    fun isGuest(): Boolean {
        return this === GUEST || token.isEmpty()
    }
}
