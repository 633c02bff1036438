/*
 * Supplies StreetViewRepository objects to Dagger by asking the stored provider for a
 * StreetViewApi and passing it to the repository constructor.
 */
package com.seltetia.streaming.live.repository;

import com.seltetia.streaming.live.api.StreetViewApi;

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
public final class StreetViewRepository_Factory implements Factory<StreetViewRepository> {
  // Held for the factory's lifetime and queried on every get, not once at construction.
  private final Provider<StreetViewApi> streetViewApiProvider;

  public StreetViewRepository_Factory(Provider<StreetViewApi> streetViewApiProvider) {
    this.streetViewApiProvider = streetViewApiProvider;
  }

  @Override
  public StreetViewRepository get() {
    return newInstance(streetViewApiProvider.get());
  }

  public static StreetViewRepository_Factory create(
      Provider<StreetViewApi> streetViewApiProvider) {
    // Wraps the provider without resolving it, so no StreetViewApi is requested until get runs.
    return new StreetViewRepository_Factory(streetViewApiProvider);
  }

  public static StreetViewRepository newInstance(StreetViewApi streetViewApi) {
    return new StreetViewRepository(streetViewApi);
  }
}
