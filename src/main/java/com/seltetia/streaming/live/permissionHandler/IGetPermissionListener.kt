package com.seltetia.streaming.live.permissionHandler

/**
 * PermissionUtil calls these after a request completes. On denial it passes along the permission
 * name it is holding.
 */
interface IGetPermissionListener {
    /**
     * @see onPermissionGranted
     * This function will be called after user allow the permission
     */
    fun onPermissionGranted()

    /**
     * @see onPermissionDenied
     * This function will be called after user deny the permission
     */
    fun onPermissionDenied(permission:String)
}
