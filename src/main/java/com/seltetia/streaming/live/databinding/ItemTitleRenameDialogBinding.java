/*
 * Wraps the title rename dialog layout, giving typed access to cancel and save text buttons, a
 * close image, the name EditText, an illustration, a RelativeLayout around the name picker and an
 * image name label. Both inflate overloads pass the inflated root to bind, which looks up all
 * seven children in declaration order and builds the immutable holder. If any child is missing,
 * bind throws a NullPointerException naming the first missing id.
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

public final class ItemTitleRenameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel and btnSave are typed as TextView and btnClose as ImageView, so the btn prefix does
   * not tell the widget class. A view of a subclass still binds, but an unrelated type fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final RelativeLayout namePickerLayout;

  @NonNull
  public final TextView tvImageName;

  private ItemTitleRenameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull TextView btnSave,
      @NonNull EditText etName, @NonNull ImageView ivIllustration,
      @NonNull RelativeLayout namePickerLayout, @NonNull TextView tvImageName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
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
  public static ItemTitleRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attachment is done by addView so that bind sees
    // the item root. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_title_rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRenameDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming that view. For example, if etName is absent,
    // btnCancel, btnClose and btnSave are found first, then id is left as R.id.etName and the
    // message names etName.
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

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemTitleRenameDialogBinding((ConstraintLayout) rootView, btnCancel, btnClose,
          btnSave, etName, ivIllustration, namePickerLayout, tvImageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
