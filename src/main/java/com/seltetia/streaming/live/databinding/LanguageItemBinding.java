/*
 * Wraps the language_item layout in typed references: the ConstraintLayout root, an ImageView, a
 * ShapeableImageView and a TextView. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up each child by id and either returns a complete instance or throws, naming
 * the first view it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.seltetia.streaming.live.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView langBtn;

  @NonNull
  public final ShapeableImageView langIcon;

  @NonNull
  public final TextView language;

  private LanguageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView langBtn,
      @NonNull ShapeableImageView langIcon, @NonNull TextView language) {
    this.rootView = rootView;
    this.langBtn = langBtn;
    this.langIcon = langIcon;
    this.language = language;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false yields a detached root, so the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false applies the parent's layout params without attaching
    // the root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break reports that view. For example, a missing langIcon
    // leaves id at its id and skips the language lookup.
    missingId: {
      id = R.id.langBtn;
      ImageView langBtn = ViewBindings.findChildViewById(rootView, id);
      if (langBtn == null) {
        break missingId;
      }

      id = R.id.langIcon;
      ShapeableImageView langIcon = ViewBindings.findChildViewById(rootView, id);
      if (langIcon == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new LanguageItemBinding((ConstraintLayout) rootView, langBtn, langIcon, language);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
