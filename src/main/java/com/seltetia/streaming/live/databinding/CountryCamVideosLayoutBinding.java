/*
 * Wraps an inflated country_cam_videos_layout tree in a typed holder so callers reach its flag
 * image, name text, inner RelativeLayout and map card without repeated lookups. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds each child by id in a fixed
 * order and throws on the first one absent. bind can also be called directly on a tree inflated
 * elsewhere.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class CountryCamVideosLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final CardView mapCardView;

  /**
   * Private, so instances come only from bind, and only after all four child views have been found
   * non-null.
   */
  private CountryCamVideosLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView countryFlag, @NonNull TextView countryName,
      @NonNull RelativeLayout layout2, @NonNull CardView mapCardView) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.layout_2 = layout2;
    this.mapCardView = mapCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout itself rather than View; the narrower type is allowed because a
    // Java override may return a subtype.
    return rootView;
  }

  @NonNull
  public static CountryCamVideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCamVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching is
    // done just below by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.country_cam_videos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCamVideosLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still names
    // the missing view and the remaining lookups are skipped.
    missingId: {
      id = R.id.country_flag;
      AppCompatImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.map_cardView;
      CardView mapCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapCardView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a tree with any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new CountryCamVideosLayoutBinding((LinearLayout) rootView, countryFlag, countryName,
          layout2, mapCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
