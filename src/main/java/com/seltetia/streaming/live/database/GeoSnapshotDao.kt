/*
 * Room data access for the geo_snapshots table, where photos and videos share one table and are
 * told apart by the type column. Reads return Flows ordered newest first by dateTaken, and Room
 * re-emits them whenever the table changes. Writes are suspend calls, and title serves as the key
 * for duplicate checks, single lookups and deletes.
 */
package com.seltetia.streaming.live.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.seltetia.streaming.live.database.entity.GeoSnapEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GeoSnapshotDao {

    /**
     * REPLACE only triggers on the primary key id, and entities left at id 0 get a fresh generated
     * id, so repeated titles are not caught here.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPhotos(photos: List<GeoSnapEntity>)


    @Query("SELECT * FROM geo_snapshots ORDER BY dateTaken DESC")
    fun getAllSnapshots(): Flow<List<GeoSnapEntity>>


    @Query("SELECT * FROM geo_snapshots WHERE type = 'photo' ORDER BY dateTaken DESC")
    fun getAllPhotos(): Flow<List<GeoSnapEntity>>

    @Query("SELECT * FROM geo_snapshots WHERE type = 'video' ORDER BY dateTaken DESC")
    fun getAllVideos(): Flow<List<GeoSnapEntity>>

    @Update
    suspend fun updatePhoto(photoEntity: GeoSnapEntity)

    @Delete
    suspend fun deletePhoto(geoSnapEntity: GeoSnapEntity)

    @Update
    suspend fun updateVideo(videoEntity: GeoSnapEntity)

    @Query("SELECT COUNT(*) FROM geo_snapshots WHERE title = :title")
    suspend fun isTitleExists(title: String): Int

    // Inserts only the entries whose title is not stored yet
    @Transaction
    suspend fun insertOrUpdatePhotos(photos: List<GeoSnapEntity>) {
        // The whole loop runs in one transaction, so a title repeated within the list is inserted
        // once, because the first copy raises the count to 1 for the later copies.
        photos.forEach { photo ->
            val existingCount = isTitleExists(photo.title)
            if (existingCount == 0) {
                insertPhotos(listOf(photo))
            }
        }
    }

    @Query("DELETE FROM geo_snapshots WHERE type = 'photo'")
    suspend fun deleteAllPhotos()

    @Query("DELETE FROM geo_snapshots WHERE type = 'video'")
    suspend fun deleteAllVideos()

    /**
     * This matches on title alone, so a video with the same title is deleted as well.
     */
    @Query("DELETE FROM geo_snapshots WHERE title = :title")
    suspend fun deletePhotoByTitle(title: String)

    @Query("DELETE FROM geo_snapshots WHERE title = :title")
    suspend fun deleteVideoByTitle(title: String)

    @Query("SELECT * FROM geo_snapshots WHERE title = :title LIMIT 1")
    suspend fun getPhotoByTitle(title: String): GeoSnapEntity?

    @Query("SELECT * FROM geo_snapshots WHERE title = :title LIMIT 1")
    suspend fun getVideoByTitle(title: String): GeoSnapEntity?
}
