/*
 * Wraps a native_ad_item view whose FrameLayout root is itself the ad container, so bind performs
 * no id lookups and only casts the root. Both inflate overloads end in bind.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltetia.streaming.live.R;

public final class NativeAdItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * adUnifiedLayout and rootView refer to the same FrameLayout.
     */
    @NonNull
    public final FrameLayout adUnifiedLayout;

    private NativeAdItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adUnifiedLayout) {
        this.rootView = rootView;
        this.adUnifiedLayout = adUnifiedLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only, and addView below attaches the view when
        // asked.
        View view = inflater.inflate(R.layout.native_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NativeAdItemBinding bind(@NonNull View rootView) {
        // An explicit check makes a null root fail, before the cast is reached, with a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        FrameLayout adUnifiedLayout = (FrameLayout) rootView;

        return new NativeAdItemBinding((FrameLayout) rootView, adUnifiedLayout);
    }
}
