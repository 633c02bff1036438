package com.seltetia.streaming.live.activities;

import dagger.hilt.internal.UnsafeCasts;

/** The base Hilt's Gradle plugin would generate for @AndroidEntryPoint HomeActivity. */
public abstract class Hilt_HomeActivity extends HiltEntryPointActivity {
  @Override
  void injectMembers() {
    ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
  }
}
