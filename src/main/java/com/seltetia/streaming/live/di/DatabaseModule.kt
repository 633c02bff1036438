/*
 * Gives the app one Room database, file "geo_snap_db", built with the application context, and
 * hands out the snapshot DAO from it.
 */
package com.seltetia.streaming.live.di

import android.content.Context
import androidx.room.Room
import com.seltetia.streaming.live.database.GeoSnapDatabase
import com.seltetia.streaming.live.database.GeoSnapshotDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): GeoSnapDatabase =
        Room.databaseBuilder(context, GeoSnapDatabase::class.java, "geo_snap_db").build()

    /**
     * Unscoped, so each injection asks the single database for its DAO again; only the database is
     * built once.
     */
    @Provides
    fun provideGeoSnapshotDao(database: GeoSnapDatabase): GeoSnapshotDao = database.geoSnapshotDao()
}
