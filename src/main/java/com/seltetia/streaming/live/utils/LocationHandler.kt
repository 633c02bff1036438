/*
 * Gets the user's coarse location for an activity. checkLocationPermission is the entry point: it
 * shows an in-app consent dialog, then the runtime permission request, then the app settings page,
 * as each is needed. Once permission is present it calls permissionGranted and
 * refreshUserLocation. refreshUserLocation registers this handler with the GPS and network
 * providers and the fused client, then reads the last known fix. Fixes from both providers and
 * from that last-known read reach onLocationChanged, which stores them in the companion fields and
 * forwards them to updatedLocation only while Constants.callOverrideMethodOneTime is set.
 * isUserMobileLocationEnable checks the device location settings before the permission flow, and
 * an ON_DESTROY observer removes every registration.
 */
package com.seltetia.streaming.live.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.permissionHandler.IGetPermissionListener
import com.seltetia.streaming.live.permissionHandler.PermissionUtil

/**
 * host is only handed to PermissionUtil. requestLauncher is passed to each PermissionUtil
 * permission request and resultLauncher to the settings page call.
 * senderRequestActivityResultLauncher shows the location settings resolution. updatedLocation
 * receives latitude and longitude, and permissionGranted runs each time permission is found
 * present or reported granted.
 */
