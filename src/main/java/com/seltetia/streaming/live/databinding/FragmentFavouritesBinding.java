/*
 * Inflates the fragment_favourites layout, or wraps a view that is already inflated, then finds
 * five child views by id and keeps them with the root in final fields, so callers reach them
 * without looking them up again. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor. An instance therefore exists only when every view was found.
 * Otherwise bind throws an exception that names the first missing id.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.seltetia.streaming.live.R;

public final class FragmentFavouritesBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, whose return type narrows ViewBinding's
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adUnifiedLayout;

  @NonNull
  public final RecyclerView favorites;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final RelativeLayout topAdContainer;

  private FragmentFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adUnifiedLayout, @NonNull RecyclerView favorites,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull TextView noContent,
      @NonNull RelativeLayout topAdContainer) {
    this.rootView = rootView;
    this.adUnifiedLayout = adUnifiedLayout;
    this.favorites = favorites;
    this.nativeAdContainer = nativeAdContainer;
    this.noContent = noContent;
    this.topAdContainer = topAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root get no parent to build layout params
    // from, and the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while
    // parent still supplies layout params; the root is then added by hand, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      id = R.id.ad_unified_layout;
      LinearLayout adUnifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (adUnifiedLayout == null) {
        break missingId;
      }

      id = R.id.favorites;
      RecyclerView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.no_content;
      TextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.top_ad_container;
      RelativeLayout topAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentFavouritesBinding((ConstraintLayout) rootView, adUnifiedLayout, favorites,
          nativeAdContainer, noContent, topAdContainer);
    }
    // The numeric id becomes its package:type/name form, for example
    // com.seltetia.streaming.live:id/no_content when the no_content lookup was the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
