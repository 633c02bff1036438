/*
 * Binds the views of the exit_full_screen_dialog layout to typed fields, so callers reach them
 * without repeated id lookups. The two inflate methods inflate the layout and hand its root to
 * bind, and callers can also call bind directly. bind resolves thirteen child views by id in a
 * fixed order and throws NullPointerException naming the first id it cannot find. Every view field
 * of a returned instance is therefore non-null, and the instance keeps no state beyond these final
 * references. The views include a CountDownButton from the app's utils package, which is looked up
 * and cast like any framework view.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.utils.CountDownButton;

/**
 * Built only by bind through the private constructor, so no instance can exist with one of its
 * thirteen views missing.
 */
public final class ExitFullScreenDialogBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, private here and exposed through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adaptiveAdContainer and adsContainer come from two different ids and are both required; either
   * one missing makes bind throw.
   */
  @NonNull
  public final FrameLayout adaptiveAdContainer;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CountDownButton btnExit;

  @NonNull
  public final RecyclerView cameras;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final ImageView imvCam;

  @NonNull
  public final TextView loadingAdTxt;

  @NonNull
  public final CardView mcvLiveCam;

  @NonNull
  public final AppCompatTextView txvDesc;

  @NonNull
  public final AppCompatTextView txvMorePopular;

  @NonNull
  public final TextView txvWatchLiveCam;

  /**
   * Called only from bind after all thirteen lookups have passed their null checks.
   */
  private ExitFullScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adaptiveAdContainer, @NonNull FrameLayout adsContainer,
      @NonNull Button btnContinue, @NonNull CountDownButton btnExit,
      @NonNull RecyclerView cameras, @NonNull TextView exitText, @NonNull ImageView imvArrow,
      @NonNull ImageView imvCam, @NonNull TextView loadingAdTxt, @NonNull CardView mcvLiveCam,
      @NonNull AppCompatTextView txvDesc, @NonNull AppCompatTextView txvMorePopular,
      @NonNull TextView txvWatchLiveCam) {
    this.rootView = rootView;
    this.adaptiveAdContainer = adaptiveAdContainer;
    this.adsContainer = adsContainer;
    this.btnContinue = btnContinue;
    this.btnExit = btnExit;
    this.cameras = cameras;
    this.exitText = exitText;
    this.imvArrow = imvArrow;
    this.imvCam = imvCam;
    this.loadingAdTxt = loadingAdTxt;
    this.mcvLiveCam = mcvLiveCam;
    this.txvDesc = txvDesc;
    this.txvMorePopular = txvMorePopular;
    this.txvWatchLiveCam = txvWatchLiveCam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false builds layout params from it but keeps the returned
    // view the layout's own root. Any attaching happens on the next line.
    View root = inflater.inflate(R.layout.exit_full_screen_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitFullScreenDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // Ids are checked in the order written, and only the first missing one is reported. For
    // example, with both cameras and txvDesc absent, the block exits at cameras and the message
    // never mentions txvDesc.
    missingId: {
      id = R.id.adaptiveAdContainer;
      FrameLayout adaptiveAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveAdContainer == null) {
        break missingId;
      }

      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnExit;
      // The generic lookup casts to CountDownButton, so the layout must place that class, or a
      // subclass of it, at btnExit; a plain Button there throws ClassCastException rather than the
      // missing-id error.
      CountDownButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.cameras;
      RecyclerView cameras = ViewBindings.findChildViewById(rootView, id);
      if (cameras == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.imvArrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.imvCam;
      ImageView imvCam = ViewBindings.findChildViewById(rootView, id);
      if (imvCam == null) {
        break missingId;
      }

      id = R.id.loadingAdTxt;
      TextView loadingAdTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdTxt == null) {
        break missingId;
      }

      id = R.id.mcvLiveCam;
      CardView mcvLiveCam = ViewBindings.findChildViewById(rootView, id);
      if (mcvLiveCam == null) {
        break missingId;
      }

      id = R.id.txvDesc;
      AppCompatTextView txvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txvDesc == null) {
        break missingId;
      }

      id = R.id.txvMorePopular;
      AppCompatTextView txvMorePopular = ViewBindings.findChildViewById(rootView, id);
      if (txvMorePopular == null) {
        break missingId;
      }

      id = R.id.txvWatchLiveCam;
      TextView txvWatchLiveCam = ViewBindings.findChildViewById(rootView, id);
      if (txvWatchLiveCam == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ExitFullScreenDialogBinding((ConstraintLayout) rootView, adaptiveAdContainer,
          adsContainer, btnContinue, btnExit, cameras, exitText, imvArrow, imvCam, loadingAdTxt,
          mcvLiveCam, txvDesc, txvMorePopular, txvWatchLiveCam);
    }
    // Only reachable by a break, so id names the single lookup that returned null; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
