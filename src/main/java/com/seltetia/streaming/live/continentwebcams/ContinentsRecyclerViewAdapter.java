/*
 * Shows a list of continents mixed with Facebook and AdMob native ad views. getItemViewType maps
 * each item's runtime class to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either moves the ad view into its holder or fills a continent row. Tapping a
 * continent shows an interstitial ad and then opens AllCameras with that continent's code. There
 * is no filtering here. In premium mode every position reports the row type, so ad items get a row
 * layout and are left unbound by the instanceof check.
 */
package com.seltetia.streaming.live.continentwebcams;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.seltetia.streaming.live.utils.AdIDS;
import com.seltetia.streaming.live.utils.AdsHandler;
import com.seltetia.streaming.live.utils.AppPreferences;

import java.util.ArrayList;

public class ContinentsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Kept by reference, not copied, so the count, the view types and all lookups see the caller's
   * list as it is now.
   */
  private final ArrayList<Object> continentsCamModelArrayList;
  private final Activity context;

  /**
   * View type codes shared by getItemViewType and onCreateViewHolder; unknown values fall through
   * to a continent row.
   */
  private static final int ADMOB_NATIVE_AD_VIEW_TYPE = 2;
  private static final int FB_NATIVE_AD_VIEW_TYPE = 1;
  private static final int MENU_ITEM_VIEW_TYPE = 0;

  public ContinentsRecyclerViewAdapter(Activity context,
      ArrayList<Object> continentsCamModelArrayList) {
    this.context = context;
    this.continentsCamModelArrayList = continentsCamModelArrayList;
  }

  /**
   * Holder for a continent row: a background image, a map image, the name and the clickable
   * container.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {

    ImageView img_bg;

    ImageView map;
    TextView name;
    RelativeLayout layout;

    ViewHolder(View itemView) {
      super(itemView);
      img_bg = itemView.findViewById(R.id.bg_img);
      map = itemView.findViewById(R.id.map);
      name = itemView.findViewById(R.id.name);
      layout = itemView.findViewById(R.id.layout);
    }

  }

  /**
   * Holder for a Facebook ad row; the NativeAdLayout item is placed inside its frame at bind time.
   */
  public static class AdViewHolder extends RecyclerView.ViewHolder {

    FrameLayout nativeAdLayout;

    public AdViewHolder(@NonNull View view) {
      super(view);
      nativeAdLayout = (FrameLayout) view.findViewById(R.id.native_ad_layout);
    }
  }

  /**
   * Holder whose item view itself becomes the parent of the AdMob LinearLayout item.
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
            .inflate(R.layout.continent_cam_videos_layout, parent, false);
        viewHolder = new ViewHolder(view);
    }
    return viewHolder;

  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {
    // Uses the current binding position and returns if the holder is detached or the position is
    // past the end of the list.
    int position = holder.getBindingAdapterPosition();
    if (position == RecyclerView.NO_POSITION || position >= continentsCamModelArrayList.size()
        || position >= getItemCount()) {
      return;
    }
    int viewType = getItemViewType(position);
    switch (viewType) {
      case FB_NATIVE_AD_VIEW_TYPE:
        try {
          final Object adObject = continentsCamModelArrayList.get(position);
          // Checking the type first makes a mismatched item leave the row empty instead of
          // throwing a ClassCastException.
          if (!(adObject instanceof NativeAdLayout)) {
            return;
          }
          final NativeAdLayout nativeAd = (NativeAdLayout) adObject;
          final AdViewHolder adHolder = (AdViewHolder) holder;
          final FrameLayout nativeAdLayout = adHolder.nativeAdLayout;
          // A view can have only one parent. The frame is cleared and the ad is detached from its
          // old holder before it is added here.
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
        final Object adObject = continentsCamModelArrayList.get(position);
        // Unlike the other branches, this type check and its cast run outside the try.
        if (!(adObject instanceof LinearLayout)) {
          return;
        }
        final LinearLayout adView = (LinearLayout) adObject;
        final AdMobNativeAdHolder adMobHolder = (AdMobNativeAdHolder) holder;
        try {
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
      case MENU_ITEM_VIEW_TYPE:
        // Fall through.
      default:
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Object itemObject = continentsCamModelArrayList.get(position);
        // In premium mode ad items reach this branch and return here, because they are not
        // continent models.
        if (!(itemObject instanceof ContinentsCamModel)) {
          return;
        }
        final ContinentsCamModel continent = (ContinentsCamModel) itemObject;
        viewHolder.img_bg.setImageResource(continent.getContinent());
        viewHolder.map.setImageResource(continent.getContinent_map());
        viewHolder.name.setText(continent.getContinent_name());
        viewHolder.layout.setOnClickListener(v -> {
          // Reads the position at tap time, because the row may have moved since it was bound. The
          // continent is fixed before the ad is shown, so the callback opens the continent that
          // was tapped.
          int pos1 = holder.getBindingAdapterPosition();
          if (pos1 == RecyclerView.NO_POSITION || pos1 >= continentsCamModelArrayList.size()) {
            return;
          }
          final Object clickObject = continentsCamModelArrayList.get(pos1);
          if (!(clickObject instanceof ContinentsCamModel)) {
            return;
          }
          final ContinentsCamModel clickedContinent = (ContinentsCamModel) clickObject;
          AdsHandler.Companion.showInterstitialAd(context,
              AdIDS.INSTANCE.getMain_admob_interstitial_ad_id(), () -> {
                try {
                  Intent intent = new Intent(context, AllCameras.class);
                  // AllCameras gets the continent code in the "continent" extra.
                  intent.putExtra("continent", clickedContinent.getContinent_code());
                  context.startActivity(intent);
                } catch (RuntimeException e) {
                  Log.d("exception", e.toString());
                }
                return null;
              });
        });
        break;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // A position outside the list reports a continent row instead of throwing.
    if (position < 0 || position >= continentsCamModelArrayList.size()) {
      return MENU_ITEM_VIEW_TYPE;
    }

    if (AppPreferences.INSTANCE.isPremium()) {
      return MENU_ITEM_VIEW_TYPE;
    }

    // NativeAdLayout means a Facebook ad, LinearLayout means an AdMob ad, and anything else is a
    // continent row.
    Object item = continentsCamModelArrayList.get(position);
    if (item instanceof NativeAdLayout) {
      return FB_NATIVE_AD_VIEW_TYPE;
    } else if (item instanceof LinearLayout) {
      return ADMOB_NATIVE_AD_VIEW_TYPE;
    } else {
      return MENU_ITEM_VIEW_TYPE;
    }
  }

  @Override
  public int getItemCount() {
    // Counts ads as well as continents, because both sit in the same list.
    return continentsCamModelArrayList.size();
  }
}
