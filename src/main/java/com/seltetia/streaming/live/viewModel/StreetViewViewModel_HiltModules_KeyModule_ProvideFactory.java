/*
 * Serves the constant from StreetViewViewModel_HiltModules.KeyModule.provide() as a
 * Factory<Boolean>. All create() calls share one instance, and get() boxes the result.
 */
package com.seltetia.streaming.live.viewModel;

import dagger.internal.Factory;

public final class StreetViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreetViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreetViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class initialization builds this instance lazily and exactly once.
     */
    static final StreetViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreetViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
