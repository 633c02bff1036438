/*
 * Wraps GeoSnapshotDao so callers can read, insert, update and delete GeoSnapEntity rows, split
 * into photos and videos. Each call is passed straight to the DAO, and arguments and results are
 * not changed. The two list flows are taken from the DAO once, when the repository is built. The
 * title lookups are cold flows that query again each time they are collected.
 */
package com.seltetia.streaming.live.repository

import com.seltetia.streaming.live.database.GeoSnapshotDao
import com.seltetia.streaming.live.database.entity.GeoSnapEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GeoSnapshotRepository @Inject constructor(private val snapshotDao: GeoSnapshotDao) {
    val photos: Flow<List<GeoSnapEntity>> = snapshotDao.getAllPhotos()
    val videos: Flow<List<GeoSnapEntity>> = snapshotDao.getAllVideos()

    /**
     * The whole list goes to insertPhotos whatever kind of media it holds, so the DAO's
     * insertPhotos alone decides where each entity ends up.
     */
    suspend fun insertMedia(media: List<GeoSnapEntity>) {
        snapshotDao.insertPhotos(media)
    }

    /**
     * Each collector gets exactly one emission, which is the nullable value the DAO returns for
     * that title at collection time.
     */
    fun getPhotoByTitle(title: String): Flow<GeoSnapEntity?> = flow {
        emit(snapshotDao.getPhotoByTitle(title))
    }

    fun getVideoByTitle(title: String): Flow<GeoSnapEntity?> = flow {
        emit(snapshotDao.getVideoByTitle(title))
    }

    /**
     * Returns the DAO's Int unchanged, so callers must read it by the DAO's own rule.
     */
    suspend fun isTitleExists(title: String): Int = snapshotDao.isTitleExists(title)

    suspend fun updatePhoto(photoEntity: GeoSnapEntity) {
        snapshotDao.updatePhoto(photoEntity)
    }

    suspend fun updateVideo(videoEntity: GeoSnapEntity) {
        snapshotDao.updateVideo(videoEntity)
    }

    suspend fun deleteAllPictures() {
        snapshotDao.deleteAllPhotos()
    }

    suspend fun deleteAllVideos() {
        snapshotDao.deleteAllVideos()
    }

    suspend fun deletePhotoByTitle(title: String) {
        snapshotDao.deletePhotoByTitle(title)
    }

    suspend fun deletePhoto(geoSnapEntity: GeoSnapEntity) {
        snapshotDao.deletePhoto(geoSnapEntity)
    }

    suspend fun deleteVideoByTitle(title: String) {
        snapshotDao.deleteVideoByTitle(title)
    }
}
