/*
 * Shows a Street View panorama at the latitude and longitude passed in the launching intent and
 * walks it automatically from panorama to panorama. onCreate reads the coordinates and calls
 * loadStreetViewContinue, which requests the panorama and installs a change listener that switches
 * between the panorama and an "unavailable" view. The first successful location change starts
 * startSmoothTour, a main-thread Handler loop that picks a link near the current bearing with
 * findForwardLink, turns the camera to it and moves there. Lifecycle overrides forward each event
 * to the StreetViewPanoramaView; onPause clears the Handler queue and onResume restarts the tour
 * from the saved panorama.
 */
package com.seltetia.streaming.live.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewPanoramaLink
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StreetViewSource
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.databinding.ActivityStreet3DviewBinding
import kotlin.math.abs

class Street3DViewActivity : AppCompatActivity() {

    companion object {
        const val TAG = "Street3DViewActivity"
    }

    private lateinit var streetViewPanoramaView: StreetViewPanoramaView
    private lateinit var binding:ActivityStreet3DviewBinding

     private var currentPanorama: StreetViewPanorama? = null
     /**
      * Heading the tour tries to keep; each step overwrites it with the bearing of the link just
      * chosen, so the next choice favours the same direction.
      */
     var currentBearing = 0f
     /**
      * Bound to the main looper, so every tour step and delayed move runs on the UI thread where
      * the panorama is used.
      */
     val moveHandler = Handler(Looper.getMainLooper())
     private var autoMoveRunnable: Runnable? = null
     private var latitude:Double= 0.0
     private var longitude:Double= 0.0

    /**
     * Gates both tour starts, in the panorama change listener and in onResume.
     */
    private var isAutoMode = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityStreet3DviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge drawing enabled, padding the root by the system bar insets keeps
        // content from sitting under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Missing extras default to 0.0, so a LatLng is always built here and the null check in
        // loadStreetViewContinue does not trigger from onCreate.
        latitude = intent.getDoubleExtra("streetViewLatitude", 0.0)
        longitude = intent.getDoubleExtra("streetViewLongitude", 0.0)

        streetViewPanoramaView = binding.streetView
        // The panorama view must receive onCreate before getStreetViewPanoramaAsync is called, and
        // every later lifecycle event is forwarded below.
        streetViewPanoramaView.onCreate(savedInstanceState)

        val location = LatLng(latitude, longitude)

