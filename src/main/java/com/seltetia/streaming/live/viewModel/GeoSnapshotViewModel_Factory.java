/*
 * Builds GeoSnapshotViewModel instances for Dagger. create() wraps a repository provider, and each
 * get() call resolves a repository from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.seltetia.streaming.live.viewModel;

import com.seltetia.streaming.live.repository.GeoSnapshotRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeoSnapshotViewModel_Factory implements Factory<GeoSnapshotViewModel> {
  private final Provider<GeoSnapshotRepository> repositoryProvider;

  private GeoSnapshotViewModel_Factory(Provider<GeoSnapshotRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GeoSnapshotViewModel get() {
    // The repository is fetched from the provider on every call, so each get() yields a new view
    // model.
    return newInstance(repositoryProvider.get());
  }

  public static GeoSnapshotViewModel_Factory create(
      Provider<GeoSnapshotRepository> repositoryProvider) {
    return new GeoSnapshotViewModel_Factory(repositoryProvider);
  }

  public static GeoSnapshotViewModel newInstance(GeoSnapshotRepository repository) {
    return new GeoSnapshotViewModel(repository);
  }
}
