/*
 * Wraps the map theme item layout, whose root is a MaterialCardView, and gives typed access to a
 * selection check image, a preview image and the theme name text. bind casts the root into
 * cardContainer and looks up the other three children, so the cardContainer field and getRoot
 * return the same view.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.seltetia.streaming.live.R;

public final class ItemMapThemeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageView ivSelectedCheck;

  @NonNull
  public final ImageView ivThemePreview;

  @NonNull
  public final TextView tvThemeName;

  private ItemMapThemeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull ImageView ivSelectedCheck,
      @NonNull ImageView ivThemePreview, @NonNull TextView tvThemeName) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivSelectedCheck = ivSelectedCheck;
    this.ivThemePreview = ivThemePreview;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the root itself rather than a child. findChildViewById searches only below the
      // root, so a lookup by the card's own id would return null. The cast throws
      // ClassCastException if the root is another type.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      id = R.id.ivSelectedCheck;
      ImageView ivSelectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCheck == null) {
        break missingId;
      }

      id = R.id.ivThemePreview;
      ImageView ivThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivThemePreview == null) {
        break missingId;
      }

      id = R.id.tvThemeName;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      // rootView and cardContainer receive the same object, so getRoot and cardContainer refer to
      // one card view.
      return new ItemMapThemeBinding((MaterialCardView) rootView, cardContainer, ivSelectedCheck,
          ivThemePreview, tvThemeName);
    }
    // This line is reached only through a break, so id always holds one of the three looked-up
    // ids, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