        loadStreetViewContinue(location)

    }



    private fun loadStreetView(location:LatLng?) {

        if(location == null){
            binding.streetView.visibility = View.GONE
            binding.streetViewUnavailable.visibility = View.VISIBLE
        }else{
            try {
                streetViewPanoramaView.getStreetViewPanoramaAsync { panorama ->
                    panorama.position = location

                    // Register a change listener to detect whether the requested panorama is available.
                    panorama.setOnStreetViewPanoramaChangeListener { result: StreetViewPanoramaLocation? ->
                        // If result is null OR there are no links, it's effectively "no Street View".
                        if (result == null || result.links.isNullOrEmpty()) {
                            binding.streetView.visibility = View.GONE
                            binding.streetViewUnavailable.visibility = View.VISIBLE
                        } else {
                            binding.streetView.visibility = View.VISIBLE
                            binding.streetViewUnavailable.visibility = View.GONE
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                binding.streetView.visibility = View.GONE
                binding.streetViewUnavailable.visibility = View.VISIBLE
            }

        }

    }

    private fun loadStreetViewContinue(location: LatLng?) {
        if (location == null) return  // safety check

        showLoading(true)  // show loading spinner

        streetViewPanoramaView.getStreetViewPanoramaAsync { panorama: StreetViewPanorama ->

            panorama.isUserNavigationEnabled = true
            panorama.isPanningGesturesEnabled = true
            panorama.isZoomGesturesEnabled = true
            panorama.isStreetNamesEnabled = true

            // initial view
            panorama.setPosition(location, 100, StreetViewSource.DEFAULT)
            // Listen for panorama change
            panorama.setOnStreetViewPanoramaChangeListener { locationData: StreetViewPanoramaLocation? ->
                showLoading(false) // hide loading when done

                // A null location means no panorama was found near the requested point.
                if (locationData == null) {
                    Log.d(TAG, "No further links available")
                    binding.streetView.visibility = View.GONE
                    binding.streetViewUnavailable.visibility = View.VISIBLE
                    stopAutoTour() // stop auto moving
                } else {
                    Log.d(TAG, "Moved to: ${locationData.panoId}")
                    binding.streetView.visibility = View.VISIBLE
                    binding.streetViewUnavailable.visibility = View.GONE

                    // The null check keeps a single tour loop, since every tour step re-enters
                    // this listener.
                    if (isAutoMode && autoMoveRunnable == null) {
                        startSmoothTour(panorama)
                    }
                }
            }

            // Listen to camera change (orientation + zoom)
            panorama.setOnStreetViewPanoramaCameraChangeListener {
                // Only logs; camera changes do not affect the tour.
                Log.d(TAG, "direction changed")
            }
        }
    }

    private fun startSmoothTour(panorama: StreetViewPanorama?) {
        currentPanorama = panorama
        // Seeds the heading from the camera as it is now, or 0 if there is no panorama or camera
        // yet.
        currentBearing = panorama?.panoramaCamera?.bearing ?: 0f

        autoMoveRunnable = object : Runnable {
            override fun run() {
                // Returning here without reposting ends the loop.
                val location = panorama?.location ?: return
                val links = location.links
                if (!links.isNullOrEmpty()) {

                    // 1️⃣ Find the best link closest to current bearing
                    val nextLink = findForwardLink(links, currentBearing)
                    currentBearing = nextLink.bearing

                    // 2️⃣ Point the camera towards the chosen link
                    val camera = StreetViewPanoramaCamera.Builder()
                        .bearing(nextLink.bearing)
                        .tilt(0f)
                        .zoom(0f)
                        .build()

                    // A zero duration makes the camera turn immediately instead of animating.
                    panorama.animateTo(camera, 0)

                    // 3️⃣ Move after short delay
                    moveHandler.postDelayed({
                        // The move happens one second after the turn, so the camera faces the link
                        // before the position changes.
                        panorama.setPosition(nextLink.panoId)
                    }, 1000)
                }

                // 4️⃣ Wait until next move
                moveHandler.postDelayed(this, 1000)
            }
        }

        moveHandler.post(autoMoveRunnable!!)
    }

    /**
     * Choose a link that’s closest in direction to the user’s current bearing.
     */

    fun findForwardLink(links: Array<StreetViewPanoramaLink>, currentHeading: Float): StreetViewPanoramaLink {
        // Filter links that are within ±100° of current heading
        val validLinks = links.filter { link ->
            val diff = abs(link.bearing - currentHeading)
            // Folds the difference onto 0 to 180 to handle wrap-around; for a link at 350 and a
            // heading of 10, diff is 340, adjusted to 20, which passes the strict 100 degree test.
            val adjustedDiff = if (diff > 180) 360 - diff else diff
            adjustedDiff < 100
        }

        // If nothing found, fallback to first link
        if (validLinks.isEmpty()) return links.first()

        // Choose the one most aligned with current bearing (smallest bearing diff)
        return validLinks.minByOrNull { link ->
            val diff = abs(link.bearing - currentHeading)
            // validLinks is non-empty at this point, so minByOrNull returns a value and the !!
            // holds; among equal differences the earliest link wins.
            if (diff > 180) 360 - diff else diff
        }!!
    }



    private fun stopAutoTour() {
        // Removes only pending runs of the tour runnable itself; clearing the field lets a later
        // successful location change start a fresh tour.
        autoMoveRunnable?.let { moveHandler.removeCallbacks(it) }
        autoMoveRunnable = null
    }

    override fun onStart() {
        super.onStart()
        streetViewPanoramaView.onStart()
    }

    override fun onResume() {
        super.onResume()
        streetViewPanoramaView.onResume()
        // Restarts a tour that onPause cleared, but only once a panorama has already been captured
        // by startSmoothTour.
        if (isAutoMode && autoMoveRunnable == null && currentPanorama != null) {
            startSmoothTour(currentPanorama)
        }
    }

    override fun onPause() {
        super.onPause()
        // remove any pending tour callbacks to avoid leaks
        moveHandler.removeCallbacksAndMessages(null)
        // Clearing the runnable reference is what allows onResume to start the tour again.
        autoMoveRunnable = null
        streetViewPanoramaView.onPause()
    }

    override fun onStop() {
        super.onStop()
        streetViewPanoramaView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the panorama view save its own state into the same bundle.
        streetViewPanoramaView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        streetViewPanoramaView.onDestroy()
    }


    override fun onLowMemory() {
        super.onLowMemory()
        streetViewPanoramaView.onLowMemory()
    }

    private fun showLoading(show: Boolean) {
        // GONE rather than INVISIBLE, so the spinner takes no layout space once hidden.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }


}
