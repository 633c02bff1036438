/*
 * Shows a scrolling list of seven continent entries, each built in onCreate with an image
 * resource, a name and a two-letter code, plus one native ad view inserted at position 1, and
 * hands that mixed list to the continents adapter. The list holds plain Objects so that model
 * items and views can sit side by side. The ad callbacks later swap or remove whatever sits at
 * position 1, so they depend on onCreate having built the list and on the ad slot staying at that
 * index. The locale is applied before any resources load, and the root view is padded to clear the
 * system bars.
 */
package com.seltetia.streaming.live.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.continentwebcams.ContinentsCamModel;
import com.seltetia.streaming.live.continentwebcams.ContinentsRecyclerViewAdapter;
import com.seltetia.streaming.live.locale.LocaleHelper;
import com.seltetia.streaming.live.utils.AppPreferences;
import com.seltetia.streaming.live.utils.ShowNativeAd;

import java.util.ArrayList;

public class ContinentActivity extends AppCompatActivity implements ShowNativeAd.FbNativeAdLoadListener{

    /**
     * Shared between onCreate and the ad callbacks; it mixes ContinentsCamModel items with view
     * objects, and index 1 is reserved for the ad slot.
     */
    private ArrayList<Object> continentsCamModelArrayList;
    /**
     * Kept as a field so the AdMob failure callback can report the removed row to it.
     */
    private ContinentsRecyclerViewAdapter recyclerViewAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language code before attachment, so every string
        // and layout this activity loads uses that language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.INSTANCE.getLanguageCode()));
    }

    public ContinentActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        // Lets the layout draw behind the status and navigation bars; the insets listener below
        // then pads the root view so that content is not hidden under them.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        setContentView(R.layout.activity_continent);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Apply system bar insets as padding to the main view
                v.setPadding(
                        systemBars.left,
                        systemBars.top,
                        systemBars.right,
                        systemBars.bottom
                );
                // Returning the insets unconsumed lets child views still receive them.
                return insets;
            }
        });

        WindowInsetsControllerCompat windowInsetsController =
                new WindowInsetsControllerCompat(window, window.getDecorView());
        // Requests dark status bar icons so they stay readable over a light background.
        windowInsetsController.setAppearanceLightStatusBars(true);


        RecyclerView continents = findViewById(R.id.continents);

        // The order of the adds below is the display order: North America, South America, Europe,
        // Oceania, Asia, Africa, Antarctica.
        continentsCamModelArrayList = new ArrayList<>();

        ContinentsCamModel northAmerica = new ContinentsCamModel();
        // For each continent, the image and the map are set to the same drawable.
        northAmerica.setContinent(R.drawable.northamerica);
        northAmerica.setContinent_map(R.drawable.northamerica);
        northAmerica.setContinent_name("North America");
        northAmerica.setContinent_code("NA");
        continentsCamModelArrayList.add(northAmerica);

        ContinentsCamModel southAmerica = new ContinentsCamModel();
        southAmerica.setContinent(R.drawable.southamerica);
        southAmerica.setContinent_map(R.drawable.southamerica);
        southAmerica.setContinent_name("South America");
        southAmerica.setContinent_code("SA");
        continentsCamModelArrayList.add(southAmerica);

        ContinentsCamModel europe = new ContinentsCamModel();
        europe.setContinent(R.drawable.eourep);
        europe.setContinent_map(R.drawable.eourep);
        europe.setContinent_name("Europe");
        europe.setContinent_code("EU");
        continentsCamModelArrayList.add(europe);

        ContinentsCamModel oceania = new ContinentsCamModel();
        oceania.setContinent(R.drawable.australia);
        oceania.setContinent_map(R.drawable.australia);
        oceania.setContinent_name("Oceania");
        oceania.setContinent_code("OC");
        continentsCamModelArrayList.add(oceania);

        ContinentsCamModel asia = new ContinentsCamModel();
        asia.setContinent(R.drawable.asia);
        asia.setContinent_map(R.drawable.asia);
        asia.setContinent_name("Asia");
        asia.setContinent_code("AS");
        continentsCamModelArrayList.add(asia);

        ContinentsCamModel africa = new ContinentsCamModel();
        africa.setContinent(R.drawable.africa);
        africa.setContinent_map(R.drawable.africa);
        africa.setContinent_name("Africa");
        africa.setContinent_code("AF");
        continentsCamModelArrayList.add(africa);

        ContinentsCamModel antarctica = new ContinentsCamModel();
        antarctica.setContinent(R.drawable.antarctica);
        antarctica.setContinent_map(R.drawable.antarctica);
        antarctica.setContinent_name("Antarctica");
        antarctica.setContinent_code("AN");
        continentsCamModelArrayList.add(antarctica);

        NativeAdLayout nativeAdLayout = new NativeAdLayout(ContinentActivity.this);
        // Inserting at index 1 shifts every continent after the first down by one, giving eight
        // entries: North America at 0, the ad at 1 and South America at 2. The ad callbacks rely
        // on this index.
        continentsCamModelArrayList.add(1, nativeAdLayout);

        recyclerViewAdapter = new ContinentsRecyclerViewAdapter(ContinentActivity.this, continentsCamModelArrayList);

        // With nested scrolling off, this list does not pass its scroll events to an enclosing
        // scrolling parent.
        continents.setNestedScrollingEnabled(false);
        continents.setAdapter(recyclerViewAdapter);

    }

    public void backToDrawer(View view) {
        // Goes through the back dispatcher, so any registered back callbacks run just as they
        // would for a system back press.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onFbNativeAdLoaded() {

    }

    @Override
    public void onFbNativeAdFailedToLoad() {
        LinearLayout placeholder = new LinearLayout(this);
        // Replaces the ad view at index 1 with an empty LinearLayout, so the list size stays the
        // same and no continent changes position.
        continentsCamModelArrayList.set(1, placeholder);
    }

    @Override
    public void onAdMobNativeAdLoaded() {

    }

    @Override
    public void onAdMobNativeAdFailedToLoad() {
        // Any RuntimeException here is only logged. This covers, for example, get(1) on a list
        // with fewer than two entries, or a call made before onCreate has built the list.
        try {
            Object o = continentsCamModelArrayList.get(1);
            // Only a LinearLayout at index 1 is dropped, such as the placeholder set by the other
            // failure callback. A continent model at that index is left in place.
            if (o instanceof LinearLayout){
                continentsCamModelArrayList.remove(o);
                // Tells the adapter that position 1 is gone, so the rows after it move up by one.
                recyclerViewAdapter.notifyItemRemoved(1);
            }

        }catch (RuntimeException ex){
            Log.d("GDPR","exception: " + ex);
        }
    }

}
