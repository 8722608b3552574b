/*
 * Login response payload. Every field is nullable and defaults to null.
 */
package com.weldadex.frog.login.api

data class LoginBean(
    val user: UserBean? = null,
    val token: String? = null,
    val inviteCode: String? = null
)
