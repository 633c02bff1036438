/*
 * Makes SearchPlacesViewModel available to Hilt through two map entries that share one lazy class
 * key. KeyModule marks the class in the key set, and BindsModule maps the key to the injected view
 * model as a ViewModel.
 */
package com.seltetia.streaming.live.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchPlacesViewModel_HiltModules {
  private SearchPlacesViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SearchPlacesViewModel.class)
    public static boolean provide() {
      // The constant true only records that the class is present in the key set.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SearchPlacesViewModel.class)
    public abstract ViewModel binds(SearchPlacesViewModel vm);
  }
}
