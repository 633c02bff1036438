/*
 * Inflates the geo_snap_deletion_dialog layout, or wraps an existing view, then finds four
 * TextViews and two ImageViews by id and holds them with the ConstraintLayout root. bind checks
 * the views in declaration order and throws on the first one absent, naming its id. Both inflate
 * overloads end in bind, and the private constructor is reached only from there, so each instance
 * holds all six views.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class GeoSnapDeletionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel and btnDelete are TextViews and btnClose is an ImageView, so handlers attached
   * through these fields work with those view types.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView illustrationDelete;

  @NonNull
  public final TextView topHead;

  @NonNull
  public final TextView tvDesc;

  private GeoSnapDeletionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull TextView btnDelete,
      @NonNull ImageView illustrationDelete, @NonNull TextView topHead, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.illustrationDelete = illustrationDelete;
    this.topHead = topHead;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoSnapDeletionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere, and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoSnapDeletionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach argument makes the inflater return the layout root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.geo_snap_deletion_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoSnapDeletionDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below, with its id kept in id.
    int id;
    // A failed lookup breaks out with id still set to that view's id, and the code after the block
    // turns it into the error message.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.illustrationDelete;
      ImageView illustrationDelete = ViewBindings.findChildViewById(rootView, id);
      if (illustrationDelete == null) {
        break missingId;
      }

      id = R.id.topHead;
      TextView topHead = ViewBindings.findChildViewById(rootView, id);
      if (topHead == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The view given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GeoSnapDeletionDialogBinding((ConstraintLayout) rootView, btnCancel, btnClose,
          btnDelete, illustrationDelete, topHead, tvDesc);
    }
    // For example, if both topHead and tvDesc are absent, only topHead is named, because the block
    // stops at that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
