/*
 * Builds the place-search API from a copy of the shared Retrofit, which keeps its Gson converter,
 * with the base URL swapped for ServiceUrls.photon, read once when first provided.
 */
package com.seltetia.streaming.live.di

import com.seltetia.streaming.live.api.PhotonApi
import com.seltetia.streaming.live.utils.ServiceUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SearchPlacesModule {
    @Provides
    @Singleton
    fun providePhotonApi(retrofit: Retrofit): PhotonApi =
        retrofit.newBuilder().baseUrl(ServiceUrls.photon).build().create(PhotonApi::class.java)
}
