package com.seltetia.streaming.live.activities;

import dagger.hilt.internal.UnsafeCasts;

/** The base Hilt's Gradle plugin would generate for @AndroidEntryPoint MediaViewActivity. */
public abstract class Hilt_MediaViewActivity extends HiltEntryPointActivity {
  @Override
  void injectMembers() {
    ((MediaViewActivity_GeneratedInjector) generatedComponent()).injectMediaViewActivity(UnsafeCasts.<MediaViewActivity>unsafeCast(this));
  }
}
