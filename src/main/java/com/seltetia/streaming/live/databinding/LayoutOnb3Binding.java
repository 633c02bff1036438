/*
 * Exposes the views of the layout_onb3 layout through final fields set once in the private
 * constructor: the ConstraintLayout root, two ImageViews and two TextViews. Inflating goes through
 * bind, which locates the children by id. It constructs the binding only when all four are
 * present; otherwise it throws with the missing view's resource name.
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

public final class LayoutOnb3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvOnb1;

  @NonNull
  public final ImageView imvOnb2;

  @NonNull
  public final TextView tvBodyOnBoard;

  @NonNull
  public final TextView tvHeadOnBoard;

  private LayoutOnb3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvOnb1,
      @NonNull ImageView imvOnb2, @NonNull TextView tvBodyOnBoard,
      @NonNull TextView tvHeadOnBoard) {
    this.rootView = rootView;
    this.imvOnb1 = imvOnb1;
    this.imvOnb2 = imvOnb2;
    this.tvBodyOnBoard = tvBodyOnBoard;
    this.tvHeadOnBoard = tvHeadOnBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnb3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the new root gets no layout params from a parent and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here while passing false lets its layout params shape the root. parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_onb3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnb3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break the code below resolves the name of
    // the view that returned null. For example, a missing tvHeadOnBoard gives a message ending in
    // its resource name.
    missingId: {
      id = R.id.imvOnb1;
      ImageView imvOnb1 = ViewBindings.findChildViewById(rootView, id);
      if (imvOnb1 == null) {
        break missingId;
      }

      id = R.id.imvOnb2;
      ImageView imvOnb2 = ViewBindings.findChildViewById(rootView, id);
      if (imvOnb2 == null) {
        break missingId;
      }

      id = R.id.tvBodyOnBoard;
      TextView tvBodyOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyOnBoard == null) {
        break missingId;
      }

      id = R.id.tvHeadOnBoard;
      TextView tvHeadOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadOnBoard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, otherwise ClassCastException is thrown.
      return new LayoutOnb3Binding((ConstraintLayout) rootView, imvOnb1, imvOnb2, tvBodyOnBoard,
          tvHeadOnBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
