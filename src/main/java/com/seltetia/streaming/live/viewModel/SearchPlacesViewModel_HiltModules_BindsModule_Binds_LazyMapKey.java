/*
 * Holds the binds map key's class name; the typed field keeps a reference to the class.
 */
package com.seltetia.streaming.live.viewModel;

public final class SearchPlacesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.seltetia.streaming.live.viewModel.SearchPlacesViewModel";

  static SearchPlacesViewModel keepFieldType;
}
