package com.seltetia.streaming.live.activities;

import dagger.hilt.internal.UnsafeCasts;

/** The base Hilt's Gradle plugin would generate for @AndroidEntryPoint GPSMapCameraActivity. */
public abstract class Hilt_GPSMapCameraActivity extends HiltEntryPointActivity {
  @Override
  void injectMembers() {
    ((GPSMapCameraActivity_GeneratedInjector) generatedComponent()).injectGPSMapCameraActivity(UnsafeCasts.<GPSMapCameraActivity>unsafeCast(this));
  }
}
