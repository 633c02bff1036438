package com.seltetia.streaming.live.di

import com.seltetia.streaming.live.api.CountriesVideoApi
import com.seltetia.streaming.live.utils.ServiceUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one Retrofit (Gson), based at the country-video backend; the other APIs take a copy
 * of it with their own base URL. Base URLs are read when first provided.
 */
@Module
@InstallIn(SingletonComponent::class)
object CountriesVideoModule {
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(ServiceUrls.countryVideos)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideCountriesVideoApi(retrofit: Retrofit): CountriesVideoApi =
        retrofit.create(CountriesVideoApi::class.java)
}
