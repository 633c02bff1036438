/*
 * Shows a terrain map with one marker per coordinate pair read from the bundled countries.csv
 * asset, and opens AllCameras with the country code of a tapped marker. onCreate loads the
 * coordinates and starts the location flow, and onMapReady draws the markers once the map view
 * delivers its GoogleMap. Location access runs as a chain: a consent dialog, then a runtime
 * permission request, then a settings check. After that, requestLocationUpdate registers listeners
 * and animateCameraToLocation centres on the user. Marker taps are reverse-geocoded on a single
 * background thread and the results are posted back to the main looper. The fields mMap, location
 * and isLoading are shared by the framework, map and location callbacks.
 */
package com.seltetia.streaming.live.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.activities.AllCameras;
import com.seltetia.streaming.live.utils.CSVReader;
import com.seltetia.streaming.live.utils.Constants;
import com.seltetia.streaming.live.utils.ExtensionFuncsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MapFragment extends Fragment implements OnMapReadyCallback, LocationListener {

    /**
     * Set in onAttach and used by onCreate and every later callback, so none of them may run
     * before the fragment is attached.
     */
    private Context context;
    private FrameLayout locLayout;
    private LocationManager locationManager;
    private GoogleMap mMap;
    /**
     * Filled in onCreate and read in onMapReady, which relies on onCreate having run first.
     */
    private ArrayList<LatLng> latLngs;
    private LottieAnimationView avi;
    /**
     * Set by a marker tap and cleared only by hideLoadingAnimation; while it is true, the marker
     * listener swallows further taps.
     */
    private boolean isLoading = false;

    /**
     * A single thread, so geocoding lookups run one at a time off the main thread; it is shut down
     * in onDestroy.
     */
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Latest fix, written by onLocationChanged and animateCameraToLocation; a tap on locLayout
     * recentres on it, or restarts checkLocationEnabled while it is still null.
     */
    private Location location;

    /**
     * Assigned only on the fallback path of animateCameraToLocation, when the network provider has
     * no last known location.
     */
    private FusedLocationProviderClient locationProviderClient;

    /**
     * Location Request Parameters
     */
    private LocationRequest locationRequest;
    /**
     * Its onLocationResult is empty, so fused fixes are discarded. It exists so fused updates can
     * be registered in requestLocationUpdate and removed in onDestroy.
     */
    private LocationCallback locationCallback;
    private SettingsClient mSettingsClient;
    private LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Callback type for turnGPSOn. Both of its success paths call gpsStatus(true) and request
     * updates only when the listener is non-null.
     */
    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If readCSV throws IOException, csvData stays the empty list, so no coordinates are
        // loaded and no markers are drawn.
        CSVReader csvReader = new CSVReader(getActivity(), "countries.csv");
        List<String[]> csvData = new ArrayList<>();
        latLngs = new ArrayList<>();
        try {
            csvData = csvReader.readCSV();
        } catch (IOException e) {
            Log.d("exception", e.toString());
        }

        // Each row must hold the latitude in column 0 and the longitude in column 1 as decimal
        // text. For example, a row "48.85,2.35" becomes LatLng(48.85, 2.35).
        for(int i=0; i<csvData.size(); i++){
            latLngs.add(new LatLng(Double.parseDouble(csvData.get(i)[0]), Double.parseDouble(csvData.get(i)[1])));
        }

        // This LocationManager serves the network provider updates and the last known location
        // used in requestLocationUpdate and animateCameraToLocation.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        /**
         * Initializing Location Request and Setting Priority, Interval and Max Interval
         */
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // High accuracy, with a preferred interval of 10000 ms and a floor of 2000 ms when fixes
        // arrive sooner.
        locationRequest.setInterval(1000 * 10); //10 Seconds
        locationRequest.setFastestInterval(1000 * 2); //2 Seconds

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {

            }
        };
        /**
         * Getting Location Settings Client to check the device's location settings
         */
        mSettingsClient = LocationServices.getSettingsClient(context);
        // The settings check wraps the same locationRequest, so it asks whether the device can
        // satisfy high-accuracy updates at these intervals.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        mLocationSettingsRequest = builder.build();
        builder.setAlwaysShow(true);

        // Runs on every creation: without coarse permission the consent dialog comes first, and
        // with it the provider check starts directly.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showConsent();
        } else {
            checkLocationEnabled();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hide the Search
        if(menu.findItem(R.id.search) != null) {
            // Each item is looked up before hiding because the host menu may not contain it;
            // setHasOptionsMenu in onCreateView makes this callback run.
            menu.findItem(R.id.search).setVisible(false);
        }

        // Hide the Mic
        if(menu.findItem(R.id.mic) != null) {
            menu.findItem(R.id.mic).setVisible(false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_maps, container, false);
        setHasOptionsMenu(true);

        MapView mapView = view.findViewById(R.id.map);
        try {
            // A MapView needs its host's lifecycle calls forwarded. onCreate and onResume are
            // forwarded here so the view starts drawing, and getMapAsync later hands the map to
            // onMapReady.
            mapView.onCreate(savedInstanceState);
            mapView.onResume();
            MapsInitializer.initialize(context);
            mapView.getMapAsync(this);
        } catch (RuntimeException e) {
            // A failure here means onMapReady never runs, so mMap stays null and no markers
            // appear.
            Log.d("exception", e.toString());
        }

        locLayout = view.findViewById(R.id.locLayout);
        avi = view.findViewById(R.id.animationView);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With permission, the tap recentres on the stored fix at zoom 4, or starts
        // checkLocationEnabled if there is no fix. Without permission it goes to consent or the
        // permission request.
        locLayout.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Permission already granted
                if (location != null) {
                    try {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 4f);
                        // If the map is not ready, mMap is null and the NullPointerException is
                        // caught and logged by the RuntimeException handler.
                        mMap.animateCamera(cameraUpdate);
                    } catch (RuntimeException e) {
                        Log.d("exception", e.toString());
                    }
                } else {
                    checkLocationEnabled();
                }
            } else {
                // Permission not granted, request it
                if (!Constants.INSTANCE.isUserAllowConsent()) {
                    showConsent();
                } else if (isResumed()) {
                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 98, only a RESULT_OK result leads to requestLocationUpdate; other codes
        // and results are ignored.
        if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            requestLocationUpdate();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 99) {
            // An empty grantResults array is treated the same as a denial, and nothing happens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                animateCameraToLocation();
            }
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Until this assignment mMap is null, which is why onLocationChanged and
        // animateCameraToLocation test it before use.
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

        mMap.getUiSettings().setZoomControlsEnabled(true);

        // One marker for each coordinate loaded in onCreate, which has already run because the
        // fragment is created before its view.
        for(int i=0; i<latLngs.size(); i++){
            createMarker(latLngs.get(i));
        }

        // Every branch returns true, consuming the click, so the map does not apply its default
        // marker behaviour of moving the camera and opening an info window.
        mMap.setOnMarkerClickListener(marker -> {
            if (isLoading) {
                // Prevent multiple clicks while loading
                return true;
            }
            try {
                isLoading = true; // Set isLoading to true indicating that a task is in progress
                avi.setVisibility(View.VISIBLE);
                avi.playAnimation();
                // The position is copied into locals so the background task reads plain doubles
                // rather than the marker.
                double latitude = marker.getPosition().latitude;
                double longitude = marker.getPosition().longitude;

                // Geocoder.getFromLocation blocks, so it runs on the executor, and all view work
                // is posted back to the main looper.
                backgroundExecutor.execute(() -> {
                    try {
                        // If the fragment is detached when the task runs, requireActivity throws
                        // IllegalStateException. The outer catch logs it and hides the animation.
                        final Geocoder locGeocoder = new Geocoder(requireActivity(), Locale.US);
                        // Only the first match is requested, with Locale.US formatting.
                        List<Address> locAddr = locGeocoder.getFromLocation(latitude, longitude, 1);
                        // Post the state update to the main thread using a Handler
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // A null or empty result list ends the tap with the animation hidden
                            // and a "country not found" toast.
                            if (locAddr != null && !locAddr.isEmpty()) {
                                // AllCameras starts 3000 ms after the address arrives. The
                                // animation keeps playing and isLoading stays true until then, so
                                // taps remain blocked.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    try {
                                        String countryCode = locAddr.get(0).getCountryCode();
                                        Intent allCams = new Intent(getActivity(), AllCameras.class);
                                        allCams.putExtra("country", countryCode);
                                        startActivity(allCams);
                                        hideLoadingAnimation();
                                    } catch (RuntimeException e) {
                                        Log.d("exception", e.toString());
                                        hideLoadingAnimation();
                                    }
                                }, 3000L);
                            } else {
                                hideLoadingAnimation();
                                Toast.makeText(getActivity(), getString(R.string.country_not_found), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } catch (IOException | RuntimeException e) {
                        Log.d("exception", e.toString());
                        // Post the state update to the main thread using a Handler
                        new Handler(Looper.getMainLooper()).post(this::hideLoadingAnimation);
                    }
                });
            } catch (RuntimeException e) {
                Log.d("exception", e.toString());
                hideLoadingAnimation();
            }
            return true;
        });
        // Clears any loading state so the first marker tap is accepted.
        hideLoadingAnimation(); // Hide the loading animation when the map is initialized
    }

    private void hideLoadingAnimation() {
        isLoading = false; // Reset the state variable
        // avi is assigned in onCreateView, so it is null if this runs before the view exists.
        if (avi != null) {
            avi.pauseAnimation();
            avi.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location loc) {
        // Registered for the network provider with 0 ms and 0 m thresholds, so each delivered fix
        // is stored and the camera follows it at zoom 4.
        location = loc;

        try {
            LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 4f);
            if (mMap != null) {
                mMap.animateCamera(cameraUpdate);
            }
        } catch (RuntimeException e) {
            Log.d("exception", e.toString());
        }
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        // Sent when a Location provider is enabled by the user.
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        // Sent when a Location provider is disabled by the user.
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Sent when a Location provider has changed its availability status.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (backgroundExecutor != null && !backgroundExecutor.isShutdown()) {
            // shutdown stops new geocoding tasks from being accepted; a lookup already running is
            // allowed to finish.
            backgroundExecutor.shutdown();
        }
        if (locationManager != null) {
            // Unregisters this fragment as the network provider listener added in
            // requestLocationUpdate.
            locationManager.removeUpdates(this);
        }
        // Remove location updates from FusedLocationProviderClient
        if (locationCallback != null) {
            // Removes the fused updates registered with the same callback instance; removal needs
            // that exact instance.
            LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Asks the user to turn on location if the network provider is disabled
     * @param onGpsListener of Type Listener
     */
    private void turnGPSOn(onGpsListener onGpsListener) {
        // The Play services settings check runs only while the network provider is off. Its
        // listeners are tied to the activity, so they are dropped when the activity stops.
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                    .addOnSuccessListener(requireActivity(), locationSettingsResponse -> {
                        if (onGpsListener != null) {
                            onGpsListener.gpsStatus(true);
                            requestLocationUpdate();
                        }
                    }).addOnFailureListener(requireActivity(), e -> {
                        try {
                            // Failures are expected to be ApiException. Any other type throws
                            // ClassCastException, which the outer catch logs.
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                // These statuses end the flow silently, with no updates and no
                                // further prompt.
                                case CommonStatusCodes.DEVELOPER_ERROR:
                                case CommonStatusCodes.INTERNAL_ERROR:
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                case LocationSettingsStatusCodes.SIGN_IN_REQUIRED:
                                case LocationSettingsStatusCodes.INTERRUPTED:
                                    break;
                                case CommonStatusCodes.RESOLUTION_REQUIRED:
                                    // RESOLUTION_REQUIRED failures carry a ResolvableApiException;
                                    // its system dialog reports back to locationSettingsLauncher.
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    try {
                                        locationSettingsLauncher.launch(new IntentSenderRequest.Builder(rae.getResolution()).build());
                                    } catch (RuntimeException e1) {
                                        Log.d("exception", e1.toString());
                                    }
                                    break;
                                // A SUCCESS code arriving on the failure path requests updates
                                // only if coarse permission is already held.
                                case CommonStatusCodes.SUCCESS:
                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                        requestLocationUpdate();
                                    }
                                    break;

                            }
                        } catch (RuntimeException e1) {
                            Log.d("exception", e1.toString());
                        }
                    });
        } else {
            if (onGpsListener != null) {
                onGpsListener.gpsStatus(true);
                requestLocationUpdate();
            }
        }
    }


