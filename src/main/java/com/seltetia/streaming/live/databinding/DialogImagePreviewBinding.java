/*
 * Binds dialog_image_preview, a ScrollView-rooted tree with a captured image, a progress bar, name
 * and address inputs, a screenshot area and six widget design sections. Each section pairs a
 * ConstraintLayout with an included layout bound through its own WidgetDesignNBinding class. The
 * inflate overloads inflate the layout and call bind. bind performs twenty-one lookups in field
 * order and turns each included view into a nested binding as soon as it is found. The outer
 * holder is constructed only after every lookup succeeds; a missing view raises
 * NullPointerException naming the first absent id.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.seltetia.streaming.live.R;

public final class DialogImagePreviewBinding implements ViewBinding {
  /**
   * Root is a ScrollView, so getRoot and the cast in bind both expect that exact container type at
   * the top of the layout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout addressPickerLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ShapeableImageView imgCaptured;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout namePickerLayout;

  @NonNull
  public final ConstraintLayout screenshotLayout;

  /**
   * widgetDesign1 and widgetDesign1l come from two different ids. The first is kept as a raw
   * ConstraintLayout; the second is exposed only as a WidgetDesign1Binding object. The same holds
   * for pairs two to six.
   */
  @NonNull
  public final ConstraintLayout widgetDesign1;

  @NonNull
  public final WidgetDesign1Binding widgetDesign1l;

  @NonNull
  public final ConstraintLayout widgetDesign2;

  @NonNull
  public final WidgetDesign2Binding widgetDesign2l;

  @NonNull
  public final ConstraintLayout widgetDesign3;

  @NonNull
  public final WidgetDesign3Binding widgetDesign3l;

  @NonNull
  public final ConstraintLayout widgetDesign4;

  @NonNull
  public final WidgetDesign4Binding widgetDesign4l;

  @NonNull
  public final ConstraintLayout widgetDesign5;

  @NonNull
  public final WidgetDesign5Binding widgetDesign5l;

  @NonNull
  public final ConstraintLayout widgetDesign6;

  @NonNull
  public final WidgetDesign6Binding widgetDesign6l;

  /**
   * Takes twenty-two arguments, twelve of them ConstraintLayout or the root. bind must pass them
   * in exactly this order, since a swap between same-typed arguments compiles without error.
   */
  private DialogImagePreviewBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout addressPickerLayout, @NonNull ImageView btnClose,
      @NonNull TextView btnSave, @NonNull EditText etAddress, @NonNull EditText etName,
      @NonNull ShapeableImageView imgCaptured, @NonNull ProgressBar loading,
      @NonNull RelativeLayout namePickerLayout, @NonNull ConstraintLayout screenshotLayout,
      @NonNull ConstraintLayout widgetDesign1, @NonNull WidgetDesign1Binding widgetDesign1l,
      @NonNull ConstraintLayout widgetDesign2, @NonNull WidgetDesign2Binding widgetDesign2l,
      @NonNull ConstraintLayout widgetDesign3, @NonNull WidgetDesign3Binding widgetDesign3l,
      @NonNull ConstraintLayout widgetDesign4, @NonNull WidgetDesign4Binding widgetDesign4l,
      @NonNull ConstraintLayout widgetDesign5, @NonNull WidgetDesign5Binding widgetDesign5l,
      @NonNull ConstraintLayout widgetDesign6, @NonNull WidgetDesign6Binding widgetDesign6l) {
    this.rootView = rootView;
    this.addressPickerLayout = addressPickerLayout;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etName = etName;
    this.imgCaptured = imgCaptured;
    this.loading = loading;
    this.namePickerLayout = namePickerLayout;
    this.screenshotLayout = screenshotLayout;
    this.widgetDesign1 = widgetDesign1;
    this.widgetDesign1l = widgetDesign1l;
    this.widgetDesign2 = widgetDesign2;
    this.widgetDesign2l = widgetDesign2l;
    this.widgetDesign3 = widgetDesign3;
    this.widgetDesign3l = widgetDesign3l;
    this.widgetDesign4 = widgetDesign4;
    this.widgetDesign4l = widgetDesign4l;
    this.widgetDesign5 = widgetDesign5;
    this.widgetDesign5l = widgetDesign5l;
    this.widgetDesign6 = widgetDesign6;
    this.widgetDesign6l = widgetDesign6l;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView as its own type; this narrows ViewBinding.getRoot's View return type
    // through a covariant override.
    return rootView;
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are dropped and the tree stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The manual addView below is what attaches the
    // tree, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the single exit after this block, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.addressPickerLayout;
      RelativeLayout addressPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressPickerLayout == null) {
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

      id = R.id.imgCaptured;
      ShapeableImageView imgCaptured = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptured == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.namePickerLayout;
      RelativeLayout namePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (namePickerLayout == null) {
        break missingId;
      }

      id = R.id.screenshotLayout;
      ConstraintLayout screenshotLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenshotLayout == null) {
        break missingId;
      }

      id = R.id.widgetDesign1;
      ConstraintLayout widgetDesign1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign1 == null) {
        break missingId;
      }

      id = R.id.widgetDesign1l;
      // Fetched as a plain View; typing the included layout's contents is left to
      // WidgetDesign1Binding.bind.
      View widgetDesign1l = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign1l == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before widgetDesign2 is
      // searched. An exception thrown inside this nested bind leaves the method directly, not
      // through the missingId exit, and the checks for later ids never run.
      WidgetDesign1Binding binding_widgetDesign1l = WidgetDesign1Binding.bind(widgetDesign1l);

      // The remaining five sections repeat the same two steps: first the section's
      // ConstraintLayout is found, then its included view is found and wrapped in a nested
      // binding.
      id = R.id.widgetDesign2;
      ConstraintLayout widgetDesign2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign2 == null) {
        break missingId;
      }

      id = R.id.widgetDesign2l;
      View widgetDesign2l = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign2l == null) {
        break missingId;
      }
      WidgetDesign2Binding binding_widgetDesign2l = WidgetDesign2Binding.bind(widgetDesign2l);

      id = R.id.widgetDesign3;
      ConstraintLayout widgetDesign3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign3 == null) {
        break missingId;
      }

      id = R.id.widgetDesign3l;
      View widgetDesign3l = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign3l == null) {
        break missingId;
      }
      WidgetDesign3Binding binding_widgetDesign3l = WidgetDesign3Binding.bind(widgetDesign3l);

      id = R.id.widgetDesign4;
      ConstraintLayout widgetDesign4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign4 == null) {
        break missingId;
      }

      id = R.id.widgetDesign4l;
      View widgetDesign4l = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign4l == null) {
        break missingId;
      }
      WidgetDesign4Binding binding_widgetDesign4l = WidgetDesign4Binding.bind(widgetDesign4l);

      id = R.id.widgetDesign5;
      ConstraintLayout widgetDesign5 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign5 == null) {
        break missingId;
      }

      id = R.id.widgetDesign5l;
      View widgetDesign5l = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign5l == null) {
        break missingId;
      }
      WidgetDesign5Binding binding_widgetDesign5l = WidgetDesign5Binding.bind(widgetDesign5l);

      id = R.id.widgetDesign6;
      ConstraintLayout widgetDesign6 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign6 == null) {
        break missingId;
      }

      id = R.id.widgetDesign6l;
      View widgetDesign6l = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign6l == null) {
        break missingId;
      }
      WidgetDesign6Binding binding_widgetDesign6l = WidgetDesign6Binding.bind(widgetDesign6l);

      // Casts the root to ScrollView, so a different root type fails here with ClassCastException.
      // The arguments follow the constructor's parameter order, which interleaves each section's
      // ConstraintLayout with its nested binding.
      return new DialogImagePreviewBinding((ScrollView) rootView, addressPickerLayout, btnClose,
          btnSave, etAddress, etName, imgCaptured, loading, namePickerLayout, screenshotLayout,
          widgetDesign1, binding_widgetDesign1l, widgetDesign2, binding_widgetDesign2l,
          widgetDesign3, binding_widgetDesign3l, widgetDesign4, binding_widgetDesign4l,
          widgetDesign5, binding_widgetDesign5l, widgetDesign6, binding_widgetDesign6l);
    }
    // For example, if every view up to widgetDesign3 exists but widgetDesign3l does not, id holds
    // R.id.widgetDesign3l at the break. The nested bindings already built for designs one and two
    // are discarded with the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
