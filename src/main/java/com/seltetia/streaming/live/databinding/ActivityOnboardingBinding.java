/*
 * Wraps the activity_onboarding view tree in one object whose fields are resolved once, at bind()
 * time, so callers reach the pager, the dots and the next button without further lookups.
 * inflate() creates the tree and optionally attaches it. bind() validates it and throws on the
 * first absent required view, so a returned binding never has a null field.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.seltetia.streaming.live.R;

/**
 * Holds the views of activity_onboarding: the page pager, the three page dots and the next button.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton ibNextOnboard;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewPager2 onBoardingViewPager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton ibNextOnboard, @NonNull ImageView ivDot1, @NonNull ImageView ivDot2,
      @NonNull ImageView ivDot3, @NonNull LinearLayout llDots, @NonNull ConstraintLayout main,
      @NonNull ViewPager2 onBoardingViewPager) {
    this.rootView = rootView;
    this.ibNextOnboard = ibNextOnboard;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.llDots = llDots;
    this.main = main;
    this.onBoardingViewPager = onBoardingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true: the addView below does the
    // attaching, and bind() then runs on the same root.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the return to the throw below. id is
    // assigned before every lookup, so it always identifies the view being sought.
    missingId: {
      id = R.id.ibNextOnboard;
      AppCompatButton ibNextOnboard = ViewBindings.findChildViewById(rootView, id);
      if (ibNextOnboard == null) {
        break missingId;
      }

      id = R.id.ivDot1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.ivDot2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.ivDot3;
      ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, because lookup covers only descendants.
      // The pager is checked after this point, so a root that is not a ConstraintLayout fails here
      // before the pager is looked for.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.on_boarding_view_pager;
      ViewPager2 onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, ibNextOnboard, ivDot1,
          ivDot2, ivDot3, llDots, main, onBoardingViewPager);
    }
    // With only llDots absent, id holds R.id.llDots and the message ends in :id/llDots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
