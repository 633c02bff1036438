package com.seltetia.streaming.live.activities;

/**
 * Generated injection interface, through which VideoCamReelsActivity receives its injected fields.
 */
public interface VideoCamReelsActivity_GeneratedInjector {
  void injectVideoCamReelsActivity(VideoCamReelsActivity VideoCamReelsActivity);
}
