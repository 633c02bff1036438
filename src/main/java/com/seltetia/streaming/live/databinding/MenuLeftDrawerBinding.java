/*
 * Holds every view of the menu_left_drawer layout, whose root is a ScrollView, so code can reach
 * each drawer entry without its own lookups. The inflate overloads build the tree and pass it to
 * bind, which fetches 23 child views by id in a fixed order. bind stops at the first absent view
 * and throws with that id's resource name; otherwise it hands all 23 views to the private
 * constructor in one call. The fields are final and set only there, so a binding either holds the
 * full set or is never created.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltetia.streaming.live.R;

public final class MenuLeftDrawerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as ScrollView so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * allCameras, categories, continents, countries and map each come as a LinearLayout with its
     * own ImageView and TextView fields. favorites has a LinearLayout and a text but no icon
     * field.
     */
    @NonNull
    public final LinearLayout allCameras;

    @NonNull
    public final ImageView allCamerasIcon;

    @NonNull
    public final TextView allCamerasText;

    @NonNull
    public final LinearLayout categories;

    @NonNull
    public final ImageView categoriesIcon;

    @NonNull
    public final TextView categoriesText;

    /**
     * The close ImageView sits apart from the entry groups and is found by the plain id close.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout continents;

    @NonNull
    public final ImageView continentsIcon;

    @NonNull
    public final TextView continentsText;

    @NonNull
    public final LinearLayout countries;

    @NonNull
    public final ImageView countriesIcon;

    @NonNull
    public final TextView countriesText;

    /**
     * drawerHeading is a TextView found by drawer_heading and, like close, belongs to no entry
     * group.
     */
    @NonNull
    public final TextView drawerHeading;

    @NonNull
    public final LinearLayout favorites;

    /**
     * The spelling follows the id R.id.favourateText used in bind, so changing the id in the
     * layout means changing that reference too.
     */
    @NonNull
    public final TextView favourateText;

    @NonNull
    public final LinearLayout map;

    @NonNull
    public final ImageView mapIcon;

    @NonNull
    public final TextView mapText;

    /**
     * moreApps, privacyPolicy, rateUs and share are bound only as LinearLayouts, with no icon or
     * text fields.
     */
    @NonNull
    public final LinearLayout moreApps;

    @NonNull
    public final LinearLayout privacyPolicy;

    @NonNull
    public final LinearLayout rateUs;

    @NonNull
    public final LinearLayout share;

    /**
     * Many parameters share a type, so swapping two LinearLayout or TextView arguments in the bind
     * call still compiles but binds the wrong views. The order here must match the argument list
     * at the end of bind.
     */
    private MenuLeftDrawerBinding(@NonNull ScrollView rootView, @NonNull LinearLayout allCameras,
                                  @NonNull ImageView allCamerasIcon, @NonNull TextView allCamerasText,
                                  @NonNull LinearLayout categories, @NonNull ImageView categoriesIcon,
                                  @NonNull TextView categoriesText, @NonNull ImageView close,
                                  @NonNull LinearLayout continents, @NonNull ImageView continentsIcon,
                                  @NonNull TextView continentsText, @NonNull LinearLayout countries,
                                  @NonNull ImageView countriesIcon, @NonNull TextView countriesText,
                                  @NonNull TextView drawerHeading, @NonNull LinearLayout favorites,
                                  @NonNull TextView favourateText, @NonNull LinearLayout map,
                                  @NonNull ImageView mapIcon, @NonNull TextView mapText,
                                  @NonNull LinearLayout moreApps, @NonNull LinearLayout privacyPolicy,
                                  @NonNull LinearLayout rateUs, @NonNull LinearLayout share) {
        this.rootView = rootView;
        this.allCameras = allCameras;
        this.allCamerasIcon = allCamerasIcon;
        this.allCamerasText = allCamerasText;
        this.categories = categories;
        this.categoriesIcon = categoriesIcon;
        this.categoriesText = categoriesText;
        this.close = close;
        this.continents = continents;
        this.continentsIcon = continentsIcon;
        this.continentsText = continentsText;
        this.countries = countries;
        this.countriesIcon = countriesIcon;
        this.countriesText = countriesText;
        this.drawerHeading = drawerHeading;
        this.favorites = favorites;
        this.favourateText = favourateText;
        this.map = map;
        this.mapIcon = mapIcon;
        this.mapText = mapText;
        this.moreApps = moreApps;
        this.privacyPolicy = privacyPolicy;
        this.rateUs = rateUs;
        this.share = share;
    }

    /**
     * Returns the ScrollView that was passed to bind, which is the view a caller adds to a drawer
     * or container.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root's layout attributes are not
        // applied and the view stays unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only shapes the layout params. A true attachToParent
        // needs a non-null parent, or addView fails.
        View view = inflater.inflate(R.layout.menu_left_drawer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MenuLeftDrawerBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The 23 checks follow field order, so when several views are absent only the earliest is
        // reported. For example, if both share and close are missing the message names close,
        // because close is checked seventh and share last.
        missingId: {
            // Ids mix naming styles as the layout declares them, such as all_cameras beside
            // allCamerasIcon, and each R.id reference must match the layout spelling exactly.
            id = R.id.all_cameras;
            // findChildViewById returns the view cast to the declared type, so a view with this id
            // of another class throws ClassCastException here instead of reaching the missing-view
            // path.
            LinearLayout allCameras = ViewBindings.findChildViewById(rootView, id);
            if (allCameras == null) {
                break missingId;
            }

            id = R.id.allCamerasIcon;
            ImageView allCamerasIcon = ViewBindings.findChildViewById(rootView, id);
            if (allCamerasIcon == null) {
                break missingId;
            }

            id = R.id.allCamerasText;
            TextView allCamerasText = ViewBindings.findChildViewById(rootView, id);
            if (allCamerasText == null) {
                break missingId;
            }

            id = R.id.categories;
            LinearLayout categories = ViewBindings.findChildViewById(rootView, id);
            if (categories == null) {
                break missingId;
            }

            id = R.id.categoriesIcon;
            ImageView categoriesIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoriesIcon == null) {
                break missingId;
            }

            id = R.id.categoriesText;
            TextView categoriesText = ViewBindings.findChildViewById(rootView, id);
            if (categoriesText == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.continents;
            LinearLayout continents = ViewBindings.findChildViewById(rootView, id);
            if (continents == null) {
                break missingId;
            }

            id = R.id.continentsIcon;
            ImageView continentsIcon = ViewBindings.findChildViewById(rootView, id);
            if (continentsIcon == null) {
                break missingId;
            }

            id = R.id.continentsText;
            TextView continentsText = ViewBindings.findChildViewById(rootView, id);
            if (continentsText == null) {
                break missingId;
            }

            id = R.id.countries;
            LinearLayout countries = ViewBindings.findChildViewById(rootView, id);
            if (countries == null) {
                break missingId;
            }

            id = R.id.countriesIcon;
            ImageView countriesIcon = ViewBindings.findChildViewById(rootView, id);
            if (countriesIcon == null) {
                break missingId;
            }

            id = R.id.countriesText;
            TextView countriesText = ViewBindings.findChildViewById(rootView, id);
            if (countriesText == null) {
                break missingId;
            }

            id = R.id.drawer_heading;
            TextView drawerHeading = ViewBindings.findChildViewById(rootView, id);
            if (drawerHeading == null) {
                break missingId;
            }

            id = R.id.favorites;
            LinearLayout favorites = ViewBindings.findChildViewById(rootView, id);
            if (favorites == null) {
                break missingId;
            }

            id = R.id.favourateText;
            TextView favourateText = ViewBindings.findChildViewById(rootView, id);
            if (favourateText == null) {
                break missingId;
            }

            id = R.id.map;
            LinearLayout map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.mapIcon;
            ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
            if (mapIcon == null) {
                break missingId;
            }

            id = R.id.mapText;
            TextView mapText = ViewBindings.findChildViewById(rootView, id);
            if (mapText == null) {
                break missingId;
            }

            id = R.id.more_apps;
            LinearLayout moreApps = ViewBindings.findChildViewById(rootView, id);
            if (moreApps == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.rate_us;
            LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
            if (rateUs == null) {
                break missingId;
            }

            id = R.id.share;
            LinearLayout share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after all 23 children are found, so a
            // differently typed root throws ClassCastException here.
            return new MenuLeftDrawerBinding((ScrollView) rootView, allCameras, allCamerasIcon, allCamerasText,
                    categories, categoriesIcon, categoriesText, close, continents, continentsIcon, continentsText,
                    countries, countriesIcon, countriesText, drawerHeading, favorites, favourateText, map, mapIcon,
                    mapText, moreApps, privacyPolicy, rateUs, share);
        }
        // getResourceName turns the stored int back into a name of the form package:id/entry, so a
        // missing privacy_policy yields a message ending in id/privacy_policy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
