/*
 * Collects top-level and extension helpers that the app's activities use: lifecycle-bound
 * coroutine launchers, activity navigation, loading and consent dialogs, a double-back-press exit
 * check, and a full-screen exit dialog. Each dialog helper inflates a view binding, gives the
 * window a transparent background, shows it, and reports the user's choice through a callback, so
 * callers continue only from that callback. The exit path runs from fullScreenExitDialog through
 * setExitAdapter and, when the webcam card is tapped, startStreaming, which copies one Webcam's
 * fields into intent extras. The only file-level state is lastBackPressTime, which every call to
 * doubleTapExit shares. The remaining helpers open the browser or Play Store, check location
 * permission, style text, render a marker layout into a map bitmap, handle the soft keyboard and
 * map country codes to flag drawables.
 */
package com.seltetia.streaming.live.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.activities.HomeActivity
import com.seltetia.streaming.live.activities.VideoPlayNewActivity
import com.seltetia.streaming.live.data.Webcam
import com.seltetia.streaming.live.databinding.CameraConsentDialogBinding
import com.seltetia.streaming.live.databinding.DialogLoadingBinding
import com.seltetia.streaming.live.databinding.ExitFullScreenDialogBinding
import com.seltetia.streaming.live.databinding.LocPerConsentDialogBinding
import com.seltetia.streaming.live.webcams.WebCamsAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Executes the provided callback function on a background thread using a coroutine scope tied to the Activity's lifecycle.
 * The callback will be executed within a coroutine that is launched with the [Dispatchers.IO] dispatcher, ensuring it runs on a background thread.
 * The [repeatOnLifecycle] function ensures that the callback is executed only when the [Lifecycle] is in the [Lifecycle.State.STARTED] state.
 *
 * @param callback The callback function to be executed on a background thread.
 */
fun AppCompatActivity.runOnIOThread(callback: () -> Unit) {
    // Because the callback is launched on the IO dispatcher, it runs off the main thread and must
    // not touch views directly.
    lifecycleScope.launch(Dispatchers.IO) {
        // repeatOnLifecycle runs the block each time the lifecycle enters STARTED and cancels it
        // when the lifecycle drops below STARTED; the whole coroutine ends when lifecycleScope is
        // cancelled on destroy.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            callback()
        }
    }
}

/**
 * Executes the provided callback function on the main thread using a coroutine scope tied to the Activity's lifecycle.
 * The callback will be executed within a coroutine that is launched with the [Dispatchers.Main] dispatcher, ensuring it runs on the main thread.
 *
 * @param callback The callback function to be executed on the main thread.
 */
fun AppCompatActivity.runOnMainThread(callback: () -> Unit) {
    // lifecycleScope is cancelled on destroy, so a callback still waiting for dispatch at that
    // point never runs.
    lifecycleScope.launch(Dispatchers.Main) {
        callback()
    }
}

/**
 * Opens an activity specified by the provided [activityClass], with an optional intent extra configuration.
 *
 * @param A The type of activity to open.
 * @param activityClass The class of the activity to open.
 * @param newAct Flag indicating whether to start a new Activity and clear existing Activities.
 * @param extras A function to configure intent extras using a [Bundle].
 */
fun <A : Activity> Activity.openActivity(activityClass: Class<A>, newAct: Boolean = true, extras: (Bundle) -> Unit = {}) {
    Intent(this, activityClass).also {
        // The caller's lambda fills a fresh bundle before it is attached, and the default empty
        // lambda attaches an empty bundle.
        val b = Bundle()
        extras.invoke(b)
        it.putExtras(b)
        if(newAct)
            // With newAct true, which is the default, NEW_TASK plus CLEAR_TASK makes the started
            // activity the root of a cleared task, so back does not return to the caller.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(it)
    }
}

/**
 * Displays a loading dialog for 1 second before executing the provided callback.
 * The loading dialog is shown using a custom layout, and it is not cancelable.
 * If the activity is already finishing or destroyed, the callback is executed right away.
 *
 * @param activity The activity that hosts the dialog.
 * @param onDismiss The callback function to be executed after the loading dialog is dismissed.
 */
