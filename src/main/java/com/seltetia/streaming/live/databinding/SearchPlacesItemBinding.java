/*
 * Wraps a place-search list item layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which resolves each required child by ID
 * and builds the binding only once all of them are found. A missing child stops the binding with
 * an exception that names its resource. The root is exposed both through getRoot and as
 * llDistance, because bind reuses the root for that field.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class SearchPlacesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llDistance;

  @NonNull
  public final ImageView locationIc;

  @NonNull
  public final TextView tvDestinationLocation;

  @NonNull
  public final TextView tvDistance;

  private SearchPlacesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llDistance, @NonNull ImageView locationIc,
      @NonNull TextView tvDestinationLocation, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.llDistance = llDistance;
    this.locationIc = locationIc;
    this.tvDestinationLocation = tvDestinationLocation;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPlacesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout params from it, but the root is
    // attached only through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_places_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPlacesItemBinding bind(@NonNull View rootView) {
    // No lookup is done for llDistance: the root itself is cast, so a root that is not a
    // ConstraintLayout fails here with ClassCastException.
    ConstraintLayout llDistance = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.locationIc;
      ImageView locationIc = ViewBindings.findChildViewById(rootView, id);
      if (locationIc == null) {
        break missingId;
      }

      id = R.id.tvDestinationLocation;
      TextView tvDestinationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationLocation == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new SearchPlacesItemBinding((ConstraintLayout) rootView, llDistance, locationIc,
          tvDestinationLocation, tvDistance);
    }
    // id still holds the last ID tried, so if tvDistance is absent the message names that
    // resource, with a name ending in id/tvDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
