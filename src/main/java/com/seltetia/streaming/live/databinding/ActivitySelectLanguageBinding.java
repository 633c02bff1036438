/*
 * Binds the views of the language-selection layout to non-null fields. inflate inflates
 * R.layout.activity_select_language and hands the result to bind. bind finds each required child
 * by ID in order, stops at the first one that is missing, and throws a NullPointerException that
 * names it. The root ConstraintLayout is exposed twice: through getRoot() and as the field main.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.seltetia.streaming.live.R;

/**
 * All fields are final and assigned once in the private constructor, so the binding only holds
 * references to views that bind found.
 */
public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerBottom;

  @NonNull
  public final FrameLayout adaptiveBannerContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView languagesRV;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final TextView loadingAdText;

  /**
   * This field is the same object as rootView, because bind casts the root view and passes it for
   * both parameters.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView selectLang;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The constructor is private so every instance goes through bind's null checks first.
   */
  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerBottom, @NonNull FrameLayout adaptiveBannerContainer,
      @NonNull ImageView back, @NonNull RecyclerView languagesRV,
      @NonNull CircularProgressIndicator loading, @NonNull TextView loadingAdText,
      @NonNull ConstraintLayout main, @NonNull ImageView selectLang,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.adContainerBottom = adContainerBottom;
    this.adaptiveBannerContainer = adaptiveBannerContainer;
    this.back = back;
    this.languagesRV = languagesRV;
    this.loading = loading;
    this.loadingAdText = loadingAdText;
    this.main = main;
    this.selectLang = selectLang;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, and the caller is
    // responsible for attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards so that bind receives the inflated
    // root; inflating with attachToRoot true would return the parent instead. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup that failed once control breaks out of this block. For
    // example, if R.id.loading is missing, the first four lookups succeed, the break happens with
    // id equal to R.id.loading, and the exception names that resource.
    missingId: {
      id = R.id.ad_container_bottom;
      FrameLayout adContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adContainerBottom == null) {
        break missingId;
      }

      id = R.id.adaptive_banner_container;
      FrameLayout adaptiveBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.languagesRV;
      RecyclerView languagesRV = ViewBindings.findChildViewById(rootView, id);
      if (languagesRV == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingAdText;
      TextView loadingAdText = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdText == null) {
        break missingId;
      }

      // main comes from casting rootView, not from an ID lookup, so it cannot take the missing-ID
      // path. A root of another class throws ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.select_lang;
      ImageView selectLang = ViewBindings.findChildViewById(rootView, id);
      if (selectLang == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, adContainerBottom,
          adaptiveBannerContainer, back, languagesRV, loading, loadingAdText, main, selectLang,
          topLayout);
    }
    // getResourceName converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
