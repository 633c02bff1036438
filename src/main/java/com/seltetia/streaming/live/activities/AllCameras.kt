package com.seltetia.streaming.live.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.seltetia.streaming.live.databinding.ActivityAllCamerasBinding
import com.seltetia.streaming.live.locale.LocaleHelper
import com.seltetia.streaming.live.utils.AdIDS
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.webcams.GetWebCams

/**
 * Lists the webcams of the category, continent or country given in the extra "category",
 * "continent" or "country" (checked in that order). The search box filters the loaded webcams by
 * city or country.
 */
class AllCameras : AppCompatActivity() {

    /** Receives the search text; GetWebCams registers itself once its first page is shown. */
    interface FilterCams {
        fun onFilterCams(text: String)
    }

    var filterCams: FilterCams? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.languageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = ActivityAllCamerasBinding.inflate(layoutInflater)
        setContentView(b.root)
        val bar = b.topLayout
        bar.menu.setOnClickListener { finish() }
        bar.search.setOnClickListener { bar.searchView.visibility = View.VISIBLE }
        bar.cancel.setOnClickListener {
            bar.searchBar.text.clear()
            bar.searchView.visibility = View.GONE
        }
        bar.searchBar.doAfterTextChanged { filterCams?.onFilterCams(it.toString()) }

        val cams = GetWebCams(this, this, b.cameras, b.load, b.progress, b.searching, true, false) {}
        cams.setNoContent(b.noContent)
        val ad = AdIDS.main_adaptive_banner_ad_id
        intent.getStringExtra("category")?.let {
            cams.getCategoryWebCams(it, b.adContainerBottom, b.adaptiveBannerContainer, b.loadingAdText, ad)
        } ?: intent.getStringExtra("continent")?.let {
            cams.getContinentWebCams(it, b.adContainerBottom, b.adaptiveBannerContainer, b.loadingAdText, ad)
        } ?: cams.getCountryWebCams(intent.getStringExtra("country"), b.adContainerBottom, b.adaptiveBannerContainer, b.loadingAdText, ad)
    }
}
