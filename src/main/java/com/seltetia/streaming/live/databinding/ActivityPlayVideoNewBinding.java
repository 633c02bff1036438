/*
 * Binds the views of the play-video layout to typed, non-null fields so callers can reach each
 * widget without repeated lookups. A binding is built by inflate, which inflates
 * R.layout.activity_play_video_new and passes the result to bind, or by calling bind directly on a
 * view tree that is already inflated. bind looks up every required child by ID in a fixed order
 * and casts the root to ConstraintLayout. The first ID that is not found stops the search and
 * becomes a NullPointerException naming that resource. After construction the binding only holds
 * references and keeps no other state.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.seltetia.streaming.live.R;

/**
 * Holds one reference per bound view. Every field is final and set once in the private
 * constructor, so a binding never changes after bind returns it.
 */
public final class ActivityPlayVideoNewBinding implements ViewBinding {
  /**
   * This is the same object as the public field root, because bind passes the cast root view for
   * both. getRoot exposes it through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adaptiveBannerContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final RelativeLayout bannerContainerBottom;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView imvFullScreen;

  @NonNull
  public final TextView lifetime;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout load;

  @NonNull
  public final MaterialCardView mcvLiveLocation;

  @NonNull
  public final MaterialCardView mcvLiveWeather;

  @NonNull
  public final MaterialCardView mcvPreviousVideos;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * This field is the layout's top-level element, not a child found by ID. bind fills it with the
   * same cast view it passes as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rsvRecommendedCameras;

  @NonNull
  public final TextView rxvRecCam;

  @NonNull
  public final TextView searching;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topButtons;

  @NonNull
  public final TextView txvVideoNotFound;

  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView year;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument for null before calling it.
   */
  private ActivityPlayVideoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adaptiveBannerContainer, @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView animationView2, @NonNull RelativeLayout bannerContainerBottom,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout clAppBar, @NonNull TextView day,
      @NonNull ImageView imvFullScreen, @NonNull TextView lifetime, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout load, @NonNull MaterialCardView mcvLiveLocation,
      @NonNull MaterialCardView mcvLiveWeather, @NonNull MaterialCardView mcvPreviousVideos,
      @NonNull TextView month, @NonNull TextView noContent, @NonNull NestedScrollView nsv,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rsvRecommendedCameras,
      @NonNull TextView rxvRecCam, @NonNull TextView searching, @NonNull TextView title,
      @NonNull LinearLayout topButtons, @NonNull TextView txvVideoNotFound, @NonNull WebView webview,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.adaptiveBannerContainer = adaptiveBannerContainer;
    this.animationView = animationView;
    this.animationView2 = animationView2;
    this.bannerContainerBottom = bannerContainerBottom;
    this.btnBack = btnBack;
    this.clAppBar = clAppBar;
    this.day = day;
    this.imvFullScreen = imvFullScreen;
    this.lifetime = lifetime;
    this.llMain = llMain;
    this.load = load;
    this.mcvLiveLocation = mcvLiveLocation;
    this.mcvLiveWeather = mcvLiveWeather;
    this.mcvPreviousVideos = mcvPreviousVideos;
    this.month = month;
    this.noContent = noContent;
    this.nsv = nsv;
    this.root = root;
    this.rsvRecommendedCameras = rsvRecommendedCameras;
    this.rxvRecCam = rxvRecCam;
    this.searching = searching;
    this.title = title;
    this.topButtons = topButtons;
    this.txvVideoNotFound = txvVideoNotFound;
    this.webview = webview;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent. The root's layout_* attributes therefore have no
    // container to resolve against, and the caller must attach the root itself, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added to the parent by hand
    // afterwards. Inflating with true would return the parent rather than the inflated root, and
    // bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_play_video_new, parent, false);
    // A caller that passes attachToParent true must also supply a non-null parent, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoNewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block. After a break it still holds the ID of the lookup
    // that failed, and the error message below uses that value.
    int id;
    // Each lookup assigns id first and breaks out of this block if the result is null, so reaching
    // the return means every lookup succeeded. For example, if R.id.day is absent, the first six
    // lookups pass, id is set to R.id.day, findChildViewById returns null, and control jumps to
    // the exception with id still equal to R.id.day.
    missingId: {
      id = R.id.adaptive_banner_container;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type on assignment. A view that has the right ID but a different class
      // therefore throws ClassCastException here instead of taking the missing-ID path.
      FrameLayout adaptiveBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerContainer == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animationView2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.banner_container_bottom;
      RelativeLayout bannerContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerBottom == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clAppBar;
      ConstraintLayout clAppBar = ViewBindings.findChildViewById(rootView, id);
      if (clAppBar == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.imvFullScreen;
      ImageView imvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imvFullScreen == null) {
        break missingId;
      }

      id = R.id.lifetime;
      TextView lifetime = ViewBindings.findChildViewById(rootView, id);
      if (lifetime == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.load;
      RelativeLayout load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.mcvLiveLocation;
      MaterialCardView mcvLiveLocation = ViewBindings.findChildViewById(rootView, id);
      if (mcvLiveLocation == null) {
        break missingId;
      }

      id = R.id.mcvLiveWeather;
      MaterialCardView mcvLiveWeather = ViewBindings.findChildViewById(rootView, id);
      if (mcvLiveWeather == null) {
        break missingId;
      }

      id = R.id.mcvPreviousVideos;
      MaterialCardView mcvPreviousVideos = ViewBindings.findChildViewById(rootView, id);
      if (mcvPreviousVideos == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.no_content;
      TextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // The root is not looked up by ID; the view passed in is cast directly. A root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-ID exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rsvRecommendedCameras;
      RecyclerView rsvRecommendedCameras = ViewBindings.findChildViewById(rootView, id);
      if (rsvRecommendedCameras == null) {
        break missingId;
      }

      id = R.id.rxvRecCam;
      TextView rxvRecCam = ViewBindings.findChildViewById(rootView, id);
      if (rxvRecCam == null) {
        break missingId;
      }

      id = R.id.searching;
      TextView searching = ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_buttons;
      LinearLayout topButtons = ViewBindings.findChildViewById(rootView, id);
      if (topButtons == null) {
        break missingId;
      }

      id = R.id.txvVideoNotFound;
      TextView txvVideoNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txvVideoNotFound == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This is the last lookup. The order of the lookups only decides which ID is reported when
      // several views are absent: the first one checked is named.
      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several parameters
      // share a type, so a swap would still compile but would bind the wrong views.
      return new ActivityPlayVideoNewBinding((ConstraintLayout) rootView, adaptiveBannerContainer,
          animationView, animationView2, bannerContainerBottom, btnBack, clAppBar, day,
          imvFullScreen, lifetime, llMain, load, mcvLiveLocation, mcvLiveWeather, mcvPreviousVideos,
          month, noContent, nsv, root, rsvRecommendedCameras, rxvRecCam, searching, title,
          topButtons, txvVideoNotFound, webview, year);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception means the layout and the binding no longer list the same views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
