/*
 * Shows a list that mixes webcam categories with Facebook and AdMob native ad views, and can be
 * filtered by category name. getItemViewType picks a view type from the runtime class of each item
 * in the filtered list, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * either fills a category row or moves the ad view into its holder. The list passed in stays the
 * source, and getFilter rebuilds the displayed list from it and tells the fragment whether to show
 * its no-results view. For premium users every row is bound as a category and a tap opens
 * AllCameras at once; for other users the tap first goes through an interstitial ad.
 */
package com.seltetia.streaming.live.categorieswebcams;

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
import com.seltetia.streaming.live.fragments.CategoriesFragment;
import com.seltetia.streaming.live.utils.AdIDS;
import com.seltetia.streaming.live.utils.AdsHandler;
import com.seltetia.streaming.live.utils.AppPreferences;

import java.util.ArrayList;

public class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

  private final Activity context;
  private final CategoriesFragment categoriesFragment;
  /**
   * Source list that filtering reads from; the adapter never adds to or removes from it.
   */
  private final ArrayList<Object> recyclerViewItems;
  /**
   * The list the RecyclerView actually shows. Every position lookup, the item count and the view
   * type use it, and publishResults replaces it whole rather than editing it.
   */
  private ArrayList<Object> recyclerViewItemsFiltered;

  public CategoryRecyclerViewAdapter(Activity context, CategoriesFragment categoriesFragment,
      ArrayList<Object> recyclerViewItems) {
    this.context = context;
    this.categoriesFragment = categoriesFragment;
    this.recyclerViewItems = recyclerViewItems;
    // Built as a copy, so later changes to the caller's list appear only after a filter run with
    // an empty query rebuilds this list.
    this.recyclerViewItemsFiltered = new ArrayList<>(recyclerViewItems);

  }

  /**
   * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any value
   * other than 1 or 2 builds a category row.
   */
  private static final int ADMOB_NATIVE_AD_VIEW_TYPE = 2;
  private static final int FB_NATIVE_AD_VIEW_TYPE = 1;
  private static final int MENU_ITEM_VIEW_TYPE = 0;


  /**
   * Holder for a category row: the icon, the name text and the clickable container that starts
   * AllCameras.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {

    ImageView icon;
    TextView name;
    RelativeLayout layout;

    ViewHolder(View itemView) {
      super(itemView);
      icon = itemView.findViewById(R.id.country_flag);
      name = itemView.findViewById(R.id.country_name);
      layout = itemView.findViewById(R.id.layout);
    }
  }

  /**
   * Holder for a Facebook ad row; at bind time the NativeAdLayout item is placed inside its frame.
   */
  public static class AdViewHolder extends RecyclerView.ViewHolder {

    FrameLayout nativeAdLayout;

    AdViewHolder(View view) {
      super(view);
      nativeAdLayout = (FrameLayout) view.findViewById(R.id.native_ad_layout);
    }
  }

  /**
   * Holder whose own item view takes the AdMob LinearLayout item as its child, so it needs no
   * child lookups.
   */
  public static class AdMobNativeAdHolder extends RecyclerView.ViewHolder {

    public AdMobNativeAdHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    View view;
    switch (viewType) {
      case FB_NATIVE_AD_VIEW_TYPE:
        view = LayoutInflater.from(context)
            .inflate(R.layout.native_ad_container, parent, false);
        viewHolder = new AdViewHolder(view);
        break;
      case ADMOB_NATIVE_AD_VIEW_TYPE:
        view = LayoutInflater.from(context)
            .inflate(R.layout.native_ad_item, parent, false);
        viewHolder = new AdMobNativeAdHolder(view);
        break;
      case MENU_ITEM_VIEW_TYPE:
        // Fall through.
      default:
        view = LayoutInflater.from(context)
            .inflate(R.layout.category_cam_videos_layout, parent, false);
        viewHolder = new ViewHolder(view);
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {
    // Uses the holder's current binding position instead of pos. It returns early when the holder
    // is detached or the filtered list has shrunk, for example position 5 when a filter has left 3
    // items.
    int position = holder.getBindingAdapterPosition();
    if (position == RecyclerView.NO_POSITION || position >= recyclerViewItemsFiltered.size()
        || position >= getItemCount()) {
      return;
    }

    int viewType = getItemViewType(position);

    // In premium mode getItemViewType reports every position as a category row, so only that
    // branch binds, and its click opens AllCameras with no ad. The return keeps the ad switch
    // below from running.
    if (AppPreferences.INSTANCE.isPremium()) {
      if (viewType == MENU_ITEM_VIEW_TYPE) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        try {

          // If the item at this position is not a category model, the cast throws; the exception
          // is logged and the row keeps whatever icon and text it had.
          final com.seltetia.streaming.live.categorieswebcams.CategoriesCamModel categories = (com.seltetia.streaming.live.categorieswebcams.CategoriesCamModel) recyclerViewItemsFiltered.get(
              viewHolder.getAbsoluteAdapterPosition());
          viewHolder.icon.setImageResource(categories.getCategory_icon());
          viewHolder.name.setText(categories.getCategory_name());
        } catch (RuntimeException e) {
          Log.d("exception", e.toString());

        }

        viewHolder.layout.setOnClickListener(view -> {
            Intent intent = new Intent(context, AllCameras.class);
            intent.putExtra("category",
                ((com.seltetia.streaming.live.categorieswebcams.CategoriesCamModel) recyclerViewItemsFiltered.get(
                    viewHolder.getAbsoluteAdapterPosition())).getCategory_code());
            context.startActivity(intent);
          });

      }
      return;
    }

    switch (viewType) {
      case FB_NATIVE_AD_VIEW_TYPE:
        try {
          final AdViewHolder adHolder = (AdViewHolder) holder;
          // This cast depends on getItemViewType having found a NativeAdLayout at this position.
          final NativeAdLayout nativeAd = (NativeAdLayout) recyclerViewItemsFiltered.get(position);
          final FrameLayout nativeAdLayout = adHolder.nativeAdLayout;
          // A view can have only one parent. The recycled frame is cleared and the ad is detached
          // from any earlier holder before addView, which would otherwise throw
          // IllegalStateException.
          if (nativeAdLayout.getChildCount() > 0) {
            nativeAdLayout.removeAllViews();
          }
          if (nativeAd.getParent() != null) {
            ((ViewGroup) nativeAd.getParent()).removeView(nativeAd);
          }
          nativeAdLayout.addView(nativeAd);
        } catch (RuntimeException e) {
          Log.d("exception", e.toString());
        }
        break;
      case ADMOB_NATIVE_AD_VIEW_TYPE:
        final AdMobNativeAdHolder adMobHolder = (AdMobNativeAdHolder) holder;
        try {
          final LinearLayout adView = (LinearLayout) recyclerViewItemsFiltered.get(position);
          // The AdViewHolder recycled by the RecyclerView may be a different
          // instance than the one used previously for this position. Clear the
          // AdViewHolder of any subviews in case it has a different
          // AdView associated with it, and make sure the AdView for this position doesn't
          // already have a parent of a different recycled AdViewHolder.
          final ViewGroup itemView = (ViewGroup) adMobHolder.itemView;
          if (itemView.getChildCount() > 0) {
            itemView.removeAllViews();
          }
          if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
          }

          // Add the native ad to the item view.
          itemView.addView(adView);
        } catch (RuntimeException e) {
          Log.d("exception", e.toString());
        }
        break;
      default:
        final ViewHolder viewHolder = (ViewHolder) holder;
        try {

          final com.seltetia.streaming.live.categorieswebcams.CategoriesCamModel categories = (com.seltetia.streaming.live.categorieswebcams.CategoriesCamModel) recyclerViewItemsFiltered.get(
              viewHolder.getAbsoluteAdapterPosition());
          viewHolder.icon.setImageResource(categories.getCategory_icon());
          viewHolder.name.setText(categories.getCategory_name());
        } catch (RuntimeException e) {
          Log.d("exception", e.toString());

        }
        try {
          // The position is checked again when the row is tapped and once more when the ad
          // callback runs, because filtering can change the list in between. The callback returns
          // null to satisfy its return type.
          viewHolder.layout.setOnClickListener(view -> {
            final int pos1 = viewHolder.getBindingAdapterPosition();
            if (pos1 == RecyclerView.NO_POSITION
                || pos1 >= recyclerViewItemsFiltered.size()) {
              return;
            }
            // AllCameras starts only from this callback, with the tapped category's code in the
            // "category" extra.
            AdsHandler.Companion.showInterstitialAd(context,
                AdIDS.INSTANCE.getMain_admob_interstitial_ad_id(), () -> {
                  final int p = viewHolder.getBindingAdapterPosition();
                  if (p == RecyclerView.NO_POSITION
                      || p >= recyclerViewItemsFiltered.size()) {
                    return null;
                  }
                  Intent intent = new Intent(context, AllCameras.class);
                  intent.putExtra("category",
                      ((com.seltetia.streaming.live.categorieswebcams.CategoriesCamModel) recyclerViewItemsFiltered.get(
                          p)).getCategory_code());
                  context.startActivity(intent);
                  return null;
                });
          });
        } catch (RuntimeException e) {
          Log.d("exception", e.toString());

        }
        break;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // A position outside the list reports a category row instead of throwing.
    if (position < 0 || position >= recyclerViewItemsFiltered.size()) {
      return MENU_ITEM_VIEW_TYPE;
    }

    if (AppPreferences.INSTANCE.isPremium()) {
      return MENU_ITEM_VIEW_TYPE;
    }

    // Ad rows are recognised only by class: NativeAdLayout means a Facebook ad, LinearLayout means
    // an AdMob ad, and anything else is a category.
    Object item = recyclerViewItemsFiltered.get(position);
    if (item instanceof NativeAdLayout) {
      return FB_NATIVE_AD_VIEW_TYPE;
    } else if (item instanceof LinearLayout) {
      return ADMOB_NATIVE_AD_VIEW_TYPE;
    } else {
      return MENU_ITEM_VIEW_TYPE;
    }
  }

  @Override
  public Filter getFilter() {
    // Android's Filter runs performFiltering on a worker thread and publishResults on the main
    // thread. Only publishResults changes the list the adapter shows.
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        // Starts as the list now shown, so if the outer try fails the display stays as it is.
        ArrayList<Object> resultList = recyclerViewItemsFiltered;
        // An empty query restores a fresh copy of the full list, ads included. Any other query
        // keeps only categories whose lower-cased name contains the lower-cased query, so ads drop
        // out; for example "bea" matches "Beaches". The two conditions in the if compare the same
        // strings.
        if (charString.isEmpty()) {
          resultList = new ArrayList<>(recyclerViewItems);
        } else {
          try {
            ArrayList<Object> filteredList = new ArrayList<>();
            for (Object o : recyclerViewItems) {
              if (o instanceof com.seltetia.streaming.live.categorieswebcams.CategoriesCamModel) {
                try {
                  com.seltetia.streaming.live.categorieswebcams.CategoriesCamModel category
                      = (com.seltetia.streaming.live.categorieswebcams.CategoriesCamModel) o;
                  if (category.getCategory_name()
                      .toLowerCase()
                      .contains(charString.toLowerCase()) || category.getCategory_name()
                      .toLowerCase()
                      .contains(charSequence.toString().toLowerCase())) {
                    filteredList.add(category);
                  }
                } catch (RuntimeException e) {
                  Log.d("exception", e.toString());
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
        // Every position may have changed, so the whole list is refreshed; an empty result shows
        // the fragment's no-results view and any other result hides it.
        recyclerViewItemsFiltered = (ArrayList<Object>) filterResults.values;

        notifyDataSetChanged();

        if (recyclerViewItemsFiltered.isEmpty()) {
          categoriesFragment.setNoResultsVisibility(View.VISIBLE);
        } else {
          categoriesFragment.setNoResultsVisibility(View.GONE);
        }
      }
    };
  }

  @Override
  public int getItemCount() {
    // Counts the filtered list, which is why onBindViewHolder checks position against it.
    return recyclerViewItemsFiltered.size();
  }
}
