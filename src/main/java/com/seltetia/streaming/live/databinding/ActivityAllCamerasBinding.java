/*
 * Binds the views of the all-cameras screen layout to typed fields, so callers reach them without
 * repeated lookups. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind finds each required child by ID in a fixed order, wraps the included app bar
 * in its own AppBarBinding, and builds the immutable holder. A missing child stops binding with an
 * exception that names the first absent ID.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.seltetia.streaming.live.R;

@SuppressWarnings("javadoc")
public final class ActivityAllCamerasBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; it is the same object stored in clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerBottom;

  @NonNull
  public final FrameLayout adaptiveBannerContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView cameras;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RelativeLayout load;

  @NonNull
  public final TextView loadMore;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView searching;

  /**
   * The included app bar is bound separately, so its own children are reached through this nested
   * binding rather than through fields here.
   */
  @NonNull
  public final AppBarBinding topLayout;

  private ActivityAllCamerasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerBottom, @NonNull FrameLayout adaptiveBannerContainer,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView cameras,
      @NonNull ConstraintLayout clMain, @NonNull RelativeLayout load,
      @NonNull TextView loadMore, @NonNull TextView loadingAdText, @NonNull TextView noContent,
      @NonNull TextView progress, @NonNull TextView searching, @NonNull AppBarBinding topLayout) {
    this.rootView = rootView;
    this.adContainerBottom = adContainerBottom;
    this.adaptiveBannerContainer = adaptiveBannerContainer;
    this.animationView = animationView;
    this.cameras = cameras;
    this.clMain = clMain;
    this.load = load;
    this.loadMore = loadMore;
    this.loadingAdText = loadingAdText;
    this.noContent = noContent;
    this.progress = progress;
    this.searching = searching;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the call returns the layout's own root rather than the
    // parent; attaching is done below by hand. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_cameras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCamerasBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the failure path after the block can report which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, so reaching
    // the code after the block always means failure.
    missingId: {
      id = R.id.ad_container_bottom;
      FrameLayout adContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adContainerBottom == null) {
        break missingId;
      }

      id = R.id.adaptive_banner_container;
      FrameLayout adaptiveBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerContainer == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cameras;
      RecyclerView cameras = ViewBindings.findChildViewById(rootView, id);
      if (cameras == null) {
        break missingId;
      }

      // The root itself is the main layout, so there is no lookup or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.load;
      RelativeLayout load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.load_more;
      TextView loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.loadingAdText;
      TextView loadingAdText = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdText == null) {
        break missingId;
      }

      id = R.id.no_content;
      TextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.searching;
      TextView searching = ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the included view and may throw for
      // its children.
      AppBarBinding binding_topLayout = AppBarBinding.bind(topLayout);

      return new ActivityAllCamerasBinding((ConstraintLayout) rootView, adContainerBottom,
          adaptiveBannerContainer, animationView, cameras, clMain, load, loadMore, loadingAdText,
          noContent, progress, searching, binding_topLayout);
    }
    // Turns the numeric ID of the failed lookup into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
