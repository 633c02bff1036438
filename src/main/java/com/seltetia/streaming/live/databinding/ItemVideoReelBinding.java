/*
 * Wraps the video reel item layout: a top bar ConstraintLayout, a thumbnail, a progress bar, a
 * title and a Media3 PlayerView, all below a ConstraintLayout root. inflate creates the view tree
 * and hands it to bind, which fetches the five children in order, so every field is non-null once
 * construction succeeds. The binding only holds references, and attaching a player to vpPlayerView
 * is left to callers.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.seltetia.streaming.live.R;

public final class ItemVideoReelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout below the root; because it is a child, it is found by lookup rather
   * than cast from the root.
   */
  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ShapeableImageView imvThumbnail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txvVideoTitle;

  @NonNull
  public final PlayerView vpPlayerView;

  private ItemVideoReelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull ShapeableImageView imvThumbnail,
      @NonNull ProgressBar progressBar, @NonNull TextView txvVideoTitle,
      @NonNull PlayerView vpPlayerView) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.imvThumbnail = imvThumbnail;
    this.progressBar = progressBar;
    this.txvVideoTitle = txvVideoTitle;
    this.vpPlayerView = vpPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoReelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes from the XML are not applied, so callers
    // placing the item in a container should prefer the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoReelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that bind receives the inflated root; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_reel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoReelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id on the view that was not found. A layout without vpPlayerView passes
    // the first four lookups and then reports vpPlayerView.
    missingId: {
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.imvThumbnail;
      ShapeableImageView imvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imvThumbnail == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txvVideoTitle;
      TextView txvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvVideoTitle == null) {
        break missingId;
      }

      id = R.id.vpPlayerView;
      PlayerView vpPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayerView == null) {
        break missingId;
      }

      return new ItemVideoReelBinding((ConstraintLayout) rootView, clTopBar, imvThumbnail,
          progressBar, txvVideoTitle, vpPlayerView);
    }
    // Converts the stored numeric id into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
