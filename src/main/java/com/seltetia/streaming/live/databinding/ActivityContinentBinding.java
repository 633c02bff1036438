/*
 * Holds typed references to the views of the continent screen layout: the continent list, the
 * search bar with its search, mic and cancel icons, the app bar, and two ad containers with a
 * loading-ad label. Callers inflate the layout through one of the inflate overloads or bind an
 * existing root, and both paths go through bind. bind resolves the twelve child views by ID and
 * throws, naming the first one that is missing. The root is cast to ConstraintLayout and also
 * serves as the main field.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.seltetia.streaming.live.R;

/**
 * Instances exist only after bind has found every required child. All fields are final and are set
 * only by the private constructor.
 */
public final class ActivityContinentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerBottom;

  @NonNull
  public final FrameLayout adaptiveBannerContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView continents;

  @NonNull
  public final TextView loadingAdText;

  /**
   * The same object as rootView, exposed under the layout's own ID instead of being looked up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final ConstraintLayout topLayout;

  private ActivityContinentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerBottom, @NonNull FrameLayout adaptiveBannerContainer,
      @NonNull AppBarLayout appbar, @NonNull ImageView cancel, @NonNull RecyclerView continents,
      @NonNull TextView loadingAdText, @NonNull ConstraintLayout main, @NonNull ImageView menu,
      @NonNull ImageView mic, @NonNull ImageView search, @NonNull EditText searchBar,
      @NonNull ConstraintLayout searchView, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.adContainerBottom = adContainerBottom;
    this.adaptiveBannerContainer = adaptiveBannerContainer;
    this.appbar = appbar;
    this.cancel = cancel;
    this.continents = continents;
    this.loadingAdText = loadingAdText;
    this.main = main;
    this.menu = menu;
    this.mic = mic;
    this.search = search;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContinentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContinentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added manually when attachToParent is true,
    // in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_continent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContinentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break carries the failing ID. For example, if
    // ad_container_bottom and adaptive_banner_container are found but appbar is not, the exception
    // names appbar and the later views are never searched.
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

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.continents;
      RecyclerView continents = ViewBindings.findChildViewById(rootView, id);
      if (continents == null) {
        break missingId;
      }

      id = R.id.loadingAdText;
      TextView loadingAdText = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdText == null) {
        break missingId;
      }

      // main is the root itself and needs no lookup. The cast runs between lookups, so a root that
      // is not a ConstraintLayout throws ClassCastException before menu or any later view is
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups have returned non-null views. The root is
      // passed twice, once as rootView and once as main.
      return new ActivityContinentBinding((ConstraintLayout) rootView, adContainerBottom,
          adaptiveBannerContainer, appbar, cancel, continents, loadingAdText, main, menu, mic,
          search, searchBar, searchView, topLayout);
    }
    // Converts the numeric ID into its package:type/name form so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
