/*
 * Inflates the fragment_tab layout, or wraps an existing view, and resolves seven child views: a
 * LinearLayout, a FrameLayout and five TextViews, held with the ConstraintLayout root. bind looks
 * them up in the order their fields are declared and stops at the first missing one. Only one
 * missing id is reported even when several views are absent. Because the constructor is private,
 * the inflate overloads and bind are the only ways to build an instance.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final FrameLayout subFragmentContainer;

  @NonNull
  public final TextView tabCountry;

  @NonNull
  public final TextView tabFav;

  @NonNull
  public final TextView tabLiveCam;

  @NonNull
  public final TextView tabMap;

  @NonNull
  public final TextView tabPlaces;

  private FragmentTabBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTabs,
      @NonNull FrameLayout subFragmentContainer, @NonNull TextView tabCountry,
      @NonNull TextView tabFav, @NonNull TextView tabLiveCam, @NonNull TextView tabMap,
      @NonNull TextView tabPlaces) {
    this.rootView = rootView;
    this.llTabs = llTabs;
    this.subFragmentContainer = subFragmentContainer;
    this.tabCountry = tabCountry;
    this.tabFav = tabFav;
    this.tabLiveCam = tabLiveCam;
    this.tabMap = tabMap;
    this.tabPlaces = tabPlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; attaching to
    // parent, if asked, happens separately below.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below, with its id kept in id.
    int id;
    // Each failed lookup leaves id pointing at that view's id, and the error message after the
    // block is built from it.
    missingId: {
      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.sub_fragment_container;
      FrameLayout subFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_country;
      TextView tabCountry = ViewBindings.findChildViewById(rootView, id);
      if (tabCountry == null) {
        break missingId;
      }

      id = R.id.tab_fav;
      TextView tabFav = ViewBindings.findChildViewById(rootView, id);
      if (tabFav == null) {
        break missingId;
      }

      id = R.id.tab_live_cam;
      TextView tabLiveCam = ViewBindings.findChildViewById(rootView, id);
      if (tabLiveCam == null) {
        break missingId;
      }

      id = R.id.tab_map;
      TextView tabMap = ViewBindings.findChildViewById(rootView, id);
      if (tabMap == null) {
        break missingId;
      }

      id = R.id.tab_places;
      TextView tabPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tabPlaces == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout.
      return new FragmentTabBinding((ConstraintLayout) rootView, llTabs, subFragmentContainer,
          tabCountry, tabFav, tabLiveCam, tabMap, tabPlaces);
    }
    // For example, if tab_map is absent, the message ends with the name of R.id.tab_map, and
    // tab_places is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
