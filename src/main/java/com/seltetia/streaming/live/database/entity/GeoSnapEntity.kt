/*
 * Room row for one geo-tagged photo or video, holding its file path, coordinates, address and
 * capture time in epoch milliseconds, which defaults to when the object is built.
 */
package com.seltetia.streaming.live.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "geo_snapshots")
data class GeoSnapEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val title: String,
    val filePath: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val type: String, // "photo" or "video"
    val dateTaken: Long = System.currentTimeMillis()
) : Serializable
