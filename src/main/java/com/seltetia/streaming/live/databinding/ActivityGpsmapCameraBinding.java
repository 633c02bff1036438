/*
 * Wraps the inflated activity_gpsmap_camera layout in one object whose final fields point at its
 * views, so callers look each view up only once. The two inflate overloads inflate the layout
 * without attaching it, add it to the parent only when asked, and pass the root to bind. bind
 * checks the required ids one by one in a fixed order. It then either builds the object with every
 * reference or throws NullPointerException naming the first id it could not find. The six
 * widgetDesign children are wrapped in their own bindings through those classes' bind methods. The
 * root view is kept twice, privately for getRoot and publicly as main.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.cameraview.CameraView;
import com.seltetia.streaming.live.R;

/**
 * Immutable holder: every field is final and set once in the private constructor, so an instance
 * only comes out of bind with all references filled in.
 */
public final class ActivityGpsmapCameraBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; the same object as the public field main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name keeps the layout id as it stands; it is looked up under
   * R.id.VideoInfoLayout.
   */
  @NonNull
  public final ConstraintLayout VideoInfoLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDeleteAllData;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnFlip;

  @NonNull
  public final ImageView btnGrid;

  @NonNull
  public final ImageView btnHdr;

  @NonNull
  public final TextView btnImage;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ConstraintLayout cameraToolsLayout;

  /**
   * Typed as com.app.cameraview.CameraView. findChildViewById returns an unchecked generic, so a
   * view of another class under R.id.cameraView fails in bind with ClassCastException, not through
   * the missing-id path.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clSaved;

  @NonNull
  public final FrameLayout detailsLayout;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final TextView head;

  @NonNull
  public final ImageView imgCapturedMain;

  @NonNull
  public final ImageView imvPhotoSelector;

  @NonNull
  public final ImageView imvVideoSelector;

  @NonNull
  public final ConstraintLayout layoutCaptureButtons;

  @NonNull
  public final FrameLayout layoutDateTime;

  @NonNull
  public final ConstraintLayout layoutPictureTemplate;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final ProgressBar loading;

  /**
   * Holds the same instance as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvSavedData;

  @NonNull
  public final RecyclerView rvWidgets;

  @NonNull
  public final TextView tabPhoto;

  @NonNull
  public final TextView tabVideo;

  @NonNull
  public final ConstraintLayout tabsLayout;

  /**
   * The androidx.appcompat Toolbar class. A platform android.widget.Toolbar under R.id.toolbar
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFlashText;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvVideoTimer;

  @NonNull
  public final TextView txvCamera;

  @NonNull
  public final TextView txvNoSavedData;

  @NonNull
  public final TextView txvWidget;

  /**
   * A nested binding rather than a view. Its own fields were filled by WidgetDesign1Binding.bind
   * on the child found under R.id.widgetDesign1; the same holds for widgetDesign2 to widgetDesign6
   * below.
   */
  @NonNull
  public final WidgetDesign1Binding widgetDesign1;

  @NonNull
  public final WidgetDesign2Binding widgetDesign2;

  @NonNull
  public final WidgetDesign3Binding widgetDesign3;

  @NonNull
  public final WidgetDesign4Binding widgetDesign4;

  @NonNull
  public final WidgetDesign5Binding widgetDesign5;

  @NonNull
  public final WidgetDesign6Binding widgetDesign6;

  /**
   * Unlike the six numbered designs, this is kept as a plain ConstraintLayout. Its text views are
   * bound as the separate widgetVideoTv fields that follow.
   */
  @NonNull
  public final ConstraintLayout widgetDesignVideo;

  @NonNull
  public final TextView widgetVideoTvAddress;

  @NonNull
  public final TextView widgetVideoTvCompass;

  @NonNull
  public final TextView widgetVideoTvDate;

  @NonNull
  public final TextView widgetVideoTvDay;

  @NonNull
  public final TextView widgetVideoTvLatitude;

  @NonNull
  public final TextView widgetVideoTvLongitude;

  @NonNull
  public final TextView widgetVideoTvTime;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type
   * (ImageView, TextView, ConstraintLayout), so they bind by position alone. Swapping two in this
   * signature or in the call in bind still compiles but wires fields to the wrong views.
   */
  private ActivityGpsmapCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout VideoInfoLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnDeleteAllData, @NonNull ImageView btnFlash, @NonNull ImageView btnFlip,
      @NonNull ImageView btnGrid, @NonNull ImageView btnHdr, @NonNull TextView btnImage,
      @NonNull ImageView btnSettings, @NonNull ImageView btnVideo,
      @NonNull ConstraintLayout cameraToolsLayout, @NonNull CameraView cameraView,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clSaved,
      @NonNull FrameLayout detailsLayout, @NonNull FrameLayout flFragmentContainer,
      @NonNull TextView head, @NonNull ImageView imgCapturedMain, @NonNull ImageView imvPhotoSelector,
      @NonNull ImageView imvVideoSelector, @NonNull ConstraintLayout layoutCaptureButtons,
      @NonNull FrameLayout layoutDateTime, @NonNull ConstraintLayout layoutPictureTemplate,
      @NonNull LinearLayout llItems, @NonNull ProgressBar loading, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvSavedData, @NonNull RecyclerView rvWidgets, @NonNull TextView tabPhoto,
      @NonNull TextView tabVideo, @NonNull ConstraintLayout tabsLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvFlashText, @NonNull TextView tvSaved, @NonNull TextView tvVideoTimer,
      @NonNull TextView txvCamera, @NonNull TextView txvNoSavedData, @NonNull TextView txvWidget,
      @NonNull WidgetDesign1Binding widgetDesign1, @NonNull WidgetDesign2Binding widgetDesign2,
      @NonNull WidgetDesign3Binding widgetDesign3, @NonNull WidgetDesign4Binding widgetDesign4,
      @NonNull WidgetDesign5Binding widgetDesign5, @NonNull WidgetDesign6Binding widgetDesign6,
      @NonNull ConstraintLayout widgetDesignVideo, @NonNull TextView widgetVideoTvAddress,
      @NonNull TextView widgetVideoTvCompass, @NonNull TextView widgetVideoTvDate,
      @NonNull TextView widgetVideoTvDay, @NonNull TextView widgetVideoTvLatitude,
      @NonNull TextView widgetVideoTvLongitude, @NonNull TextView widgetVideoTvTime) {
    this.rootView = rootView;
    this.VideoInfoLayout = VideoInfoLayout;
    this.btnBack = btnBack;
    this.btnDeleteAllData = btnDeleteAllData;
    this.btnFlash = btnFlash;
    this.btnFlip = btnFlip;
    this.btnGrid = btnGrid;
    this.btnHdr = btnHdr;
    this.btnImage = btnImage;
    this.btnSettings = btnSettings;
    this.btnVideo = btnVideo;
    this.cameraToolsLayout = cameraToolsLayout;
    this.cameraView = cameraView;
    this.clCamera = clCamera;
    this.clSaved = clSaved;
    this.detailsLayout = detailsLayout;
    this.flFragmentContainer = flFragmentContainer;
    this.head = head;
    this.imgCapturedMain = imgCapturedMain;
    this.imvPhotoSelector = imvPhotoSelector;
    this.imvVideoSelector = imvVideoSelector;
    this.layoutCaptureButtons = layoutCaptureButtons;
    this.layoutDateTime = layoutDateTime;
    this.layoutPictureTemplate = layoutPictureTemplate;
    this.llItems = llItems;
    this.loading = loading;
    this.main = main;
    this.rvSavedData = rvSavedData;
    this.rvWidgets = rvWidgets;
    this.tabPhoto = tabPhoto;
    this.tabVideo = tabVideo;
    this.tabsLayout = tabsLayout;
    this.toolbar = toolbar;
    this.tvFlashText = tvFlashText;
    this.tvSaved = tvSaved;
    this.tvVideoTimer = tvVideoTimer;
    this.txvCamera = txvCamera;
    this.txvNoSavedData = txvNoSavedData;
    this.txvWidget = txvWidget;
    this.widgetDesign1 = widgetDesign1;
    this.widgetDesign2 = widgetDesign2;
    this.widgetDesign3 = widgetDesign3;
    this.widgetDesign4 = widgetDesign4;
    this.widgetDesign5 = widgetDesign5;
    this.widgetDesign6 = widgetDesign6;
    this.widgetDesignVideo = widgetDesignVideo;
    this.widgetVideoTvAddress = widgetVideoTvAddress;
    this.widgetVideoTvCompass = widgetVideoTvCompass;
    this.widgetVideoTvDate = widgetVideoTvDate;
    this.widgetVideoTvDay = widgetVideoTvDay;
    this.widgetVideoTvLatitude = widgetVideoTvLatitude;
    this.widgetVideoTvLongitude = widgetVideoTvLongitude;
    this.widgetVideoTvTime = widgetVideoTvTime;
  }

  /**
   * Fulfils the ViewBinding contract by returning the view given to bind, for example to pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_* attributes then get no LayoutParams from a
   * parent, which suits a layout set as the activity content.
   */
  @NonNull
  public static ActivityGpsmapCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the addView branch in the other overload is never
    // reached from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsmapCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false. The inflater can then build LayoutParams from the
    // parent, and the returned view is the layout root; attaching here would return the parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_gpsmap_camera, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root is already attached
    // to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast both for main and for the constructor;
   * any other root type throws ClassCastException once the lookups before the first cast have
   * passed.
   */
  @NonNull
  public static ActivityGpsmapCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. When a null result breaks out of this labelled
    // block, id still holds the one that failed, and the code after the block reports it. Lookups
    // stop at the first missing view, so only that one is named.
    missingId: {
      id = R.id.VideoInfoLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Each result is null-checked before the next lookup.
      ConstraintLayout VideoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (VideoInfoLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      // A missing view is never stored as null: the break skips construction entirely, so every
      // field of a returned binding is non-null.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteAllData;
      ImageView btnDeleteAllData = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAllData == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnFlip;
      ImageView btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.btnGrid;
      ImageView btnGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid == null) {
        break missingId;
      }

      id = R.id.btnHdr;
      ImageView btnHdr = ViewBindings.findChildViewById(rootView, id);
      if (btnHdr == null) {
        break missingId;
      }

      id = R.id.btnImage;
      TextView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.cameraToolsLayout;
      ConstraintLayout cameraToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraToolsLayout == null) {
        break missingId;
      }

      id = R.id.cameraView;
      // The result is assigned to a CameraView local, so a view of another class under this id
      // throws ClassCastException here rather than counting as missing.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.clCamera;
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.clSaved;
      ConstraintLayout clSaved = ViewBindings.findChildViewById(rootView, id);
      if (clSaved == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      FrameLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.flFragmentContainer;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.imgCapturedMain;
      ImageView imgCapturedMain = ViewBindings.findChildViewById(rootView, id);
      if (imgCapturedMain == null) {
        break missingId;
      }

      id = R.id.imvPhotoSelector;
      ImageView imvPhotoSelector = ViewBindings.findChildViewById(rootView, id);
      if (imvPhotoSelector == null) {
        break missingId;
      }

      id = R.id.imvVideoSelector;
      ImageView imvVideoSelector = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoSelector == null) {
        break missingId;
      }

      id = R.id.layoutCaptureButtons;
      ConstraintLayout layoutCaptureButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptureButtons == null) {
        break missingId;
      }

      id = R.id.layoutDateTime;
      FrameLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layoutPictureTemplate;
      ConstraintLayout layoutPictureTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPictureTemplate == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is not a child of itself, so findChildViewById could not return it; it is cast
      // instead. It needs no null check, and id keeps R.id.loading, which does not matter because
      // a cast cannot break to missingId.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvSavedData;
      RecyclerView rvSavedData = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedData == null) {
        break missingId;
      }

      id = R.id.rvWidgets;
      RecyclerView rvWidgets = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgets == null) {
        break missingId;
      }

      id = R.id.tabPhoto;
      TextView tabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tabPhoto == null) {
        break missingId;
      }

      id = R.id.tabVideo;
      TextView tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      ConstraintLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFlashText;
      TextView tvFlashText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashText == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tvVideoTimer;
      TextView tvVideoTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTimer == null) {
        break missingId;
      }

      id = R.id.txvCamera;
      TextView txvCamera = ViewBindings.findChildViewById(rootView, id);
      if (txvCamera == null) {
        break missingId;
      }

      id = R.id.txvNoSavedData;
      TextView txvNoSavedData = ViewBindings.findChildViewById(rootView, id);
      if (txvNoSavedData == null) {
        break missingId;
      }

      id = R.id.txvWidget;
      TextView txvWidget = ViewBindings.findChildViewById(rootView, id);
      if (txvWidget == null) {
        break missingId;
      }

      id = R.id.widgetDesign1;
      // Found as a plain View, because only its presence is checked at this level. The checks on
      // the views inside it are left to WidgetDesign1Binding.bind.
      View widgetDesign1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign1 == null) {
        break missingId;
      }
      // The nested binding is built at once, so it is complete before the outer constructor
      // receives it. The same pattern repeats for designs 2 to 6.
      WidgetDesign1Binding binding_widgetDesign1 = WidgetDesign1Binding.bind(widgetDesign1);

      id = R.id.widgetDesign2;
      View widgetDesign2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign2 == null) {
        break missingId;
      }
      WidgetDesign2Binding binding_widgetDesign2 = WidgetDesign2Binding.bind(widgetDesign2);

      id = R.id.widgetDesign3;
      View widgetDesign3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign3 == null) {
        break missingId;
      }
      WidgetDesign3Binding binding_widgetDesign3 = WidgetDesign3Binding.bind(widgetDesign3);

      id = R.id.widgetDesign4;
      View widgetDesign4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign4 == null) {
        break missingId;
      }
      WidgetDesign4Binding binding_widgetDesign4 = WidgetDesign4Binding.bind(widgetDesign4);

      id = R.id.widgetDesign5;
      View widgetDesign5 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign5 == null) {
        break missingId;
      }
      WidgetDesign5Binding binding_widgetDesign5 = WidgetDesign5Binding.bind(widgetDesign5);

      id = R.id.widgetDesign6;
      View widgetDesign6 = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesign6 == null) {
        break missingId;
      }
      WidgetDesign6Binding binding_widgetDesign6 = WidgetDesign6Binding.bind(widgetDesign6);

      id = R.id.widgetDesignVideo;
      // Unlike the numbered designs, this child is cast straight to ConstraintLayout and not
      // wrapped in a nested binding.
      ConstraintLayout widgetDesignVideo = ViewBindings.findChildViewById(rootView, id);
      if (widgetDesignVideo == null) {
        break missingId;
      }

      id = R.id.widgetVideoTvAddress;
      TextView widgetVideoTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoTvAddress == null) {
        break missingId;
      }

      id = R.id.widgetVideoTvCompass;
      TextView widgetVideoTvCompass = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoTvCompass == null) {
        break missingId;
      }

      id = R.id.widgetVideoTvDate;
      TextView widgetVideoTvDate = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoTvDate == null) {
        break missingId;
      }

      id = R.id.widgetVideoTvDay;
      TextView widgetVideoTvDay = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoTvDay == null) {
        break missingId;
      }

      id = R.id.widgetVideoTvLatitude;
      TextView widgetVideoTvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoTvLatitude == null) {
        break missingId;
      }

      id = R.id.widgetVideoTvLongitude;
      TextView widgetVideoTvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoTvLongitude == null) {
        break missingId;
      }

      id = R.id.widgetVideoTvTime;
      TextView widgetVideoTvTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideoTvTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly. The root appears twice, first as
      // rootView and again through main.
      return new ActivityGpsmapCameraBinding((ConstraintLayout) rootView, VideoInfoLayout, btnBack,
          btnDeleteAllData, btnFlash, btnFlip, btnGrid, btnHdr, btnImage, btnSettings, btnVideo,
          cameraToolsLayout, cameraView, clCamera, clSaved, detailsLayout, flFragmentContainer,
          head, imgCapturedMain, imvPhotoSelector, imvVideoSelector, layoutCaptureButtons,
          layoutDateTime, layoutPictureTemplate, llItems, loading, main, rvSavedData, rvWidgets,
          tabPhoto, tabVideo, tabsLayout, toolbar, tvFlashText, tvSaved, tvVideoTimer, txvCamera,
          txvNoSavedData, txvWidget, binding_widgetDesign1, binding_widgetDesign2,
          binding_widgetDesign3, binding_widgetDesign4, binding_widgetDesign5, binding_widgetDesign6,
          widgetDesignVideo, widgetVideoTvAddress, widgetVideoTvCompass, widgetVideoTvDate,
          widgetVideoTvDay, widgetVideoTvLatitude, widgetVideoTvLongitude, widgetVideoTvTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into a string of the form
    // package:id/entry, so a missing btnFlash is reported with its entry name btnFlash.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind get either a fully
    // populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
