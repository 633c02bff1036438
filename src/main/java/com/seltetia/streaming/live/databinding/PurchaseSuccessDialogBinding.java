/*
 * Binds the purchase_success_dialog layout: a ConstraintLayout root with a Lottie animation view,
 * a close image, a continue button, an illustration image and two text views. inflate builds the
 * tree and hands it to bind. bind resolves the six children by ID in field order and throws a
 * NullPointerException naming the first missing one, so a returned binding never holds a null
 * field.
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

public final class PurchaseSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as AppCompatButton, so the view with this ID in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView illustSuccess;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRestoredSuccessfully;

  private PurchaseSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView illustSuccess,
      @NonNull TextView tvDescription, @NonNull TextView tvRestoredSuccessfully) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.illustSuccess = illustSuccess;
    this.tvDescription = tvDescription;
    this.tvRestoredSuccessfully = tvRestoredSuccessfully;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params resolve, while the false argument leaves attaching to
    // addView, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSuccessDialogBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.animationView;
      // R.id constants are shared across the app, so these IDs are the same values that
      // RestoreSuccessDialogBinding searches for in its own layout.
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

      id = R.id.illustSuccess;
      // illustSuccess is the only child required here that the restore dialog binding does not
      // look up.
      ImageView illustSuccess = ViewBindings.findChildViewById(rootView, id);
      if (illustSuccess == null) {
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

      // The cast requires the root to be a ConstraintLayout.
      return new PurchaseSuccessDialogBinding((ConstraintLayout) rootView, animationView, btnClose,
          btnContinue, illustSuccess, tvDescription, tvRestoredSuccessfully);
    }
    // Reached only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
