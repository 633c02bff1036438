/*
 * Binds the views of the loc_per_consent_dialog layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind, and bind can also be called on a tree that is already inflated. bind looks up fourteen
 * child views in a fixed order and builds the binding only when all are found; otherwise it
 * throws, so an instance never holds a null field. getRoot returns the top-level ConstraintLayout
 * under which every other field was found.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

/**
 * Each instance is tied to the one view tree it was built from; its fields are final and set once
 * in the constructor.
 */
public final class LocPerConsentDialogBinding implements ViewBinding {
  /**
   * The exact view handed to bind, exposed through getRoot; bind casts it, so it is always a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnDeny;

  @NonNull
  public final AppCompatImageView imvEdit;

  @NonNull
  public final AppCompatImageView imvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView labelForMore;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NestedScrollView nslPrivacy;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final AppCompatTextView txvAnytime;

  @NonNull
  public final AppCompatTextView txvConsentDesc;

  @NonNull
  public final AppCompatTextView txvConsentReq;

  @NonNull
  public final AppCompatTextView txvDisable;

  @NonNull
  public final AppCompatTextView txvLocationAccess;

  @NonNull
  public final AppCompatTextView txvPrivacyPolicy;

  /**
   * Private so that bind is the only way in, which means every argument has already passed its
   * null check.
   */
  private LocPerConsentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull AppCompatButton btnDeny,
      @NonNull AppCompatImageView imvEdit, @NonNull AppCompatImageView imvPrivacyPolicy,
      @NonNull AppCompatTextView labelForMore, @NonNull LinearLayout llMain,
      @NonNull NestedScrollView nslPrivacy, @NonNull ConstraintLayout relativeLayout,
      @NonNull AppCompatTextView txvAnytime, @NonNull AppCompatTextView txvConsentDesc,
      @NonNull AppCompatTextView txvConsentReq, @NonNull AppCompatTextView txvDisable,
      @NonNull AppCompatTextView txvLocationAccess, @NonNull AppCompatTextView txvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDeny = btnDeny;
    this.imvEdit = imvEdit;
    this.imvPrivacyPolicy = imvPrivacyPolicy;
    this.labelForMore = labelForMore;
    this.llMain = llMain;
    this.nslPrivacy = nslPrivacy;
    this.relativeLayout = relativeLayout;
    this.txvAnytime = txvAnytime;
    this.txvConsentDesc = txvConsentDesc;
    this.txvConsentReq = txvConsentReq;
    this.txvDisable = txvDisable;
    this.txvLocationAccess = txvLocationAccess;
    this.txvPrivacyPolicy = txvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocPerConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocPerConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate with attach set returns the
    // parent, not the inflated root, and bind needs the root; parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.loc_per_consent_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocPerConsentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labeled block gives a single exit for failure: any break skips the constructor and falls
    // to the throw below, with id still holding the failed lookup.
    missingId: {
      id = R.id.btn_allow;
      // Returns null only when no view under rootView carries this id; a view that has the id but
      // another class fails with ClassCastException at this assignment, not with the missing-view
      // message.
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      AppCompatButton btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.imvEdit;
      AppCompatImageView imvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvEdit == null) {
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

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.nsl_privacy;
      NestedScrollView nslPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (nslPrivacy == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txv_anytime;
      AppCompatTextView txvAnytime = ViewBindings.findChildViewById(rootView, id);
      if (txvAnytime == null) {
        break missingId;
      }

      id = R.id.txv_consent_desc;
      AppCompatTextView txvConsentDesc = ViewBindings.findChildViewById(rootView, id);
      if (txvConsentDesc == null) {
        break missingId;
      }

      id = R.id.txv_consent_req;
      AppCompatTextView txvConsentReq = ViewBindings.findChildViewById(rootView, id);
      if (txvConsentReq == null) {
        break missingId;
      }

      id = R.id.txv_disable;
      AppCompatTextView txvDisable = ViewBindings.findChildViewById(rootView, id);
      if (txvDisable == null) {
        break missingId;
      }

      id = R.id.txv_location_access;
      AppCompatTextView txvLocationAccess = ViewBindings.findChildViewById(rootView, id);
      if (txvLocationAccess == null) {
        break missingId;
      }

      id = R.id.txv_privacy_policy;
      AppCompatTextView txvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txvPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LocPerConsentDialogBinding((ConstraintLayout) rootView, btnAllow, btnDeny,
          imvEdit, imvPrivacyPolicy, labelForMore, llMain, nslPrivacy, relativeLayout, txvAnytime,
          txvConsentDesc, txvConsentReq, txvDisable, txvLocationAccess, txvPrivacyPolicy);
    }
    // Converts the numeric id to its full name so the message is readable, e.g.
    // "com.seltetia.streaming.live:id/btn_deny".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named: if both btn_allow and txv_disable were missing, the
    // message names btn_allow, because the txv_disable lookup never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
