/*
 * Declares one method that takes a LiveStreetsViewFragment to inject.
 */
package com.seltetia.streaming.live.fragments;

public interface LiveStreetsViewFragment_GeneratedInjector {
  void injectLiveStreetsViewFragment(LiveStreetsViewFragment LiveStreetsViewFragment);
}
