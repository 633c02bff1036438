/*
 * Shows one coordinate from the launching intent on a Google map with a custom marker and a
 * slide-up info panel, and lets the user share it as text with a map search link. onCreate reads
 * the extras and forwards lifecycle calls to the MapView by hand, then requests the map.
 * onMapReady decides whether a reverse geocode is needed before calling showLocation. The geocoder
 * runs on an IO coroutine, and its callback switches back to the main dispatcher before the map is
 * touched. showLocation and showLocAddress both read the shared Constants.throughFare for the
 * title, which this class writes only when geocoding succeeds.
 */
package com.seltetia.streaming.live.activities

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.databinding.ActivityLiveLocationBinding
import com.seltetia.streaming.live.utils.Constants
import com.seltetia.streaming.live.utils.NetworkAvailability
import com.seltetia.streaming.live.utils.getDescriptorFromView
import kotlin.UninitializedPropertyAccessException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Locale

class LiveLocationActivity : AppCompatActivity(), OnMapReadyCallback {
    companion object {
        const val TAG = "LiveLocationActivity"
    }

    private lateinit var binding: ActivityLiveLocationBinding
    private lateinit var googleMap: GoogleMap
    /**
     * Both stay 0.0 when the extras are absent, and onMapReady shows the location only when
     * neither value equals exactly 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Holds the elapsedRealtime value of the last accepted share tap, used by shareLoc for a 1000
     * ms debounce.
     */
    private var mLastClickTime: Long = 0
    /**
     * Starts as the intent's "address" extra, which may be null, and is replaced by the first
     * non-empty geocoded address line.
     */
    private var address: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityLiveLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With edge-to-edge drawing, content would sit behind the system bars, so the root is
        // padded by their insets; returning the insets unchanged lets child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Requests dark status bar icons so they stay visible over a light background.
        windowInsetsController.isAppearanceLightStatusBars = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        latitude = intent.getDoubleExtra("latitude", 0.0)
        longitude = intent.getDoubleExtra("longitude", 0.0)
        address = intent.getStringExtra("address")

        Log.d(TAG, "latitude: $latitude")
        Log.d(TAG, "longitude: $longitude")
        Log.d(TAG, "address: $address")

