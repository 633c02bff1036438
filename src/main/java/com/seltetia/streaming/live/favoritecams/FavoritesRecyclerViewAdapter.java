/*
 * Shows saved favorite webcams in a RecyclerView list that may also hold ready-made ad views.
 * getItemViewType picks a layout from the runtime class of each list element, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder either fills a webcam row or moves the stored
 * ad view into its holder. The item list is held by reference, so removals made here change the
 * caller's list, and each removal is paired with a DatabaseHelper delete. Once the database
 * reports no webcams left, the list is emptied and the passed-in placeholder text is shown.
 */
package com.seltetia.streaming.live.favoritecams;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.activities.VideoPlayNewActivity;
import com.seltetia.streaming.live.utils.DatabaseHelper;

import java.util.List;

public class FavoritesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Placeholder view owned by the caller; this adapter only makes it visible, after the last
     * favorite is removed.
     */
    private final TextView no_content;
    /**
     * Mixed list: FavoriteCamModel rows, NativeAdLayout ads and LinearLayout ads, told apart only
     * by instanceof in getItemViewType.
     */
    private final List<Object> recyclerViewItems;
    /**
     * Used on removal both to delete the row and to check whether any favorites remain.
     */
    private final DatabaseHelper db;

    // A menu item view type.
    private static final int MENU_ITEM_VIEW_TYPE = 0;

    // An Ad view type.
    private static final int BANNER_AD_VIEW_TYPE = 1;
    /**
     * The three view-type values must stay distinct, because RecyclerView reuses holders only
     * between items of the same type.
     */
    private static final int ADMOB_NATIVE_AD_VIEW = 2;


    public FavoritesRecyclerViewAdapter(Context context, List<Object> recyclerViewItems, TextView no_content) {
        this.context = context;
        this.no_content = no_content;
        this.recyclerViewItems = recyclerViewItems;
        this.db = new DatabaseHelper(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only if viewType matches none of the three constants; getItemViewType returns
        // nothing else.
        RecyclerView.ViewHolder viewHolder = null;
        View dialogView;
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                dialogView = LayoutInflater.from(context).inflate(R.layout.favorite_cam_videos_layout, parent, false);
                viewHolder = new ViewHolder(dialogView);

                break;
            case BANNER_AD_VIEW_TYPE:
                dialogView = LayoutInflater.from(context).inflate(R.layout.native_ad_container, parent, false);
                viewHolder = new AdViewHolder(dialogView);


                break;
            case ADMOB_NATIVE_AD_VIEW:
                dialogView = LayoutInflater.from(context).inflate(R.layout.native_ad_item, parent, false);
                viewHolder = new AdMobNativeAdHolder(dialogView);


                break;
        }

        return viewHolder;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is looked up again here, so each cast below matches the holder that
        // onCreateViewHolder built for that type.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case BANNER_AD_VIEW_TYPE:
                try {
                    if (position < recyclerViewItems.size()) {
                        final AdViewHolder adHolder = (AdViewHolder) holder;

                        final NativeAdLayout nativeAd = (NativeAdLayout) recyclerViewItems.get(position);

                        // The holder's container is emptied before the ad is attached, so a
                        // recycled holder never shows a previous ad next to the new one.
                        FrameLayout nativeAdLayout = adHolder.nativeAdLayout;
                        // Remove the previously shown ad view.
                        if (nativeAdLayout.getChildCount() > 0) {
                            nativeAdLayout.removeAllViews();
                        }

                        // An Android view may have only one parent, and addView on a child that
                        // still has one throws IllegalStateException, so the ad is first detached
                        // from any holder it was shown in before.
                        if (nativeAd.getParent() != null) {
                            ((ViewGroup) nativeAd.getParent()).removeView(nativeAd);
                        }

                        nativeAdLayout.addView(nativeAd);


                    }

                } catch (RuntimeException e) {
                    e.printStackTrace();
                }

                break;
            case MENU_ITEM_VIEW_TYPE:
            default:
                try {
                    if (recyclerViewItems.size() > 0) {
                        if (position < recyclerViewItems.size()) {
                            final ViewHolder viewHolder = (ViewHolder) holder;

                            final FavoriteCamModel gameEveryday = (FavoriteCamModel) recyclerViewItems.get(position);

                            // Joins three fields with commas, e.g. city "Paris", country "France"
                            // and timezone "Europe/Paris" give "Paris, France, Europe/Paris".
                            final String each_country = gameEveryday.getCity() + ", " + gameEveryday.getCountry() + ", " + gameEveryday.getTimezone();


                            Glide.with(context).load(gameEveryday.getImage_url()).into(viewHolder.preview);
                            viewHolder.country.setText(each_country);
                            // If the layout sets marquee ellipsizing, the text only scrolls while
                            // the view is selected.
                            viewHolder.country.setSelected(true);

                            // Uses the model captured at bind time, which is safe because a rebind
                            // replaces this listener with one for the new item.
                            viewHolder.preview.setOnClickListener(view -> {
                                Intent local = new Intent(context, VideoPlayNewActivity.class);
                                // The webcam status string is parsed to an int and sent as the
                                // "id" extra, so the status must hold a number.
                                local.putExtra("id", Integer.parseInt(gameEveryday.getWebcam_status()));
                                local.putExtra("image_url", gameEveryday.getImage_url());
                                local.putExtra("live_url", gameEveryday.getLive_url());
                                local.putExtra("url", gameEveryday.getVideo_url());
                                local.putExtra("month_url", gameEveryday.getMonth_url());
                                local.putExtra("year_url", gameEveryday.getYear_url());
                                local.putExtra("lifetime_url", gameEveryday.getLifetime_url());
                                local.putExtra("views", gameEveryday.getViews());
                                local.putExtra("city", gameEveryday.getCity());
                                local.putExtra("country", gameEveryday.getCountry());
                                local.putExtra("country_code", gameEveryday.getCountryCode());
                                local.putExtra("timezone", gameEveryday.getTimezone());
                                local.putExtra("latitude", gameEveryday.getLatitude());
                                local.putExtra("longitude", gameEveryday.getLongitude());
                                local.putExtra("wikipedia", gameEveryday.getWikipedia());
                                context.startActivity(local);

                            });


                            // The position is read again when clicked rather than taken from the
                            // bind-time position, because earlier removals can shift this row.
                            viewHolder.favorite.setOnClickListener(view -> {
                                final FavoriteCamModel model = (FavoriteCamModel) recyclerViewItems.get(viewHolder.getAbsoluteAdapterPosition());
                                AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                                alertDialog.setTitle("Remove Favorite");
                                alertDialog.setMessage("Are you sure to remove favorite item?");

                                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", (dialog, which) -> {
                                    // The database row is deleted first, so the delayed check
                                    // below can see whether this was the last favorite.
                                    db.deleteCamModel(model);

                                    // Removes the item from the shared list and tells RecyclerView
                                    // which slot went, so only that row animates out.
                                    recyclerViewItems.remove(viewHolder.getAbsoluteAdapterPosition());
                                    FavoritesRecyclerViewAdapter.this.notifyItemRemoved(viewHolder.getAbsoluteAdapterPosition());

                                    Toast.makeText(context, "Removed from Favorites!", Toast.LENGTH_SHORT).show();
                                    // A no-argument Handler posts to the looper of the current
                                    // thread, here the UI thread that ran the click. One second
                                    // later it checks the database rather than the list, so ads
                                    // still in the list do not keep the placeholder hidden.
                                    new Handler().postDelayed(() -> {
                                        if (db.getAllWebCams().isEmpty()) {
                                            recyclerViewItems.clear();
                                            notifyDataSetChanged();
                                            no_content.setVisibility(View.VISIBLE);
                                        }
                                    }, 1000);
                                });
                                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> dialog.dismiss());
                                alertDialog.show();
                            });

                            // Long-pressing the preview opens the same remove dialog and follows
                            // the same delete steps as the favorite icon.
                            viewHolder.preview.setOnLongClickListener(view -> {
                                final FavoriteCamModel model = (FavoriteCamModel) recyclerViewItems.get(viewHolder.getAbsoluteAdapterPosition());
                                AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                                alertDialog.setTitle("Remove Favorite");
                                alertDialog.setMessage("Are you sure to remove favorite item?");
                                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", (dialog, which) -> {
                                    db.deleteCamModel(model);
                                    recyclerViewItems.remove(viewHolder.getAbsoluteAdapterPosition());
                                    FavoritesRecyclerViewAdapter.this.notifyItemRemoved(viewHolder.getAbsoluteAdapterPosition());

                                    Toast.makeText(context, "Removed from Favorites!", Toast.LENGTH_SHORT).show();
                                    new Handler().postDelayed(() -> {
                                        if (db.getAllWebCams().isEmpty()) {
                                            recyclerViewItems.clear();
                                            notifyDataSetChanged();
                                            no_content.setVisibility(View.VISIBLE);
                                        }
                                    }, 1000);
                                });
                                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> dialog.dismiss());
                                alertDialog.show();
                                // Returning true reports the long click as consumed.
                                return true;
                            });

                        }
                    }

                } catch (RuntimeException e) {
                    e.printStackTrace();
                }

                break;
            case ADMOB_NATIVE_AD_VIEW:
                final AdMobNativeAdHolder adHolder = (AdMobNativeAdHolder) holder;
                try {

                    // The ad is fetched by the holder's current absolute position, not the bind
                    // parameter. The same detach-then-attach steps as the banner case keep one
                    // parent per view.
                    LinearLayout nativeAd = (LinearLayout) recyclerViewItems.get(adHolder.getAbsoluteAdapterPosition());
                    ViewGroup layout = (ViewGroup) adHolder.itemView;
                    // The holder's root view itself is the container here; it is emptied so a
                    // recycled holder shows only the current ad.
                    if (layout.getChildCount() > 0) {
                        layout.removeAllViews();
                    }

                    if (nativeAd.getParent() != null) {
                        ((ViewGroup) nativeAd.getParent()).removeView(nativeAd);
                    }

                    layout.addView(nativeAd);

                } catch (RuntimeException e) {

                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        return recyclerViewItems.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Checks the class of each element: a NativeAdLayout gives the banner type, a LinearLayout
        // the native-ad type, and anything else is treated as a webcam row.
        Object recyclerViewItem = recyclerViewItems.get(position);
        if (recyclerViewItem instanceof NativeAdLayout) {
            return BANNER_AD_VIEW_TYPE;
        } else if (recyclerViewItem instanceof LinearLayout) {
            return ADMOB_NATIVE_AD_VIEW;
        }

        return MENU_ITEM_VIEW_TYPE;

    }


    /**
     * Row holder for one favorite webcam: the preview image opens the player or, on long press,
     * the remove dialog, and the favorite icon also opens the remove dialog.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView preview, favorite;
        TextView country;

        ViewHolder(View view) {
            super(view);
            preview = view.findViewById(R.id.preview);
            country = view.findViewById(R.id.country);
            favorite = view.findViewById(R.id.favorite);
        }
    }

    /**
     * Holder for NativeAdLayout items; ads are placed inside the native_ad_layout child, not in
     * the root.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout nativeAdLayout;

        AdViewHolder(View view) {
            super(view);
            nativeAdLayout = view.findViewById(R.id.native_ad_layout);
        }
    }


    /**
     * Needs no field lookups, because the ad view is added straight into itemView.
     */
    public static class AdMobNativeAdHolder extends RecyclerView.ViewHolder {
        public AdMobNativeAdHolder(View itemView) {
            super(itemView);
        }
    }
}
