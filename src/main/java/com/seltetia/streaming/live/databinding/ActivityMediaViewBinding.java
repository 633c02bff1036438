/*
 * Turns the activity_media_view view tree into one object with typed fields. Both inflate
 * overloads end in bind(), which is also the entry point for an already inflated view. bind()
 * succeeds only when every required child is found; otherwise it throws and no binding exists.
 * rootView and main hold the same view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import com.seltetia.streaming.live.R;

/**
 * Holds the views of activity_media_view: the media pager, its title and the action buttons.
 */
public final class ActivityMediaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ViewPager2 geoSnapItemVP;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialCardView mcvViewLoc;

  /**
   * Private: instances come only from bind(), which has checked every argument for null.
   */
  private ActivityMediaViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull ImageView btnShare, @NonNull ViewPager2 geoSnapItemVP,
      @NonNull TextView itemTitle, @NonNull ConstraintLayout main,
      @NonNull MaterialCardView mcvViewLoc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.geoSnapItemVP = geoSnapItemVP;
    this.itemTitle = itemTitle;
    this.main = main;
    this.mcvViewLoc = mcvViewLoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false, as the one-argument overload passes; the
    // root then has no parent to take layout params from.
    View root = inflater.inflate(R.layout.activity_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor, and id still holds the last id
    // tried, which is the missing one. For example, id is R.id.geoSnapItemVP if the pager is
    // absent while the three buttons are present.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.geoSnapItemVP;
      ViewPager2 geoSnapItemVP = ViewBindings.findChildViewById(rootView, id);
      if (geoSnapItemVP == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches only the root's descendants, and main is the
      // root itself.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mcvViewLoc;
      MaterialCardView mcvViewLoc = ViewBindings.findChildViewById(rootView, id);
      if (mcvViewLoc == null) {
        break missingId;
      }

      // The root cast cannot fail here, since the same cast already succeeded for main.
      return new ActivityMediaViewBinding((ConstraintLayout) rootView, btnBack, btnDelete, btnShare,
          geoSnapItemVP, itemTitle, main, mcvViewLoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
