/*
 * Produces StreetViewViewModel for Dagger. create() captures a StreetViewRepository provider, and
 * get() resolves it and passes the repository to newInstance, the one place that calls the
 * constructor.
 */
package com.seltetia.streaming.live.viewModel;

import com.seltetia.streaming.live.repository.StreetViewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreetViewViewModel_Factory implements Factory<StreetViewViewModel> {
  private final Provider<StreetViewRepository> streetViewRepositoryProvider;

  private StreetViewViewModel_Factory(
      Provider<StreetViewRepository> streetViewRepositoryProvider) {
    this.streetViewRepositoryProvider = streetViewRepositoryProvider;
  }

  @Override
  public StreetViewViewModel get() {
    // The provider is asked again on each call, so repeated get() calls build separate view
    // models.
    return newInstance(streetViewRepositoryProvider.get());
  }

  public static StreetViewViewModel_Factory create(
      Provider<StreetViewRepository> streetViewRepositoryProvider) {
    return new StreetViewViewModel_Factory(streetViewRepositoryProvider);
  }

  /**
   * This is static and provider-free, for callers that already have a repository in hand.
   */
  public static StreetViewViewModel newInstance(StreetViewRepository streetViewRepository) {
    return new StreetViewViewModel(streetViewRepository);
  }
}
