/*
 * Holds typed references to the views of the activity_home layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on a root that is already
 * inflated. bind resolves twelve child views by id, uses the root itself as the main view, and
 * hands all of them to the private constructor. If any lookup fails it throws rather than return a
 * partial binding. Fields are final and set once, so a binding reflects the view tree as it stood
 * when bind ran.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.seltetia.streaming.live.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as main, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomNavCard;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseFullscreen;

  @NonNull
  public final ImageView btnGDPR;

  @NonNull
  public final TextView btnGps;

  @NonNull
  public final TextView btnLiveCam;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final TextView btnStreets;

  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView name;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type (five
   * ImageView, four TextView), so a reordered argument in bind would still compile but wire the
   * wrong view.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomNavCard, @NonNull ImageView btnBack,
      @NonNull ImageView btnCloseFullscreen, @NonNull ImageView btnGDPR, @NonNull TextView btnGps,
      @NonNull TextView btnLiveCam, @NonNull ImageView btnPremium, @NonNull ImageView btnSettings,
      @NonNull TextView btnStreets, @NonNull ConstraintLayout clAppBar,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout main,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.bottomNavCard = bottomNavCard;
    this.btnBack = btnBack;
    this.btnCloseFullscreen = btnCloseFullscreen;
    this.btnGDPR = btnGDPR;
    this.btnGps = btnGps;
    this.btnLiveCam = btnLiveCam;
    this.btnPremium = btnPremium;
    this.btnSettings = btnSettings;
    this.btnStreets = btnStreets;
    this.clAppBar = clAppBar;
    this.fragmentContainer = fragmentContainer;
    this.main = main;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by the explicit addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before its lookup, so after a break id still names the view that was not
    // found. For example, a missing btn_gps leaves id at R.id.btn_gps, and the checks after it are
    // skipped.
    missingId: {
      id = R.id.bottom_nav_card;
      MaterialCardView bottomNavCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavCard == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloseFullscreen;
      ImageView btnCloseFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFullscreen == null) {
        break missingId;
      }

      id = R.id.btnGDPR;
      ImageView btnGDPR = ViewBindings.findChildViewById(rootView, id);
      if (btnGDPR == null) {
        break missingId;
      }

      id = R.id.btn_gps;
      TextView btnGps = ViewBindings.findChildViewById(rootView, id);
      if (btnGps == null) {
        break missingId;
      }

      id = R.id.btn_live_cam;
      TextView btnLiveCam = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveCam == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_streets;
      TextView btnStreets = ViewBindings.findChildViewById(rootView, id);
      if (btnStreets == null) {
        break missingId;
      }

      id = R.id.clAppBar;
      ConstraintLayout clAppBar = ViewBindings.findChildViewById(rootView, id);
      if (clAppBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root itself serves as main and is not looked up, so it needs no null check. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavCard, btnBack,
          btnCloseFullscreen, btnGDPR, btnGps, btnLiveCam, btnPremium, btnSettings, btnStreets,
          clAppBar, fragmentContainer, main, name);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message ends with, for example, id/btn_gps after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
