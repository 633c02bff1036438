/*
 * Binds the activity_video_cam_reels layout to typed view references. inflate creates the view
 * tree from the layout and passes its root to bind. bind finds six required children by id in a
 * fixed order and casts the root itself into main. The private constructor runs only when every
 * lookup succeeds, so each field is non-null afterwards. A missing view stops bind with a
 * NullPointerException naming the first absent id, and a root that is not a ConstraintLayout fails
 * its cast.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.seltetia.streaming.live.R;

public final class ActivityVideoCamReelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rsvVideoCamReels;

  @NonNull
  public final TextView searching;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only after all six lookups returned views, which backs the NonNull
   * fields.
   */
  private ActivityVideoCamReelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout main,
      @NonNull TextView noContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rsvVideoCamReels, @NonNull TextView searching,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.main = main;
    this.noContent = noContent;
    this.progressBar = progressBar;
    this.rsvVideoCamReels = rsvVideoCamReels;
    this.searching = searching;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCamReelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCamReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when a parent is given, so the returned root is the layout's
    // own view. The parent only supplies matching layout params, and attachToParent adds the view
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_cam_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCamReelsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      // The first null result breaks out with id still holding that view's id. For example, a
      // missing animationView leaves id as R.id.animationView and skips every later lookup.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root is cast after one lookup, so a missing animationView is reported before a root of
      // the wrong type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_content;
      TextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      // The same id constant is bound as a LottieAnimationView in the splash binding, but here the
      // view must be an android ProgressBar. The view type in this layout decides whether the
      // assignment holds.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rsvVideoCamReels;
      RecyclerView rsvVideoCamReels = ViewBindings.findChildViewById(rootView, id);
      if (rsvVideoCamReels == null) {
        break missingId;
      }

      id = R.id.searching;
      TextView searching = ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast once more, so main and the
      // root field are one object.
      return new ActivityVideoCamReelsBinding((ConstraintLayout) rootView, animationView, main,
          noContent, progressBar, rsvVideoCamReels, searching, viewPager);
    }
    // Reached only through a break, so id is the first missing view. getResourceName gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
