/*
 * Resolves the app_bar view tree into typed fields in one pass. Callers either inflate the layout
 * through an inflate overload or pass an existing view to bind(). Both paths end in bind(), which
 * returns only when every required child exists. Here no field refers to the root itself;
 * searchView is a separate ConstraintLayout found by lookup.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

/**
 * Holds the views of app_bar: back (menu), search, and the search row that the search icon opens.
 */
public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ConstraintLayout searchView;

  private AppBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView menu, @NonNull ImageView search, @NonNull EditText searchBar,
      @NonNull ConstraintLayout searchView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.menu = menu;
    this.search = search;
    this.searchBar = searchBar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id set to the absent view's id. For
    // example, id is R.id.search_bar when the text field is missing but cancel, menu and search
    // exist.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires app_bar's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new AppBarBinding((ConstraintLayout) rootView, cancel, menu, search, searchBar,
          searchView);
    }
    // getResourceName gives the package:id/name form, so the message names the missing view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
