package com.seltetia.streaming.live.activities;

/**
 * Generated injection interface, through which GPSMapCameraActivity receives its injected fields.
 */
public interface GPSMapCameraActivity_GeneratedInjector {
  void injectGPSMapCameraActivity(GPSMapCameraActivity GPSMapCameraActivity);
}
