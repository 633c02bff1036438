/*
 * Wraps the widget item layout, which has a MaterialCardView root, a selection indicator image and
 * a widget preview image. bind reuses the root as cardView and finds the two images beneath it,
 * throwing with the first missing id's name when either image is absent.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.seltetia.streaming.live.R;

public final class ItemWidgetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final ImageView ivWidget;

  private ItemWidgetBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView imvSelected, @NonNull ImageView ivWidget) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imvSelected = imvSelected;
    this.ivWidget = ivWidget;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the root, which findChildViewById never returns because it searches only
      // descendants. That is why a cast is used instead of a lookup, and the cast throws
      // ClassCastException for a root that is not a card.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imvSelected;
      ImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }

      // Reached only if imvSelected was found, so a layout missing both images reports
      // imvSelected.
      id = R.id.ivWidget;
      ImageView ivWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivWidget == null) {
        break missingId;
      }

      return new ItemWidgetBinding((MaterialCardView) rootView, cardView, imvSelected, ivWidget);
    }
    // Here id is always imvSelected or ivWidget, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