fun showLoadingDialog(activity: Activity, onDismiss: () -> Unit) {

    // No dialog is created for a finishing or destroyed activity; the callback runs at once
    // instead, so callers always get onDismiss.
    if (activity.isFinishing || activity.isDestroyed) {
        onDismiss()
        return
    }

    val binding: DialogLoadingBinding = DialogLoadingBinding.inflate(LayoutInflater.from(activity))
    val alertDialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).create()
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alertDialog.show()
    // This scope is not tied to the activity, so onDismiss still runs after one second even if the
    // activity was destroyed meanwhile; in that case only the dismiss is skipped.
    CoroutineScope(Dispatchers.Main).launch {
        delay(1000L)
        if (!activity.isFinishing && !activity.isDestroyed) {
            alertDialog.dismiss()
        }
        onDismiss()
    }
}

/**
 * Displays a non-cancelable loading dialog and returns it, so the caller can dismiss it.
 *
 * @param context The context that hosts the dialog; it must be an active Activity.
 * @return The shown dialog, or null if the context is not an active Activity.
 */
fun showLoadingForExit(context: Context): androidx.appcompat.app.AlertDialog? {
    // Null comes back for a non-activity context and for a finishing or destroyed activity. The
    // dialog is not cancelable, so the caller must dismiss the returned instance itself.
    if (context is Activity) {
        if (context.isFinishing || context.isDestroyed) return null

        val binding: DialogLoadingBinding =
            DialogLoadingBinding.inflate(LayoutInflater.from(context))
        val alertDialog =
            androidx.appcompat.app.AlertDialog.Builder(context).setView(binding.root)
                .setCancelable(false).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        return alertDialog

    }

    return null
}

/**
 * Holds the millisecond time of a pending first back press, or 0 when none is pending; because it
 * is top-level, all activities share it.
 */
private var lastBackPressTime: Long = 0L

/**
 * Calls [onExit] when back is pressed twice within [interval] milliseconds; otherwise shows [message].
 */
fun AppCompatActivity.doubleTapExit(
    interval: Long,
    message: String,
    onExit: () -> Unit
) {
    val currentTime = System.currentTimeMillis()

    // Example with interval 2000: a first press at 10000 stores 10000 and shows the toast; a
    // second press at 11500 gives 1500, which is under 2000, so onExit runs. After the posted
    // reset at 12000, the value is 0, so the next press counts as a first press again.
    if (currentTime - lastBackPressTime < interval) {
        // Clearing here makes a third quick press start a new cycle instead of calling onExit
        // again.
        lastBackPressTime = 0L
        onExit.invoke()
        return
    }

    lastBackPressTime = currentTime

    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    // The reset runs on the main looper interval milliseconds after the first press, closing the
    // window for a second tap.
    Handler(Looper.getMainLooper()).postDelayed({
        lastBackPressTime = 0L
    }, interval)
}

/**
 * Shows a full-screen, non-cancelable exit dialog whose exit button stays disabled until the
 * countdown on btnExit reaches zero. It can also show one random webcam card, and a banner for
 * non-premium users. Leaving finishes the task affinity, while the webcam card and continue button
 * each go through an interstitial first.
 */
