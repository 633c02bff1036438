/*
 * Wraps the options dialog item layout: three LinearLayout rows, each paired with a TextView
 * label, under a ConstraintLayout root. Callers get it through either inflate overload, and both
 * end in bind. bind resolves all six children in declaration order and throws with the resource
 * name of the first missing id.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class ItemOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llRename;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView txvDelete;

  @NonNull
  public final TextView txvRename;

  @NonNull
  public final TextView txvShare;

  private ItemOptionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llRename, @NonNull LinearLayout llShare,
      @NonNull TextView txvDelete, @NonNull TextView txvRename, @NonNull TextView txvShare) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llRename = llRename;
    this.llShare = llShare;
    this.txvDelete = txvDelete;
    this.txvRename = txvRename;
    this.txvShare = txvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root's layout_ attributes unresolved, which matters if the
    // item is later added to a container that expects specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means bind always receives the inflated
    // root. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The rows are checked before their labels, so a layout missing both llShare and txvDelete
    // reports llShare.
    missingId: {
      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llRename;
      LinearLayout llRename = ViewBindings.findChildViewById(rootView, id);
      if (llRename == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.txvDelete;
      TextView txvDelete = ViewBindings.findChildViewById(rootView, id);
      if (txvDelete == null) {
        break missingId;
      }

      id = R.id.txvRename;
      TextView txvRename = ViewBindings.findChildViewById(rootView, id);
      if (txvRename == null) {
        break missingId;
      }

      id = R.id.txvShare;
      TextView txvShare = ViewBindings.findChildViewById(rootView, id);
      if (txvShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemOptionsDialogBinding((ConstraintLayout) rootView, llDelete, llRename, llShare,
          txvDelete, txvRename, txvShare);
    }
    // Builds a message of the fixed prefix followed by the resource name, so the
    // NullPointerException identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
