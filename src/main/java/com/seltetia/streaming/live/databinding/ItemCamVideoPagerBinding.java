/*
 * Wraps the camera video pager item layout, which holds a Lottie loader, a title TextView and a
 * WebView under a ConstraintLayout root. The inflate overloads feed bind, which looks up the three
 * children in order and either builds the holder or throws naming the first missing id.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.seltetia.streaming.live.R;

public final class ItemCamVideoPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ItemCamVideoPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loader, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loader = loader;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCamVideoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCamVideoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below so that the inflated root, not the parent, is
    // bound; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cam_video_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCamVideoPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the failed lookup, and the code after the block turns it into
    // a resource name for the exception. For example, a layout lacking the loader throws before
    // tvTitle or webView are searched.
    missingId: {
      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemCamVideoPagerBinding((ConstraintLayout) rootView, loader, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
