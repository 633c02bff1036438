package com.seltetia.streaming.live.activities;

/**
 * Generated injection interface, through which CheckStreetViewsActivity receives its injected fields.
 */
public interface CheckStreetViewsActivity_GeneratedInjector {
  void injectCheckStreetViewsActivity(CheckStreetViewsActivity CheckStreetViewsActivity);
}
