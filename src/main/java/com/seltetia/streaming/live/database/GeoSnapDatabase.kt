/*
 * Room database holding the single GeoSnapEntity table at schema version 1, reached through
 * geoSnapshotDao().
 */
package com.seltetia.streaming.live.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.seltetia.streaming.live.database.entity.GeoSnapEntity

@Database(entities = [GeoSnapEntity::class], version = 1, exportSchema = false)
abstract class GeoSnapDatabase : RoomDatabase() {
    abstract fun geoSnapshotDao(): GeoSnapshotDao
}
