/*
 * Binds the views of the fragment_live_streets_view layout to typed fields, so callers reach them
 * without repeated id lookups. The two inflate methods inflate the layout and pass its root to
 * bind, and callers can also call bind directly on a root they already hold. bind resolves twenty
 * child views by id in a fixed order, including a Google Maps MapView, Material components and an
 * AppCompat SearchView. It throws NullPointerException naming the first id it cannot find, so
 * every view field of a returned instance is non-null. The binding only holds references and makes
 * no calls on any view it binds.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.seltetia.streaming.live.R;

/**
 * Only bind creates instances, through the private constructor, so no instance can be built with
 * any of its twenty views missing.
 */
public final class FragmentLiveStreetsViewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding reads btn_allow as a MaterialButton, while the disclosure dialog binding reads
   * the same id as an AppCompatButton. Each cast applies only to the layout that binding inflates,
   * so the view at btn_allow in this layout must be a MaterialButton.
   */
  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout hiddenContainer;

  @NonNull
  public final ShapeableImageView imvMapTheme;

  @NonNull
  public final ShapeableImageView imvUserLiveLoc;

  /**
   * The binding makes no calls on this MapView, so any lifecycle forwarding it receives must come
   * from the code that owns this binding.
   */
  @NonNull
  public final MapView map;

  /**
   * A child container found by its own id, separate from rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final MaterialCardView mcvChild;

  @NonNull
  public final MaterialCardView mcvTurnOnLocation;

  @NonNull
  public final TextView noPlace;

  @NonNull
  public final LinearLayout playbackControls;

  @NonNull
  public final RecyclerView recyclerViewFlights;

  @NonNull
  public final ImageView searchIcon;

  /**
   * This is the AppCompat SearchView; a framework android.widget.SearchView at search_view would
   * fail the cast in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FrameLayout streetViewContainer;

  @NonNull
  public final TextView txvLoadingMoreStreetViews;

  @NonNull
  public final AppCompatTextView txvLocationPermissionNeeded;

  private FragmentLiveStreetsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllow, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPlayPause, @NonNull ImageButton btnPrevious,
      @NonNull ImageView close, @NonNull FrameLayout hiddenContainer,
      @NonNull ShapeableImageView imvMapTheme, @NonNull ShapeableImageView imvUserLiveLoc,
      @NonNull MapView map, @NonNull ConstraintLayout mapContainer,
      @NonNull MaterialCardView mcvChild, @NonNull MaterialCardView mcvTurnOnLocation,
      @NonNull TextView noPlace, @NonNull LinearLayout playbackControls,
      @NonNull RecyclerView recyclerViewFlights, @NonNull ImageView searchIcon,
      @NonNull SearchView searchView, @NonNull FrameLayout streetViewContainer,
      @NonNull TextView txvLoadingMoreStreetViews,
      @NonNull AppCompatTextView txvLocationPermissionNeeded) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.close = close;
    this.hiddenContainer = hiddenContainer;
    this.imvMapTheme = imvMapTheme;
    this.imvUserLiveLoc = imvUserLiveLoc;
    this.map = map;
    this.mapContainer = mapContainer;
    this.mcvChild = mcvChild;
    this.mcvTurnOnLocation = mcvTurnOnLocation;
    this.noPlace = noPlace;
    this.playbackControls = playbackControls;
    this.recyclerViewFlights = recyclerViewFlights;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.streetViewContainer = streetViewContainer;
    this.txvLoadingMoreStreetViews = txvLoadingMoreStreetViews;
    this.txvLocationPermissionNeeded = txvLocationPermissionNeeded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreetsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreetsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false builds layout params from it while still returning the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_live_streets_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreetsViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // Lookups run in the order written, and the first null ends the block. For example, with both
    // map and search_view absent, the exit happens at map, and the message names only map.
    missingId: {
      id = R.id.btn_allow;
      // findChildViewById casts to the declared type, so a view at this id of another class throws
      // ClassCastException here instead of the missing-id error.
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hiddenContainer;
      FrameLayout hiddenContainer = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContainer == null) {
        break missingId;
      }

      id = R.id.imvMapTheme;
      ShapeableImageView imvMapTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvMapTheme == null) {
        break missingId;
      }

      id = R.id.imvUserLiveLoc;
      ShapeableImageView imvUserLiveLoc = ViewBindings.findChildViewById(rootView, id);
      if (imvUserLiveLoc == null) {
        break missingId;
      }

      id = R.id.map;
      // A missing map view ends the binding like any other id; there is no fallback for layouts
      // without a map.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      ConstraintLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mcvChild;
      MaterialCardView mcvChild = ViewBindings.findChildViewById(rootView, id);
      if (mcvChild == null) {
        break missingId;
      }

      id = R.id.mcvTurnOnLocation;
      MaterialCardView mcvTurnOnLocation = ViewBindings.findChildViewById(rootView, id);
      if (mcvTurnOnLocation == null) {
        break missingId;
      }

      id = R.id.noPlace;
      TextView noPlace = ViewBindings.findChildViewById(rootView, id);
      if (noPlace == null) {
        break missingId;
      }

      id = R.id.playbackControls;
      LinearLayout playbackControls = ViewBindings.findChildViewById(rootView, id);
      if (playbackControls == null) {
        break missingId;
      }

      id = R.id.recyclerViewFlights;
      RecyclerView recyclerViewFlights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFlights == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.streetViewContainer;
      FrameLayout streetViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetViewContainer == null) {
        break missingId;
      }

      id = R.id.txvLoadingMoreStreetViews;
      TextView txvLoadingMoreStreetViews = ViewBindings.findChildViewById(rootView, id);
      if (txvLoadingMoreStreetViews == null) {
        break missingId;
      }

      id = R.id.txv_location_permission_needed;
      AppCompatTextView txvLocationPermissionNeeded = ViewBindings.findChildViewById(rootView, id);
      if (txvLocationPermissionNeeded == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLiveStreetsViewBinding((ConstraintLayout) rootView, btnAllow, btnNext,
          btnPlayPause, btnPrevious, close, hiddenContainer, imvMapTheme, imvUserLiveLoc, map,
          mapContainer, mcvChild, mcvTurnOnLocation, noPlace, playbackControls, recyclerViewFlights,
          searchIcon, searchView, streetViewContainer, txvLoadingMoreStreetViews,
          txvLocationPermissionNeeded);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
