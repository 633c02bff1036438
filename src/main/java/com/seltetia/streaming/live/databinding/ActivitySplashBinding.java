/*
 * Binds the activity_splash layout to typed view references. inflate creates the tree and passes
 * its root to bind. bind looks up five children by id in order, treats the root itself as main,
 * and builds the binding only when every lookup succeeds. Otherwise it throws with the name of the
 * first missing view.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.seltetia.streaming.live.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connecting;

  @NonNull
  public final VideoView imvVideo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final LottieAnimationView splashIcon;

  @NonNull
  public final TextView title;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView connecting,
      @NonNull VideoView imvVideo, @NonNull ConstraintLayout main,
      @NonNull LottieAnimationView progressBar, @NonNull LottieAnimationView splashIcon,
      @NonNull TextView title) {
    // Every argument comes from bind after a non-null check, so each field here is non-null.
    this.rootView = rootView;
    this.connecting = connecting;
    this.imvVideo = imvVideo;
    this.main = main;
    this.progressBar = progressBar;
    this.splashIcon = splashIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done separately below, so
    // bind always gets the layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // The first miss breaks out with id still set to that view's id. For example, a found
    // connecting view but a missing imvVideo leaves id as R.id.imvVideo.
    missingId: {
      id = R.id.connecting;
      TextView connecting = ViewBindings.findChildViewById(rootView, id);
      if (connecting == null) {
        break missingId;
      }

      id = R.id.imvVideo;
      VideoView imvVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvVideo == null) {
        break missingId;
      }

      // The cast runs after two lookups, so a missing connecting or imvVideo is reported before a
      // root of the wrong type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashIcon;
      LottieAnimationView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. main and the root field hold the same object.
      return new ActivitySplashBinding((ConstraintLayout) rootView, connecting, imvVideo, main,
          progressBar, splashIcon, title);
    }
    // Only reachable by a break, so id names the first missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
