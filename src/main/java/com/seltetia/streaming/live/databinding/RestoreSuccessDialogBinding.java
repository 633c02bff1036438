/*
 * Binds the restore_success_dialog layout: a ConstraintLayout root holding an animation view, a
 * close image, a continue button and two text views. inflate builds the tree and calls bind. bind
 * resolves the five children by ID in the order their fields are declared and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.seltetia.streaming.live.R;

public final class RestoreSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The view with this ID must be an AppCompatButton or a subclass, or the lookup in bind fails
   * its cast.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRestoredSuccessfully;

  private RestoreSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnContinue, @NonNull TextView tvDescription,
      @NonNull TextView tvRestoredSuccessfully) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.tvDescription = tvDescription;
    this.tvRestoredSuccessfully = tvRestoredSuccessfully;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestoreSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestoreSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and only addView below attaches it, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.restore_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoreSuccessDialogBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.animationView;
      // Each lookup sets id before searching, so after any break id holds exactly the ID that came
      // back null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRestoredSuccessfully;
      TextView tvRestoredSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoredSuccessfully == null) {
        break missingId;
      }

      // Unlike the purchase dialog binding, no illustration view is looked up here; the root must
      // still be a ConstraintLayout for the cast to succeed.
      return new RestoreSuccessDialogBinding((ConstraintLayout) rootView, animationView, btnClose,
          btnContinue, tvDescription, tvRestoredSuccessfully);
    }
    // getResourceName maps the int back to a readable resource name, which is then appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
