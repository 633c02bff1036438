/*
 * Supplies VideoRepository objects to Dagger, which need two inputs, a Retrofit instance and a
 * CountriesVideoApi, each drawn from its own provider.
 */
package com.seltetia.streaming.live.repository;

import com.seltetia.streaming.live.api.CountriesVideoApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CountriesVideoApi> apiProvider;

  public VideoRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<CountriesVideoApi> apiProvider) {
    this.retrofitProvider = retrofitProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoRepository get() {
    // Resolves the Retrofit provider before the API provider, then builds a new repository;
    // argument order must match the VideoRepository constructor.
    return newInstance(retrofitProvider.get(), apiProvider.get());
  }

  // Stores both providers unresolved; nothing is fetched until get is called.
  public static VideoRepository_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<CountriesVideoApi> apiProvider) {
    return new VideoRepository_Factory(retrofitProvider, apiProvider);
  }

  public static VideoRepository newInstance(Retrofit retrofit, CountriesVideoApi api) {
    return new VideoRepository(retrofit, api);
  }
}
