/*
 * Binds the widget_design_2 layout to typed final fields: a MapView, an ImageView, four TextViews
 * and the layouts around them. inflate creates the tree from the layout and hands its root to
 * bind, which looks up eight child ids in a fixed order. bind returns a complete binding only when
 * every view exists, and otherwise throws a NullPointerException naming the first that is absent.
 * widgetDesignLayout2 and getRoot both yield the root view.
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

public final class WidgetDesign2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The owner of this binding must forward lifecycle calls such as onCreate, onResume and
   * onDestroy to this MapView for the map to render.
   */
  @NonNull
  public final MapView googleMapView2;

  @NonNull
  public final ConstraintLayout infoLayout2;

  @NonNull
  public final CardView layoutMapView2;

  @NonNull
  public final ImageView mapSnapshot2;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvLatitude2;

  @NonNull
  public final TextView tvLongitude2;

  @NonNull
  public final TextView tvTime2;

  /**
   * Holds the root itself, so bind skips the null check for it and it can never appear in the
   * exception message.
   */
  @NonNull
  public final ConstraintLayout widgetDesignLayout2;

  private WidgetDesign2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MapView googleMapView2, @NonNull ConstraintLayout infoLayout2,
      @NonNull CardView layoutMapView2, @NonNull ImageView mapSnapshot2, @NonNull TextView tvAddress2,
      @NonNull TextView tvLatitude2, @NonNull TextView tvLongitude2, @NonNull TextView tvTime2,
      @NonNull ConstraintLayout widgetDesignLayout2) {
    this.rootView = rootView;
    this.googleMapView2 = googleMapView2;
    this.infoLayout2 = infoLayout2;
    this.layoutMapView2 = layoutMapView2;
    this.mapSnapshot2 = mapSnapshot2;
    this.tvAddress2 = tvAddress2;
    this.tvLatitude2 = tvLatitude2;
    this.tvLongitude2 = tvLongitude2;
    this.tvTime2 = tvTime2;
    this.widgetDesignLayout2 = widgetDesignLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesign2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesign2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate with attach set would return parent instead of the
    // layout's root, and bind must get the root.
    View root = inflater.inflate(R.layout.widget_design_2, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDesign2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break jumps past the return to the throw, leaving id at the lookup that failed.
    missingId: {
      id = R.id.googleMapView2;
      MapView googleMapView2 = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView2 == null) {
        break missingId;
      }

      id = R.id.infoLayout2;
      ConstraintLayout infoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout2 == null) {
        break missingId;
      }

      id = R.id.layoutMapView2;
      CardView layoutMapView2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapView2 == null) {
        break missingId;
      }

      id = R.id.mapSnapshot2;
      // Null only if no view under rootView has this id; a view with the id that is not an
      // ImageView throws ClassCastException at this assignment instead.
      ImageView mapSnapshot2 = ViewBindings.findChildViewById(rootView, id);
      if (mapSnapshot2 == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvLatitude2;
      TextView tvLatitude2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude2 == null) {
        break missingId;
      }

      id = R.id.tvLongitude2;
      TextView tvLongitude2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude2 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Obtained by cast, not lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here once all eight lookups have passed.
      ConstraintLayout widgetDesignLayout2 = (ConstraintLayout) rootView;

      return new WidgetDesign2Binding((ConstraintLayout) rootView, googleMapView2, infoLayout2,
          layoutMapView2, mapSnapshot2, tvAddress2, tvLatitude2, tvLongitude2, tvTime2,
          widgetDesignLayout2);
    }
    // Reached only through a break. id names the view that was not found, e.g.
    // "com.seltetia.streaming.live:id/mapSnapshot2".
    String missingId = rootView.getResources().getResourceName(id);
    // With googleMapView2 and tvLongitude2 both absent, only googleMapView2 is named, since the
    // lookups after it never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
