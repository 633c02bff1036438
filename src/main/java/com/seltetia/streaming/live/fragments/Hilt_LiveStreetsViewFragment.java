/*
 * Wires LiveStreetsViewFragment into Hilt: attaching triggers injection from a lazily built
 * fragment component, and view models come from Hilt's factory wrapped around the fragment's
 * default one.
 */
package com.seltetia.streaming.live.fragments;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base Hilt's Gradle plugin would generate for @AndroidEntryPoint LiveStreetsViewFragment: its
 * fragment component (under the @AndroidEntryPoint host activity's), members injection once on
 * attach, and Hilt's view model factory as the default one.
 */
public abstract class Hilt_LiveStreetsViewFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Keeps a later attach from injecting the fragment a second time.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so the fragment already has its host when the component is first
    // built.
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Checked again under the lock, since another thread may have created the manager between
      // the first check and here.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LiveStreetsViewFragment_GeneratedInjector) generatedComponent())
          .injectLiveStreetsViewFragment(UnsafeCasts.<LiveStreetsViewFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is wrapped around the fragment's default one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
