/*
 * Binds the widget_design_1 layout, which holds a MapView, an ImageView, four TextViews and their
 * containers, to typed final fields. inflate builds the tree and passes its root to bind. bind
 * checks eight child ids in order and either returns a complete binding or throws a
 * NullPointerException naming the first absent view. The root is exposed twice, through getRoot
 * and as widgetDesignLayout1.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.seltetia.streaming.live.R;

public final class WidgetDesign1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Google Maps MapView does not render on its own: whoever owns this binding must forward
   * lifecycle calls such as onCreate and onResume to it.
   */
  @NonNull
  public final MapView googleMapView1;

  @NonNull
  public final ConstraintLayout infoLayout1;

  @NonNull
  public final CardView layoutMapView1;

  @NonNull
  public final ImageView mapSnapshot1;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvLatitude1;

  @NonNull
  public final TextView tvLongitude1;

  @NonNull
  public final TextView tvTime1;

  /**
   * Same object as rootView and the one field without a null check, so it can never be the view
   * named in bind's exception.
   */
  @NonNull
  public final ConstraintLayout widgetDesignLayout1;

  private WidgetDesign1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MapView googleMapView1, @NonNull ConstraintLayout infoLayout1,
      @NonNull CardView layoutMapView1, @NonNull ImageView mapSnapshot1, @NonNull TextView tvAddress1,
      @NonNull TextView tvLatitude1, @NonNull TextView tvLongitude1, @NonNull TextView tvTime1,
      @NonNull ConstraintLayout widgetDesignLayout1) {
    this.rootView = rootView;
    this.googleMapView1 = googleMapView1;
    this.infoLayout1 = infoLayout1;
    this.layoutMapView1 = layoutMapView1;
    this.mapSnapshot1 = mapSnapshot1;
    this.tvAddress1 = tvAddress1;
    this.tvLatitude1 = tvLatitude1;
    this.tvLongitude1 = tvLongitude1;
    this.tvTime1 = tvTime1;
    this.widgetDesignLayout1 = widgetDesignLayout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesign1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesign1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root rather than parent, which bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.widget_design_1, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDesign1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.googleMapView1;
      // Null means no view under rootView has this id; a view with the id but not a MapView makes
      // this assignment throw ClassCastException instead.
      MapView googleMapView1 = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView1 == null) {
        break missingId;
      }

      id = R.id.infoLayout1;
      ConstraintLayout infoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout1 == null) {
        break missingId;
      }

      id = R.id.layoutMapView1;
      CardView layoutMapView1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapView1 == null) {
        break missingId;
      }

      id = R.id.mapSnapshot1;
      ImageView mapSnapshot1 = ViewBindings.findChildViewById(rootView, id);
      if (mapSnapshot1 == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvLatitude1;
      TextView tvLatitude1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude1 == null) {
        break missingId;
      }

      id = R.id.tvLongitude1;
      TextView tvLongitude1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude1 == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      // Filled by casting the root rather than by lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, after all eight lookups passed.
      ConstraintLayout widgetDesignLayout1 = (ConstraintLayout) rootView;

      // The root is passed again as rootView, so getRoot() and widgetDesignLayout1 return one
      // object.
      return new WidgetDesign1Binding((ConstraintLayout) rootView, googleMapView1, infoLayout1,
          layoutMapView1, mapSnapshot1, tvAddress1, tvLatitude1, tvLongitude1, tvTime1,
          widgetDesignLayout1);
    }
    // Runs only when a lookup broke out. id holds the missing view's id, e.g. resolving to
    // "com.seltetia.streaming.live:id/tvTime1".
    String missingId = rootView.getResources().getResourceName(id);
    // When tvAddress1 and tvTime1 are both absent, the message names only tvAddress1, as the later
    // lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
