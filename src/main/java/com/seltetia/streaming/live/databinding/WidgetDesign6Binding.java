/*
 * Binds the widget_design_6 layout: a MapView, a CardView, an ImageView and seven TextViews, label
 * and value pairs among them, under a ConstraintLayout root. Inflating through either overload
 * ends in bind, which can also be called on a root that already exists. bind resolves each child
 * in a fixed sequence. It throws on the first absent view, so a returned binding always has all
 * twelve fields set.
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

public final class WidgetDesign6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding never drives the MapView lifecycle; that stays with whoever holds the binding.
   */
  @NonNull
  public final MapView googleMapView6;

  @NonNull
  public final CardView layoutMapView6;

  @NonNull
  public final ImageView mapSnapshot6;

  @NonNull
  public final TextView tvAddress6;

  @NonNull
  public final TextView tvLatitude6;

  @NonNull
  public final TextView tvLatitudeValue6;

  @NonNull
  public final TextView tvLongitude6;

  @NonNull
  public final TextView tvLongitudeValue6;

  @NonNull
  public final TextView tvTime6;

  /**
   * This field is looked up by R.id.tvTimeValue, the same id constant that WidgetDesign3Binding
   * uses for its time value view; unlike the other value views here, its name carries no 6 suffix.
   */
  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final ConstraintLayout widgetDesignLayout6;

  /**
   * The constructor is private, so only bind creates instances, and only after all ten child
   * lookups have succeeded.
   */
  private WidgetDesign6Binding(@NonNull ConstraintLayout rootView,
      @NonNull MapView googleMapView6, @NonNull CardView layoutMapView6,
      @NonNull ImageView mapSnapshot6, @NonNull TextView tvAddress6,
      @NonNull TextView tvLatitude6, @NonNull TextView tvLatitudeValue6,
      @NonNull TextView tvLongitude6, @NonNull TextView tvLongitudeValue6,
      @NonNull TextView tvTime6, @NonNull TextView tvTimeValue,
      @NonNull ConstraintLayout widgetDesignLayout6) {
    this.rootView = rootView;
    this.googleMapView6 = googleMapView6;
    this.layoutMapView6 = layoutMapView6;
    this.mapSnapshot6 = mapSnapshot6;
    this.tvAddress6 = tvAddress6;
    this.tvLatitude6 = tvLatitude6;
    this.tvLatitudeValue6 = tvLatitudeValue6;
    this.tvLongitude6 = tvLongitude6;
    this.tvLongitudeValue6 = tvLongitudeValue6;
    this.tvTime6 = tvTime6;
    this.tvTimeValue = tvTimeValue;
    this.widgetDesignLayout6 = widgetDesignLayout6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesign6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching here, so getRoot must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesign6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so that parent shapes only the layout parameters; attaching is
    // done below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_design_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing child the exception is thrown with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static WidgetDesign6Binding bind(@NonNull View rootView) {
    // Updated before every lookup, so when control breaks out, it holds the first missing view's
    // id in this order.
    int id;
    missingId: {
      id = R.id.googleMapView6;
      MapView googleMapView6 = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView6 == null) {
        break missingId;
      }

      id = R.id.layoutMapView6;
      CardView layoutMapView6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapView6 == null) {
        break missingId;
      }

      id = R.id.mapSnapshot6;
      ImageView mapSnapshot6 = ViewBindings.findChildViewById(rootView, id);
      if (mapSnapshot6 == null) {
        break missingId;
      }

      id = R.id.tvAddress6;
      TextView tvAddress6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress6 == null) {
        break missingId;
      }

      id = R.id.tvLatitude6;
      TextView tvLatitude6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude6 == null) {
        break missingId;
      }

      id = R.id.tvLatitudeValue6;
      TextView tvLatitudeValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeValue6 == null) {
        break missingId;
      }

      id = R.id.tvLongitude6;
      TextView tvLongitude6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude6 == null) {
        break missingId;
      }

      id = R.id.tvLongitudeValue6;
      TextView tvLongitudeValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitudeValue6 == null) {
        break missingId;
      }

      id = R.id.tvTime6;
      TextView tvTime6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime6 == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // The root view is itself this layout, so it is taken by a cast, not a child lookup; a root
      // of another type throws ClassCastException.
      ConstraintLayout widgetDesignLayout6 = (ConstraintLayout) rootView;

      return new WidgetDesign6Binding((ConstraintLayout) rootView, googleMapView6, layoutMapView6,
          mapSnapshot6, tvAddress6, tvLatitude6, tvLatitudeValue6, tvLongitude6, tvLongitudeValue6,
          tvTime6, tvTimeValue, widgetDesignLayout6);
    }
    // Only the break path reaches here, and the id is resolved to its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
