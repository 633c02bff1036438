package com.seltetia.streaming.live.activities;

/**
 * Generated injection interface, through which HomeActivity receives its injected fields.
 */
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity HomeActivity);
}
