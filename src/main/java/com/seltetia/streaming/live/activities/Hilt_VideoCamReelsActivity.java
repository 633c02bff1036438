package com.seltetia.streaming.live.activities;

import dagger.hilt.internal.UnsafeCasts;

/** The base Hilt's Gradle plugin would generate for @AndroidEntryPoint VideoCamReelsActivity. */
public abstract class Hilt_VideoCamReelsActivity extends HiltEntryPointActivity {
  @Override
  void injectMembers() {
    ((VideoCamReelsActivity_GeneratedInjector) generatedComponent()).injectVideoCamReelsActivity(UnsafeCasts.<VideoCamReelsActivity>unsafeCast(this));
  }
}
