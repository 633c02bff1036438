/*
 * Inflates the fragment_g_p_s_map_camera layout, or wraps an existing view, then finds a
 * MaterialButton and a TextView by id and holds them with the ConstraintLayout root. Both inflate
 * overloads go through bind, the only caller of the private constructor, so an instance exists
 * only once both views are found. If either view is absent, bind throws and names the first
 * missing id.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.seltetia.streaming.live.R;

public final class FragmentGPSMapCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartCapturing;

  @NonNull
  public final TextView progress;

  private FragmentGPSMapCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartCapturing, @NonNull TextView progress) {
    this.rootView = rootView;
    this.btnStartCapturing = btnStartCapturing;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGPSMapCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGPSMapCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's root rather than parent, and
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_g_p_s_map_camera, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGPSMapCameraBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btnStartCapturing;
      MaterialButton btnStartCapturing = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCapturing == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentGPSMapCameraBinding((ConstraintLayout) rootView, btnStartCapturing,
          progress);
    }
    // If btnStartCapturing is absent, id still holds R.id.btnStartCapturing when the break runs,
    // so the message names that id and progress is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
