/*
 * Shows a two-column grid of countries, each entry pairing a flag drawable, a display name and a
 * two-letter ISO 3166-1 country code, through CountriesRecyclerViewAdapter. onCreateView inflates
 * the layout, builds the grid layout manager and an empty item list, and either loads an adaptive
 * banner or hides the ad containers for premium users. onViewCreated then initializes the Audience
 * Network SDK, fills fifty models from three parallel arrays and attaches the manager and adapter
 * to the list. The adapter is given this fragment, and setNoResultsVisibility toggles the
 * empty-result label once the view exists.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.countrieswebcams.CountriesCamModel;
import com.seltetia.streaming.live.countrieswebcams.CountriesRecyclerViewAdapter;
import com.seltetia.streaming.live.utils.AdIDS;
import com.seltetia.streaming.live.utils.AdsHandler;
import com.seltetia.streaming.live.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class CountryFragment extends Fragment {

    /**
     * Captured in onAttach, which runs before onCreateView and onViewCreated, where it is passed
     * to the banner loader and the Audience Network initializer.
     */
    private Context context;
    private RecyclerView countries;
    private CountriesRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Replaced by a new empty list in each onCreateView, then filled in onViewCreated and shared
     * with the adapter built there.
     */
    private List<Object> recyclerViewItems;
    private RecyclerView.LayoutManager layoutManager;
    private TextView noResultsTV;


    public CountryFragment() {
    }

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
        View view = inflater.inflate(R.layout.activity_countries_cams, container, false);

        countries = view.findViewById(R.id.countries);
        noResultsTV = view.findViewById(R.id.no_results);

        recyclerViewItems = new ArrayList<>();

        // Two columns laid out top to bottom; created here but attached to the list only in
        // onViewCreated.
        layoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);

        FrameLayout bottom_banner_container = view.findViewById(R.id.ad_container_bottom);
        FrameLayout loaded_adaptive_banner_container = view.findViewById(R.id.adaptive_banner_container);
        TextView loadingAdText = view.findViewById(R.id.loadingAdText);

        // Banner only for non-premium users; for premium users both ad containers become GONE so
        // they leave no empty space at the bottom.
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

        // Initializes the Audience Network SDK with the stored context before the list is built;
        // this runs on every view creation.
        AudienceNetworkAds.initialize(context);

        // flags, countries and countryCodes are parallel arrays of fifty entries each: index i of
        // all three makes one model, so adding a country means adding it at the same position in
        // every array.
        int[] flags = new int[]{R.drawable.usa_flag, R.drawable.germany_flag, R.drawable.itlay_flag, R.drawable.autria_flag,
                R.drawable.france_flag, R.drawable.switzerland, R.drawable.fineland, R.drawable.czechile,
                R.drawable.united_kigndom_flag, R.drawable.norway_flag, R.drawable.canada_flag, R.drawable.swedan,
                R.drawable.spin_flag, R.drawable.polend_flag, R.drawable.russia, R.drawable.japan_flag,
                R.drawable.croatia_flag, R.drawable.slovenia_flag, R.drawable.australia_flag, R.drawable.iceland_flag,
                R.drawable.ukrain_flag, R.drawable.new_zealand_flag, R.drawable.netherlands_flag, R.drawable.greese_flag,
                R.drawable.slovakia_flag, R.drawable.hungary_flag, R.drawable.portugal_flag, R.drawable.bulgaria_flag,
                R.drawable.denmark_flag, R.drawable.romania_flag, R.drawable.belgium_flag, R.drawable.latvia_flag,
                R.drawable.maxico_flag, R.drawable.brazil_flag, R.drawable.chile_flag, R.drawable.thailand_flag,
                R.drawable.lamzurberg_flag, R.drawable.turkey_flag, R.drawable.south_flag, R.drawable.singapore_flag,
                R.drawable.serbia_flag, R.drawable.andora_flag, R.drawable.ireland_flag, R.drawable.faroe_islands_flag,
                R.drawable.flag_of_lithuania, R.drawable.bosnia_flag, R.drawable.estonya_flag, R.drawable.hong_kong_flag,
                R.drawable.argentina_flag, R.drawable.vietnam_flag};

        // Its fixed size of fifty has to stay equal to flags.length, since the loop below indexes
        // it by the flag position.
        String[] countries = new String[50];

        countries[0] = "USA";
        countries[1] = "Germany";
        countries[2] = "Italy";
        countries[3] = "Austria";
        countries[4] = "France";
        countries[5] = "Switzerland";
        countries[6] = "Finland";
        countries[7] = "Czechia";
        countries[8] = "United Kingdom";
        countries[9] = "Norway";
        countries[10] = "Canada";
        countries[11] = "Sweden";
        countries[12] = "Spain";
        countries[13] = "Poland";
        countries[14] = "Russia";
        countries[15] = "Japan";
        countries[16] = "Croatia";
        countries[17] = "Slovenia";
        countries[18] = "Australia";
        countries[19] = "Iceland";
        countries[20] = "Ukraine";
        countries[21] = "New Zealand";
        countries[22] = "Netherlands";
        countries[23] = "Greece";
        countries[24] = "Slovakia";
        countries[25] = "Hungary";
        countries[26] = "Portugal";
        countries[27] = "Bulgaria";
        countries[28] = "Denmark";
        countries[29] = "Romania";
        countries[30] = "Belgium";
        countries[31] = "Latvia";
        countries[32] = "Mexico";
        countries[33] = "Brazil";
        countries[34] = "Chile";
        countries[35] = "Thailand";
        countries[36] = "Luxembourg";
        countries[37] = "Turkey";
        countries[38] = "South Africa";
        countries[39] = "Singapore";
        countries[40] = "Serbia";
        countries[41] = "Andorra";
        countries[42] = "Ireland";
        countries[43] = "Faroe Islands";
        countries[44] = "Republic of Lithuania";
        countries[45] = "Bosnia and Herzegovina";
        countries[46] = "Estonia";
        countries[47] = "Hong Kong";
        countries[48] = "Argentina";
        countries[49] = "Vietnam";

        // Codes follow position, e.g. index 38 pairs South Africa with ZA and index 47 pairs Hong
        // Kong with HK.
        String[] countryCodes = new String[]{"US", "DE", "IT", "AT", "FR", "CH", "FI",
                "CZ", "GB", "NO", "CA", "SE", "ES",
                "PL", "RU", "JP", "HR", "SI", "AU",
                "IS", "UA", "NZ", "NL", "GR", "SK",
                "HU", "PT", "BG", "DK", "RO", "BE",
                "LV", "MX", "BR", "CL", "TH", "LU",
                "TR", "ZA", "SG", "RS", "AD", "IE",
                "FO", "LT", "BA", "EE", "HK", "AR",
                "VN"};

        // The loop runs to flags.length; if a name or code index is missing, the
        // ArrayIndexOutOfBoundsException is logged and the models added before it stay in the
        // list.
        try {
            for (int i = 0; i < flags.length; ++i) {
                CountriesCamModel model = new CountriesCamModel();
                model.setCountry_flag(flags[i]);
                model.setCountry_name(countries[i]);
                model.setCountry_code(countryCodes[i]);
                recyclerViewItems.add(model);
            }
        } catch (ArrayIndexOutOfBoundsException ee) {
            Log.d("exception", ee.toString());
        }

        recyclerViewAdapter = new CountriesRecyclerViewAdapter(requireActivity(), this, recyclerViewItems);

        // this.countries is the RecyclerView field; the local String array of names shadows it in
        // this method.
        this.countries.setLayoutManager(layoutManager);
        this.countries.setAdapter(recyclerViewAdapter);
    }

    /**
     * Uses noResultsTV found in onCreateView, so it works only after the view has been created.
     */
    public void setNoResultsVisibility(int visibility) {
        noResultsTV.setVisibility(visibility);
    }
}
