/*
 * Gathers the marker_with_title_layout tree into one object exposing its ConstraintLayout root,
 * icon image and title text. The constructor is private, so instances come only from bind, called
 * directly or through either inflate overload. bind resolves both children by id and throws,
 * naming the first absent one.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class MarkerWithTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView markerIcon;

    @NonNull
    public final TextView markerTitle;

    /**
     * Both child views are required, and bind passes them here only after each lookup has returned
     * a view.
     */
    private MarkerWithTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView markerIcon,
                                         @NonNull TextView markerTitle) {
        this.rootView = rootView;
        this.markerIcon = markerIcon;
        this.markerTitle = markerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. Attaching is a separate
        // addView step, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.marker_with_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MarkerWithTitleLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // marker_icon is tested first, so a tree missing both children reports marker_icon, as a
        // name of the form package:id/marker_icon.
        missingId: {
            id = R.id.marker_icon;
            ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
            if (markerIcon == null) {
                break missingId;
            }

            id = R.id.marker_title;
            TextView markerTitle = ViewBindings.findChildViewById(rootView, id);
            if (markerTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes both lookups and then fails here with
            // ClassCastException.
            return new MarkerWithTitleLayoutBinding((ConstraintLayout) rootView, markerIcon, markerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