class LocationHandler(
    host: Any,
    val context: Context,
    private val requestLauncher: ActivityResultLauncher<String>,
    private val resultLauncher: ActivityResultLauncher<Intent>,
    private val senderRequestActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
    private val updatedLocation: (lat: Double, lng: Double) -> Unit,
    private val permissionGranted: () -> Unit)
    : IGetPermissionListener,
    LocationListener {
    companion object {
        const val TAG = "LocationHandler"
        /**
         * These live in the companion, so every instance shares the latest coordinates; they stay
         * 0.0 until the first fix reaches onLocationChanged.
         */
        var userLatitude = 0.0
        var userLongitude = 0.0

    }

    val permissionUtil = PermissionUtil(host)


    private var locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager


    /**
     * Initializing location request using google api
     */
    private var locationRequest: LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(10000)
        .setFastestInterval(2000)

    /**
     * Initializing location callBack using google api
     */
    private var locationCallback: LocationCallback = object : LocationCallback() {}
    /**
     * Set to true only when the user declines the consent dialog.
     * showLocationPermissionNeededDialog then labels its positive button with the allow string
     * instead of allow_from_settings.
     */
    private var isPermissionOpenFromLocationConsent = false

    private var onLocationShared: ((Boolean, String) -> Unit)? = null
    private var onLocationUpdate: ((Boolean) -> Unit)? = null

    fun setOnLocationSharedCallback(callback: (Boolean, String) -> Unit) {
        onLocationShared = callback
    }

    fun setOnLocationUpdateCallback(callback: (Boolean) -> Unit) {
        onLocationUpdate = callback
    }

    /**
     * Registers this as the PermissionUtil listener for the two permission callbacks below and
     * ties cleanup to the activity lifecycle. context must be an AppCompatActivity; any other
     * Context throws ClassCastException here.
     */
    init {
        permissionUtil.setPermissionListener(this)
        (context as AppCompatActivity).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Unregistering here keeps the providers and fused client from holding this
                // handler, and through it the activity, after destroy. It must pass the same
                // listener and callback objects that refreshUserLocation registered.
                locationManager.removeUpdates(this)
                LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationCallback)
            }
        })
    }

    /**
     * Method of checking if user's location permission is granted or not
     */
    fun checkLocationPermission() {
        /**
         * Checking of having permission
         */
        if (!permissionUtil.hasPermission(context as AppCompatActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            /**
             * Check to request permission
             */
            Log.d(TAG, "Request for permission")
            /**
             *  checking location user consent
             */
            if (!Constants.isUserAllowConsent) {
                // before requesting location permission will ask the users authority to verify that
                // they are save with it or not
                showLocationConsent()
            } else {
                // Consent is already recorded, so the system permission is requested directly; the
                // consent dialog appears only while Constants.isUserAllowConsent is false.
                permissionUtil.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, requestLauncher)
            }
        } else {
            /**
             * Already have permission.
             */
            Log.d(TAG, "Already have permission")
            // Same two steps as onPermissionGranted, so callers get one path whether permission
            // was granted now or earlier.
            permissionGranted()
            refreshUserLocation()
        }
    }

    /**
     * Method for intro to show user that permission is required or not
     * @param context
     */
    private fun permissionAlertDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.per_req))
        builder.setMessage(context.getString(R.string.loc_perm_is_req_to))
        builder.setCancelable(false)

        builder.setPositiveButton(context.getString(R.string.allow)) { dialog, which ->
            dialog.dismiss()
            // On Android, shouldShowRequestPermissionRationale is false both before the first
            // request and after a permanent denial. In the false case this handler sends the user
            // to app settings and sets Constants.permissionAllowFromSettings.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity, Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                permissionUtil.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, requestLauncher)
            } else {
                Constants.permissionAllowFromSettings = true
                permissionUtil.openAppSettingPage(context as AppCompatActivity, resultLauncher)
            }
        }
        builder.setNegativeButton(context.getString(R.string.cancel)) { dialog, which ->
            dialog.dismiss()
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()

        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // The button exists only after show() has run, so its text is swapped afterwards to
            // match the settings branch that the click handler takes.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(context.getString(R.string.allow_from_settings))
        }
    }

    /**
     * Listener callback for a granted permission: notify the host first, then start location
     * updates.
     */
    override fun onPermissionGranted() {
        Log.d(TAG, "Permission Granted")
        permissionGranted()
        refreshUserLocation()
    }

    override fun onPermissionDenied(permission: String) {
        Log.d(TAG, "Permission Denied")
        // A denial leads to the explanation dialog, which can retry the request or open settings.
        showLocationPermissionNeededDialog()
    }

    /**
     * refresh current location if user has provided location's permission
     */
    fun refreshUserLocation() {
        // Checked again because this public method can be called without checkLocationPermission.
        // Request code 99 goes through ActivityCompat, so its result reaches the activity's
        // onRequestPermissionsResult, not requestLauncher.
        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                context as Activity, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 99
            )
        } else {
            // Permission is held now, so the flag set before opening the settings page is cleared.
            Constants.permissionAllowFromSettings = false
            // Asks for updates at most every 1000 ms and 10 m. Each provider is requested on its
            // own, so one that throws does not stop the other.
            try {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 1000, 10f, this
                )
            } catch (e: RuntimeException) {
                Log.e(TAG, "GPS provider request failed", e)
            }
            try {
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 1000, 10f, this
                )
            } catch (e: RuntimeException) {
                Log.e(TAG, "Network provider request failed", e)
            }
            // Fused updates use locationRequest: high accuracy, every 10000 ms, no faster than
            // every 2000 ms. The main looper is passed so the callback runs on the UI thread.
            LocationServices.getFusedLocationProviderClient(context)
                .requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())

            // A one-off read of the last known fix, so a location can be delivered before either
            // provider reports.
            LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val location = task.result
                        try {
                            Log.e(TAG, "refresh location called")
                            // The !! throws NullPointerException when no last fix exists; the
                            // catch prints it and nothing is delivered.
                            onLocationChanged(location!!)
                        } catch (e: RuntimeException) {
                            e.printStackTrace()
                        }
                    }
                }
        }
    }


    /**
     * Coordinates are stored on every call, but updatedLocation runs only while
     * Constants.callOverrideMethodOneTime is true, and the flag is cleared right after. Example:
     * with the flag set, a GPS fix and then a network fix both update userLatitude, but only the
     * GPS one reaches updatedLocation until the flag is set again.
     */
    override fun onLocationChanged(location: Location) {
        Log.d(TAG, "onLocationChanged: called with Action: ${Constants.userAction}")
        userLatitude = location.latitude
        userLongitude = location.longitude
        Log.d(TAG, "onLocationChanged: user action is not null")

        if (Constants.callOverrideMethodOneTime) {
            updatedLocation(userLatitude, userLongitude)
            Constants.callOverrideMethodOneTime = false
        }
    }

    /**
     * Empty overrides required by LocationListener; provider changes are ignored.
     */
    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    /**
     * Checks the location settings and asks the user to enable location if needed
     */
    fun isUserMobileLocationEnable() {
        // A separate request from the field. It is used only to ask the settings client whether
        // high-accuracy location is allowed and starts no updates.
        val locationRequest = LocationRequest.create()
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setInterval(30000) // Update interval in milliseconds (30 seconds)
            .setFastestInterval(5000) // Fastest location update interval in milliseconds (5 seconds)

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true) // Always show the state of the location services in the dialog

        val result = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())

        result.addOnCompleteListener { task ->
            try {
                // getResult rethrows a failed check as ApiException, so the catch below sees the
                // settings status.
                val response = task.getResult(ApiException::class.java)
                val enableLocationStatus = response.locationSettingsStates
                // If GPS is absent from the reported states, nothing further happens and the
                // permission flow does not start.
                Log.d(TAG, "enableLocationStatus: ${enableLocationStatus?.isGpsPresent}")

                //If GPS is present then this code will be executed
                if (enableLocationStatus?.isGpsPresent == true) {

                    //If permission is not granted request for permissions
                    checkLocationPermission()


                }
            } catch (e: ApiException) {
                // Only RESOLUTION_REQUIRED is handled. Its status carries a PendingIntent for the
                // system dialog that turns location on, launched through
                // senderRequestActivityResultLauncher, whose owner receives the result. Any other
                // status code ends the check without action.
                if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // Ask the user to enable location through the resolution dialog
                        val status = e.status
                        // A status without a resolution gives null, and no dialog is launched.
                        val intentSenderRequest: IntentSenderRequest? = status.resolution?.run {
                            IntentSenderRequest.Builder(this).build()
                        }
                        if (intentSenderRequest != null) {
                            senderRequestActivityResultLauncher.launch(intentSenderRequest)
                        }
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
        }
    }


    /**
     * Answering yes records consent and re-enters checkLocationPermission, which now takes the
     * direct request branch. Any other answer, null included, records refusal and shows the
     * explanation dialog.
     */
    fun showLocationConsent() {
        showConsentDialog(
            context, false
        ) {
            if (it == true) {
                //Location consent allowed
                Constants.isUserAllowConsent = true

                isPermissionOpenFromLocationConsent = false
                checkLocationPermission()
            } else {
                //Location consent denied
                Constants.isUserAllowConsent = false

                isPermissionOpenFromLocationConsent = true
                showLocationPermissionNeededDialog()
            }
        }
    }

    /**
     * An Disclaimer
     */
    private fun showLocationPermissionNeededDialog() {

        // Offers Cancel plus one positive action chosen by shouldShowRequestPermissionRationale:
        // re-request while the system will still prompt, otherwise open app settings. Both actions
        // go through the consent dialog first while Constants.isUserAllowConsent is false.
        val dialog = androidx.appcompat.app.AlertDialog.Builder(
            context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        ).create()

        // Set dialog properties
        dialog.apply {
            setTitle(this@LocationHandler.context.getString(R.string.per_req))
            setMessage(this@LocationHandler.context.getString(R.string.loc_perm_is_req_to))
            setButton(AlertDialog.BUTTON_NEGATIVE, this@LocationHandler.context.getString(R.string.cancel)) { dia, _ ->
                dia.dismiss()
            }

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@LocationHandler.context as Activity, Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {

                setButton(AlertDialog.BUTTON_POSITIVE, this@LocationHandler.context.getString(R.string.allow)) { dia, _ ->
                    dia.dismiss()
                    if (!Constants.isUserAllowConsent) {
                        showLocationConsent()
                    } else {
                        permissionUtil.requestPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION, requestLauncher
                        )
                    }
                }
            } else {
                setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    if (isPermissionOpenFromLocationConsent) this@LocationHandler.context.getString(R.string.allow) else this@LocationHandler.context.getString(
                        R.string.allow_from_settings
                    )
                ) { dia, _ ->
                    dia.dismiss()
                    if (!Constants.isUserAllowConsent) {
                        showLocationConsent()
                    } else {
                        // Marks that the user went to settings; refreshUserLocation clears the
                        // flag once permission is seen.
                        Constants.permissionAllowFromSettings = true
                        permissionUtil.openAppSettingPage(this@LocationHandler.context as AppCompatActivity, resultLauncher)
                    }
                }
            }

            // A touch outside does not close the dialog; it still closes through its buttons or
            // Back.
            setCanceledOnTouchOutside(false)

            // Show the dialog
            show()
        }
    }


}
