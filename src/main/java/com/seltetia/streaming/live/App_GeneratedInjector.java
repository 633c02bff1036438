package com.seltetia.streaming.live;

/**
 * Generated injection interface, through which App receives its injected fields.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
