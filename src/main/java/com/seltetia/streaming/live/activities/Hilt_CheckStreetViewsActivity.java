package com.seltetia.streaming.live.activities;

import dagger.hilt.internal.UnsafeCasts;

/** The base Hilt's Gradle plugin would generate for @AndroidEntryPoint CheckStreetViewsActivity. */
public abstract class Hilt_CheckStreetViewsActivity extends HiltEntryPointActivity {
  @Override
  void injectMembers() {
    ((CheckStreetViewsActivity_GeneratedInjector) generatedComponent()).injectCheckStreetViewsActivity(UnsafeCasts.<CheckStreetViewsActivity>unsafeCast(this));
  }
}
