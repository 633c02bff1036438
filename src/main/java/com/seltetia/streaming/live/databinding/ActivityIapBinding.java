/*
 * Holds typed references to the views of the activity_iap layout: buttons, feature rows, the
 * weekly offer card and its price and trial texts. Callers get an instance through inflate, which
 * inflates the layout and hands the root to bind, or through bind on a root they already have.
 * bind resolves forty-one child views by id in a fixed order and throws on the first one it cannot
 * find. It then treats the root itself as main and passes everything positionally to the private
 * constructor. All fields are final and assigned once, so the binding never changes after
 * construction and needs no further setup calls.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class ActivityIapBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the public main field, since bind passes the cast
   * root into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Both this and btnRestore are typed AppCompatButton, so a layout that declares either as
   * another widget class would not bind.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextView btnManageSubscription;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final AppCompatButton btnRestore;

  @NonNull
  public final ConstraintLayout clAdFreeViewing;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFavLoc;

  @NonNull
  public final ConstraintLayout clGlobalCoverage;

  @NonNull
  public final ConstraintLayout clHDReplay;

  @NonNull
  public final ConstraintLayout clInstantAlerts;

  @NonNull
  public final ConstraintLayout clUnlimitedAccess;

  /**
   * Typed as the androidx CardView. The declared type here must match the widget in the layout, or
   * the assignment in bind fails.
   */
  @NonNull
  public final CardView cvWeekly;

  @NonNull
  public final ImageView imvAdFreeViewing;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvFavLoc;

  @NonNull
  public final ImageView imvGlobalCoverage;

  @NonNull
  public final ImageView imvHDReplay;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final ImageView imvInstantAlerts;

  @NonNull
  public final ImageView imvUnlimitedAccess;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llAdFreeViewing;

  @NonNull
  public final LinearLayout llFavLoc;

  @NonNull
  public final LinearLayout llGlobalCoverage;

  @NonNull
  public final LinearLayout llHDReplay;

  @NonNull
  public final LinearLayout llInstantAlerts;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llUnlimitedAccess;

  /**
   * Bound from R.id.ll_weekly2 and typed ConstraintLayout, unlike the other ll fields, which are
   * LinearLayout. Callers therefore get ConstraintLayout methods on it.
   */
  @NonNull
  public final ConstraintLayout llWeekly2;

  /**
   * Bound from R.id.ll_weeklyHeader; the field name is the id with its underscore dropped and the
   * next letter capitalised.
   */
  @NonNull
  public final LinearLayout llWeeklyHeader;

  /**
   * Bound from R.id.ll_weekly_price, converted to camel case in the same way.
   */
  @NonNull
  public final LinearLayout llWeeklyPrice;

  /**
   * Not looked up by id: bind sets it to the root view, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Unlike main, this is a separate child found by R.id.mainLayout and goes through the same null
   * check as the other lookups.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvGet;

  /**
   * Bound from R.id.tv_subscription; tvWeeklyHeader2 below likewise comes from
   * R.id.tv_weeklyHeader2.
   */
  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvWeeklyHeader2;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final TextView txvNoPayment;

  @NonNull
  public final TextView txvRenew;

  @NonNull
  public final TextView txvThreeDaysTrial;

  /**
   * Private, so bind is the only way to create an instance. It takes forty-three parameters, and
   * many share a type (nine ImageView, nine TextView, eleven ConstraintLayout, ten LinearLayout).
   * Because of that, swapping two arguments of the same type in bind compiles without error yet
   * binds the wrong view to a field. Any new field needs a parameter here, an assignment below and
   * a matching argument in bind.
   */
  private ActivityIapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnContinue, @NonNull TextView btnManageSubscription,
      @NonNull TextView btnPrivacyPolicy, @NonNull AppCompatButton btnRestore,
      @NonNull ConstraintLayout clAdFreeViewing, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clFavLoc, @NonNull ConstraintLayout clGlobalCoverage,
      @NonNull ConstraintLayout clHDReplay, @NonNull ConstraintLayout clInstantAlerts,
      @NonNull ConstraintLayout clUnlimitedAccess, @NonNull CardView cvWeekly,
      @NonNull ImageView imvAdFreeViewing, @NonNull ImageView imvBack, @NonNull ImageView imvFavLoc,
      @NonNull ImageView imvGlobalCoverage, @NonNull ImageView imvHDReplay,
      @NonNull ImageView imvImage, @NonNull ImageView imvInstantAlerts,
      @NonNull ImageView imvUnlimitedAccess, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout llAdFreeViewing, @NonNull LinearLayout llFavLoc,
      @NonNull LinearLayout llGlobalCoverage, @NonNull LinearLayout llHDReplay,
      @NonNull LinearLayout llInstantAlerts, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llUnlimitedAccess, @NonNull ConstraintLayout llWeekly2,
      @NonNull LinearLayout llWeeklyHeader, @NonNull LinearLayout llWeeklyPrice,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout mainLayout,
      @NonNull ScrollView scrollview, @NonNull TextView tvGet, @NonNull TextView tvSubscription,
      @NonNull TextView tvWeeklyHeader2, @NonNull TextView tvWeeklyPrice,
      @NonNull TextView txvNoPayment, @NonNull TextView txvRenew,
      @NonNull TextView txvThreeDaysTrial) {
    // rootView and main receive the same reference; the remaining assignments copy each argument
    // into its like-named field.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnManageSubscription = btnManageSubscription;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRestore = btnRestore;
    this.clAdFreeViewing = clAdFreeViewing;
    this.clBottom = clBottom;
    this.clFavLoc = clFavLoc;
    this.clGlobalCoverage = clGlobalCoverage;
    this.clHDReplay = clHDReplay;
    this.clInstantAlerts = clInstantAlerts;
    this.clUnlimitedAccess = clUnlimitedAccess;
    this.cvWeekly = cvWeekly;
    this.imvAdFreeViewing = imvAdFreeViewing;
    this.imvBack = imvBack;
    this.imvFavLoc = imvFavLoc;
    this.imvGlobalCoverage = imvGlobalCoverage;
    this.imvHDReplay = imvHDReplay;
    this.imvImage = imvImage;
    this.imvInstantAlerts = imvInstantAlerts;
    this.imvUnlimitedAccess = imvUnlimitedAccess;
    this.layoutBottom = layoutBottom;
    this.llAdFreeViewing = llAdFreeViewing;
    this.llFavLoc = llFavLoc;
    this.llGlobalCoverage = llGlobalCoverage;
    this.llHDReplay = llHDReplay;
    this.llInstantAlerts = llInstantAlerts;
    this.llMain = llMain;
    this.llUnlimitedAccess = llUnlimitedAccess;
    this.llWeekly2 = llWeekly2;
    this.llWeeklyHeader = llWeeklyHeader;
    this.llWeeklyPrice = llWeeklyPrice;
    this.main = main;
    this.mainLayout = mainLayout;
    this.scrollview = scrollview;
    this.tvGet = tvGet;
    this.tvSubscription = tvSubscription;
    this.tvWeeklyHeader2 = tvWeeklyHeader2;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.txvNoPayment = txvNoPayment;
    this.txvRenew = txvRenew;
    this.txvThreeDaysTrial = txvThreeDaysTrial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // parent and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call, and any attaching is done by the addView
    // below. The parent still lets the inflater create matching layout params, and it must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The id is set before each lookup, so when a lookup returns null and breaks out, the code
    // after the block still knows which view was missing. For example, if txvRenew is absent, the
    // thirty-nine lookups before it succeed, id holds R.id.txvRenew, and txvThreeDaysTrial is
    // never checked.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // The lookup is generic and takes its type from the variable. A view that exists but has a
      // different class fails with ClassCastException at this assignment rather than reaching the
      // null check.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnManageSubscription;
      TextView btnManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnManageSubscription == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      AppCompatButton btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.clAdFreeViewing;
      ConstraintLayout clAdFreeViewing = ViewBindings.findChildViewById(rootView, id);
      if (clAdFreeViewing == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clFavLoc;
      ConstraintLayout clFavLoc = ViewBindings.findChildViewById(rootView, id);
      if (clFavLoc == null) {
        break missingId;
      }

      id = R.id.clGlobalCoverage;
      ConstraintLayout clGlobalCoverage = ViewBindings.findChildViewById(rootView, id);
      if (clGlobalCoverage == null) {
        break missingId;
      }

      id = R.id.clHDReplay;
      ConstraintLayout clHDReplay = ViewBindings.findChildViewById(rootView, id);
      if (clHDReplay == null) {
        break missingId;
      }

      id = R.id.clInstantAlerts;
      ConstraintLayout clInstantAlerts = ViewBindings.findChildViewById(rootView, id);
      if (clInstantAlerts == null) {
        break missingId;
      }

      id = R.id.clUnlimitedAccess;
      ConstraintLayout clUnlimitedAccess = ViewBindings.findChildViewById(rootView, id);
      if (clUnlimitedAccess == null) {
        break missingId;
      }

      id = R.id.cvWeekly;
      CardView cvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (cvWeekly == null) {
        break missingId;
      }

      id = R.id.imvAdFreeViewing;
      ImageView imvAdFreeViewing = ViewBindings.findChildViewById(rootView, id);
      if (imvAdFreeViewing == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvFavLoc;
      ImageView imvFavLoc = ViewBindings.findChildViewById(rootView, id);
      if (imvFavLoc == null) {
        break missingId;
      }

      id = R.id.imvGlobalCoverage;
      ImageView imvGlobalCoverage = ViewBindings.findChildViewById(rootView, id);
      if (imvGlobalCoverage == null) {
        break missingId;
      }

      id = R.id.imvHDReplay;
      ImageView imvHDReplay = ViewBindings.findChildViewById(rootView, id);
      if (imvHDReplay == null) {
        break missingId;
      }

      id = R.id.imvImage;
      ImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.imvInstantAlerts;
      ImageView imvInstantAlerts = ViewBindings.findChildViewById(rootView, id);
      if (imvInstantAlerts == null) {
        break missingId;
      }

      id = R.id.imvUnlimitedAccess;
      ImageView imvUnlimitedAccess = ViewBindings.findChildViewById(rootView, id);
      if (imvUnlimitedAccess == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.llAdFreeViewing;
      LinearLayout llAdFreeViewing = ViewBindings.findChildViewById(rootView, id);
      if (llAdFreeViewing == null) {
        break missingId;
      }

      id = R.id.llFavLoc;
      LinearLayout llFavLoc = ViewBindings.findChildViewById(rootView, id);
      if (llFavLoc == null) {
        break missingId;
      }

      id = R.id.llGlobalCoverage;
      LinearLayout llGlobalCoverage = ViewBindings.findChildViewById(rootView, id);
      if (llGlobalCoverage == null) {
        break missingId;
      }

      id = R.id.llHDReplay;
      LinearLayout llHDReplay = ViewBindings.findChildViewById(rootView, id);
      if (llHDReplay == null) {
        break missingId;
      }

      id = R.id.llInstantAlerts;
      LinearLayout llInstantAlerts = ViewBindings.findChildViewById(rootView, id);
      if (llInstantAlerts == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llUnlimitedAccess;
      LinearLayout llUnlimitedAccess = ViewBindings.findChildViewById(rootView, id);
      if (llUnlimitedAccess == null) {
        break missingId;
      }

      // The layout ids for the weekly offer use underscores (ll_weekly2, ll_weeklyHeader,
      // ll_weekly_price), while the fields use camel case. Renaming an id means changing it here
      // as well as in the layout.
      id = R.id.ll_weekly2;
      ConstraintLayout llWeekly2 = ViewBindings.findChildViewById(rootView, id);
      if (llWeekly2 == null) {
        break missingId;
      }

      id = R.id.ll_weeklyHeader;
      LinearLayout llWeeklyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklyHeader == null) {
        break missingId;
      }

      id = R.id.ll_weekly_price;
      LinearLayout llWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklyPrice == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it has no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // A lookup, not the root: mainLayout must be a distinct descendant with its own id for bind
      // to succeed.
      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_weeklyHeader2;
      TextView tvWeeklyHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyHeader2 == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPrice;
      TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.txvNoPayment;
      TextView txvNoPayment = ViewBindings.findChildViewById(rootView, id);
      if (txvNoPayment == null) {
        break missingId;
      }

      id = R.id.txvRenew;
      TextView txvRenew = ViewBindings.findChildViewById(rootView, id);
      if (txvRenew == null) {
        break missingId;
      }

      id = R.id.txvThreeDaysTrial;
      TextView txvThreeDaysTrial = ViewBindings.findChildViewById(rootView, id);
      if (txvThreeDaysTrial == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null, matching the
      // NonNull annotations. Arguments follow the constructor's parameter order exactly, with
      // rootView cast once more for the first parameter.
      return new ActivityIapBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          btnManageSubscription, btnPrivacyPolicy, btnRestore, clAdFreeViewing, clBottom, clFavLoc,
          clGlobalCoverage, clHDReplay, clInstantAlerts, clUnlimitedAccess, cvWeekly,
          imvAdFreeViewing, imvBack, imvFavLoc, imvGlobalCoverage, imvHDReplay, imvImage,
          imvInstantAlerts, imvUnlimitedAccess, layoutBottom, llAdFreeViewing, llFavLoc,
          llGlobalCoverage, llHDReplay, llInstantAlerts, llMain, llUnlimitedAccess, llWeekly2,
          llWeeklyHeader, llWeeklyPrice, main, mainLayout, scrollview, tvGet, tvSubscription,
          tvWeeklyHeader2, tvWeeklyPrice, txvNoPayment, txvRenew, txvThreeDaysTrial);
    }
    // Reached only by a break. getResourceName turns the numeric id into a name such as the
    // package followed by :id/txvRenew, and that name is added to the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
