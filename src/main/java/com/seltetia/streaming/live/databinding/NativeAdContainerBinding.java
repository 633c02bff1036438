/*
 * Wraps an inflated native_ad_container tree, exposing its root both through getRoot and as
 * adCardView, along with the FrameLayout found by native_ad_layout. The inflate overloads create
 * the tree and then call bind, which makes a single id lookup.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class NativeAdContainerBinding implements ViewBinding {
    /**
     * Typed as plain View, so the root may be any view class and bind needs no cast.
     */
    @NonNull
    private final View rootView;

    /**
     * Same object as rootView, so changes made through adCardView act on the root.
     */
    @NonNull
    public final View adCardView;

    @NonNull
    public final FrameLayout nativeAdLayout;

    private NativeAdContainerBinding(@NonNull View rootView, @NonNull View adCardView,
                                     @NonNull FrameLayout nativeAdLayout) {
        this.rootView = rootView;
        this.adCardView = adCardView;
        this.nativeAdLayout = nativeAdLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the view joins the parent only through addView when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.native_ad_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NativeAdContainerBinding bind(@NonNull View rootView) {
        View adCardView = rootView;
        FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, R.id.native_ad_layout);
        return new NativeAdContainerBinding(rootView, adCardView, nativeAdLayout);
    }
}
