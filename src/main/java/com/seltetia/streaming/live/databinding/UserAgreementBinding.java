/*
 * Binds the user agreement screen layout, giving typed access to its text, logo, panels and ad
 * containers. bind resolves the required children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The single optional child is looked up
 * without that check and kept as nullable. Both inflate overloads end in bind, so every way of
 * building the binding applies these rules.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.seltetia.streaming.live.R;

public final class UserAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adUnifiedLayout;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView logoAgreement;

  /**
   * A container type from the com.facebook.ads library; it is required, so the layout must include
   * it.
   */
  @NonNull
  public final NativeAdLayout nativeAdContainer;

  /**
   * The only nullable field: callers must check it, because a layout without native_ad_layout
   * still binds.
   */
  @Nullable
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView titleAgreement;

  private UserAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adUnifiedLayout, @NonNull TextView agree,
      @NonNull ImageView logoAgreement, @NonNull NativeAdLayout nativeAdContainer,
      @Nullable FrameLayout nativeAdLayout, @NonNull LinearLayout panel,
      @NonNull TextView privacyPolicy, @NonNull TextView titleAgreement) {
    this.rootView = rootView;
    this.adUnifiedLayout = adUnifiedLayout;
    this.agree = agree;
    this.logoAgreement = logoAgreement;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdLayout = nativeAdLayout;
    this.panel = panel;
    this.privacyPolicy = privacyPolicy;
    this.titleAgreement = titleAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached to it; addView attaches it
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAgreementBinding bind(@NonNull View rootView) {
    // id tracks the ID of the lookup in progress so the shared error path can name it.
    int id;
    missingId: {
      id = R.id.ad_unified_layout;
      LinearLayout adUnifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (adUnifiedLayout == null) {
        break missingId;
      }

      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.logo_agreement;
      ImageView logoAgreement = ViewBindings.findChildViewById(rootView, id);
      if (logoAgreement == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // Optional view; may be null
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, R.id.native_ad_layout);

      // id was not set for native_ad_layout above, so a failure from here on reports panel or a
      // later view, and a missing native_ad_layout never reaches the error path.
      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.title_agreement;
      TextView titleAgreement = ViewBindings.findChildViewById(rootView, id);
      if (titleAgreement == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; nativeAdLayout is passed through even when it is null.
      return new UserAgreementBinding((RelativeLayout) rootView, adUnifiedLayout, agree,
          logoAgreement, nativeAdContainer, nativeAdLayout, panel, privacyPolicy, titleAgreement);
    }
    // With privacy_policy missing, id equals R.id.privacy_policy, the message names it, and
    // title_agreement is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
