/*
 * Wraps the inflated geo video snapshot item layout, whose root is a ConstraintLayout, and holds
 * typed references to its six required child views so callers need no repeated lookups. Both
 * inflate overloads end in bind, which resolves every child once and builds the immutable holder
 * through the private constructor. If any of the six ids is missing from the layout, bind throws
 * an exception naming that id, instead of leaving a null reference to fail later.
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

public final class GeoVideoSnapItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot so callers can attach or detach the
   * whole item as one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imvGeoVideoSnapshot;

  @NonNull
  public final ImageView imvVideoDetail;

  @NonNull
  public final ImageView imvVideoIcon;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final MaterialCardView videoCardView;

  @NonNull
  public final View viewVideo;

  private GeoVideoSnapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imvGeoVideoSnapshot, @NonNull ImageView imvVideoDetail,
      @NonNull ImageView imvVideoIcon, @NonNull TextView tvVideoTitle,
      @NonNull MaterialCardView videoCardView, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.imvGeoVideoSnapshot = imvGeoVideoSnapshot;
    this.imvVideoDetail = imvVideoDetail;
    this.imvVideoIcon = imvVideoIcon;
    this.tvVideoTitle = tvVideoTitle;
    this.videoCardView = videoCardView;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static GeoVideoSnapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoVideoSnapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce matching LayoutParams, and attachment is done
    // separately so that bind receives the item root rather than the parent. When attachToParent
    // is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.geo_video_snap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoVideoSnapItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id, and only a
    // complete set of six views reaches the return. Lookups run in a fixed order, so when several
    // ids are missing only the first one checked is reported.
    missingId: {
      id = R.id.imvGeoVideoSnapshot;
      ShapeableImageView imvGeoVideoSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (imvGeoVideoSnapshot == null) {
        break missingId;
      }

      id = R.id.imvVideoDetail;
      ImageView imvVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoDetail == null) {
        break missingId;
      }

      id = R.id.imvVideoIcon;
      ImageView imvVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoIcon == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoCardView;
      MaterialCardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new GeoVideoSnapItemBinding((ConstraintLayout) rootView, imvGeoVideoSnapshot,
          imvVideoDetail, imvVideoIcon, tvVideoTitle, videoCardView, viewVideo);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // exception message names the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
