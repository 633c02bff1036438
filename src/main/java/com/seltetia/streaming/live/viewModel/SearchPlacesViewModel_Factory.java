/*
 * Supplies SearchPlacesViewModel to Dagger. create() stores a provider of SearchPlacesRepository,
 * and get() pulls a repository from it and hands it to newInstance, which invokes the constructor.
 */
package com.seltetia.streaming.live.viewModel;

import com.seltetia.streaming.live.repository.SearchPlacesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchPlacesViewModel_Factory implements Factory<SearchPlacesViewModel> {
  private final Provider<SearchPlacesRepository> searchPlacesRepositoryProvider;

  private SearchPlacesViewModel_Factory(
      Provider<SearchPlacesRepository> searchPlacesRepositoryProvider) {
    this.searchPlacesRepositoryProvider = searchPlacesRepositoryProvider;
  }

  @Override
  public SearchPlacesViewModel get() {
    // Nothing is cached here: every get() resolves the provider again and constructs a fresh view
    // model.
    return newInstance(searchPlacesRepositoryProvider.get());
  }

  public static SearchPlacesViewModel_Factory create(
      Provider<SearchPlacesRepository> searchPlacesRepositoryProvider) {
    return new SearchPlacesViewModel_Factory(searchPlacesRepositoryProvider);
  }

  /**
   * Because this is static, callers that already hold a repository can build the view model
   * without a provider.
   */
  public static SearchPlacesViewModel newInstance(SearchPlacesRepository searchPlacesRepository) {
    return new SearchPlacesViewModel(searchPlacesRepository);
  }
}
