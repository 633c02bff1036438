/*
 * Binds the native_ad_full_screen layout, a RelativeLayout root holding a Google Mobile Ads
 * NativeAdView, its MediaView, and the headline, body, icon, attribution and call-to-action views.
 * bind resolves these seven children by id in field order and returns the binding only when all
 * are present. Otherwise it throws with the name of the first missing id. The inflate overloads
 * are shortcuts that create the tree and then call bind.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.seltetia.streaming.live.R;

public final class NativeAdFullScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adAttribution;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final ImageView adIcon;

    /**
     * adView is a child found by ad_view, not the root. getRoot returns the enclosing
     * RelativeLayout, so code that needs the NativeAdView must use this field.
     */
    @NonNull
    public final NativeAdView adView;

    /**
     * The field name comes from the id mv_Media, whose mixed case must be matched exactly in
     * R.id.mv_Media.
     */
    @NonNull
    public final MediaView mvMedia;

    private NativeAdFullScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView adAttribution,
                                      @NonNull TextView adBody, @NonNull Button adCallToAction,
                                      @NonNull TextView adHeadline, @NonNull ImageView adIcon,
                                      @NonNull NativeAdView adView, @NonNull MediaView mvMedia) {
        this.rootView = rootView;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adView = adView;
        this.mvMedia = mvMedia;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdFullScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the view is added to the parent only by the addView
        // below, and only when attachToParent is set.
        View view = inflater.inflate(R.layout.native_ad_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NativeAdFullScreenBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Checks run from ad_attribution to mv_Media. If the layout lacks both ad_icon and
        // mv_Media, the exception names ad_icon because it is reached first.
        missingId: {
            id = R.id.ad_attribution;
            TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
            if (adAttribution == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            // The lookup result is cast to Button on assignment, so an ad_call_to_action view of
            // another class throws ClassCastException rather than taking the missing-view path.
            Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_view;
            NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.mv_Media;
            MediaView mvMedia = ViewBindings.findChildViewById(rootView, id);
            if (mvMedia == null) {
                break missingId;
            }

            // The RelativeLayout cast happens last, after all seven children are found.
            return new NativeAdFullScreenBinding((RelativeLayout) rootView, adAttribution, adBody,
                    adCallToAction, adHeadline, adIcon, adView, mvMedia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
