/*
 * Binds the widget_design_5 layout, with the same set of views as the fourth design: a MapView, a
 * CardView, an ImageView and four TextViews under a ConstraintLayout root. Each inflate overload
 * inflates the layout and delegates to bind. bind verifies the children one after another and
 * constructs the binding only when all of them are present. The resulting object exposes those
 * views as final fields and adds no behaviour of its own.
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

public final class WidgetDesign5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lifecycle calls for this map are not made here; the code that creates the binding must forward
   * them.
   */
  @NonNull
  public final MapView googleMapView5;

  @NonNull
  public final CardView layoutMapView5;

  @NonNull
  public final ImageView mapSnapshot5;

  @NonNull
  public final TextView tvAddress5;

  @NonNull
  public final TextView tvLatitude5;

  @NonNull
  public final TextView tvLongitude5;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final ConstraintLayout widgetDesignLayout5;

  /**
   * The constructor is private, so a WidgetDesign5Binding can exist only after bind has found
   * every child.
   */
  private WidgetDesign5Binding(@NonNull ConstraintLayout rootView,
      @NonNull MapView googleMapView5, @NonNull CardView layoutMapView5,
      @NonNull ImageView mapSnapshot5, @NonNull TextView tvAddress5,
      @NonNull TextView tvLatitude5, @NonNull TextView tvLongitude5, @NonNull TextView tvTime5,
      @NonNull ConstraintLayout widgetDesignLayout5) {
    this.rootView = rootView;
    this.googleMapView5 = googleMapView5;
    this.layoutMapView5 = layoutMapView5;
    this.mapSnapshot5 = mapSnapshot5;
    this.tvAddress5 = tvAddress5;
    this.tvLatitude5 = tvLatitude5;
    this.tvLongitude5 = tvLongitude5;
    this.tvTime5 = tvTime5;
    this.widgetDesignLayout5 = widgetDesignLayout5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesign5Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attaching is off, so the returned root is detached and the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesign5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; parent contributes layout parameters only. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_design_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, the root stays in parent even if bind then throws for a
    // missing child.
    return bind(root);
  }

  @NonNull
  public static WidgetDesign5Binding bind(@NonNull View rootView) {
    // Each lookup overwrites this id before searching, so a break leaves it pointing at the view
    // that was missing; with several missing, the earliest in this order wins.
    int id;
    missingId: {
      id = R.id.googleMapView5;
      MapView googleMapView5 = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView5 == null) {
        break missingId;
      }

      id = R.id.layoutMapView5;
      CardView layoutMapView5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapView5 == null) {
        break missingId;
      }

      id = R.id.mapSnapshot5;
      ImageView mapSnapshot5 = ViewBindings.findChildViewById(rootView, id);
      if (mapSnapshot5 == null) {
        break missingId;
      }

      id = R.id.tvAddress5;
      TextView tvAddress5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress5 == null) {
        break missingId;
      }

      id = R.id.tvLatitude5;
      TextView tvLatitude5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude5 == null) {
        break missingId;
      }

      id = R.id.tvLongitude5;
      TextView tvLongitude5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude5 == null) {
        break missingId;
      }

      id = R.id.tvTime5;
      TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      // The root itself has this ID and is cast directly; any other root type raises
      // ClassCastException here.
      ConstraintLayout widgetDesignLayout5 = (ConstraintLayout) rootView;

      return new WidgetDesign5Binding((ConstraintLayout) rootView, googleMapView5, layoutMapView5,
          mapSnapshot5, tvAddress5, tvLatitude5, tvLongitude5, tvTime5, widgetDesignLayout5);
    }
    // Reached only after a break. The resource name of the failed id is put in the message instead
    // of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
