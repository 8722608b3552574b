package com.weldadex.frog.utils.permission

/** Result of JlPermission.checkPermission: onFinish when all are granted, onClose otherwise. */
interface PermissionCallback {
    fun onClose()
    fun onFinish()
    fun onDeny(permission: String?, position: Int)
    fun onGuarantee(permission: String?, position: Int)
}
