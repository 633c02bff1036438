/*
 * Supplies SearchPlacesRepository objects to Dagger, taking a PhotonApi from the stored provider
 * at each get call and passing it to the repository constructor.
 */
package com.seltetia.streaming.live.repository;

import com.seltetia.streaming.live.api.PhotonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchPlacesRepository_Factory implements Factory<SearchPlacesRepository> {
  private final Provider<PhotonApi> photonApiServiceProvider;

  public SearchPlacesRepository_Factory(Provider<PhotonApi> photonApiServiceProvider) {
    this.photonApiServiceProvider = photonApiServiceProvider;
  }

  @Override
  public SearchPlacesRepository get() {
    // Each call yields a separate repository; the API object is fetched from the provider again,
    // which decides whether it is reused.
    return newInstance(photonApiServiceProvider.get());
  }

  public static SearchPlacesRepository_Factory create(
      Provider<PhotonApi> photonApiServiceProvider) {
    return new SearchPlacesRepository_Factory(photonApiServiceProvider);
  }

  // Constructs directly from an API object already in hand, bypassing any provider.
  public static SearchPlacesRepository newInstance(PhotonApi photonApiService) {
    return new SearchPlacesRepository(photonApiService);
  }
}
