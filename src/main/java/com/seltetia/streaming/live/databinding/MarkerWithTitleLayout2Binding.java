/*
 * Turns an inflated marker_with_title_layout2 tree into one object holding its icon ImageView and
 * title TextView. Both inflate overloads create the tree and pass it to bind. bind looks up each
 * child by id and either builds the binding or throws, naming the first id it did not find.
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

public final class MarkerWithTitleLayout2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView markerIcon;

    @NonNull
    public final TextView markerTitle;

    private MarkerWithTitleLayout2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView markerIcon,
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
    public static MarkerWithTitleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerWithTitleLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the view the parent's layout
        // params without adding it. A true attachToParent with a null parent fails at addView.
        View view = inflater.inflate(R.layout.marker_with_title_layout2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MarkerWithTitleLayout2Binding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The icon is checked before the title, so if both are absent only marker_icon is named,
        // as a resource name of the form package:id/marker_icon.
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

            // The ConstraintLayout cast runs only once both children exist, so any other root type
            // throws ClassCastException here.
            return new MarkerWithTitleLayout2Binding((ConstraintLayout) rootView, markerIcon, markerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
