/*
 * Builds VideoViewModel objects for Dagger: get asks the held provider for a VideoRepository and
 * passes it to newInstance, which calls the constructor. The constructor is private, so create is
 * the way to obtain the factory.
 */
package com.seltetia.streaming.live.viewModel;

import com.seltetia.streaming.live.repository.VideoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get call builds a new VideoViewModel; nothing is cached in this factory.
 */
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<VideoRepository> repositoryProvider;

  private VideoViewModel_Factory(
      Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static VideoViewModel_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new VideoViewModel_Factory(repositoryProvider);
  }

  public static VideoViewModel newInstance(VideoRepository repository) {
    return new VideoViewModel(repository);
  }
}
