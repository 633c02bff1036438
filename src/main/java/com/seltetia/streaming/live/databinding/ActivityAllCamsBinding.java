/*
 * Holds typed references to the views of the all-cameras layout. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind, and both paths end in
 * bind. bind looks up every required child by ID and builds the binding only if all of them are
 * found; otherwise it throws. The root must be a ConstraintLayout, because bind casts it.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.seltetia.streaming.live.R;

/**
 * All fields are final and are set only by the private constructor, which is reached only from
 * bind after every lookup has succeeded.
 */
public final class ActivityAllCamsBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and it is the view a host sets as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView cameras;

  @NonNull
  public final RelativeLayout load;

  @NonNull
  public final MaterialCardView mcvCountries;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final TextView progress;

  @NonNull
  public final RecyclerView rsvCountriesCamera;

  @NonNull
  public final TextView searching;

  private ActivityAllCamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView cameras,
      @NonNull RelativeLayout load, @NonNull MaterialCardView mcvCountries,
      @NonNull TextView noContent, @NonNull TextView progress,
      @NonNull RecyclerView rsvCountriesCamera, @NonNull TextView searching) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cameras = cameras;
    this.load = load;
    this.mcvCountries = mcvCountries;
    this.noContent = noContent;
    this.progress = progress;
    this.rsvCountriesCamera = rsvCountriesCamera;
    this.searching = searching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root manually when asked. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_cams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCamsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The id variable is set before each lookup, so a break carries the ID of the view that
    // failed. For example, if animationView is found but cameras is not, id holds R.id.cameras and
    // the message names that view.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cameras;
      RecyclerView cameras = ViewBindings.findChildViewById(rootView, id);
      if (cameras == null) {
        break missingId;
      }

      id = R.id.load;
      RelativeLayout load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.mcvCountries;
      MaterialCardView mcvCountries = ViewBindings.findChildViewById(rootView, id);
      if (mcvCountries == null) {
        break missingId;
      }

      id = R.id.no_content;
      TextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rsvCountriesCamera;
      RecyclerView rsvCountriesCamera = ViewBindings.findChildViewById(rootView, id);
      if (rsvCountriesCamera == null) {
        break missingId;
      }

      id = R.id.searching;
      TextView searching = ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityAllCamsBinding((ConstraintLayout) rootView, animationView, cameras, load,
          mcvCountries, noContent, progress, rsvCountriesCamera, searching);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the error names the
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
