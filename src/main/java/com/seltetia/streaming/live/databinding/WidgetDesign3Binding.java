/*
 * Binds the widget_design_3 layout: a MapView, a CardView, an ImageView and seven TextViews under
 * a ConstraintLayout root, each exposed as a typed final field. Both inflate methods inflate the
 * layout and then hand the root to bind. Callers that already hold an inflated root can call bind
 * directly. bind looks up every required child before the private constructor runs, so a returned
 * instance never has an empty field. The object only holds references and does no further work on
 * the views.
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

public final class WidgetDesign3Binding implements ViewBinding {
  /**
   * This is the same ConstraintLayout object as widgetDesignLayout3, because bind passes the cast
   * root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held here; no method in this class makes MapView lifecycle calls, so
   * whoever owns the binding has to forward them for the map to work.
   */
  @NonNull
  public final MapView googleMapView3;

  @NonNull
  public final CardView layoutMapView3;

  @NonNull
  public final ImageView mapSnapshot3;

  @NonNull
  public final TextView tvAddress3;

  @NonNull
  public final TextView tvLatitude3;

  @NonNull
  public final TextView tvLatitudeValue;

  @NonNull
  public final TextView tvLongitude3;

  @NonNull
  public final TextView tvLongitudeValue;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final ConstraintLayout widgetDesignLayout3;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded,
   * which is what lets each field be final and NonNull.
   */
  private WidgetDesign3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MapView googleMapView3, @NonNull CardView layoutMapView3,
      @NonNull ImageView mapSnapshot3, @NonNull TextView tvAddress3,
      @NonNull TextView tvLatitude3, @NonNull TextView tvLatitudeValue,
      @NonNull TextView tvLongitude3, @NonNull TextView tvLongitudeValue,
      @NonNull TextView tvTime3, @NonNull TextView tvTimeValue,
      @NonNull ConstraintLayout widgetDesignLayout3) {
    this.rootView = rootView;
    this.googleMapView3 = googleMapView3;
    this.layoutMapView3 = layoutMapView3;
    this.mapSnapshot3 = mapSnapshot3;
    this.tvAddress3 = tvAddress3;
    this.tvLatitude3 = tvLatitude3;
    this.tvLatitudeValue = tvLatitudeValue;
    this.tvLongitude3 = tvLongitude3;
    this.tvLongitudeValue = tvLongitudeValue;
    this.tvTime3 = tvTime3;
    this.tvTimeValue = tvTimeValue;
    this.widgetDesignLayout3 = widgetDesignLayout3;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get the layout type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesign3Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesign3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout parameters and attaching
    // happens separately below. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.widget_design_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a layout with a missing child still ends up added to
    // parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static WidgetDesign3Binding bind(@NonNull View rootView) {
    // The id is set before each lookup, so after a break it still names the first view not found;
    // the order of lookups decides which ID is reported when several are absent.
    int id;
    missingId: {
      id = R.id.googleMapView3;
      MapView googleMapView3 = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView3 == null) {
        break missingId;
      }

      id = R.id.layoutMapView3;
      CardView layoutMapView3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapView3 == null) {
        break missingId;
      }

      id = R.id.mapSnapshot3;
      ImageView mapSnapshot3 = ViewBindings.findChildViewById(rootView, id);
      if (mapSnapshot3 == null) {
        break missingId;
      }

      id = R.id.tvAddress3;
      TextView tvAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress3 == null) {
        break missingId;
      }

      id = R.id.tvLatitude3;
      TextView tvLatitude3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude3 == null) {
        break missingId;
      }

      // The value views carry ids without the 3 suffix, unlike their label views; those names are
      // used as they stand.
      id = R.id.tvLatitudeValue;
      TextView tvLatitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeValue == null) {
        break missingId;
      }

      id = R.id.tvLongitude3;
      TextView tvLongitude3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude3 == null) {
        break missingId;
      }

      id = R.id.tvLongitudeValue;
      TextView tvLongitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitudeValue == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is obtained by a cast rather than a child lookup. A
      // root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout widgetDesignLayout3 = (ConstraintLayout) rootView;

      return new WidgetDesign3Binding((ConstraintLayout) rootView, googleMapView3, layoutMapView3,
          mapSnapshot3, tvAddress3, tvLatitude3, tvLatitudeValue, tvLongitude3, tvLongitudeValue,
          tvTime3, tvTimeValue, widgetDesignLayout3);
    }
    // This line is reached only through a break. It turns the numeric id into its
    // package:type/entry resource name so that the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
