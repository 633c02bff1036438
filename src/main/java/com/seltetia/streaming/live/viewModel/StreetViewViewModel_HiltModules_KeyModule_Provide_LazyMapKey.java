/*
 * Class name for the key-set map key; the typed field keeps the class referenced.
 */
package com.seltetia.streaming.live.viewModel;

public final class StreetViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.seltetia.streaming.live.viewModel.StreetViewViewModel";

  static StreetViewViewModel keepFieldType;
}
