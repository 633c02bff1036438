/*
 * Key name for the key-set entry; the typed field keeps the class referenced.
 */
package com.seltetia.streaming.live.viewModel;

public final class GeoSnapshotViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.seltetia.streaming.live.viewModel.GeoSnapshotViewModel";

  static GeoSnapshotViewModel keepFieldType;
}
