/*
 * Binds the native_ad_layout tree, whose LinearLayout root is the ad unit. It holds
 * com.facebook.ads MediaView slots for icon and media, text views for title, body, social context
 * and sponsored label, an AdChoices container and a call-to-action view. bind looks up the
 * children in order and casts the root once the first child is found. It then either builds the
 * binding or throws, naming the first missing id. rootView and adUnit end up as the same object.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.seltetia.streaming.live.R;

public final class NativeAdLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adChoicesContainer;

    /**
     * adUnit is not looked up; bind assigns it the root itself, so it is the same LinearLayout
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout adUnit;

    @NonNull
    public final TextView nativeAdBody;

    /**
     * Typed as plain View, so any view class with id native_ad_call_to_action is accepted without
     * a cast failure.
     */
    @NonNull
    public final View nativeAdCallToAction;

    /**
     * Both icon and media use the com.facebook.ads MediaView. The layout must declare that class
     * for these ids, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MediaView nativeAdIcon;

    @NonNull
    public final MediaView nativeAdMedia;

    @NonNull
    public final TextView nativeAdSocialContext;

    @NonNull
    public final TextView nativeAdSponsoredLabel;

    @NonNull
    public final TextView nativeAdTitle;

    /**
     * The parameter list mixes several TextViews and two MediaViews, so argument order must match
     * the call in bind exactly. A swap compiles but places views in the wrong fields.
     */
    private NativeAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adChoicesContainer,
                                  @NonNull LinearLayout adUnit, @NonNull TextView nativeAdBody,
                                  @NonNull View nativeAdCallToAction, @NonNull MediaView nativeAdIcon,
                                  @NonNull MediaView nativeAdMedia, @NonNull TextView nativeAdSocialContext,
                                  @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.adUnit = adUnit;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.native_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NativeAdLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ad_choices_container;
            LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            // The cast sits after the ad_choices_container check, so a missing container is
            // reported first. A root that has the container but is not a LinearLayout throws
            // ClassCastException here, before the remaining lookups.
            LinearLayout adUnit = (LinearLayout) rootView;

            id = R.id.native_ad_body;
            TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdBody == null) {
                break missingId;
            }

            id = R.id.native_ad_call_to_action;
            View nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdCallToAction == null) {
                break missingId;
            }

            id = R.id.native_ad_icon;
            MediaView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdIcon == null) {
                break missingId;
            }

            id = R.id.native_ad_media;
            MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdMedia == null) {
                break missingId;
            }

            id = R.id.native_ad_social_context;
            TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSocialContext == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label;
            TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSponsoredLabel == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            // adUnit is passed twice, once as rootView and once as the adUnit field, which is how
            // both fields come to hold the same view.
            return new NativeAdLayoutBinding(adUnit, adChoicesContainer, adUnit, nativeAdBody,
                    nativeAdCallToAction, nativeAdIcon, nativeAdMedia, nativeAdSocialContext,
                    nativeAdSponsoredLabel, nativeAdTitle);
        }
        // If native_ad_media were the only missing view, the text would end in id/native_ad_media,
        // from the name getResourceName returns in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
