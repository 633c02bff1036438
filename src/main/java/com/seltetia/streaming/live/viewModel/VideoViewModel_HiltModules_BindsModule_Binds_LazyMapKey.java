/*
 * Class name for the binds map key; the typed field keeps the class referenced.
 */
package com.seltetia.streaming.live.viewModel;

public final class VideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.seltetia.streaming.live.viewModel.VideoViewModel";

  static VideoViewModel keepFieldType;
}