        initializeMap(savedInstanceState)
    }

    /**
     * A MapView hosted directly in an activity needs lifecycle events forwarded to it; here
     * onCreate and onResume are forwarded at once, and onDestroy is forwarded later in onDestroy.
     */
    private fun initializeMap(savedInstanceState: Bundle?) {
        MapsInitializer.initialize(this@LiveLocationActivity)

        Log.d(TAG, "initializeMap: $savedInstanceState")
        binding.map.onCreate(savedInstanceState)
        binding.map.onResume()
        // onMapReady arrives later, and googleMap stays unassigned until then, which is why
        // showLocation catches UninitializedPropertyAccessException.
        binding.map.getMapAsync(this)

    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap.uiSettings.isCompassEnabled = false
        // The 70 pixel bottom padding shifts the map's usable region, and so the camera centre,
        // upward.
        this.googleMap.setPadding(0, 0, 0, 70)
        this.googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        // For example, latitude 12.5 with longitude 0.0 fails this test and only shows the error
        // toast.
        if (latitude != 0.0 && longitude != 0.0) {
            if (!address.isNullOrEmpty()) {
                showLocation()
            } else {
                if (NetworkAvailability.isNetworkAvailable(this)) {
                    Log.d("addressCheck", "getting Address From LatLng")
                    // The callback can run on an IO thread, so each showLocation call inside it is
                    // launched on Dispatchers.Main.
                    getAddressFromLatLng(latLng = LatLng(latitude, longitude)) { addresses ->

                        Log.d("addressCheck", "Address list invoked")
                        if (!addresses.isNullOrEmpty()) {
                            Log.d("addressCheck", "Address list isn't null or empty")
                            // The first address with a non-empty first line wins, and break stops
                            // the scan, so showLocation is launched once.
                            for (address in addresses) {
                                val addressLine = address.getAddressLine(0)
                                if (!addressLine.isNullOrEmpty()) {
                                    Log.d("addressCheck", "Address isn't null or empty")
                                    Log.d("addressCheck", "Address: $addressLine")
                                    Log.d("addressCheck", "Add: $address")
                                    this@LiveLocationActivity.address = addressLine
                                    // thoroughfare can be null, in which case the marker and panel
                                    // fall back to the location2 string.
                                    Constants.throughFare = address.thoroughfare
                                    Log.d("addressCheck", "Address initialized!")
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        showLocation()
                                    }
                                    break
                                } else {
                                    Log.d("addressCheck", "Address is null or empty")
                                }
                            }
                            // If no line was usable, the loop launched nothing, so this call makes
                            // sure the map is still shown. When any line was usable, all() is
                            // false and no second call is made.
                            if (addresses.all { it.getAddressLine(0).isNullOrEmpty() }) lifecycleScope.launch(Dispatchers.Main) { showLocation() }
                        } else {
                            Log.d("addressCheck", "Address list null or empty")
                            lifecycleScope.launch(Dispatchers.Main) { showLocation() }
                        }
                    }
                } else {
                    Log.d("addressCheck", "Address cannot be fetched as internet is not available")
                    // Already on the main thread here, so no dispatcher switch is needed.
                    showLocation()
                }
            }
        } else {
            Toast.makeText(
                this@LiveLocationActivity,
                getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun showLocation() {
        try {
            Log.d(TAG, "Latitude: $latitude Longitude: $longitude")
            val latLng = LatLng(latitude, longitude)

            try {
                // The title is the thoroughfare when present, otherwise the location2 string,
                // passed with the marker layout to getDescriptorFromView to build the icon.
                val icon = getDescriptorFromView(
                    (if (!Constants.throughFare.isNullOrEmpty()) Constants.throughFare
                    else getString(R.string.location2)).toString(),
                    R.layout.marker_with_title_layout
                )

                val markerOptions = MarkerOptions()
                    .position(latLng)
                    .icon(icon)
                    .anchor(0.5f, 1f)

                // Clearing first leaves exactly one marker even if showLocation runs again.
                googleMap.clear()
                googleMap.addMarker(markerOptions)
                // Zooms to level 16 over 1500 ms with no completion callback.
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, 16f),
                    1500, null
                )
                showLocAddress()
            } catch (e: Exception) {
                Log.e(TAG, "Exception while creating custom marker: ${e.message}", e)
                Toast.makeText(
                    this@LiveLocationActivity, getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
            Log.e(TAG, "UninitializedPropertyAccessException: ${e.message}", e)
        }
    }

    private fun showLocAddress() {
        lifecycleScope.launch {
            // The panel appears 500 ms into the 1500 ms camera animation. Because the coroutine
            // belongs to lifecycleScope, it is cancelled if the activity is destroyed first.
            delay(500)

            binding.txvLocTitle.text =
                if (!Constants.throughFare.isNullOrEmpty()) Constants.throughFare
                else getString(R.string.location2)
            if (!address.isNullOrEmpty()) {
                binding.txvLocAddress.text = address
            } else {
                // Hides the address row instead of showing an empty line.
                binding.txvLocAddress.visibility = View.GONE
            }


            binding.clLiveLocInfo.visibility = View.VISIBLE
            binding.clLiveLocInfo.setAnimation(
                AnimationUtils.loadAnimation(
                    this@LiveLocationActivity,
                    R.anim.anim_swipe_up_center_800
                )
            )
            // The share button gets its listener only once the panel is shown.
            binding.mbShareLoc.setOnClickListener { shareLoc() }
        }
    }

    private fun shareLoc() {
        // Example: if the last accepted tap was at 5000 ms and this one is at 5600 ms, the 600 ms
        // gap is under 1000 ms, so the tap is ignored and mLastClickTime keeps 5000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Log.d("shareApp", "too early coming back")
            return
        }

        mLastClickTime = SystemClock.elapsedRealtime()

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, getLocDetails())
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        }

        startActivity(Intent.createChooser(shareIntent, "Share Item"))
    }

    private fun getLocDetails(): String {
        // Builds a map search URL whose query is the raw "latitude,longitude" pair.
        val location = "https://www.google.com/maps/search/?api=1&query=$latitude,$longitude"
        return "Check out this location:\n$location\n\nAddress: $address"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the system back action.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Uses the device's default locale. The callback is invoked from IO-dispatcher coroutines, so
     * callers must switch threads before touching views.
     */
    private fun getAddressFromLatLng(latLng: LatLng, callback: (List<Address>) -> Unit) {
        val geocoder = Geocoder(this@LiveLocationActivity, Locale.getDefault())

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Log.d("addressCheck", "getting Address for android 13")
                // Use new API for Android 13+
                lifecycleScope.launch(Dispatchers.IO) {
                    fetchAddressesApi33(geocoder, latLng, callback)
                }
            } else {
                // Use legacy API for older versions
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        @Suppress("DEPRECATION")
                        val list = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 8)
                        // A null result is turned into an empty list, so onMapReady takes its
                        // "list null or empty" branch and still shows the map.
                        callback(list ?: emptyList())
                    } catch (e: IOException) {
                        // On a geocoding I/O failure, an empty list is passed on so the location
                        // is still displayed without an address.
                        callback(emptyList())
                        Log.d("addressCheck", e.toString())
                    }
                }
            }
        } catch (e: IOException) {
            callback(emptyList())
            Log.d("addressCheck", "exception: $e")
        } catch (e: RuntimeException) {
            callback(emptyList())
            Log.d("addressCheck", "exception: $e")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards destruction to the MapView so it can release its resources.
        binding.map.onDestroy()
    }
}
