/*
 * Builds a fixed list of webcam categories, each pairing an icon, a display label and a lookup
 * code, and shows it through CategoryRecyclerViewAdapter. onCreateView inflates the layout, finds
 * the list and the empty-result label, and either loads an adaptive banner or hides the ad
 * containers for premium users. onViewCreated then fills the items and attaches the adapter. It
 * also registers the fragment with a MainActivity or DrawerActivity host, so search text reaches
 * passDataToFragment and the adapter's filter.
 */
package com.seltetia.streaming.live.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.activities.DrawerActivity;
import com.seltetia.streaming.live.activities.MainActivity;
import com.seltetia.streaming.live.categorieswebcams.CategoriesCamModel;
import com.seltetia.streaming.live.categorieswebcams.CategoryRecyclerViewAdapter;
import com.seltetia.streaming.live.utils.AdIDS;
import com.seltetia.streaming.live.utils.AdsHandler;
import com.seltetia.streaming.live.utils.AppPreferences;

import java.util.ArrayList;

public class CategoriesFragment extends Fragment implements MainActivity.FragmentCommunicator, DrawerActivity.FragmentCommunicator {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the banner loader
     * there gets a non-null context.
     */
    private Context context;
    private RecyclerView categories;
    private CategoryRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Recreated empty in each onCreateView and filled in onViewCreated, so a rebuilt view does not
     * repeat the category entries.
     */
    private ArrayList<Object> recyclerViewItems;
    private TextView noResultsTV;

    public CategoriesFragment() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_categories_cams, container, false);

        categories = view.findViewById(R.id.categories);
        noResultsTV = view.findViewById(R.id.no_results);

        recyclerViewItems = new ArrayList<>();

        FrameLayout bottom_banner_container = view.findViewById(R.id.ad_container_bottom);
        FrameLayout loaded_adaptive_banner_container = view.findViewById(R.id.adaptive_banner_container);
        TextView loadingAdText = view.findViewById(R.id.loadingAdText);

        // Non-premium users get the adaptive banner loaded into the bottom containers; for premium
        // users both containers become GONE so they take no space.
        if (!AppPreferences.INSTANCE.isPremium())
            AdsHandler.Companion.loadAdMobAdaptiveBannerAd(context, bottom_banner_container, loaded_adaptive_banner_container, AdIDS.INSTANCE.getMain_adaptive_banner_ad_id(), loadingAdText, false, false, null);
        else {
            bottom_banner_container.setVisibility(View.GONE);
            loaded_adaptive_banner_container.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The three arrays are parallel: index i of each forms one model, so a category must be
        // added at the same position in all three. Labels and codes need not match, e.g. index 17
        // gives label Outdoor with code landscape and index 21 gives Sky with meteo.
        int[] icons = new int[]{R.drawable.ic_airport, R.drawable.ic_area, R.drawable.ic_bay, R.drawable.holiday, R.drawable.ic_building, R.drawable.ic_camping, R.drawable.ic_city,
                R.drawable.ic_coast, R.drawable.ic_forest, R.drawable.ic_goldcourse, R.drawable.ic_harbor, R.drawable.ic_holiday_resort, R.drawable.ic_island,
                R.drawable.ic_lake, R.drawable.ic_marketplace, R.drawable.ic_mountain, R.drawable.ic_other, R.drawable.ic_outdoor, R.drawable.ic_park, R.drawable.ic_pool,
                R.drawable.ic_publicindoor, R.drawable.ic_sky, R.drawable.ic_sports, R.drawable.ic_square, R.drawable.ic_street, R.drawable.ic_water};

        String[] categories = new String[]{"Airport", "Area", "Bay", "Beach", "Building", "Camping", "City",
                "Coast", "Forest", "Golf Course", "Harbor", "Resort", "Island",
                "Lake/River", "Marketplace", "Mountain/Canyon", "Other", "Outdoor", "Park", "Pool",
                "Public Indoor", "Sky", "Sports Area", "Square/Alley", "Street/Traffic", "Water"};

        String[] codes = new String[]{"airport", "area", "bay", "beach", "building", "camping", "city",
                "coast", "forest", "golf", "harbor", "resort", "island",
                "lake", "marketplace", "mountain", "other", "landscape", "park", "pool",
                "indoor", "meteo", "sportarea", "square", "traffic", "water"};

        // The loop is bounded by icons.length; if the label or code array were shorter, the index
        // error would be caught here and the models built before it kept.
        try {
            for (int i = 0; i < icons.length; ++i) {
                CategoriesCamModel model = new CategoriesCamModel();
                model.setCategory_icon(icons[i]);
                model.setCategory_name(categories[i]);
                model.setCategory_code(codes[i]);
                recyclerViewItems.add(model);
            }
        } catch (RuntimeException ee) {
            Log.d("exception", ee.toString());
        }

        recyclerViewAdapter = new CategoryRecyclerViewAdapter(requireActivity(), this, recyclerViewItems);
        // this.categories names the RecyclerView field, because the local String array of labels
        // shadows it in this method.
        this.categories.setAdapter(recyclerViewAdapter);
        // The older hosts hand their search box's text to the fragment registered with them.
        if (requireActivity() instanceof MainActivity)
            ((MainActivity) requireActivity()).setFragmentCommunicator(this);
        else if (requireActivity() instanceof DrawerActivity)
            ((DrawerActivity) requireActivity()).setFragmentCommunicator(this);
    }

    /**
     * Depends on noResultsTV from onCreateView, so it can only be called once the view exists.
     */
    public void setNoResultsVisibility(int visibility) {
        noResultsTV.setVisibility(visibility);
    }

    @Override
    public void passDataToFragment(String value) {
        recyclerViewAdapter.getFilter().filter(value);
    }
}
