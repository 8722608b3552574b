/*
 * User fields nested in LoginBean, all nullable with null defaults.
 */
package com.weldadex.frog.login.api

data class UserBean(
    val registerId: String? = null,
    val nickname: String? = null,
    val avatar: String? = null
)
