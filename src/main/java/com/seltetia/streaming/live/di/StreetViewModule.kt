/*
 * Builds the street-view API the same way: a copy of the shared Retrofit with the same converter
 * and base URL ServiceUrls.streetView; as a singleton, it doesn't see later changes to that URL.
 */
package com.seltetia.streaming.live.di

import com.seltetia.streaming.live.api.StreetViewApi
import com.seltetia.streaming.live.utils.ServiceUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object StreetViewModule {
    @Provides
    @Singleton
    fun provideStreetViewApi(retrofit: Retrofit): StreetViewApi =
        retrofit.newBuilder().baseUrl(ServiceUrls.streetView).build().create(StreetViewApi::class.java)
}