fun fullScreenExitDialog(activity: HomeActivity) {
    val dialog = Dialog(activity)

    val binding = ExitFullScreenDialogBinding.inflate(LayoutInflater.from(activity))
    dialog.setContentView(binding.root)

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    dialog.setCancelable(false)
    dialog.show()

    // The countdownProgress flow collected below reports this countdown, and that flow alone
    // switches the button's enabled state and the label text.
    binding.btnExit.startCountdown(10000)

    var rvList = arrayListOf<Any>()

    Log.d("randomPairListSize", "fullScreenExitDialog: ${Constants.randomPairList.size}")

    if (Constants.randomPairList.isNotEmpty()) {
        binding.mcvLiveCam.visibility = View.VISIBLE
        // Shuffling and then taking one picks a single random entry. The same one-element list
        // goes to both the adapter and startStreaming, so the card shown is the one that opens.
        rvList = ArrayList<Any>(Constants.randomPairList.shuffled().take(1))
        setExitAdapter(
            activity,
            activity,
            binding.cameras,
            dialog,
            rvList
        )
    } else {
        // INVISIBLE rather than GONE keeps the card's space in the layout.
        binding.mcvLiveCam.visibility = View.INVISIBLE
    }

    // Collection runs in the activity's lifecycleScope, so it stops when the activity is
    // destroyed, not when the dialog is dismissed.
    activity.lifecycleScope.launch {
        binding.btnExit.countdownProgress.collect { seconds ->
            if (seconds > 0) {
                binding.btnExit.isEnabled = false
                // Example: 75 seconds gives min 1 and sec 15, which displays "01:15"; a value of
                // zero or less enables the button and shows the leave string.
                val min = seconds / 60
                val sec = seconds % 60
                binding.exitText.text = String.format("%02d:%02d", min, sec)
            } else {
                binding.btnExit.isEnabled = true
                binding.exitText.text = activity.getString(R.string.leave)
            }
        }
    }


    // Premium users get no banner, so the ad containers keep their layout defaults.
    if (!AppPreferences.isPremium) {
        AdsHandler.loadAdMobAdaptiveBannerAd(
            activity,
            binding.adaptiveAdContainer,
            binding.adsContainer,
            AdIDS.exit_bottom_adaptive_banner_id,
            binding.loadingAdTxt,
            true,
            false,
            {})

    }

    binding.btnExit.setOnClickListener {
        dialog.dismiss()
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity.
        activity.finishAffinity()
    }

    binding.mcvLiveCam.setOnClickListener {
        AdsHandler.showAdBeforeExitFeature(
            activity,
            AdIDS.main_admob_interstitial_ad_id
        ) {
            dialog.dismiss()
            // The list is checked again because this callback runs only after the ad flow; rvList
            // still holds the webcam chosen when the dialog opened.
            if (Constants.randomPairList.isNotEmpty()) {
                startStreaming(activity, rvList)
            }
        }
    }

    // Continue closes the dialog after the interstitial flow and leaves the activity as it was.
    binding.btnContinue.setOnClickListener {
        AdsHandler.showAdBeforeExitFeature(
            activity,
            AdIDS.main_admob_interstitial_ad_id
        ) {
            dialog.dismiss()
        }
    }
}

fun setExitAdapter(
    context: Context,
    activity: Activity,
    recyclerView: RecyclerView,
    dialog: Dialog,
    list: List<Any>
) {
    // A vertical linear layout holds the single-item list built in fullScreenExitDialog.
    val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)

    // The dialog itself is handed to the adapter, together with a TextView that is never attached
    // to any layout and an empty trailing lambda.
    val adapter: WebCamsAdapter = WebCamsAdapter(context, activity, list, TextView(context), dialog, true, false)
    {}
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter
}

private fun startStreaming(context: Context, items: ArrayList<Any>) {
    val intent = Intent(context, VideoPlayNewActivity::class.java)
    try {
        // Only the first item is read. An empty list throws IndexOutOfBoundsException and a
        // non-Webcam item throws ClassCastException; both are RuntimeExceptions, so the catch
        // below logs them and nothing starts.
        val webcam = items[0] as Webcam
        intent.putExtra("image_url", webcam.images.current.preview)
        intent.putExtra("id", webcam.webcamId)
        intent.putExtra("title", webcam.title)
        intent.putExtra("views", webcam.viewCount)
        intent.putExtra("live_url", webcam.player.live)
        intent.putExtra("url", webcam.player.day)
        intent.putExtra("month_url", webcam.player.month)
        intent.putExtra("year_url", webcam.player.year)
        intent.putExtra("lifetime_url", webcam.player.lifetime)
        intent.putExtra("country_code", webcam.location.countryCode)
        intent.putExtra("city", webcam.location.city)
        intent.putExtra("country", webcam.location.country)
        // The keys timezone and wikipedia carry the location's region and regionCode, so the
        // receiving activity must read those values under these names.
        intent.putExtra("timezone", webcam.location.region)
        intent.putExtra("latitude", webcam.location.latitude)
        intent.putExtra("longitude", webcam.location.longitude)
        intent.putExtra("wikipedia", webcam.location.regionCode)

        context.startActivity(intent)
    } catch (e: RuntimeException) {
        Log.d("exception", e.toString())
    }
}


/**
 * Shows the location consent dialog, with its wording chosen by isLocAccessRemoving, and reports
 * the choice through allow.
 */
