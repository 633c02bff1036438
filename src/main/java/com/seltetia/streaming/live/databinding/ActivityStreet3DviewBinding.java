/*
 * Wraps the inflated activity_street3_dview layout: a ConstraintLayout root, also exposed as main,
 * a ProgressBar, a StreetViewPanoramaView and a TextView. inflate inflates without attaching, adds
 * to the parent only when asked, then calls bind. bind finds the three children or throws
 * NullPointerException naming the first id not found.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.StreetViewPanoramaView;
import com.seltetia.streaming.live.R;

public final class ActivityStreet3DviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds only the reference. Forwarding lifecycle calls to StreetViewPanoramaView is left to the
   * code that uses this binding.
   */
  @NonNull
  public final StreetViewPanoramaView streetView;

  @NonNull
  public final TextView streetViewUnavailable;

  private ActivityStreet3DviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull StreetViewPanoramaView streetView, @NonNull TextView streetViewUnavailable) {
    this.rootView = rootView;
    this.main = main;
    this.progressBar = progressBar;
    this.streetView = streetView;
    this.streetViewUnavailable = streetViewUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreet3DviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreet3DviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_street3_dview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreet3DviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException first. id is still unassigned here, but a cast never breaks to
      // missingId.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.streetView;
      StreetViewPanoramaView streetView = ViewBindings.findChildViewById(rootView, id);
      if (streetView == null) {
        break missingId;
      }

      id = R.id.streetViewUnavailable;
      TextView streetViewUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (streetViewUnavailable == null) {
        break missingId;
      }

      return new ActivityStreet3DviewBinding((ConstraintLayout) rootView, main, progressBar,
          streetView, streetViewUnavailable);
    }
    // id always holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
