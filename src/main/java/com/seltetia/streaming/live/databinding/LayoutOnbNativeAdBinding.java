/*
 * Binds the layout_onb_native_ad layout: a ConstraintLayout root holding two FrameLayouts, a
 * ShapeableImageView, a TextView and a nested section wrapped in a NativeAdFullScreenBinding. bind
 * resolves the children by id in order and binds the nested view as soon as it is found. It
 * returns an instance only when all five lookups succeed; otherwise it throws naming the first
 * missing id.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.seltetia.streaming.live.R;

public final class LayoutOnbNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomAdContainer;

  @NonNull
  public final ShapeableImageView imvCancelAd;

  @NonNull
  public final TextView loadingAdTxt;

  /**
   * Holds the nested section's binding, not the raw view found by id.
   */
  @NonNull
  public final NativeAdFullScreenBinding nativeBannerAd;

  @NonNull
  public final FrameLayout nativeBannerAdContainer;

  private LayoutOnbNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomAdContainer, @NonNull ShapeableImageView imvCancelAd,
      @NonNull TextView loadingAdTxt, @NonNull NativeAdFullScreenBinding nativeBannerAd,
      @NonNull FrameLayout nativeBannerAdContainer) {
    this.rootView = rootView;
    this.bottomAdContainer = bottomAdContainer;
    this.imvCancelAd = imvCancelAd;
    this.loadingAdTxt = loadingAdTxt;
    this.nativeBannerAd = nativeBannerAd;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnbNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnbNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means bind always gets the bare root. The parent, when given, only
    // supplies layout params, and a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_onb_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnbNativeAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if loadingAdTxt is missing, id holds its id
    // at the break and the message names it, while the nested bind and the last lookup never run.
    missingId: {
      id = R.id.bottomAdContainer;
      FrameLayout bottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdContainer == null) {
        break missingId;
      }

      id = R.id.imv_cancel_ad;
      ShapeableImageView imvCancelAd = ViewBindings.findChildViewById(rootView, id);
      if (imvCancelAd == null) {
        break missingId;
      }

      id = R.id.loadingAdTxt;
      TextView loadingAdTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdTxt == null) {
        break missingId;
      }

      id = R.id.nativeBannerAd;
      // Found as a plain View and handed to NativeAdFullScreenBinding.bind before the container
      // lookup, so anything that call throws propagates before nativeBannerAdContainer is checked.
      View nativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerAd == null) {
        break missingId;
      }
      NativeAdFullScreenBinding binding_nativeBannerAd = NativeAdFullScreenBinding.bind(nativeBannerAd);

      id = R.id.nativeBannerAdContainer;
      FrameLayout nativeBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerAdContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new LayoutOnbNativeAdBinding((ConstraintLayout) rootView, bottomAdContainer,
          imvCancelAd, loadingAdTxt, binding_nativeBannerAd, nativeBannerAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
