/*
 * Exposes a repository's geo-tagged photo and video records to the UI as read-only StateFlows and
 * forwards insert, lookup, update and delete calls to that repository. At construction, one
 * coroutine collects the photo stream and another collects the video stream. Each list goes into
 * its own success flow, and each stream's failure goes into a separate error flow. Every write
 * runs in viewModelScope, so the call returns before the repository finishes.
 * hasAnySavedDataExists reads the current success values without suspending.
 */
package com.seltetia.streaming.live.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltetia.streaming.live.database.entity.GeoSnapEntity
import com.seltetia.streaming.live.repository.GeoSnapshotRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GeoSnapshotViewModel @Inject constructor(
    private val repository: GeoSnapshotRepository
) : ViewModel() {

    // StateFlow for photos
    private val _snapShotPhotoSuccessState = MutableStateFlow<GeoSnapShotState.Success>(GeoSnapShotState.Success(emptyList()))
    /**
     * The public type is the read-only StateFlow of the base state, so callers can observe but not
     * assign; success and error are kept in separate flows rather than one combined state.
     */
    val snapShotPhotoSuccessState: StateFlow<GeoSnapShotState> = _snapShotPhotoSuccessState

    /**
     * Starts with an Error wrapping a new Exception, so this flow holds an Error value even before
     * any failure; a real failure replaces it.
     */
    private val _snapShotPhotoErrorState = MutableStateFlow<GeoSnapShotState.Error>(GeoSnapShotState.Error(Exception()))
    val snapShotPhotoErrorState: StateFlow<GeoSnapShotState> = _snapShotPhotoErrorState

    // StateFlow for videos
    private val _snapShotVideoSuccessState = MutableStateFlow<GeoSnapShotState.Success>(GeoSnapShotState.Success(emptyList()))
    val snapShotVideoSuccessState: StateFlow<GeoSnapShotState> = _snapShotVideoSuccessState

    private val _snapShotVideoErrorState = MutableStateFlow<GeoSnapShotState.Error>(GeoSnapShotState.Error(Exception()))
    val snapShotVideoErrorState: StateFlow<GeoSnapShotState> = _snapShotVideoErrorState

    init {
        // Collect photos from the repository
        viewModelScope.launch {
            // catch handles only failures thrown upstream by repository.photos; after it runs, the
            // flow completes, collection ends, and the success flow keeps its last list.
            repository.photos.catch {
                _snapShotPhotoErrorState.value = GeoSnapShotState.Error(it)
            }.also {
                it.collect { photos ->
                    _snapShotPhotoSuccessState.value = GeoSnapShotState.Success(photos)
                }
            }
        }

        // Collect videos from the repository
        viewModelScope.launch(Dispatchers.IO) {
            repository.videos.catch {
                // The video collector runs on Dispatchers.IO, and the error assignment is switched
                // to the Main dispatcher; the success assignment below stays on IO.
                withContext(Dispatchers.Main) {
                    _snapShotVideoErrorState.value = GeoSnapShotState.Error(it)
                }
            }.also {
                it.collect { videos ->
                    _snapShotVideoSuccessState.value = GeoSnapShotState.Success(videos)
                }
            }
        }
    }

    /**
     * Insert media details (either photo or video) into the repository.
     */
    fun insertMediaDetails(fileName: String, filePath: String, latitude: Double, longitude: Double, address: String, type: String) {
        // The entity is wrapped in a one-element list for the repository's batch insert; type is
        // passed through unchecked.
        viewModelScope.launch {
            val geoSnapEntity = GeoSnapEntity(
                title = fileName,
                filePath = filePath,
                latitude = latitude,
                longitude = longitude,
                address = address,
                type = type
            )
            repository.insertMedia(
                media = listOf(geoSnapEntity)
            )
        }
    }

    /**
     * Returns the repository flow directly; its value is null when no record matches.
     */
    fun getPhotoByTitle(title: String): Flow<GeoSnapEntity?> {
        return repository.getPhotoByTitle(title)
    }

    fun getVideoByTitle(title: String): Flow<GeoSnapEntity?> {
        return repository.getVideoByTitle(title)
    }

    suspend fun isTitleExists(title: String): Boolean {
        val count = repository.isTitleExists(title)
        // For example, a count of 0 gives false and any count of 1 or more gives true.
        return count >0
    }

    fun refreshPhotosFromDatabase() {
        // Launches a new collector with no catch that runs until viewModelScope is cancelled,
        // writing to the same state as the collector started in init.
        viewModelScope.launch {
            repository.photos.collect { photos ->
                _snapShotPhotoSuccessState.value = GeoSnapShotState.Success(photos)
            }
        }
    }

    /**
     * The Job is returned so a caller can join it and wait for the update to finish.
     */
    fun updatePhotoEntity(updatedEntity: GeoSnapEntity): Job {
        return viewModelScope.launch {
            repository.updatePhoto(updatedEntity) // Use updatePhoto
        }
    }

    fun updateVideoEntity(updatedEntity: GeoSnapEntity): Job {
        return viewModelScope.launch {
            repository.updateVideo(updatedEntity) // Use updateVideo
        }
    }

    fun deleteAllPhotos() {
        viewModelScope.launch {
            repository.deleteAllPictures()   // Delete all photos
        }
    }

    fun deleteAllVideos() {
        viewModelScope.launch {
            repository.deleteAllVideos()   // Delete all videos
        }
    }
    fun deletePhoto(title: String) {
        viewModelScope.launch {
            repository.deletePhotoByTitle(title)
        }
    }
    /**
     * Overload of the title-based delete that takes the whole entity.
     */
    fun deletePhoto(geoSnapEntity: GeoSnapEntity) {
        viewModelScope.launch {
            repository.deletePhoto(geoSnapEntity)
        }
    }
    fun deleteVideo(title: String) {
        viewModelScope.launch {
            repository.deleteVideoByTitle(title)
        }
    }

    /**
     * The result reflects only values already emitted: both lists start empty, so this is false
     * until a non-empty list arrives. For example, no photos and one video gives true.
     */
    fun hasAnySavedDataExists(): Boolean {
        val isPhotoExists = (snapShotPhotoSuccessState.value as? GeoSnapShotState.Success)?.snapshotEntities.orEmpty().isNotEmpty()
        val isVideoExists = (snapShotVideoSuccessState.value as? GeoSnapShotState.Success)?.snapshotEntities.orEmpty().isNotEmpty()
        return isPhotoExists || isVideoExists
    }

}
