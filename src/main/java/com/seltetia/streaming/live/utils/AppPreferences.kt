/*
 * Keeps app settings, purchase and trial flags, video options and a daily Street View load counter
 * in one private SharedPreferences file. Every member reaches the file through the
 * appSharedPreferences getter, so App.Companion.context must be usable before any read or write.
 * Each write opens an editor, puts one or two values and calls apply(), which updates the
 * in-memory values at once and saves them to disk in the background. Each getter returns its own
 * default until its key has been written.
 */
package com.seltetia.streaming.live.utils

import android.content.Context
import android.content.SharedPreferences
import com.seltetia.streaming.live.App

object AppPreferences {

    /**
     * Re-fetched on every access rather than cached; the same name and mode each time means all
     * members share one file.
     */
    private val appSharedPreferences: SharedPreferences
        get() = App.Companion.context.getSharedPreferences(
            "LiveStreetCameraViewPreferences",
            Context.MODE_PRIVATE
        )

    var selected: Int
        get() = appSharedPreferences.getInt("Selected", 0)
        set(value) {
            val editor = appSharedPreferences.edit()
            editor.putInt("Selected", value)
            editor.apply()
        }

    /**
     * Returns "en" until set; storing null removes the key, so the getter then returns "en" again.
     */
    var languageCode: String? get() = appSharedPreferences.getString("LanguageCode", "en")
        set(value) {
        val editor = appSharedPreferences.edit()
        editor.putString("LanguageCode", value)
        editor.apply()
    }

    // The language selected by the user in app settings
    var languageSelected: String? get() = appSharedPreferences.getString("LangSelected", "ENGLISH")
        set(value) {
        val editor = appSharedPreferences.edit()
        editor.putString("LangSelected", value)
        editor.apply()
    }

    /** Check if the user is premium **/
    var isPremium: Boolean get() = appSharedPreferences.getBoolean("IsPremium", false)
        set(value) {
        val editor = appSharedPreferences.edit()
        editor.putBoolean("IsPremium", value)
        editor.apply()
    }

    private const val SUBSCRIPTION_PURCHASE_KEY_MONTHLY = "SubscriptionPurchasedMonthly"

    /**
     * This key is only written in this object, never read back.
     */
    fun setSubscriptionPurchaseMonthly(value: Boolean) {
        val editor = appSharedPreferences.edit()
        editor.putBoolean(SUBSCRIPTION_PURCHASE_KEY_MONTHLY, value)
        editor.apply()
    }

    private const val SUBSCRIPTION_PURCHASE_KEY_YEARLY = "SubscriptionPurchasedYearly"

    /**
     * Like the monthly flag, this key is only written here.
     */
    fun setSubscriptionPurchaseYearly(value: Boolean) {
        val editor = appSharedPreferences.edit()
        editor.putBoolean(SUBSCRIPTION_PURCHASE_KEY_YEARLY, value)
        editor.apply()
    }


    // Last Street View time
    fun getLastStreetViewTime() = appSharedPreferences.getLong("LastStreetViewTime", 0)

    fun setLastStreetViewTime(value: Long) {
        val editor = appSharedPreferences.edit()
        editor.putLong("LastStreetViewTime", value)
        editor.apply()
    }

    /** Check if app is opened for the first time **/
    var isFirstTime: Boolean get() = appSharedPreferences.getBoolean("IsFirstTime", true)
        set(value) {
        val editor = appSharedPreferences.edit()
        editor.putBoolean("IsFirstTime", value)
        editor.apply()
    }


    private const val FREE_TRIAL_KEY = "PremiumTrialKeyLiveStreetCamera"

    /**
     * getBoolean never returns null, so this is non-null despite the Boolean? type; false when
     * unset.
     */
    val isFreeTrialActive: Boolean? get() {
        return appSharedPreferences.getBoolean(FREE_TRIAL_KEY,false)
    }

    fun setIsFreeTrialStatus(status: Boolean) {
        val editor = appSharedPreferences.edit()
        editor.putBoolean(FREE_TRIAL_KEY, status)
        editor.apply()
    }


    fun setString(key: String, value: String) {
        val preferences = appSharedPreferences
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Returns "0" when the key is missing, and also if the stored value comes back null.
     */
    fun getString(key: String): String {
        val preferences = appSharedPreferences
        return preferences.getString(key, "0") ?: "0"
    }

private const val ASKED_FOR_NOTIFICATION_PERMISSION = "asked_for_notification_permission"

/** Check if the user has asked for notification permission **/
var hasAskedForNotificationPermission: Boolean get() = appSharedPreferences.getBoolean(ASKED_FOR_NOTIFICATION_PERMISSION, false)
    set(value) {
    val editor = appSharedPreferences.edit()
    editor.putBoolean(ASKED_FOR_NOTIFICATION_PERMISSION, value)
    editor.apply()
}


private const val SELECTED_VIDEO_TEMPLATE = "selected_video_template"
/**
 * Used as the fallback by getVideoDuration when nothing has been stored.
 */
private const val VIDEO_RECORDING_DURATION = 5000


    /**
     * Reads the Int stored under SELECTED_VIDEO_TEMPLATE, the same key setVideoDuration writes.
     */
    fun getVideoDuration(): Int {
        return  appSharedPreferences.getInt(SELECTED_VIDEO_TEMPLATE, VIDEO_RECORDING_DURATION)

    }

    fun setVideoDuration(duration: Int) {
        val editor = appSharedPreferences.edit()
        editor.putInt(SELECTED_VIDEO_TEMPLATE,duration)
        editor.apply()
    }

    private const val SELECTED_TEMPLATE_KEY = "selected_template"
    /**
     * Returned by selectedTemplate until a template has been stored.
     */
    private const val DEFAULT_TEMPLATE = 2

    var selectedTemplate: Int get() {
        return  appSharedPreferences.getInt(SELECTED_TEMPLATE_KEY, DEFAULT_TEMPLATE)
    }
        set(template) {
        val editor = appSharedPreferences.edit()
        editor.putInt(SELECTED_TEMPLATE_KEY,template)
        editor.apply()
    }

    private const val STREET_VIEW_LOADS_DAY = "street_view_loads_day"
    private const val STREET_VIEW_LOADS_TODAY = "street_view_loads_today"

    // Counts Street View loads per day; the count restarts when the UTC day changes
    fun incrementAndGetStreetViewLoadsToday(): Int {
        val preferences = appSharedPreferences
        // Integer division by the milliseconds in a day gives whole days since the Unix epoch in
        // UTC; for example, 172,800,000 ms gives day 2.
        val today = System.currentTimeMillis() / 86400000L
        var count = 0
        // The -1 default never equals a real day, so the first call ever starts from 0.
        if (preferences.getLong(STREET_VIEW_LOADS_DAY, -1L) == today) {
            count = preferences.getInt(STREET_VIEW_LOADS_TODAY, 0)
        }
        // For example, with stored day 20000 and count 3, a call on day 20000 returns 4, and a
        // call on day 20001 returns 1.
        count++
        val editor = preferences.edit()
        // Day and count go into one editor, so a single apply stores them together.
        editor.putLong(STREET_VIEW_LOADS_DAY, today)
        editor.putInt(STREET_VIEW_LOADS_TODAY, count)
        editor.apply()
        return count
    }

}
