/*
 * Runs a swipeable onboarding flow of three or four pages. A fourth page, a native-ad page at
 * index 2, is added only when the user is not premium and a network is available. onCreate picks
 * the page layouts and hands them to OnboardingVPAdapter, together with a callback that advances
 * the flow. A page-change callback redraws the three dots and the next button. Both the button and
 * the adapter callback go through openNextPage, which opens HomeActivity once the last page is
 * passed. Back steps to the previous page; on the first page it goes to onBackPressedDispatcher.
 */
package com.seltetia.streaming.live.activities

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.window.OnBackInvokedDispatcher
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.adapters.OnboardingVPAdapter
import com.seltetia.streaming.live.databinding.ActivityOnboardingBinding
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.utils.Constants
import com.seltetia.streaming.live.utils.NetworkAvailability
import com.seltetia.streaming.live.utils.openActivity

class OnboardingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnboardingBinding
    /**
     * Layout ids, one per page, in page order; set once in onCreate and read by the adapter.
     */
    private lateinit var layouts: List<Int>

    /**
     * Kept as a field so the same instance can be unregistered in onDestroy.
     */
    private val onBoardingPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateCircleMarker(binding, position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the R.id.main view by the system bar insets so page content stays clear of the
        // status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // With the ad page there are four pages: index 2 is the ad and index 3 is the last content
        // page. Without it, index 2 is the last page. updateCircleMarker re-checks this condition
        // to tell which case position 2 is.
        layouts = if (!AppPreferences.isPremium && NetworkAvailability.isNetworkAvailable(this)) {
            listOf(
                R.layout.layout_onb1,
                R.layout.layout_onb2,
                R.layout.layout_onb_native_ad,
                R.layout.layout_onb3
            )
        } else {
            listOf(
                R.layout.layout_onb1,
                R.layout.layout_onb2,
                R.layout.layout_onb3
            )
        }
        // The lambda lets a page's own content advance the flow the same way the next button does.
        val adapter = OnboardingVPAdapter(this, layouts) {
            openNextPage()
        }
        binding.onBoardingViewPager.adapter = adapter
        binding.onBoardingViewPager.registerOnPageChangeCallback(onBoardingPageChangeCallback)

        // API 33 and up get back events through OnBackInvokedDispatcher; older versions use a key
        // listener on the root view, which must be focusable and focused to receive key events.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                callForCheckBack()
            }
        } else {
            binding.root.rootView.isFocusable = true
            binding.root.rootView.requestFocus()
            binding.root.rootView.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    callForCheckBack()
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    /**
     * Three dots cover every page count. In the four-page flow, positions 0, 1 and 3 light dots 1,
     * 2 and 3, and the ad page hides the dots and the button. fullScreenNativeAdShown becomes true
     * only at position 2, even when that position is a content page.
     */
    private fun updateCircleMarker(binding: ActivityOnboardingBinding, position: Int) {
        when (position) {
            0 -> {
                Constants.fullScreenNativeAdShown = false
                binding.llDots.isVisible = true
                binding.ibNextOnboard.isVisible = true

                binding.ivDot1.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_dot_select
                )
                binding.ivDot2.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_dot_un_select
                )
                binding.ivDot3.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_dot_un_select
                )
                binding.ibNextOnboard.text = getString(R.string.next2)
            }
            1 -> {
                Constants.fullScreenNativeAdShown = false
                binding.llDots.isVisible = true
                binding.ibNextOnboard.isVisible = true

                binding.ivDot1.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_dot_un_select
                )
                binding.ivDot2.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_dot_select
                )
                binding.ivDot3.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_dot_un_select
                )
                binding.ibNextOnboard.text = getString(R.string.next2)
            }
            2 -> {
                Constants.fullScreenNativeAdShown = true
                // True means there is no ad page, so position 2 is the last content page and the
                // button reads continue.
                if (AppPreferences.isPremium || !NetworkAvailability.isNetworkAvailable(this)) {
                    binding.ivDot1.background = AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_dot_un_select
                    )
                    binding.ivDot2.background = AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_dot_un_select
                    )
                    binding.ivDot3.background = AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_dot_select
                    )
                    binding.ibNextOnboard.text = getString(R.string.continue_text)
                } else {
                    // On the ad page the user can only swipe or use the adapter's callback to move
                    // on.
                    binding.llDots.isVisible = false
                    binding.ibNextOnboard.isVisible = false
                }
            }
            3 -> {
                Constants.fullScreenNativeAdShown = false
                binding.llDots.isVisible = true
                binding.ibNextOnboard.isVisible = true

                binding.ivDot1.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_dot_un_select
                )
                binding.ivDot2.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_dot_un_select
                )
                binding.ivDot3.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_dot_select
                )
                binding.ibNextOnboard.text = getString(R.string.continue_text)
            }
        }

        // Re-set on every page change; each call replaces the previous listener.
        binding.ibNextOnboard.setOnClickListener {
            openNextPage()
        }
    }

    /**
     * Example: with four pages and currentItem 3, nextPageIndex is 4, which equals itemCount, so
     * HomeActivity opens. With a null adapter itemCount is 0, which nextPageIndex never equals, so
     * the pager is just advanced.
     */
    private fun openNextPage() {
        val nextPageIndex = binding.onBoardingViewPager.currentItem + 1
        val itemCount = binding.onBoardingViewPager.adapter?.itemCount ?: 0
        if (nextPageIndex == itemCount) {
            // Stops a late click from starting HomeActivity while this activity is being finished
            // or torn down.
            if (this.isDestroyed || this.isFinishing) {
                Log.e("OnboardingActivity", "Activity is not in a valid state to navigate.")
                return
            }
            openActivity(HomeActivity::class.java)
        } else {
            binding.onBoardingViewPager.currentItem = binding.onBoardingViewPager.currentItem + 1
        }
    }

    override fun onDestroy() {
        // Unregistered before super so the callback does not fire on a destroyed activity.
        binding.onBoardingViewPager.unregisterOnPageChangeCallback(onBoardingPageChangeCallback)
        super.onDestroy()
    }

    /**
     * Left empty, so calls to this activity's onBackPressed do nothing.
     */
    override fun onBackPressed() {
    }

    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        // Registers an empty callback so system back presses are swallowed
        onBackPressedDispatcher.addCallback {
        }
        return super.getOnBackInvokedDispatcher()
    }

    /**
     * Example: on position 2, back moves to position 1; only position 0 hands the press to the
     * dispatcher, where the enabled empty callback added in getOnBackInvokedDispatcher takes it.
     */
    private fun callForCheckBack() {
        if (binding.onBoardingViewPager.currentItem == 0) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            binding.onBoardingViewPager.currentItem = binding.onBoardingViewPager.currentItem - 1
        }
    }
}
