/*
 * Binds the eight child views of the privacy_policy_dialog layout to typed final fields. inflate
 * builds the view tree and hands its root to bind, which checks each id in turn and constructs the
 * binding only if every view is present; the first absent one ends the checks and raises a
 * NullPointerException naming it. A caller therefore gets either a fully populated binding or an
 * exception, never a partial one.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatImageView imvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView labelForMore;

  @NonNull
  public final AppCompatTextView labelPrivacyPolicy;

  /**
   * Declared as a plain ScrollView, so the view under nsl_privacy must be a ScrollView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollView nslPrivacy;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final AppCompatTextView txvPrivacyPolicy;

  /**
   * A plain TextView, unlike the AppCompatTextView fields, so AppCompat-specific methods need a
   * cast.
   */
  @NonNull
  public final TextView txvPrivacyPolicy1;

  /**
   * Private; bind is its only caller, after every view has been checked.
   */
  private PrivacyPolicyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatImageView imvPrivacyPolicy,
      @NonNull AppCompatTextView labelForMore, @NonNull AppCompatTextView labelPrivacyPolicy,
      @NonNull ScrollView nslPrivacy, @NonNull LinearLayout relativeLayout,
      @NonNull AppCompatTextView txvPrivacyPolicy, @NonNull TextView txvPrivacyPolicy1) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imvPrivacyPolicy = imvPrivacyPolicy;
    this.labelForMore = labelForMore;
    this.labelPrivacyPolicy = labelPrivacyPolicy;
    this.nslPrivacy = nslPrivacy;
    this.relativeLayout = relativeLayout;
    this.txvPrivacyPolicy = txvPrivacyPolicy;
    this.txvPrivacyPolicy1 = txvPrivacyPolicy1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root rather than parent, which bind
    // requires; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block early, skipping the constructor call and reaching the throw with
    // id set to the failed lookup.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imv_privacy_policy;
      AppCompatImageView imvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.label_for_more;
      AppCompatTextView labelForMore = ViewBindings.findChildViewById(rootView, id);
      if (labelForMore == null) {
        break missingId;
      }

      id = R.id.label_privacy_policy;
      AppCompatTextView labelPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (labelPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.nsl_privacy;
      ScrollView nslPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (nslPrivacy == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txv_privacy_policy;
      AppCompatTextView txvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txv_privacy_policy_1;
      TextView txvPrivacyPolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (txvPrivacyPolicy1 == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PrivacyPolicyDialogBinding((ConstraintLayout) rootView, btnClose, imvPrivacyPolicy,
          labelForMore, labelPrivacyPolicy, nslPrivacy, relativeLayout, txvPrivacyPolicy,
          txvPrivacyPolicy1);
    }
    // getResourceName gives e.g. "com.seltetia.streaming.live:id/btn_close" for the first id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // If btn_close and txv_privacy_policy_1 were both absent, only btn_close is named, since the
    // later lookup never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
