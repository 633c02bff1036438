/*
 * Shows a searchable list that mixes country rows with two kinds of native ad views. The adapter
 * keeps the full list it was given and a filtered copy. Item counts, view-type lookups and binding
 * all read the filtered copy, and the Filter rebuilds that copy from the full list. Each item's
 * view type comes from its runtime class. Tapping a country row shows an interstitial ad and,
 * through the ad handler's callback, opens the cameras screen for that country's code. After each
 * filter pass, the owning fragment is told whether to show its no-results view.
 */
package com.seltetia.streaming.live.countrieswebcams;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.activities.AllCameras;
import com.seltetia.streaming.live.fragments.CountryFragment;
import com.seltetia.streaming.live.utils.AdIDS;
import com.seltetia.streaming.live.utils.AdsHandler;

import java.util.ArrayList;
import java.util.List;

public class CountriesRecyclerViewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The caller's list, stored by reference rather than copied. Every filter pass starts from
     * this list, so items the caller adds to it later appear only after the next filter pass.
     */
    private final List<Object> recyclerViewItems;
    /**
     * The list currently on screen. Every adapter position indexes into this list, not into the
     * full one. It starts as a copy of the full list, and publishResults replaces it as a whole.
     */
    private List<Object> recyclerViewItemsFiltered;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    // The Facebook native ad view type.
    private static final int FB_NATIVE_AD_VIEW_TYPE = 1;
    /**
     * AdMob native ad items are recognised only by being LinearLayout instances. Any object that
     * is neither this nor a NativeAdLayout falls back to the country-row type.
     */
    private static final int ADMOB_NATIVE_AD_VIEW_TYPE = 2;

    /**
     * Used to inflate every row, as the context for the interstitial ad, and to start the cameras
     * activity.
     */
    private final Activity context;
    /**
     * Receives the no-results visibility after each published filter result.
     */
    private final CountryFragment countryFragment;

    public CountriesRecyclerViewAdapter(
            Activity context,
            CountryFragment countryFragment,
            List<Object> recyclerViewItems) {
        this.context = context;
        this.countryFragment = countryFragment;
        this.recyclerViewItems = recyclerViewItems;
        // Working on a copy lets filtering swap the displayed list without changing the caller's
        // list.
        this.recyclerViewItemsFiltered = new ArrayList<>(recyclerViewItems);

    }

    /**
     * Caches the country row's widgets once per inflated row so that binding does not search the
     * view hierarchy again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView country_flag;
        TextView country_name;
        TextView view;
        RelativeLayout layout;

        ViewHolder(View itemView) {
            super(itemView);
            country_flag = itemView.findViewById(R.id.country_flag);
            country_name = itemView.findViewById(R.id.country_name);
            layout = itemView.findViewById(R.id.layout);
            view = itemView.findViewById(R.id.view);
        }

    }

    /**
     * Holder for Facebook native ad rows. The ad view goes into the looked-up FrameLayout rather
     * than into the row root.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout nativeAdLayout;

        AdViewHolder(View view) {
            super(view);
            nativeAdLayout = view.findViewById(R.id.native_ad_layout);
        }
    }

    /**
     * Holder for AdMob ad rows. Its root itemView is the container that the ad layout is added
     * into.
     */
    public static class AdMobNativeAdHolder extends RecyclerView.ViewHolder {
        public AdMobNativeAdHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions fall back to the country-row type instead of throwing. Binding
        // later rechecks the item's class before casting.
        if (position >= 0 && position < recyclerViewItemsFiltered.size()) {
            Object recyclerViewItem = recyclerViewItemsFiltered.get(position);
            if (recyclerViewItem instanceof NativeAdLayout) {
                return FB_NATIVE_AD_VIEW_TYPE;
            } else if (recyclerViewItem instanceof LinearLayout) {
                return ADMOB_NATIVE_AD_VIEW_TYPE;
            }
        }
        return MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // The default branch covers the Facebook type (1) and any unknown type, so every view type
        // gets a holder.
        switch (viewType) {
            case ADMOB_NATIVE_AD_VIEW_TYPE:
                view = LayoutInflater.from(context).inflate(R.layout.native_ad_item, parent, false);
                viewHolder = new AdMobNativeAdHolder(view);
                break;
            case MENU_ITEM_VIEW_TYPE:
                view = LayoutInflater.from(context).inflate(R.layout.country_cam_videos_layout, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.native_ad_container, parent, false);
                viewHolder = new AdViewHolder(view);
        }
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the position again from the holder instead of trusting the parameter. It returns
        // early when the holder is detached (NO_POSITION) or when the filtered list has shrunk
        // since the rebind was scheduled.
        int currentPosition = holder.getBindingAdapterPosition();
        if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= recyclerViewItemsFiltered.size()) {
            // Invalid position, skip binding
            return;
        }

        if (currentPosition >= getItemCount()) {
            // Inconsistent state, skip binding
            return;
        }

        int viewType = getItemViewType(currentPosition);
        switch (viewType) {
            case ADMOB_NATIVE_AD_VIEW_TYPE:
                Object recyclerViewItem = recyclerViewItemsFiltered.get(currentPosition);
                // Checking the class before the cast leaves a mismatched holder unbound instead of
                // throwing ClassCastException.
                if (!(recyclerViewItem instanceof LinearLayout)) {
                    return;
                }
                LinearLayout nativeAdLayout = (LinearLayout) recyclerViewItem;
                AdMobNativeAdHolder adHolder = (AdMobNativeAdHolder) holder;
                try {
                    ViewGroup vg = (ViewGroup) adHolder.itemView;
                    // A recycled holder may still contain the ad view it showed before, so its
                    // children are cleared before the new ad is added.
                    if (vg.getChildCount() > 0){
                        vg.removeAllViews();
                    }
                    // A view can have only one parent. The same ad view may still sit inside
                    // another holder that showed it earlier, and addView would throw
                    // IllegalStateException if it were not detached first.
                    if (nativeAdLayout.getParent() != null) {
                        ((ViewGroup) nativeAdLayout.getParent()).removeView(nativeAdLayout);
                    }
                    vg.addView(nativeAdLayout);
                } catch (RuntimeException e) {
                    Log.d("exception", e.toString());
                }
                break;
            case MENU_ITEM_VIEW_TYPE:
                Object recycler_cam_item = recyclerViewItemsFiltered.get(currentPosition);
                if (!(recycler_cam_item instanceof CountriesCamModel)) {
                    return;
                }
                CountriesCamModel camModel = (CountriesCamModel) recycler_cam_item;
                ViewHolder viewHolder = (ViewHolder) holder;
                try {
                    // The flag is a drawable resource ID taken from the model.
                    viewHolder.country_flag.setImageResource(camModel.getCountry_flag());
                    viewHolder.country_name.setText(camModel.getCountry_name());

                    // The click handler reads the position again at click time because the
                    // filtered list may have been replaced since binding. For example, a holder
                    // bound at position 5 of the full list can sit at position 0 after a search.
                    viewHolder.layout.setOnClickListener(view -> {
                        int currPosition = holder.getBindingAdapterPosition();
                        if (currPosition != RecyclerView.NO_POSITION && currPosition < recyclerViewItemsFiltered.size()) {
                            Object item = recyclerViewItemsFiltered.get(currPosition);
                            if (!(item instanceof CountriesCamModel)) {
                                return;
                            }
                            CountriesCamModel camModel1 = (CountriesCamModel) item;
                            try {
                                // Opening the screen is deferred to the callback handed to the ad
                                // handler, and the country code is passed under the "country"
                                // extra. The null return satisfies the Kotlin function type that
                                // the lambda implements.
                                AdsHandler.Companion.showInterstitialAd(context, AdIDS.INSTANCE.getMain_admob_interstitial_ad_id(), () -> {
                                    Intent intent = new Intent(context, AllCameras.class);
                                    intent.putExtra("country", camModel1.getCountry_code());
                                    context.startActivity(intent);
                                    return null;
                                });
                            } catch (RuntimeException e) {
                                Log.d("exception", e.toString());
                            }
                        }
                    });
                } catch (RuntimeException e) {
                    Log.d("exception", e.toString());
                }
                break;
            // The Facebook type and any unknown type land here. The ad is detached and re-attached
            // as in the AdMob branch, but it is placed in the holder's inner FrameLayout.
            case FB_NATIVE_AD_VIEW_TYPE:
            default:
                try {
                    Object recyclerViewItem_ = recyclerViewItemsFiltered.get(currentPosition);
                    if (!(recyclerViewItem_ instanceof NativeAdLayout)) {
                        return;
                    }
                    NativeAdLayout adLayout = (NativeAdLayout) recyclerViewItem_;
                    AdViewHolder viewHolder1 = (AdViewHolder) holder;
                    FrameLayout adContainer = viewHolder1.nativeAdLayout;
                    if (adContainer.getChildCount() > 0){
                        adContainer.removeAllViews();
                    }
                    // Detaches the ad from any earlier container for the same reason as in the
                    // AdMob branch; otherwise addView would throw.
                    if (adLayout.getParent() != null) {
                        ((ViewGroup) adLayout.getParent()).removeView(adLayout);
                    }
                    adContainer.addView(adLayout);
                } catch (RuntimeException e) {
                    Log.d("exception", e.toString());
                }
        }
    }


    @Override
    public int getItemCount() {
        // Counts only the filtered list, so a search shrinks the number of rows shown.
        return recyclerViewItemsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. Following android.widget.Filter, performFiltering runs
        // on a worker thread and publishResults runs on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Defaults to the list on screen. If matching throws, that list is published again
                // unchanged.
                List<Object> resultList = recyclerViewItemsFiltered;
                if (charString.isEmpty()) {
                    // An empty query restores a fresh copy of the full list, ad items included.
                    resultList = new ArrayList<>(recyclerViewItems);
                } else {
                    try {
                        List<Object> filteredList = new ArrayList<>();
                        // Only CountriesCamModel items are tested, so any non-empty query drops
                        // every ad item. The match is a case-insensitive substring test: the query
                        // "AN" becomes "an" and matches a country name such as "France" or
                        // "Japan".
                        for (Object item : recyclerViewItems) {
                            if (item instanceof CountriesCamModel) {
                                CountriesCamModel camModel = (CountriesCamModel) item;
                                if (camModel.getCountry_name().toLowerCase().contains(charString.toLowerCase()) ||
                                        camModel.getCountry_name().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                    filteredList.add(camModel);
                                }
                            }
                        }
                        resultList = filteredList;
                    } catch (RuntimeException e) {
                        Log.d("exception", e.toString());
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the displayed list reference and refreshes every row, with no per-item
                // change events.
                recyclerViewItemsFiltered = (List<Object>) filterResults.values;
                notifyDataSetChanged();
                // An empty result, including an empty full list, makes the fragment show its
                // no-results view; any other result hides it.
                if (recyclerViewItemsFiltered.isEmpty()) {
                    countryFragment.setNoResultsVisibility(View.VISIBLE);
                } else {
                    countryFragment.setNoResultsVisibility(View.GONE);
                }
            }
        };
    }
}