fun showConsentDialog(context: Context, isLocAccessRemoving: Boolean, allow: (Boolean) -> Unit) {

    val binding: LocPerConsentDialogBinding =
        LocPerConsentDialogBinding.inflate(LayoutInflater.from(context))
    val dialog =
        androidx.appcompat.app.AlertDialog.Builder(context).setView(binding.root).setTitle(null)
            .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(false)
    dialog.show()
    // Builds the clickable privacy link in labelForMore, which the removal branch then hides.
    setText(context, binding)

    // True switches every label and both buttons to the disable-access wording, with a
    // primary-colored allow button; false uses the request wording and blue styling.
    if (isLocAccessRemoving) {
        binding.txvLocationAccess.text = context.getString(R.string.disable_coarse_location_access)
        binding.txvConsentReq.text = context.getString(R.string.from_settings)
        binding.txvConsentDesc.text = context.getString(R.string.turn_off_desc)
        binding.txvDisable.text = context.getString(R.string.reanable_location)
        binding.btnAllow.text = context.getString(R.string.disable)
        binding.btnDeny.text = context.getString(R.string.cancel)
        binding.btnAllow.background.setTint(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        )
        binding.btnDeny.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.btn_cancel_background)
        )
        binding.labelForMore.visibility = View.GONE
    } else {
        binding.txvLocationAccess.text = context.getString(R.string.location_access_permission)
        binding.txvConsentReq.text = context.getString(R.string.consent_required)
        binding.txvConsentDesc.text = context.getString(R.string.consent_desc)
        binding.txvDisable.text = context.getString(R.string.disable_permissions)
        binding.btnAllow.text = context.getString(R.string.allow)
        binding.btnDeny.text = context.getString(R.string.deny)
        binding.btnAllow.background.setTint(ContextCompat.getColor(context, R.color.blue3))
        binding.btnDeny.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.btn_cancel_bg_blue)
        )
        binding.labelForMore.visibility = View.VISIBLE
    }

    // The dialog is not cancelable, so these two buttons are the only way the user closes it, and
    // each one dismisses before calling allow.
    binding.btnAllow.setOnClickListener {
        dialog.dismiss()
        allow(true)
    }

    binding.btnDeny.setOnClickListener {
        dialog.dismiss()
        allow(false)
    }
}

/**
 * Follows the same pattern as the location dialog, but the layout's own text is used unchanged.
 */
fun showCameraConsentDialog(context: Context, allow: (Boolean) -> Unit) {

    val binding: CameraConsentDialogBinding =
        CameraConsentDialogBinding.inflate(LayoutInflater.from(context))
    val dialog =
        androidx.appcompat.app.AlertDialog.Builder(context).setView(binding.root).setTitle(null)
            .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(false)
    dialog.show()

    binding.btnAllow.setOnClickListener {
        dialog.dismiss()
        allow(true)
    }

    binding.btnDeny.setOnClickListener {
        dialog.dismiss()
        allow(false)
    }
}

