/*
 * Binds the widget_design_4 layout: a MapView inside a layout with a CardView, an ImageView and
 * four TextViews, all under a ConstraintLayout root. Every path, whether through either inflate
 * overload or a direct bind call, ends in bind. bind checks each child in a fixed order and only
 * then builds the object. Any missing child makes it throw instead of returning a partial binding.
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

public final class WidgetDesign4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding holds this MapView without calling any of its lifecycle methods; the owner must
   * drive them.
   */
  @NonNull
  public final MapView googleMapView4;

  @NonNull
  public final CardView layoutMapView4;

  @NonNull
  public final ImageView mapSnapshot4;

  @NonNull
  public final TextView tvAddress4;

  @NonNull
  public final TextView tvLatitude4;

  @NonNull
  public final TextView tvLongitude4;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final ConstraintLayout widgetDesignLayout4;

  /**
   * This private constructor is reached only from bind, once all seven lookups have returned
   * non-null views.
   */
  private WidgetDesign4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MapView googleMapView4, @NonNull CardView layoutMapView4,
      @NonNull ImageView mapSnapshot4, @NonNull TextView tvAddress4,
      @NonNull TextView tvLatitude4, @NonNull TextView tvLongitude4, @NonNull TextView tvTime4,
      @NonNull ConstraintLayout widgetDesignLayout4) {
    this.rootView = rootView;
    this.googleMapView4 = googleMapView4;
    this.layoutMapView4 = layoutMapView4;
    this.mapSnapshot4 = mapSnapshot4;
    this.tvAddress4 = tvAddress4;
    this.tvLatitude4 = tvLatitude4;
    this.tvLongitude4 = tvLongitude4;
    this.tvTime4 = tvTime4;
    this.widgetDesignLayout4 = widgetDesignLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesign4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for placing getRoot into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesign4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, and the parent is used only to build
    // layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_design_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before its children are checked, so a failing bind still leaves
    // it attached.
    return bind(root);
  }

  @NonNull
  public static WidgetDesign4Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can report
    // exactly which view was absent.
    int id;
    missingId: {
      id = R.id.googleMapView4;
      MapView googleMapView4 = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView4 == null) {
        break missingId;
      }

      id = R.id.layoutMapView4;
      CardView layoutMapView4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapView4 == null) {
        break missingId;
      }

      id = R.id.mapSnapshot4;
      ImageView mapSnapshot4 = ViewBindings.findChildViewById(rootView, id);
      if (mapSnapshot4 == null) {
        break missingId;
      }

      id = R.id.tvAddress4;
      TextView tvAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress4 == null) {
        break missingId;
      }

      id = R.id.tvLatitude4;
      TextView tvLatitude4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude4 == null) {
        break missingId;
      }

      id = R.id.tvLongitude4;
      TextView tvLongitude4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude4 == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      // The root view is this field itself, so it is cast rather than searched for; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout widgetDesignLayout4 = (ConstraintLayout) rootView;

      return new WidgetDesign4Binding((ConstraintLayout) rootView, googleMapView4, layoutMapView4,
          mapSnapshot4, tvAddress4, tvLatitude4, tvLongitude4, tvTime4, widgetDesignLayout4);
    }
    // Only a break reaches this line. The id is converted to its full resource name so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
