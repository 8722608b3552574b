package com.weldadex.frog.utils.permission

import androidx.annotation.DrawableRes

/** A runtime permission with the name and icon the request dialog shows for it. */
class PermissionItem(val permission: String, val name: String, @DrawableRes val icon: Int)
