/*
 * Wraps SearchPlacesViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>. create()
 * returns a single lazily built instance, and get() delegates to the static provide().
 */
package com.seltetia.streaming.live.viewModel;

import dagger.internal.Factory;

public final class SearchPlacesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchPlacesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchPlacesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is initialized on first use, so INSTANCE is built once and only when create()
   * is called.
   */
  private static final class InstanceHolder {
    static final SearchPlacesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPlacesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
