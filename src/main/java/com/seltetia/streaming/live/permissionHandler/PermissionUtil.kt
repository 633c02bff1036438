/*
 * Wraps Android runtime-permission checks and requests for a host that is either a Fragment or an
 * Activity. The caller owns the ActivityResultLaunchers. It passes them to the request methods and
 * forwards their results into handleSinglePermissionResult or handleMultiPermissionResult, which
 * turn each result into one granted or denied callback. setPermissionListener has to run before a
 * result arrives, because with no listener the result is dropped. openAppSettingPage covers the
 * case where the user must grant a permission by hand.
 */
package com.seltetia.streaming.live.permissionHandler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

class PermissionUtil(private val host: Any) {

    /**
     * Stays null until setPermissionListener is called, and both result handlers reach it through
     * a safe call.
     */
    private var permissionListener: IGetPermissionListener? = null
    /**
     * This value is what onPermissionDenied receives, and it only changes when the rationale check
     * over a result map finds a permission.
     */
    private var permissionName : String = ""

    fun handleSinglePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            permissionListener?.onPermissionGranted()
        } else {
            permissionListener?.onPermissionDenied(permissionName)
        }
    }

    fun setPermissionListener(permissionListener: IGetPermissionListener) {
        this.permissionListener = permissionListener
    }

    fun handleMultiPermissionResult(
        activity: AppCompatActivity,
        permissions: Map<String, Boolean>,
    ) {
        // The result counts as granted only if every entry is true. An empty map also counts as
        // granted, because the flag starts true.
        var flag = true
        for (data in permissions) {
            if (!data.value) flag = false
        }
        if (flag) {
            permissionListener?.onPermissionGranted()
        } else {
            permissionListener?.onPermissionDenied(permissionName)
        }
    }

    fun hasPermission(context: Context, permissionName: String): Boolean =
        ContextCompat.checkSelfPermission(context, permissionName) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * Returns false at the first missing permission, and an empty array returns true.
     */
    fun hasMultiPermissions(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (!hasPermission(context, permission)) {
                return false
            }
        }
        return true
    }

    fun requestPermission(
        permission: String,
        requestPermissionLauncher: ActivityResultLauncher<String>,
    ) {
        // A request is launched only while the host can still receive the result. Otherwise the
        // call is just logged, and no result or listener callback follows.
        when (host) {
            is Fragment -> {
                // A Fragment must be attached and at least STARTED before it may launch.
                if (host.isAdded && host.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    Log.d("permissionStatus", "Requesting permission from Fragment: $permission")
                    requestPermissionLauncher.launch(permission)
                } else {
                    Log.w(
                        "permissionStatus",
                        "Fragment not active — skipping permission request: $permission"
                    )
                }
            }

            is Activity -> {
                if (!host.isFinishing && !host.isDestroyed) {
                    Log.d("permissionStatus", "Requesting permission from Activity: $permission")
                    requestPermissionLauncher.launch(permission)
                } else {
                    Log.w(
                        "permissionStatus",
                        "Activity not active — skipping permission request: $permission"
                    )
                }
            }

            else -> {
                Log.e(
                    "permissionStatus",
                    "Invalid host type for PermissionUtil: ${host::class.java.simpleName}"
                )
            }
        }
    }

    fun requestMultiplePermissions(
        permissions: Array<String>,
        requestMultiplePermissions: ActivityResultLauncher<Array<String>>,
    ) {
        // Unlike requestPermission, this launches without checking the host's state.
        requestMultiplePermissions.launch(permissions)
    }

    fun openAppSettingPage(
        activity: AppCompatActivity,
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {
        // Opens this app's system details page, where the user can change permissions. The
        // launcher's result carries no grant status, so the permission state has to be checked
        // again afterwards with hasPermission.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        )
        resultLauncher.launch(intent)
    }

    private fun isShouldShowRequestPermissionRationale(
        activity: AppCompatActivity,
        permission: String,
    ): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    private fun isShouldShowRequestPermissionRationale(
        activity: AppCompatActivity,
        permissions: Map<String, Boolean>,
    ): Boolean {
        // Walks the entries in the map's iteration order and records the first one for which the
        // system advises showing a rationale, so the next denied callback names that permission.
        for (permission in permissions) {
            if (isShouldShowRequestPermissionRationale(activity, permission.key)) {
                permissionName = permission.key
                return true
            }
        }
        return false
    }
}
