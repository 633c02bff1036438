/*
 * Runs the GeoSnap DAO against an in-memory Room database created for each test instance.
 * Main-thread queries are allowed, so runBlocking can call the DAO directly. The tests check
 * ordering, how a repeated title is handled, and whether rename and delete reach the stored row.
 */
package com.seltetia.streaming.live.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.seltetia.streaming.live.database.entity.GeoSnapEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeoSnapshotDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GeoSnapDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.geoSnapshotDao()

    private fun snap(title: String, type: String, date: Long) =
        GeoSnapEntity(title = title, filePath = "/snaps/$title", latitude = 1.0, longitude = 2.0, address = "Street", type = type, dateTaken = date)

    @After
    fun close() = db.close()

    @Test
    fun photosAndVideosAreKeptApartNewestFirstAndTitlesStoredOnce() = runBlocking {
        // Title "a" is inserted twice, with dates 1 and 5.
        dao.insertOrUpdatePhotos(listOf(snap("a", "photo", 1), snap("b", "photo", 3), snap("a", "photo", 5), snap("v", "video", 2)))

        // The photos come back newest first: b (3) before a (1). The second "a" did not replace
        // the first, since the remaining "a" still has date 1.
        assertEquals(listOf("b", "a"), dao.getAllPhotos().first().map { it.title })
        assertEquals(listOf("v"), dao.getAllVideos().first().map { it.title })
        assertEquals(1L, dao.getAllPhotos().first().last().dateTaken)
    }

    @Test
    fun renameAndDeleteReachTheStoredRow() = runBlocking {
        dao.insertOrUpdatePhotos(listOf(snap("a", "photo", 1), snap("v", "video", 2)))
        // The copy keeps the stored row's identity, so the update changes that row instead of
        // adding a new one.
        dao.updatePhoto(dao.getPhotoByTitle("a")!!.copy(title = "renamed"))
        dao.deletePhoto(dao.getVideoByTitle("v")!!)

        assertEquals(listOf("renamed"), dao.getAllSnapshots().first().map { it.title })
        dao.deleteAllPhotos()
        assertEquals(0, dao.getAllSnapshots().first().size)
    }
}
