/*
 * Inflates the geo_photo_snap_item layout, or wraps an existing view, then finds five views by id
 * and keeps them with the ConstraintLayout root. bind checks them one at a time and builds the
 * instance only after all are found. On the first absent view it throws an exception that names
 * that view's id. Both inflate overloads finish in bind, so every path that yields an instance has
 * passed those checks.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.seltetia.streaming.live.R;

public final class GeoPhotoSnapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvDetail;

  @NonNull
  public final ShapeableImageView imvGeoPhotoSnapshot;

  @NonNull
  public final MaterialCardView photoCardView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field is typed as plain View, so a view of any class carrying this id satisfies the lookup
   * in bind.
   */
  @NonNull
  public final View viewImage;

  private GeoPhotoSnapItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvDetail,
      @NonNull ShapeableImageView imvGeoPhotoSnapshot, @NonNull MaterialCardView photoCardView,
      @NonNull TextView tvTitle, @NonNull View viewImage) {
    this.rootView = rootView;
    this.imvDetail = imvDetail;
    this.imvGeoPhotoSnapshot = imvGeoPhotoSnapshot;
    this.photoCardView = photoCardView;
    this.tvTitle = tvTitle;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoPhotoSnapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoPhotoSnapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.geo_photo_snap_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoPhotoSnapItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      id = R.id.imvDetail;
      ImageView imvDetail = ViewBindings.findChildViewById(rootView, id);
      if (imvDetail == null) {
        break missingId;
      }

      id = R.id.imvGeoPhotoSnapshot;
      // The lookup's result is cast to the declared type on assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the null check.
      ShapeableImageView imvGeoPhotoSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (imvGeoPhotoSnapshot == null) {
        break missingId;
      }

      id = R.id.photoCardView;
      MaterialCardView photoCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoCardView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewImage;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new GeoPhotoSnapItemBinding((ConstraintLayout) rootView, imvDetail,
          imvGeoPhotoSnapshot, photoCardView, tvTitle, viewImage);
    }
    // If photoCardView is absent, id holds R.id.photoCardView at the break, so the message names
    // it and tvTitle and viewImage are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
