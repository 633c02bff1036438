package com.seltetia.streaming.live.activities;

/**
 * Generated injection interface, through which MediaViewActivity receives its injected fields.
 */
public interface MediaViewActivity_GeneratedInjector {
  void injectMediaViewActivity(MediaViewActivity MediaViewActivity);
}