private fun setText(context: Context, binding: LocPerConsentDialogBinding) {
    val privacyPolicyText = context.getString(R.string.privacy_policy_u)
    val textForMore = context.getString(R.string.for_more_details_visit_our, privacyPolicyText)
    binding.labelForMore.text = SpannableString(textForMore).apply {
        // The formatted sentence must contain the policy text, or indexOf returns -1 and setSpan
        // rejects the range. Example: if the policy text starts at index 25 and is 14 characters
        // long, the span covers 25 to 39, and only the first occurrence is linked.
        val startIndex = textForMore.indexOf(privacyPolicyText)
        val endIndex = startIndex + privacyPolicyText.length
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.privacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(context, R.color.blue)
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // LinkMovementMethod is what delivers taps to the ClickableSpan, and the transparent highlight
    // hides the press color.
    binding.labelForMore.movementMethod = LinkMovementMethod.getInstance()
    binding.labelForMore.highlightColor = Color.TRANSPARENT
}

fun Context.privacyPolicy() {
    val browserIntent = Intent(Intent.ACTION_VIEW, "http://privacy-policy.example/privacy.html".toUri())
    // resolveActivity is null when no installed app can handle the intent; in that case a toast is
    // shown instead of starting an activity that would throw.
    if (browserIntent.resolveActivity(packageManager) != null)
        startActivity(browserIntent)
    else
        Toast.makeText(this, getString(R.string.no_web_browser_found), Toast.LENGTH_SHORT).show()

}

fun Context.checkLocationPermission(): Boolean {
    // Only coarse location is checked, so the result is true only when that permission is granted.
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

fun TextView.applyCustomStyle(colorRes: Int, bgColorRes: Int, fontRes: Int) {

    setTextColor(ContextCompat.getColor(context, colorRes))
    setBackgroundColor(ContextCompat.getColor(context, bgColorRes))
    // fontRes must name a font resource; getFont loads it synchronously on the calling thread.
    typeface = ResourcesCompat.getFont(context, fontRes)
}

fun FragmentActivity.showPlayStoreSubscriptions() {
    val deepLinkIntent = Intent(Intent.ACTION_VIEW).apply {
        data = "https://play.google.com/store/account/subscriptions".toUri()
        // setPackage limits the intent to the Play Store app, so if that app is absent,
        // resolveActivity returns null and the toast branch runs.
        setPackage("com.android.vending")

    }

    if (deepLinkIntent.resolveActivity(packageManager) != null) {
        startActivity(deepLinkIntent)
    } else {
        Toast.makeText(this, getString(R.string.play_store_not_available), Toast.LENGTH_SHORT).show()
    }
}

fun checkFreeTrialStatus(myBilling: MyBilling) {

    // Runs on IO in a scope bound to no lifecycle, so the stored flag is updated even if the
    // caller goes away.
    CoroutineScope(Dispatchers.IO).launch {
        // The result is a nullable Boolean: true stores true, while false and null (the else
        // branch) both store false.
        when (myBilling.isUserInFreeTrial()) {
            true -> {
                // In free trial
                Log.e("billing", "User is currently in FREE TRIAL")
                AppPreferences.setIsFreeTrialStatus(true)

            }
            false -> {
                // In paid period
                Log.e("billing", "User is in PAID period")
                AppPreferences.setIsFreeTrialStatus(false)

            }
            else -> {
                // No subscription
                Log.e("billing", "No active subscription found")
                AppPreferences.setIsFreeTrialStatus(false)

            }
        }
    }
}

fun FragmentActivity.getDescriptorFromView(title: String, layout: Int): BitmapDescriptor {
    // The layout must contain a TextView with id marker_title; the view is inflated without a
    // parent, so its root layout params are not applied.
    val customMarkerView: View = layoutInflater.inflate(layout, null)
    val markerTitle = customMarkerView.findViewById<TextView>(R.id.marker_title)
    markerTitle.text = title
    // UNSPECIFIED lets the view take its natural size, and layout then gives it bounds at the
    // origin so draw has a size to paint; a zero measured width or height would make createBitmap
    // throw.
    customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)
    val bitmap: Bitmap = Bitmap.createBitmap(
        customMarkerView.measuredWidth,
        customMarkerView.measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    customMarkerView.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 hides the keyboard unconditionally for the window that owns the view; a view that is
    // not attached has no token to pass here.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun isKeyboardVisible(activity: Activity): Boolean {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Returns true only when some view has focus and the input method reports that it is accepting
    // text, which approximates whether the keyboard is up.
    return activity.currentFocus != null && imm.isAcceptingText
}

/**
 * Returns the flag drawable for the given country code, or the thumbnail background
 * if the code is null or has no flag.
 */
fun getFlagDrawable(countryCode: String?): Int {
    // Lowercasing lets "US" and "us" both match, and the safe call sends null to else. Example:
    // "DE" becomes "de" and returns the Germany flag, while "XX" returns the thumbnail background.
    return when (countryCode?.lowercase()) {
        "us" -> R.drawable.us_circle_flag
        "ca" -> R.drawable.canada_circle_flag
        "gb" -> R.drawable.united_kigndom_flag
        "fr" -> R.drawable.france_flag
        "de" -> R.drawable.germany_flag
        "jp" -> R.drawable.japan_flag
        "br" -> R.drawable.brazil_circle_flag
        "ch" -> R.drawable.switzerland_circle_flag
        "it" -> R.drawable.italy_circle_flag
        "es" -> R.drawable.spain_circle_flag
        else -> R.drawable.video_thumbnail_bg
    }
}
