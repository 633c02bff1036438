/*
 * Builds the repositories exactly as the di modules do, all sharing one Retrofit, and calls them
 * against the server from AppHost.useReplacementServer. Each call's ApiResult is unwrapped and
 * checked against the data the server returns: the nearest panorama or ZERO_RESULTS, place search
 * by name, and country videos. The video test runs through VideoViewModel and waits on the main
 * looper for its state to leave Loading.
 */
package com.seltetia.streaming.live.repository

import android.os.Looper
import com.seltetia.streaming.live.AppHost
import com.seltetia.streaming.live.di.ApiResult
import com.seltetia.streaming.live.di.CountriesVideoModule
import com.seltetia.streaming.live.di.SearchPlacesModule
import com.seltetia.streaming.live.di.StreetViewModule
import com.seltetia.streaming.live.utils.ServiceUrls
import com.seltetia.streaming.live.utils.VideoUiState
import com.seltetia.streaming.live.viewModel.VideoViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The repositories, wired as the di modules wire them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoriesTest {
    @Before
    fun server() {
        AppHost.useReplacementServer()
    }

    /**
     * Built fresh on each call, so a change to ServiceUrls made just before the call is in place
     * when the repository is built.
     */
    private fun streetView() = StreetViewRepository(StreetViewModule.provideStreetViewApi(CountriesVideoModule.provideRetrofit()))

    @Test
    fun streetViewAnswersTheNearestPanoramaOrZeroResults() = runBlocking {
        val near = (streetView().getStreetView("48.85801,2.29352") as ApiResult.Success).data
        assertEquals("OK" to "par-gustave-eiffel-1", near.status to near.pano_id)
        assertEquals(48.858, near.location!!.lat, 1e-6)
        val far = (streetView().getStreetView("10.0,10.0") as ApiResult.Success).data
        // A point with no panorama near still comes back as Success, with status ZERO_RESULTS and
        // no location.
        assertEquals("ZERO_RESULTS" to null, far.status to far.location)
    }

    @Test
    fun anUnreachableServiceComesBackAsError() = runBlocking {
        // The address is changed before streetView() builds the repository. Nothing answers on
        // port 9 there, and the failure comes back as ApiResult.Error instead of an exception.
        ServiceUrls.streetView = "http://127.0.0.1:9/"
        assertTrue(streetView().getStreetView("48.858,2.2935") is ApiResult.Error)
    }

    @Test
    fun placeSearchFindsThePlaceByName() = runBlocking {
        val places = SearchPlacesRepository(SearchPlacesModule.providePhotonApi(CountriesVideoModule.provideRetrofit()))
        val first = (places.getPlaces("eiffel tower") as ApiResult.Success).data.features.first()
        assertEquals(listOf("Eiffel Tower", "Paris", "France"), first.properties.run { listOf(name, city, country) })
        // The coordinates come longitude first, then latitude.
        assertEquals(listOf(2.2945006, 48.8582599), first.geometry.coordinates)
    }

    @Test
    fun countryVideosAreThatCountrysOnlyAndEmptyElsewhere() {
        val retrofit = CountriesVideoModule.provideRetrofit()
        val viewModel = VideoViewModel(VideoRepository(retrofit, CountriesVideoModule.provideCountriesVideoApi(retrofit)))
        // Idles the main looper up to 200 times, 10 ms apart, and returns the first state that is
        // not Loading. After that it returns whatever state is current.
        fun fetch(country: String): VideoUiState {
            viewModel.fetchVideos(country)
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (viewModel.uiState.value != VideoUiState.Loading) return viewModel.uiState.value
                Thread.sleep(10)
            }
            return viewModel.uiState.value
        }
        val jp = fetch("JP") as VideoUiState.Success
        assertTrue(jp.videos.size == 3 && jp.videos.all { it.country_code == "JP" })
        // A country with no videos gives Empty instead of a Success with an empty list.
        assertEquals(VideoUiState.Empty, fetch("BR"))
    }
}
