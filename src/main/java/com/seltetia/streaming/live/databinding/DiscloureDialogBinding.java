/*
 * Binds the views of the discloure_dialog layout to typed fields, so callers reach them without
 * repeated id lookups. Both inflate methods inflate the layout and pass its root to bind, and
 * callers can also call bind directly on a root they already hold. bind resolves ten child views
 * by id in a fixed order and throws NullPointerException naming the first id it cannot find. A
 * returned instance therefore has every view field non-null, and it holds no state beyond these
 * final references.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
 * Instances come only from bind, through the private constructor, so there is no way to build one
 * with a view left unset.
 */
public final class DiscloureDialogBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed through getRoot with its
   * ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnDeny;

  @NonNull
  public final AppCompatImageView imvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView labelForMore;

  @NonNull
  public final NestedScrollView nslPrivacy;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView txvConsentDesc;

  @NonNull
  public final AppCompatTextView txvConsentReq;

  @NonNull
  public final AppCompatTextView txvLocationAccess;

  @NonNull
  public final AppCompatTextView txvPrivacyPolicy;

  private DiscloureDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAllow,
      @NonNull AppCompatButton btnDeny, @NonNull AppCompatImageView imvPrivacyPolicy,
      @NonNull AppCompatTextView labelForMore, @NonNull NestedScrollView nslPrivacy,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView txvConsentDesc,
      @NonNull AppCompatTextView txvConsentReq, @NonNull AppCompatTextView txvLocationAccess,
      @NonNull AppCompatTextView txvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDeny = btnDeny;
    this.imvPrivacyPolicy = imvPrivacyPolicy;
    this.labelForMore = labelForMore;
    this.nslPrivacy = nslPrivacy;
    this.relativeLayout = relativeLayout;
    this.txvConsentDesc = txvConsentDesc;
    this.txvConsentReq = txvConsentReq;
    this.txvLocationAccess = txvLocationAccess;
    this.txvPrivacyPolicy = txvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscloureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscloureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the layout's own root, not the parent. Attaching, if asked, is done
    // separately by addView.
    View root = inflater.inflate(R.layout.discloure_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscloureDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // The label and the later String local share the name missingId, which Java allows because
    // labels and variables live apart. The lookup order decides which id is reported: with both
    // btn_deny and txv_consent_desc absent, the block exits at btn_deny, and the message names
    // only that one.
    missingId: {
      id = R.id.btn_allow;
      // findChildViewById returns the view cast to the declared type, so a view at this id that is
      // not an AppCompatButton fails with ClassCastException here, not with the missing-id error.
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      AppCompatButton btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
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

      id = R.id.nsl_privacy;
      NestedScrollView nslPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (nslPrivacy == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type ends in
      // ClassCastException.
      return new DiscloureDialogBinding((ConstraintLayout) rootView, btnAllow, btnDeny,
          imvPrivacyPolicy, labelForMore, nslPrivacy, relativeLayout, txvConsentDesc, txvConsentReq,
          txvLocationAccess, txvPrivacyPolicy);
    }
    // Reached only through a break, so id still holds the one lookup that came back null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