/**
 * Registered in a field initializer so registerForActivityResult runs while the fragment is
 * constructed, before it reaches the created state as the API requires. A grant checks the
 * provider; a denial shows the explanation dialog.
 */
private ActivityResultLauncher<String> locationPermissionLauncher =
        registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), isGranted -> {
                    if (isGranted) {
                        // Permission granted
                        checkLocationEnabled();
                    } else {
                        // Permission denied
                        showPermissionNeededDialog();
                    }
                });

/** Requests location updates once the user has turned location on in the system dialog. */
private final ActivityResultLauncher<IntentSenderRequest> locationSettingsLauncher =
        registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                    // Any result other than RESULT_OK, such as the user declining, ends the flow
                    // without updates.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        requestLocationUpdate();
                    }
                });

    /**
     * Requests location updates if the network provider is enabled, otherwise asks to turn location on
     */
private void checkLocationEnabled() {
// If isProviderEnabled throws, networkEnabled stays false and the flow falls through to the
// settings check.
LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
boolean networkEnabled = false;
if (lm != null) {
                try {
networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                                } catch (Exception ex) {
    Log.d("exception", ex.toString());
                                }
                            }
if (!networkEnabled) {
        // The listener does nothing, but passing it non-null is what lets turnGPSOn call
        // requestLocationUpdate on success.
        turnGPSOn(isGPSEnable -> {

        });
    } else {
requestLocationUpdate();
    }
                    }

