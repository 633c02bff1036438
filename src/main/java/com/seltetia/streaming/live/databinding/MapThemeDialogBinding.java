/*
 * Binds the map_theme_dialog layout, whose root is a LinearLayout, to an ImageView and a
 * RecyclerView. The inflate overloads create the tree and defer to bind, which looks both children
 * up by id and throws naming whichever is missing first.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class MapThemeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvMapThemes;

  private MapThemeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView rvMapThemes) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvMapThemes = rvMapThemes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps bind working on the root itself. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.map_theme_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapThemeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnClose is absent, the break leaves id on it and rvMapThemes is never searched, so the
    // message carries btnClose's resource name.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvMapThemes;
      RecyclerView rvMapThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvMapThemes == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new MapThemeDialogBinding((LinearLayout) rootView, btnClose, rvMapThemes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
