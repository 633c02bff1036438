/*
 * Binds a mixed list of webcam records and prebuilt ad views into a RecyclerView, picking each
 * row's layout from the item's runtime class. Every count, type lookup and bind reads the filtered
 * list, while the full list is only the source for filtering by city or country. Filtering swaps
 * the filtered reference and shows or hides the searching label. Tapping a preview either opens
 * VideoPlayNewActivity with the webcam's fields as extras, possibly after AdsHandler's
 * interstitial, or passes the webcam to the listener. Tapping the heart adds or removes a favorite
 * row in DatabaseHelper, keyed by the preview image URL.
 */
package com.seltetia.streaming.live.webcams;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.activities.VideoPlayNewActivity;
import com.seltetia.streaming.live.data.Webcam;
import com.seltetia.streaming.live.utils.AdIDS;
import com.seltetia.streaming.live.utils.AdsHandler;
import com.seltetia.streaming.live.utils.DatabaseHelper;
import com.seltetia.streaming.live.utils.ShowNativeAd;

import java.util.ArrayList;
import java.util.List;

public class WebCamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * View type codes returned by getItemViewType: NativeAdLayout items get 1, LinearLayout items
     * get 2, and every other item, including Webcam, gets 0.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_AD_VIEW_TYPE = 1;
    private static final int ADMOB_NATIVE_AD_VIEW = 2;

    private final Activity activity;
    private final Context context;
    /**
     * Full source list; filtering always starts from it, so ads and webcams dropped by a query
     * come back when the query is cleared.
     */
    private final List<Object> recyclerViewItems;
    /**
     * List that is actually displayed; either the same object as recyclerViewItems or a new list
     * built by the filter.
     */
    private List<Object> recyclerViewItemsFiltered;
    private final boolean isAdShown;
    private final DatabaseHelper db;
    /**
     * Label that shows the no-cameras message when a non-empty source filters down to nothing, and
     * is hidden when matches exist.
     */
    private final TextView searching;
    private Dialog dialog;
    /**
     * When true, preview taps go to the listener with the bound webcam instead of starting the
     * player activity.
     */
    private boolean isFromPlayingScreen;
    private VideoClickListener listener;

    public WebCamsAdapter(Context context, Activity activity, List<Object> recyclerViewItems, TextView searching, Dialog dialog, boolean isAdShown, boolean isFromPlayingScreen, VideoClickListener listener) {
        this.context = context;
        this.recyclerViewItems = recyclerViewItems;
        // Shows the caller's list itself, so items it appends appear after notifyDataSetChanged.
        recyclerViewItemsFiltered = recyclerViewItems;
        this.searching = searching;
        this.isAdShown = isAdShown;
        this.activity = activity;
        this.dialog = dialog;
        this.isFromPlayingScreen = isFromPlayingScreen;
        this.listener = listener;
        db = new DatabaseHelper(context);
    }

    /**
     * Reads the item at the given position in the filtered list and copies its fields into extras.
     * Some keys carry a field with another name: "url" holds the day player URL, "timezone" the
     * region, and "wikipedia" the region code.
     */
    private void startStreaming(int bindingAdapterPosition) {
        Intent videoIntent = new Intent(context, VideoPlayNewActivity.class);
        try {
            Webcam webcam = (Webcam) recyclerViewItemsFiltered.get(bindingAdapterPosition);
            videoIntent.putExtra("image_url", webcam.getImages().getCurrent().getPreview());
            videoIntent.putExtra("id", webcam.getWebcamId());
            videoIntent.putExtra("title", webcam.getTitle());
            videoIntent.putExtra("views", webcam.getViewCount());
            videoIntent.putExtra("live_url", webcam.getPlayer().getLive());
            videoIntent.putExtra("url", webcam.getPlayer().getDay());
            videoIntent.putExtra("month_url", webcam.getPlayer().getMonth());
            videoIntent.putExtra("year_url", webcam.getPlayer().getYear());
            videoIntent.putExtra("lifetime_url", webcam.getPlayer().getLifetime());
            videoIntent.putExtra("country_code", webcam.getLocation().getCountryCode());
            videoIntent.putExtra("city", webcam.getLocation().getCity());
            videoIntent.putExtra("country", webcam.getLocation().getCountry());
            videoIntent.putExtra("timezone", webcam.getLocation().getRegion());
            videoIntent.putExtra("latitude", webcam.getLocation().getLatitude());
            videoIntent.putExtra("longitude", webcam.getLocation().getLongitude());
            videoIntent.putExtra("wikipedia", webcam.getLocation().getRegionCode());
            context.startActivity(videoIntent);
        } catch (RuntimeException ex) {
            Log.d("exception", ex.toString());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                View cameraItemLayoutView = LayoutInflater.from(context).inflate(R.layout.all_cam_videos_layout, parent, false);
                return new ViewHolder(cameraItemLayoutView);
            case ADMOB_NATIVE_AD_VIEW:
                View admobNativeLayoutView = LayoutInflater.from(context).inflate(R.layout.native_ad_item, parent, false);
                return new AdMobNativeAdHolder(admobNativeLayoutView);
            case NATIVE_AD_VIEW_TYPE:
                // Fall through.
            default:
                // Any other view type falls back to the native ad container layout.
                View ampNativeLayoutView = LayoutInflater.from(context).inflate(R.layout.native_ad_container, parent, false);
                return new AdViewHolder(ampNativeLayoutView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the filtered list, and each branch below casts the holder to
        // the class created for that type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case NATIVE_AD_VIEW_TYPE:
                try {
                    AdViewHolder adHolder = (AdViewHolder) holder;
                    // Uses the holder's current binding position rather than the argument, and
                    // returns when the holder is detached or the position is past the end of the
                    // list.
                    int bindingAdapterPosition = adHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION || bindingAdapterPosition >= recyclerViewItemsFiltered.size()) {
                        return;
                    }
                    NativeAdLayout nativeAd = (NativeAdLayout) recyclerViewItemsFiltered.get(bindingAdapterPosition);
                    FrameLayout adContainer = adHolder.nativeAdLayout;

                    // An Android view may have only one parent, and addView throws if it already
                    // has one. So this container is cleared and the ad view is detached from any
                    // container that showed it earlier before it is added here.
                    if (adContainer.getChildCount() > 0) {
                        adContainer.removeAllViews();
                    }

                    if (nativeAd.getParent() != null) {
                        ViewGroup parent = (ViewGroup) nativeAd.getParent();
                        parent.removeView(nativeAd);
                    }

                    adContainer.addView(nativeAd);
                } catch (RuntimeException ev) {
                    Log.d("exception", ev.toString());
                }
                break;

            case ADMOB_NATIVE_AD_VIEW:
                try {
                    AdMobNativeAdHolder adMobNativeAdHolder = (AdMobNativeAdHolder) holder;
                    int bindingAdapterPosition = adMobNativeAdHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION || bindingAdapterPosition >= recyclerViewItemsFiltered.size()) {
                        return;
                    }
                    // Only a LinearLayout item is placed; any other item leaves the holder's view
                    // as it is.
                    if (recyclerViewItemsFiltered.get(bindingAdapterPosition) instanceof LinearLayout) {
                        LinearLayout adContainer = (LinearLayout) recyclerViewItemsFiltered.get(bindingAdapterPosition);
                        ViewGroup contentLayout = (ViewGroup) adMobNativeAdHolder.itemView;

                        if (contentLayout.getChildCount() > 0) {
                            contentLayout.removeAllViews();
                        }

                        // Same single-parent rule as the Facebook ad branch: the shared ad view is
                        // taken out of its previous row first.
                        if (adContainer.getParent() != null) {
                            ViewGroup parent = (ViewGroup) adContainer.getParent();
                            parent.removeView(adContainer);
                        }
                        contentLayout.addView(adContainer);
                        // A LinearLayout with no children has not been filled yet, so ShowNativeAd
                        // is asked to load an ad into it, given the filtered list and this
                        // adapter.
                        if (adContainer.getChildCount() == 0) {
                            new ShowNativeAd(context).showAdMobNativeAd(adContainer, recyclerViewItemsFiltered, this);
                        }
                    }
                } catch (RuntimeException ev) {
                    Log.d("exception", ev.toString());
                }
                break;
            default:
                ViewHolder gridHolder = (ViewHolder) holder;
                int adapterPosition = gridHolder.getBindingAdapterPosition();
                // Rows outside the filtered list or detached from the adapter are left unbound.
                if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < recyclerViewItemsFiltered.size()) {
                    try {
                        Webcam webcam = (Webcam) recyclerViewItemsFiltered.get(adapterPosition);
                        Glide.with(context).load(webcam.getImages().getCurrent().getPreview()).into(gridHolder.preview);
                        // Joins four fields with ", ", for example title "Harbor", city "Oslo",
                        // country "Norway", region "Oslo" gives "Harbor, Oslo, Norway, Oslo".
                        String detail = webcam.getTitle() + ", " + webcam.getLocation().getCity() + ", " + webcam.getLocation().getCountry() + ", " + webcam.getLocation().getRegion();
                        gridHolder.country.setText(detail);
                        gridHolder.country.setSelected(true);
                        // A true result from check_webcam shows un_favorites_icon, and the
                        // favorite click below then inserts the webcam; a false result shows
                        // favorites_icon and the click removes it.
                        if (db.check_webcam(webcam.getImages().getCurrent().getPreview())) {
                            gridHolder.favorite.setImageResource(R.drawable.un_favorites_icon);
                        } else {
                            gridHolder.favorite.setImageResource(R.drawable.favorites_icon);
                        }
                        // Position is read again at tap time because rows may have moved since
                        // binding. The listener branch, however, passes the webcam captured when
                        // the row was bound.
                        gridHolder.preview.setOnClickListener(v -> {
                            int currentPosition = gridHolder.getBindingAdapterPosition();
                            if (!isFromPlayingScreen) {
                                if (isAdShown) {
                                    // The callback dismisses the constructor's dialog, checks the
                                    // tap-time position again, and starts the player; it returns
                                    // null as the lambda's result.
                                    AdsHandler.Companion.showAdBeforeExitFeature(activity,
                                            AdIDS.INSTANCE.getMain_admob_interstitial_ad_id(),
                                            () -> {
                                                dialog.dismiss();
                                                if (currentPosition != RecyclerView.NO_POSITION && currentPosition < recyclerViewItemsFiltered.size()) {
                                                    startStreaming(currentPosition);
                                                }
                                                return null;
                                            });
                                } else if (currentPosition != RecyclerView.NO_POSITION && currentPosition < recyclerViewItemsFiltered.size()) {
                                    startStreaming(currentPosition);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onVideoClick(webcam);
                                }
                            }
                        });
                        // Toggles the favorite state for the webcam at the tap-time position,
                        // deciding by check_webcam in the same way as the icon chosen at bind
                        // time.
                        gridHolder.favorite.setOnClickListener(v -> {
                            int adapterPositionFavorite = gridHolder.getBindingAdapterPosition();
                            if (adapterPositionFavorite != RecyclerView.NO_POSITION && adapterPositionFavorite < recyclerViewItemsFiltered.size()) {
                                Webcam webcam1 = (Webcam) recyclerViewItemsFiltered.get(adapterPositionFavorite);
                                if (db.check_webcam(webcam1.getImages().getCurrent().getPreview())) {
                                    // Stores fifteen text columns, converting the id, view count,
                                    // coordinates and country code with String.valueOf. The icon
                                    // changes only when insert_webcam reports success.
                                    if (db.insert_webcam(webcam1.getImages().getCurrent().getPreview(), String.valueOf(webcam1.getWebcamId()), webcam1.getLocation().getCity(), webcam1.getLocation().getCountry(), String.valueOf(webcam1.getViewCount()), webcam1.getLocation().getRegion(), webcam1.getLocation().getRegionCode(), webcam1.getPlayer().getLive(), webcam1.getPlayer().getDay(), webcam1.getPlayer().getMonth(), webcam1.getPlayer().getYear(), webcam1.getPlayer().getLifetime(), String.valueOf(webcam1.getLocation().getLatitude()), String.valueOf(webcam1.getLocation().getLongitude()), String.valueOf(webcam1.getLocation().getCountryCode()))) {
                                        gridHolder.favorite.setImageResource(R.drawable.favorites_icon);
                                        Toast.makeText(context, "Added to Favorites!", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // If remove_webcam returns false, the icon stays unchanged and
                                    // no message is shown.
                                    if (db.remove_webcam(webcam1.getImages().getCurrent().getPreview())) {
                                        gridHolder.favorite.setImageResource(R.drawable.un_favorites_icon);
                                        Toast.makeText(context, "Removed from Favorites!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    } catch (RuntimeException d) {
                        // Binding stops at the failing step, and views not set yet keep whatever
                        // an earlier bind left in this recycled holder.
                        Log.d("exception", d.toString());
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Count follows the displayed list, so it changes as soon as publishResults swaps the
        // reference.
        return recyclerViewItemsFiltered.size();
    }

    /**
     * The {@link ViewHolder} class keeps references to the preview, title and favorite views of a camera item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView preview;
        /**
         * Holds the combined title and location line, not only the country.
         */
        TextView country;
        ImageView favorite;

        public ViewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.preview);
            country = itemView.findViewById(R.id.country);
            favorite = itemView.findViewById(R.id.favorite);
        }
    }

    /**
     * The {@link AdViewHolder} class keeps a reference to the container the native ad layout is added to.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Container the shared NativeAdLayout item is added into; it is cleared on every bind.
         */
        FrameLayout nativeAdLayout;

        AdViewHolder(View view) {
            super(view);
            nativeAdLayout = view.findViewById(R.id.native_ad_layout);
        }
    }

    /**
     * The {@link AdMobNativeAdHolder} class holds the item view the AdMob ad layout is added to.
     */
    static class AdMobNativeAdHolder extends RecyclerView.ViewHolder {
        /**
         * Has no child lookups, because its itemView is itself the ViewGroup the LinearLayout ad
         * is added to.
         */
        public AdMobNativeAdHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the filtered list fall through to type 0.
        if (position >= 0 && position < recyclerViewItemsFiltered.size()) {
            Object recyclerViewItem = recyclerViewItemsFiltered.get(position);
            if (recyclerViewItem instanceof NativeAdLayout) {
                return NATIVE_AD_VIEW_TYPE;
            } else if (recyclerViewItem instanceof LinearLayout) {
                return ADMOB_NATIVE_AD_VIEW;
            }
        }
        return MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public Filter getFilter() {
        // Following the android.widget.Filter contract, performFiltering runs on a worker thread
        // and publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charString) {
                String charSequence = charString.toString();
                // Defaults to the current displayed list, which is kept if the loop below throws
                // partway.
                List<Object> result = recyclerViewItemsFiltered;
                // An empty query shows the full list again, including ad items.
                if (charSequence.isEmpty()) {
                    result = recyclerViewItems;
                } else {
                    try {
                        List<Object> filteredList = new ArrayList<>();
                        for (Object obj : recyclerViewItems) {
                            // Any query that is not empty keeps only Webcam items, so ad rows
                            // vanish while a query is active. Matching is a case-insensitive
                            // substring test on city or country, so "par" matches city "Paris".
                            if (obj instanceof Webcam) {
                                Webcam webcam = (Webcam) obj;
                                if (webcam.getLocation().getCity().toLowerCase().contains(charSequence.toLowerCase()) || webcam.getLocation().getCountry().toLowerCase().contains(charSequence.toLowerCase())) {
                                    filteredList.add(webcam);
                                } else {
                                    Log.d("cameras", "didn't match");
                                }
                            } else {
                                Log.d("cameras", "item isn't instance of webcam");
                            }
                        }
                        result = filteredList;
                    } catch (RuntimeException ex) {
                        Log.d("exception", ex.toString());
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values instanceof List) {
                    // The filter stores a List<Object> in values, so this unchecked cast holds;
                    // any other value falls back to an empty list.
                    recyclerViewItemsFiltered = (List<Object>) filterResults.values;
                } else {
                    recyclerViewItemsFiltered = new ArrayList<>();
                }

                notifyDataSetChanged();

                // With an empty source list, for example before any webcams are added, the label
                // is left as it is.
                if (!recyclerViewItems.isEmpty()) {
                    if (recyclerViewItemsFiltered.isEmpty()) {
                        Log.d("cameras", "filtered webcams empty");
                        searching.setText(context.getString(R.string.no_web_cameras_available));
                        searching.setVisibility(View.VISIBLE);
                    } else {
                        Log.d("cameras", "filtered webcams aren't empty, size: " + recyclerViewItemsFiltered.size());
                        searching.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    /**
     * Receives preview taps when the adapter is built for the playing screen.
     */
    public interface VideoClickListener {
        void onVideoClick(Webcam webcam);
    }
}