/**
 * Create the Markers from the List of LatLngs
 * @param rLanlng Set as a Parameter
 */
private void createMarker(final LatLng rLanlng) {
        // Requires a non-null mMap, which holds because this is called only from onMapReady. The
        // anchor (1,1) places the icon's bottom-right corner on the coordinate.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.camera_icon);
        mMap.addMarker(new MarkerOptions()
        .position(rLanlng)
        .anchor(1.0f, 1.0f)
        .icon(icon));
                    }

    /**
     * Requests location updates, or the location permission if it isn't granted yet
     */
@SuppressLint("MissingPermission")
private void requestLocationUpdate() {
        // Without permission, the request is launched whether or not a rationale applies, but only
        // while resumed; otherwise the call does nothing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (isResumed()) {
                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            } else {
                if (isResumed()) {
                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
        } else {
            // Zero time and distance thresholds send every network fix to onLocationChanged.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            // The camera centres on the last known position 3000 ms later, whatever the listeners
            // have delivered by then.
            animateCameraToLocation();
        }
    }

    /**
     * After a delay, moves the camera to the last known location and marks it
     */
private void animateCameraToLocation() {
        // Handler() binds to the calling thread's looper, so callers must be on the main thread.
        // The delayed runnable rechecks permission because it may be revoked within the 3000 ms.
        new android.os.Handler().postDelayed(
        () -> {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        return;

        // This line gets the last location of the user
        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        // The network provider's last known location is preferred, and the fused client is asked
        // only when that is null. Either way the fix is stored, the camera moves to zoom 4, and a
        // default marker centred at (0.5,0.5) is added.
        if (lastKnownLocation != null) {
        Location currentLocation = lastKnownLocation;
        this.location = currentLocation;
        LatLng userLocation = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        try {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(userLocation, 4f);
        if (mMap != null) {
        mMap.animateCamera(cameraUpdate);
        // Each call adds another user marker; earlier ones are not removed.
        mMap.addMarker(new MarkerOptions()
        .position(userLocation)
        .anchor(0.5f, 0.5f)
        .icon(BitmapDescriptorFactory.defaultMarker()));                                }
                            } catch (RuntimeException e) {
        e.printStackTrace();
                            }

                        } else {
        // Use the FusedLocationProviderClient
        locationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        locationProviderClient.getLastLocation().addOnCompleteListener((Task<Location> task) -> {
        // A failed task or a null result, as when the device has no cached fix, leaves the camera
        // and markers unchanged.
        if (task.isSuccessful() && task.getResult() != null) {
        Location currentLocation = task.getResult();
        this.location = currentLocation;
        LatLng userLocation = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        try {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(userLocation, 4f);
        if (mMap != null) {
        mMap.animateCamera(cameraUpdate);
        mMap.addMarker(new MarkerOptions()
        .position(userLocation)
        .anchor(0.5f, 0.5f)
        .icon(BitmapDescriptorFactory.defaultMarker()));


        }
        } catch (RuntimeException e) {
        e.printStackTrace();
        }
        }
        });
        }
        }, 3000L);
        }

    private void showPermissionNeededDialog() {
        // Requires an attached fragment, since the dialog and its strings need a context.
        if (context != null && isAdded()) {
            AlertDialog alertDialog = new AlertDialog.Builder(requireContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth).create();
            alertDialog.setTitle(getString(R.string.per_req));
            alertDialog.setMessage(getString(R.string.loc_perm_is_req_to));
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
            // Check for permission denial
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // Permission has been denied
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.allow), (dialog, which) -> {
                    dialog.dismiss();
                    if (!Constants.INSTANCE.isUserAllowConsent()) {
                        showConsent();
                    } else {
                        if (isResumed()) {
                            locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
                        }
                    }
                });
            } else {
                // Permission has been denied along with Never ask again
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.allow_from_settings), (dialog, which) -> {
                    dialog.dismiss();
                    if (!Constants.INSTANCE.isUserAllowConsent()) {
                        showConsent();
                    } else {
                        showSettingsDialog();
                    }
                });
            }
            // Only the buttons close the dialog, so the user must pick a path.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    private void showConsent() {
        if (context != null && isAdded()) {
            // The callback is a Kotlin function returning Unit, hence the return null. Accepting
            // saves the flag and requests permission while resumed; declining saves false and
            // shows the explanation dialog.
            ExtensionFuncsKt.showConsentDialog(requireContext(), false, isConsent -> {
                if (isConsent) {
                    Constants.INSTANCE.setUserAllowConsent(true);
                    if (isResumed()) {
                        locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
                    }
                } else {
                    Constants.INSTANCE.setUserAllowConsent(false);
                    showPermissionNeededDialog();
                }
                return null;
            });
        }
    }

    private ActivityResultLauncher<Intent> settingsActivityResLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // After returning from app settings, the permission is requested again after
                    // 250 ms if it is still missing. A grant made in settings triggers nothing
                    // further here.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (isResumed()) {
                                locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
                            }
                        }
                    }, 250L);
                    // Cleared as soon as settings returns, before the delayed recheck runs;
                    // showSettingsDialog sets it before leaving.
                    Constants.INSTANCE.setPermissionAllowFromSettings(false);
                });

    private void showSettingsDialog() {
        // Redirect to App Settings
        Constants.INSTANCE.setPermissionAllowFromSettings(true);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's own details page, where permissions can be changed.
        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        settingsActivityResLauncher.launch(intent);
    }
    }
