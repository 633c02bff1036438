/*
 * Binds the activity_settings layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up each required child by id, in a fixed
 * order, and hands the results to the private constructor. The constructor runs only after every
 * lookup has succeeded, so each public field is set once and is non-null for the life of the
 * binding. Callers inflate or bind once, then use getRoot as the screen's view and the fields to
 * reach single views, with no further lookups.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.seltetia.streaming.live.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. getRoot can return ConstraintLayout because
   * bind casts the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerBottom;

  @NonNull
  public final FrameLayout adaptiveBannerContainer;

  @NonNull
  public final MaterialCardView appLangCard;

  @NonNull
  public final TextView appLangTxt;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final MaterialCardView commCard;

  @NonNull
  public final TextView commTxt;

  @NonNull
  public final FrameLayout exit;

  @NonNull
  public final TextView head;

  @NonNull
  public final AppCompatImageView imvVibrate;

  @NonNull
  public final TextView langNameTxt;

  @NonNull
  public final TextView loadingAdText;

  /**
   * Same object as rootView. bind casts the root into this field instead of looking it up as a
   * child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout manageSubscription;

  @NonNull
  public final MaterialCardView mcvPermission;

  @NonNull
  public final FrameLayout moreApps;

  @NonNull
  public final FrameLayout privacyPolicy;

  @NonNull
  public final FrameLayout rateUs;

  @NonNull
  public final FrameLayout shareApp;

  @NonNull
  public final Switch switchVibrate;

  @NonNull
  public final TextView txvPermission;

  @NonNull
  public final AppCompatTextView txvVibrate;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only when all lookups
   * returned non-null, which is what the NonNull annotations on the fields rely on.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerBottom, @NonNull FrameLayout adaptiveBannerContainer,
      @NonNull MaterialCardView appLangCard, @NonNull TextView appLangTxt,
      @NonNull ImageView bntBack, @NonNull ConstraintLayout clPermission,
      @NonNull MaterialCardView commCard, @NonNull TextView commTxt, @NonNull FrameLayout exit,
      @NonNull TextView head, @NonNull AppCompatImageView imvVibrate, @NonNull TextView langNameTxt,
      @NonNull TextView loadingAdText, @NonNull ConstraintLayout main,
      @NonNull FrameLayout manageSubscription, @NonNull MaterialCardView mcvPermission,
      @NonNull FrameLayout moreApps, @NonNull FrameLayout privacyPolicy,
      @NonNull FrameLayout rateUs, @NonNull FrameLayout shareApp, @NonNull Switch switchVibrate,
      @NonNull TextView txvPermission, @NonNull AppCompatTextView txvVibrate) {
    this.rootView = rootView;
    this.adContainerBottom = adContainerBottom;
    this.adaptiveBannerContainer = adaptiveBannerContainer;
    this.appLangCard = appLangCard;
    this.appLangTxt = appLangTxt;
    this.bntBack = bntBack;
    this.clPermission = clPermission;
    this.commCard = commCard;
    this.commTxt = commTxt;
    this.exit = exit;
    this.head = head;
    this.imvVibrate = imvVibrate;
    this.langNameTxt = langNameTxt;
    this.loadingAdText = loadingAdText;
    this.main = main;
    this.manageSubscription = manageSubscription;
    this.mcvPermission = mcvPermission;
    this.moreApps = moreApps;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.shareApp = shareApp;
    this.switchVibrate = switchVibrate;
    this.txvPermission = txvPermission;
    this.txvVibrate = txvVibrate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root that match
    // the parent's type. attachToRoot stays false and any attaching happens below, so bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if
      // ad_container_bottom is found but adaptive_banner_container is absent, id still holds
      // R.id.adaptive_banner_container at the break. The message then names that view, and no
      // later view is checked.
      id = R.id.ad_container_bottom;
      // A null result means no view under rootView has this id. A view with the id but of another
      // type fails at this assignment with a ClassCastException, because the lookup's generic
      // result is cast to the declared type.
      FrameLayout adContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adContainerBottom == null) {
        break missingId;
      }

      id = R.id.adaptive_banner_container;
      FrameLayout adaptiveBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerContainer == null) {
        break missingId;
      }

      id = R.id.appLangCard;
      MaterialCardView appLangCard = ViewBindings.findChildViewById(rootView, id);
      if (appLangCard == null) {
        break missingId;
      }

      id = R.id.appLangTxt;
      TextView appLangTxt = ViewBindings.findChildViewById(rootView, id);
      if (appLangTxt == null) {
        break missingId;
      }

      id = R.id.bntBack;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.clPermission;
      ConstraintLayout clPermission = ViewBindings.findChildViewById(rootView, id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.commCard;
      MaterialCardView commCard = ViewBindings.findChildViewById(rootView, id);
      if (commCard == null) {
        break missingId;
      }

      id = R.id.commTxt;
      TextView commTxt = ViewBindings.findChildViewById(rootView, id);
      if (commTxt == null) {
        break missingId;
      }

      id = R.id.exit;
      FrameLayout exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.imv_vibrate;
      AppCompatImageView imvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imvVibrate == null) {
        break missingId;
      }

      id = R.id.langNameTxt;
      TextView langNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (langNameTxt == null) {
        break missingId;
      }

      id = R.id.loadingAdText;
      TextView loadingAdText = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdText == null) {
        break missingId;
      }

      // The root is cast only after thirteen lookups. If any of those misses, the
      // NullPointerException is thrown first, and a wrongly typed root is not detected until the
      // layout has all thirteen views.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.manageSubscription;
      FrameLayout manageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscription == null) {
        break missingId;
      }

      id = R.id.mcvPermission;
      MaterialCardView mcvPermission = ViewBindings.findChildViewById(rootView, id);
      if (mcvPermission == null) {
        break missingId;
      }

      id = R.id.moreApps;
      FrameLayout moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      FrameLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rateUs;
      FrameLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.shareApp;
      FrameLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.switch_vibrate;
      Switch switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.txvPermission;
      TextView txvPermission = ViewBindings.findChildViewById(rootView, id);
      if (txvPermission == null) {
        break missingId;
      }

      id = R.id.txv_vibrate;
      AppCompatTextView txvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (txvVibrate == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. rootView is cast again for the root
      // parameter, so the root field and main hold one object.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, adContainerBottom,
          adaptiveBannerContainer, appLangCard, appLangTxt, bntBack, clPermission, commCard,
          commTxt, exit, head, imvVibrate, langNameTxt, loadingAdText, main, manageSubscription,
          mcvPermission, moreApps, privacyPolicy, rateUs, shareApp, switchVibrate, txvPermission,
          txvVibrate);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, not a resource exception, so callers guarding
    // bind must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
