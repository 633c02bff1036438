/*
 * Gives typed access to a country_video_item tree: two image views, a MaterialCardView and a name
 * text under a ConstraintLayout root. The inflate overloads inflate the layout and hand the root
 * to bind. bind looks up the four children in a fixed order and builds the holder only when every
 * one is found. Otherwise it throws, naming the first id it could not find.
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
import com.seltetia.streaming.live.R;

public final class CountryVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCountry;

  @NonNull
  public final ImageView imvVideoIcon;

  @NonNull
  public final MaterialCardView mcvMain;

  @NonNull
  public final TextView txvCountryName;

  private CountryVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvCountry,
      @NonNull ImageView imvVideoIcon, @NonNull MaterialCardView mcvMain,
      @NonNull TextView txvCountryName) {
    this.rootView = rootView;
    this.imvCountry = imvCountry;
    this.imvVideoIcon = imvVideoIcon;
    this.mcvMain = mcvMain;
    this.txvCountryName = txvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent, the root's XML layout_ attributes are not turned
    // into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build matching layout params. The explicit
    // addView that follows is the only place the root gets attached.
    View root = inflater.inflate(R.layout.country_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, so for a layout lacking both imvVideoIcon and txvCountryName, the
    // exception names imvVideoIcon; txvCountryName is never searched.
    missingId: {
      id = R.id.imvCountry;
      ImageView imvCountry = ViewBindings.findChildViewById(rootView, id);
      if (imvCountry == null) {
        break missingId;
      }

      id = R.id.imvVideoIcon;
      ImageView imvVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoIcon == null) {
        break missingId;
      }

      id = R.id.mcvMain;
      MaterialCardView mcvMain = ViewBindings.findChildViewById(rootView, id);
      if (mcvMain == null) {
        break missingId;
      }

      id = R.id.txvCountryName;
      TextView txvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txvCountryName == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; the four children were searched beneath
      // it, not matched against it.
      return new CountryVideoItemBinding((ConstraintLayout) rootView, imvCountry, imvVideoIcon,
          mcvMain, txvCountryName);
    }
    // Turns the int id kept from the failed step into its resource name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
