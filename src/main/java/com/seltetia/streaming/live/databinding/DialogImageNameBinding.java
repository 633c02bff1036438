/*
 * Binds the dialog_image_name layout: two EditText inputs for name and address, each inside its
 * own RelativeLayout, two text-view buttons, a close image, an illustration and a title text, all
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass the root to
 * bind. bind runs nine lookups in the same order as the fields. It creates the holder only when
 * all nine are present and otherwise stops at the first miss. Callers therefore receive a holder
 * whose public fields are all non-null, or an exception.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class DialogImageNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addressPickerLayout;

  /**
   * btnCancel and btnSave are TextViews, not Button; their click behaviour comes from whatever
   * listener the caller sets.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final RelativeLayout namePickerLayout;

  @NonNull
  public final TextView tvImageName;

  private DialogImageNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addressPickerLayout, @NonNull TextView btnCancel,
      @NonNull ImageView btnClose, @NonNull TextView btnSave, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull ImageView ivIllustration,
      @NonNull RelativeLayout namePickerLayout, @NonNull TextView tvImageName) {
    this.rootView = rootView;
    this.addressPickerLayout = addressPickerLayout;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etName = etName;
    this.ivIllustration = ivIllustration;
    this.namePickerLayout = namePickerLayout;
    this.tvImageName = tvImageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here. Attaching happens through addView
    // below, which fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_image_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the constructor call
    // and lands on the exception code. For example, in a layout without btnSave,
    // addressPickerLayout, btnCancel and btnClose are found first, then the step that sets id to
    // R.id.btnSave breaks out.
    missingId: {
      id = R.id.addressPickerLayout;
      RelativeLayout addressPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressPickerLayout == null) {
        break missingId;
      }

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

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.namePickerLayout;
      RelativeLayout namePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (namePickerLayout == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      // The constructor arguments must keep the parameter order. Several share a type (TextView,
      // EditText, RelativeLayout), so swapping two would still compile but would put views in the
      // wrong fields.
      return new DialogImageNameBinding((ConstraintLayout) rootView, addressPickerLayout, btnCancel,
          btnClose, btnSave, etAddress, etName, ivIllustration, namePickerLayout, tvImageName);
    }
    // The exception carries the resource name of the first absent view. For example, it gives
    // com.seltetia.streaming.live:id/etName when etName is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
