/*
 * Holds typed references to the views of the street-view check layout: three playback buttons, the
 * map, street-view and hidden containers, and a progress bar. inflate creates the layout and
 * passes it to bind, or a caller passes an existing root to bind directly. bind looks up each
 * required child and throws with the missing view's resource name if any is absent. The root view
 * doubles as the main field, so the root must be a ConstraintLayout.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

/**
 * Instances exist only after bind has found every required view. All fields are final and are set
 * by the private constructor alone.
 */
public final class ActivityCheckStreetViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final FrameLayout hiddenContainer;

  /**
   * The same object as the root view. It is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout playbackControls;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout streetViewContainer;

  private ActivityCheckStreetViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPlayPause,
      @NonNull ImageButton btnPrevious, @NonNull FrameLayout hiddenContainer,
      @NonNull ConstraintLayout main, @NonNull FrameLayout mapContainer,
      @NonNull LinearLayout playbackControls, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout streetViewContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.hiddenContainer = hiddenContainer;
    this.main = main;
    this.mapContainer = mapContainer;
    this.playbackControls = playbackControls;
    this.progressBar = progressBar;
    this.streetViewContainer = streetViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckStreetViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckStreetViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_street_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckStreetViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup records its ID before searching, so a failed lookup breaks out with that ID for
    // the error message. Lookups run in a fixed order, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.hiddenContainer;
      FrameLayout hiddenContainer = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContainer == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself. The cast runs before the remaining
      // lookups, so a root of the wrong type throws ClassCastException before any later missing
      // view can be reported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.playbackControls;
      LinearLayout playbackControls = ViewBindings.findChildViewById(rootView, id);
      if (playbackControls == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.streetViewContainer;
      FrameLayout streetViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetViewContainer == null) {
        break missingId;
      }

      // Reached only after all eight child lookups have returned non-null views.
      return new ActivityCheckStreetViewsBinding((ConstraintLayout) rootView, btnNext, btnPlayPause,
          btnPrevious, hiddenContainer, main, mapContainer, playbackControls, progressBar,
          streetViewContainer);
    }
    // Turns the numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
