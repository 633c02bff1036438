/*
 * Wraps the video pager item layout, whose root view is itself a Media3 PlayerView, so no child
 * lookup is needed. bind checks for null, casts the root, and stores it both as the root and as
 * vpPlayerView.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.seltetia.streaming.live.R;

public final class ItemVpVideoBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView vpPlayerView;

  private ItemVpVideoBinding(@NonNull PlayerView rootView, @NonNull PlayerView vpPlayerView) {
    this.rootView = rootView;
    this.vpPlayerView = vpPlayerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vp_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpVideoBinding bind(@NonNull View rootView) {
    // Casting null succeeds, and there is no child lookup here to fail, so without this check a
    // null root would produce a binding holding null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at the same PlayerView, and the cast throws ClassCastException if the
    // layout root is another view type.
    PlayerView vpPlayerView = (PlayerView) rootView;

    return new ItemVpVideoBinding((PlayerView) rootView, vpPlayerView);
  }
}
