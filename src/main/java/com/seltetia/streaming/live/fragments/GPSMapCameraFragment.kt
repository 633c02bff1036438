/*
 * Gates the start button behind two runtime permissions, coarse location first and then camera,
 * and opens GPSMapCameraActivity only once both are granted. Until its consent flag in Constants
 * is set, each permission first goes through an in-app consent dialog before the system request is
 * launched. A denied request leads to an explanation dialog whose positive button either retries
 * the consent or request, or sends the user to the app's system settings page. On return from
 * settings, the pending permission is checked again after a short delay and, if it is still
 * missing, requested through the same launcher, so the chain resumes where it stopped.
 */
package com.seltetia.streaming.live.fragments

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.activities.GPSMapCameraActivity
import com.seltetia.streaming.live.databinding.FragmentGPSMapCameraBinding
import com.seltetia.streaming.live.utils.Constants
import com.seltetia.streaming.live.utils.openActivity
import com.seltetia.streaming.live.utils.showCameraConsentDialog
import com.seltetia.streaming.live.utils.showConsentDialog

class GPSMapCameraFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentGPSMapCameraBinding

    /**
     * Selects the permission the settings-return callback rechecks: false means location, true
     * means camera. It is set just before settings opens and reset to false after a camera
     * recheck.
     */
    private var isSettingOpenForCameraPermission: Boolean = false
    /**
     * True after the camera consent dialog was declined; the non-rationale camera dialog then
     * labels its button "allow" instead of "allow from settings".
     */
    private var isPermissionOpenFromCameraConsent = false
    /**
     * Same role as the camera marker, but for the location consent and the location dialog's
     * button label.
     */
    private var isPermissionOpenFromLocationConsent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentGPSMapCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnStartCapturing.setOnClickListener {
            // Branch order fixes the sequence: location is tested before camera, so with both
            // missing only the location flow starts here, and camera follows from the location
            // launcher's granted result.
            when{
                (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) -> {
                    // Once the consent flag is set, later taps skip the dialog and go straight to
                    // the system request.
                    if (!Constants.isUserAllowConsent) {
                        showLocationConsent()
                    } else {
                        locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                    }
                }

                (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) -> {
                    if (!Constants.isUserAllowCameraConsent){
                        showCameraConsent()
                    }else{
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }

                else -> {
                    requireActivity().openActivity(GPSMapCameraActivity::class.java, false)
                }
            }
        }
    }

    private fun showLocationConsent() {
        // The result is compared with true, so false or null both count as declined, which clears
        // the flag and marks the decline for the follow-up dialog's label.
        showConsentDialog(requireContext(), false) {
            if (it == true) {
                Constants.isUserAllowConsent = true
                isPermissionOpenFromLocationConsent = false
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            } else {
                Constants.isUserAllowConsent = false
                isPermissionOpenFromLocationConsent = true
                showLocationPermissionNeededDialog()
            }
        }
    }

    private fun showCameraConsent() {
        // Acceptance launches the location request; its granted branch then continues to the
        // camera consent check or camera request.
        showCameraConsentDialog(requireContext()) {
            if (it == true) {
                Constants.isUserAllowCameraConsent = true
                isPermissionOpenFromCameraConsent = false
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            } else {
                Constants.isUserAllowCameraConsent = false
                isPermissionOpenFromCameraConsent = true
                showCameraPermissionNeededDialog()
            }
        }
    }

    /**
     * Declared as property initializers, both launchers register during fragment construction,
     * before the fragment starts, as the Activity Result API requires. A granted location request
     * moves on to camera: the consent dialog if it is not yet accepted, otherwise the camera
     * request.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            if (!Constants.isUserAllowCameraConsent) {
                showCameraConsent()
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            showLocationPermissionNeededDialog()
        }
    }

    /**
     * Final step: a granted camera request opens GPSMapCameraActivity, and a denial shows the
     * camera explanation dialog.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            requireActivity().openActivity(GPSMapCameraActivity::class.java, false)
        } else {
            showCameraPermissionNeededDialog()
        }
    }

    private fun showLocationPermissionNeededDialog() {

        // Reached from asynchronous result callbacks, so it returns early when the fragment is
        // detached, before requireContext below could throw.
        if (context == null || !isAdded) return

        val alertDialog = AlertDialog.Builder(
            requireContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        ).create()

        alertDialog.setTitle(requireContext().getString(R.string.per_req))
        alertDialog.setMessage(requireContext().getString(R.string.loc_perm_is_req_to))

        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)
        ) { dialog, _ -> dialog.dismiss() }

        // When this returns false, a new request may be refused without a prompt, so the else
        // branch can send the user to settings instead of retrying in-app.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            alertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE, requireContext().getString(R.string.allow)
            ) { dialog, _ ->
                dialog.dismiss()
                if (!Constants.isUserAllowConsent) {
                    showLocationConsent()
                } else {
                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
            }
        } else {
            // This choice only sets the label; the click handler branches on the consent flag, not
            // on this text.
            val sButton: String = if (isPermissionOpenFromLocationConsent) {
                requireContext().getString(R.string.allow)
            } else {
                requireContext().getString(R.string.allow_from_settings)
            }
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, sButton) { dialog, _ ->
                dialog.dismiss()
                // Without consent, the user goes back to the consent dialog; otherwise settings
                // opens with the flag set false, so the return callback rechecks location.
                if (!Constants.isUserAllowConsent) {
                    showLocationConsent()
                } else {
                    isSettingOpenForCameraPermission = false
                    showSettingsDialog()
                }
            }
        }

        // Outside touches don't dismiss the dialog; the user must pick cancel or the positive
        // action.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Mirrors the location dialog for CAMERA, with its own message, consent flag and decline
     * marker.
     */
    private fun showCameraPermissionNeededDialog() {

        if (context == null || !isAdded) return

        val alertDialog = AlertDialog.Builder(
            requireContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        ).create()

        alertDialog.setTitle(requireContext().getString(R.string.per_req))
        alertDialog.setMessage(requireContext().getString(R.string.this_app_need_specific_permissions))

        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)
        ) { dialog, _ -> dialog.dismiss() }

        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            alertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE, requireContext().getString(R.string.allow)
            ) { dialog, _ ->
                dialog.dismiss()
                if (!Constants.isUserAllowCameraConsent){
                    showCameraConsent()
                } else {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        } else {
            val sButton: String = if (isPermissionOpenFromCameraConsent) {
                requireContext().getString(R.string.allow)
            } else {
                requireContext().getString(R.string.allow_from_settings)
            }
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, sButton) { dialog, _ ->
                dialog.dismiss()
                if (!Constants.isUserAllowCameraConsent) {
                    showCameraConsent()
                } else {
                    // True makes the settings-return callback recheck CAMERA instead of location.
                    isSettingOpenForCameraPermission = true
                    showSettingsDialog()
                }
            }
        }

        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Runs when the user returns from the settings page; the result code is ignored because the
     * permission state is read directly.
     */
    private val settingsActivityResLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

        // Re-check the permission shortly after returning from the app settings screen
        Handler(Looper.getMainLooper()).postDelayed({
            // If the chosen permission is now granted, nothing further runs here, and the user
            // taps the start button again to continue.
            val permission = if (!isSettingOpenForCameraPermission) {
                Manifest.permission.ACCESS_COARSE_LOCATION
            } else {
                Manifest.permission.CAMERA
            }

            // If it is still missing, the matching request is relaunched, and a denied result
            // leads back to its explanation dialog.
            if (ContextCompat.checkSelfPermission(requireContext(), permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                if (!isSettingOpenForCameraPermission) {
                    locationPermissionLauncher.launch(permission)
                } else {
                    // Reset before launching, so a later settings trip defaults to location unless
                    // the camera dialog sets the flag again.
                    isSettingOpenForCameraPermission = false
                    cameraPermissionLauncher.launch(permission)
                }
            }

        }, 250)

        // This runs as soon as the callback fires, not after the 250 ms delay, so the flag is
        // cleared before the recheck executes.
        Constants.permissionAllowFromSettings = false
    }

    private fun showSettingsDialog() {

        // Raised before leaving the app and cleared again in the settings result callback.
        Constants.permissionAllowFromSettings = true

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" URI with this app's package name points ACTION_APPLICATION_DETAILS_SETTINGS
        // at this app's own details page.
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        // Launched through the result launcher rather than startActivity, so returning to the app
        // triggers the recheck.
        settingsActivityResLauncher.launch(intent)
    }
}
