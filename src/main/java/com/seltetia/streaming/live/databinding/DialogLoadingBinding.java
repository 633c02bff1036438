/*
 * Holds typed references into the dialog_loading layout: a progress bar, a text view and a card,
 * under a ConstraintLayout root. The inflate overloads inflate the layout and hand the root to
 * bind. bind checks the three ids in order and throws naming the first one missing, so a returned
 * holder always has all three views.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id btn_loading. Despite the btn prefix it is a ProgressBar, not a clickable
   * button.
   */
  @NonNull
  public final ProgressBar btnLoading;

  @NonNull
  public final TextView loadingText;

  /**
   * Declared as a plain CardView. A MaterialCardView in the XML would also satisfy this field,
   * since it extends CardView.
   */
  @NonNull
  public final CardView mcvMain;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar btnLoading, @NonNull TextView loadingText, @NonNull CardView mcvMain) {
    this.rootView = rootView;
    this.btnLoading = btnLoading;
    this.loadingText = loadingText;
    this.mcvMain = mcvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_loading, then loadingText, then mcvMain. If both the text and the card
    // are absent, the error therefore names loadingText.
    missingId: {
      id = R.id.btn_loading;
      ProgressBar btnLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnLoading == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mcvMain;
      CardView mcvMain = ViewBindings.findChildViewById(rootView, id);
      if (mcvMain == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; a different root type fails with
      // ClassCastException rather than the missing-view message.
      return new DialogLoadingBinding((ConstraintLayout) rootView, btnLoading, loadingText, mcvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
