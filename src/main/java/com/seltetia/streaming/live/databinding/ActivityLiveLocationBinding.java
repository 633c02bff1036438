/*
 * Binds the activity_live_location layout to typed fields. inflate() builds the view tree and
 * hands it to bind(), which looks up each required child by id. It either returns a binding
 * holding all of them or throws, naming the first missing id. main is the root view itself, so
 * main and getRoot() return the same object.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import com.seltetia.streaming.live.R;

/**
 * Holds the views of activity_live_location: the map, the toolbar and the location info panel.
 */
public final class ActivityLiveLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveLocInfo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialButton mbShareLoc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvLocAddress;

  @NonNull
  public final TextView txvLocTitle;

  private ActivityLiveLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveLocInfo, @NonNull ConstraintLayout main, @NonNull MapView map,
      @NonNull MaterialButton mbShareLoc, @NonNull Toolbar toolbar, @NonNull TextView txvLocAddress,
      @NonNull TextView txvLocTitle) {
    this.rootView = rootView;
    this.clLiveLocInfo = clLiveLocInfo;
    this.main = main;
    this.map = map;
    this.mbShareLoc = mbShareLoc;
    this.toolbar = toolbar;
    this.txvLocAddress = txvLocAddress;
    this.txvLocTitle = txvLocTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the attaching
    // happens on the next line. Passing attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_live_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the view that was missing. Lookups run in field order: with both map and toolbar
    // absent, the error names map.
    missingId: {
      id = R.id.clLiveLocInfo;
      ConstraintLayout clLiveLocInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLiveLocInfo == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id is taken by cast
      // instead of by lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mbShareLoc;
      MaterialButton mbShareLoc = ViewBindings.findChildViewById(rootView, id);
      if (mbShareLoc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txv_loc_address;
      TextView txvLocAddress = ViewBindings.findChildViewById(rootView, id);
      if (txvLocAddress == null) {
        break missingId;
      }

      id = R.id.txv_loc_title;
      TextView txvLocTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvLocTitle == null) {
        break missingId;
      }

      return new ActivityLiveLocationBinding((ConstraintLayout) rootView, clLiveLocInfo, main, map,
          mbShareLoc, toolbar, txvLocAddress, txvLocTitle);
    }
    // getResourceName returns the package:type/entry form, for example ending in id/txv_loc_title
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
