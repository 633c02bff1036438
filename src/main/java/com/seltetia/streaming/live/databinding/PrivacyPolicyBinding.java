/*
 * Gives typed access to the four text views of the privacy_policy layout under a RelativeLayout
 * root. inflate builds the tree and passes it to bind. bind looks up close, detailed_privacy,
 * read_more and title_privacy in that order and returns the binding only when all four are found;
 * otherwise it throws for the first one that is absent.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class PrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView detailedPrivacy;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView titlePrivacy;

  private PrivacyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull TextView close,
      @NonNull TextView detailedPrivacy, @NonNull TextView readMore,
      @NonNull TextView titlePrivacy) {
    this.rootView = rootView;
    this.close = close;
    this.detailedPrivacy = detailedPrivacy;
    this.readMore = readMore;
    this.titlePrivacy = titlePrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so that attaching happens only through addView
    // below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.close;
      // A missing ID yields null and breaks out of the block; a view with this ID that is not a
      // TextView throws a ClassCastException instead.
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.detailed_privacy;
      TextView detailedPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (detailedPrivacy == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.title_privacy;
      TextView titlePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (titlePrivacy == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout.
      return new PrivacyPolicyBinding((RelativeLayout) rootView, close, detailedPrivacy, readMore,
          titlePrivacy);
    }
    // Example: if read_more is absent, close and detailed_privacy are found, id is set to
    // read_more's ID, the break skips title_privacy, and the exception names read_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
