/*
 * Fetches pages of webcams from a Retrofit web API and shows them in a RecyclerView, paging with a
 * shared offset as the user scrolls. Each of getAllCams, getCountryWebCams, getCategoryWebCams and
 * getContinentWebCams records its mode in cams (plus its filter value), and the scroll listener
 * later repeats the same call with offset raised by 50. Those four methods pass a non-null body to
 * getAllCamsJSONResponse, which keeps live webcams, builds the adapter on the first page and
 * appends afterwards, then hides the loading views and clears isLoading. setNoContent must be
 * called before any response arrives, since empty and failed loads show that view. When built for
 * location cams, the object also serves as the filter target of AllCameras.
 */
package com.seltetia.streaming.live.webcams;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.activities.AllCameras;
import com.seltetia.streaming.live.data.Webcam;
import com.seltetia.streaming.live.retrofit.WebcamsAPI;
import com.seltetia.streaming.live.utils.AdsHandler;
import com.seltetia.streaming.live.utils.AppPreferences;
import com.seltetia.streaming.live.utils.Constants;
import com.seltetia.streaming.live.utils.ServiceUrls;
import com.seltetia.streaming.live.utils.ShowNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements AllCameras.FilterCams so that search text from that screen reaches the adapter's
 * filter through onFilterCams.
 */
public class GetWebCams implements AllCameras.FilterCams {
    private final Activity activity;
    private final Context context;
    private final RecyclerView webCamsRV;
    private final TextView progress;
    private final TextView searching;
    private final RelativeLayout load;
    /**
     * Backing list handed to WebCamsAdapter on the first page. Later pages are appended to this
     * same list, so the adapter sees them after notifyDataSetChanged. Entries are Webcam objects
     * or empty LinearLayout ad slots.
     */
    private final List<Object> recyclerViewItems;
    /**
     * Created by the first processed page and null before that, so the scroll listener and
     * onFilterCams depend on a page having loaded.
     */
    private WebCamsAdapter webCamsAdapter;
    private final RecyclerView.LayoutManager layoutManager;
    /**
     * Set by the scroll listener before a page request and cleared in getAllCamsJSONResponse or in
     * the getAllCams error paths. While it is true, scroll events start no further request.
     */
    private boolean isLoading;
    private TextView no_content;
    private WebCamsAdapter.VideoClickListener videoClickListener;
    /**
     * Query mode that the scroll listener switches on to repeat the same kind of request. The mode
     * is one of "AllCams", "Category", "Country" or "Continent", and any other value falls to the
     * default branch and loads all cams.
     */
    private String cams = "AllCams";
    private int lastIndex = 0;
    /**
     * True until the first page is placed. getAllCamsJSONResponse uses it to clear the shared
     * random pair list and to build the adapter instead of appending.
     */
    private boolean isFirstTime;

    /**
     * Filter values remembered by the matching get methods, so that the scroll listener can
     * request the next page of the same selection.
     */
    private String continent, country, category;
    /**
     * With isLocationCams set, each processed page registers this object as the filter on the host
     * activity. isFromPlayingScreen is only passed on to the adapter.
     */
    private final boolean isLocationCams, isFromPlayingScreen;

    public GetWebCams(Activity activity, Context context, RecyclerView webCamsRV, RelativeLayout load, TextView progress,
                      TextView searching, boolean isLocationCams, boolean isFromPlayingScreen, WebCamsAdapter.VideoClickListener videoClickListener) {
        this.activity = activity;
        this.context = context;
        this.webCamsRV = webCamsRV;
        this.load = load;
        this.progress = progress;
        this.searching = searching;
        this.isLocationCams = isLocationCams;
        this.isFromPlayingScreen = isFromPlayingScreen;
        this.videoClickListener = videoClickListener;

        recyclerViewItems = new ArrayList<>();

        // Kept as a field so the scroll listener can ask it for the last visible position. It is
        // attached to the RecyclerView only when the first page builds the adapter.
        layoutManager = new LinearLayoutManager(context);

        isFirstTime = true;

        webCamsRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Until the first page has created webCamsAdapter, getItemCount throws
                // NullPointerException, which the catch below logs and ignores.
                try {
                    if (!isLoading) {
                        if (webCamsAdapter.getItemCount() > 0) {
                            // Load the next page once the last item becomes visible
                            if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() ==
                                    webCamsAdapter.getItemCount() - 1) {
                                // Both flags are set before the request goes out. isLoading blocks
                                // repeat triggers while the page is in flight, and isFirstTime
                                // false makes the response append to the list rather than replace
                                // it.
                                isLoading = true;
                                isFirstTime = false;
                                // Pages step by 50: the first load uses offset 0, the first
                                // scroll-triggered load 50, the next 100, and so on. Each query
                                // method sends the value as a string.
                                offset = offset + 50;

                                load.setVisibility(View.VISIBLE);
                                progress.setVisibility(View.VISIBLE);

                                // Later pages pass null for every ad argument. The null checks
                                // around the banner call and inside hideViews make those pages
                                // leave the ad views untouched.
                                switch (cams) {
                                    default:
                                        getAllCams(null, null, null, null);
                                        break;

                                    case "Category":
                                        if (category != null) {
                                            getCategoryWebCams(category, null, null, null, null);
                                        }
                                        break;

                                    case "Country":
                                        if (country != null) {
                                            getCountryWebCams(country, null, null, null, null);
                                        }
                                        break;

                                    case "Continent":
                                        if (continent != null) {
                                            getContinentWebCams(continent, null, null, null, null);
                                        }
                                        break;
                                }
                            }
                        }
                    } else {
                        return;
                    }

                } catch (RuntimeException e) {
                    Log.d("exception", "Message:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Builds a WebCamsClient whose base URL is ServiceUrls.webcamsApi with the segment
     * "webcams/api/v3/" replaced by "api/". If that segment is absent, the URL is used unchanged.
     * Read and connect timeouts are both 30 seconds, and each call builds a new OkHttpClient and
     * Retrofit.
     */
    private WebCamsClient createWebCamsClient() {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ServiceUrls.webcamsApi.replace("webcams/api/v3/", "api/"))
                .addConverterFactory(GsonConverterFactory.create()).client(client).build();

        return retrofit.create(WebCamsClient.class);
    }

    /**
     * Uses the same timeouts as createWebCamsClient, but takes ServiceUrls.webcamsApi as it is.
     * Each query method builds a fresh client through it.
     */
    private WebcamsAPI createWebcamsAPIClient() {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ServiceUrls.webcamsApi)
                .addConverterFactory(GsonConverterFactory.create()).client(client).build();

        return retrofit.create(WebcamsAPI.class);
    }

    /**
     * Must be called before any load can end empty or fail, because handleNoContent shows this
     * view directly.
     */
    public void setNoContent(TextView no_content) {
        this.no_content = no_content;
    }

    private void handleNoContent() {
        no_content.setVisibility(View.VISIBLE);
    }

    /**
     * Paging offset shared by all query modes and by getCountryWebCamsList. Only the scroll
     * listener raises it, so switching modes on the same instance keeps the current offset.
     */
    private int offset = 0;

    /**
     * Requests webcams at the current offset from WebCamsClient, with language "en" and a field
     * list naming image, location, player and statistics. A failure shows a short toast.
     */
    public void getAllWebCams() {
        cams = "AllCams";
        Call<WebCams> webCamsCall = createWebCamsClient().getWebCams(String.valueOf(offset), "YOUR_WINDY_API_KEY",
                "en", "webcams:image,location,player,statistics");

        webCamsCall.enqueue(new Callback<WebCams>() {
            @Override
            public void onResponse(@NonNull Call<WebCams> call, @NonNull Response<WebCams> response) {
            }

            @Override
            public void onFailure(@NonNull Call<WebCams> call, @NonNull Throwable t) {
                Toast.makeText(context, "Failed to get WebCams!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads a page of all webcams. This is the only mode that asks getAllCamsJSONResponse to
     * insert ad slots. The four ad arguments may be null, as they are when the scroll listener
     * calls it.
     */
    public void getAllCams(FrameLayout adaptiveAdLayout, FrameLayout adaptiveAdContainer, TextView loadingAd,
                           String adaptiveAdId) {
        cams = "AllCams";

        try {
            Call<com.seltetia.streaming.live.data.Webcams> webcamsCall = createWebcamsAPIClient()
                    .getWebcams(String.valueOf(offset), "YOUR_WINDY_API_KEY");

            webcamsCall.enqueue(new Callback<com.seltetia.streaming.live.data.Webcams>() {
                @Override
                public void onResponse(@NonNull Call<com.seltetia.streaming.live.data.Webcams> call, Response<com.seltetia.streaming.live.data.Webcams> response) {
                    if (response.body() != null) {
                        Log.d("randomPairListSize", "onResponse: " + response.body().getWebcams().size());
                        getAllCamsJSONResponse(response.body().getWebcams(), true);

                        if (isFirstTime) {
                            if (AppPreferences.INSTANCE.isPremium() || recyclerViewItems.isEmpty()) {
                                hideViews(loadingAd, adaptiveAdLayout, adaptiveAdContainer);
                            } else {
                                try {
                                    if (adaptiveAdLayout != null && adaptiveAdContainer != null && loadingAd != null && adaptiveAdId != null) {
                                        AdsHandler.Companion.loadAdMobAdaptiveBannerAd(context, adaptiveAdLayout,
                                                adaptiveAdContainer, adaptiveAdId, loadingAd, false, false, null);
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }

                    } else {
                        // A response without a body, as Retrofit gives for a non-2xx status, hides
                        // the loading views. It shows the empty view if nothing was ever loaded
                        // and clears isLoading so a later scroll can try again.
                        load.setVisibility(View.GONE);
                        progress.setVisibility(View.GONE);
                        searching.setVisibility(View.GONE);

                        if (recyclerViewItems.isEmpty()) {
                            handleNoContent();
                        }

                        isLoading = false;
                        Toast.makeText(context, context.getString(R.string.unable_to_get_webCams), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<com.seltetia.streaming.live.data.Webcams> call, @NonNull Throwable t) {
                    // A network or conversion failure gets the same cleanup as a missing body,
                    // plus a log of the cause.
                    load.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    searching.setVisibility(View.GONE);

                    if (recyclerViewItems.isEmpty()) {
                        handleNoContent();
                    }

                    isLoading = false;
                    Toast.makeText(context, context.getString(R.string.failed_to_get_webCams), Toast.LENGTH_SHORT).show();
                    Log.e("webcams", "Failed due to " + t.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building the client or enqueuing the call, such as
            // Retrofit's builder rejecting the base URL. Only the loading views are hidden here.
            load.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            searching.setVisibility(View.GONE);
            Log.d("webcams", "exception: " + e);
        }
    }

    /**
     * Fetches one page of a country's webcams for a caller that handles the result itself. The
     * list is not filtered for live players, no RecyclerView state changes, and the current offset
     * is used as it is.
     */
    public void getCountryWebCamsList(String country, final WebcamsCallback webcamsCallback) {
        Call<com.seltetia.streaming.live.data.Webcams> webcamsCall = createWebcamsAPIClient()
                .getCountryWebcams(String.valueOf(offset), country, "YOUR_WINDY_API_KEY");

        webcamsCall.enqueue(new Callback<com.seltetia.streaming.live.data.Webcams>() {
            @Override
            public void onResponse(@NonNull Call<com.seltetia.streaming.live.data.Webcams> call, @NonNull Response<com.seltetia.streaming.live.data.Webcams> response) {
                // Both a 2xx status and a body are required before onSuccess runs. Otherwise
                // onError gets the string resource text, and a failure passes the throwable's
                // message.
                if (response.isSuccessful() && response.body() != null) {
                    List<Webcam> webcams = response.body().getWebcams();
                    webcamsCallback.onSuccess(webcams);
                } else {
                    webcamsCallback.onError(context.getString(R.string.unable_to_get_webCams));
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.seltetia.streaming.live.data.Webcams> call, @NonNull Throwable t) {
                webcamsCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Records "Country" and the given value as the mode, so later scroll pages query the same
     * country. It then loads the page at the current offset without ad slots.
     */
    public void getCountryWebCams(String country, FrameLayout adaptiveAdLayout, FrameLayout adaptiveAdContainer,
                                  TextView loadingAd, String adaptiveAdId) {
        cams = "Country";
        this.country = country;

        Call<com.seltetia.streaming.live.data.Webcams> webcamsCall = createWebcamsAPIClient()
                .getCountryWebcams(String.valueOf(offset), country, "YOUR_WINDY_API_KEY");

        webcamsCall.enqueue(new Callback<com.seltetia.streaming.live.data.Webcams>() {
            @Override
            public void onResponse(@NonNull Call<com.seltetia.streaming.live.data.Webcams> call, Response<com.seltetia.streaming.live.data.Webcams> response) {
                Log.d("countryResponse", "onResponse: " + response);
                if (response.body() != null) {
                    getAllCamsJSONResponse(response.body().getWebcams(), false);
                    Log.d("countryResponse", "onResponseSize: " + response.body().getWebcams().size());

                    // This ad handling runs on every page. The ad views are hidden for premium
                    // users or while the shared list is still empty, and in that empty case the
                    // empty view is shown too.
                    if (AppPreferences.INSTANCE.isPremium() || recyclerViewItems.isEmpty()) {
                        hideViews(loadingAd, adaptiveAdLayout, adaptiveAdContainer);

                        if (recyclerViewItems.isEmpty()) {
                            handleNoContent();
                        }
                    } else {
                        try {
                            // The banner is requested only when all four ad arguments are present,
                            // which scroll-triggered pages never satisfy.
                            if (adaptiveAdLayout != null && adaptiveAdContainer != null && loadingAd != null && adaptiveAdId != null) {
                                AdsHandler.Companion.loadAdMobAdaptiveBannerAd(context, adaptiveAdLayout,
                                        adaptiveAdContainer, adaptiveAdId, loadingAd, false, false, null);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                } else {
                    load.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    searching.setVisibility(View.GONE);

                    if (recyclerViewItems.isEmpty()) {
                        handleNoContent();
                    }

                    Toast.makeText(context, context.getString(R.string.unable_to_get_webCams), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.seltetia.streaming.live.data.Webcams> call, @NonNull Throwable t) {
                load.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                searching.setVisibility(View.GONE);

                if (recyclerViewItems.isEmpty()) {
                    handleNoContent();
                }

                Toast.makeText(context, context.getString(R.string.failed_to_get_webCams), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Follows the same flow as getCountryWebCams, for a category and with mode "Category".
     */
    public void getCategoryWebCams(String category, FrameLayout adaptiveAdLayout, FrameLayout adaptiveAdContainer,
                                   TextView loadingAd, String adaptiveAdId) {
        cams = "Category";
        this.category = category;

        Call<com.seltetia.streaming.live.data.Webcams> webcamsCall = createWebcamsAPIClient()
                .getCategoryWebcams(String.valueOf(offset), category, "YOUR_WINDY_API_KEY");

        webcamsCall.enqueue(new Callback<com.seltetia.streaming.live.data.Webcams>() {
            @Override
            public void onResponse(@NonNull Call<com.seltetia.streaming.live.data.Webcams> call, @NonNull Response<com.seltetia.streaming.live.data.Webcams> response) {
                if (response.body() != null) {
                    getAllCamsJSONResponse(response.body().getWebcams(), false);

                    // Here the banner decision rests on the size of this response's list, not on
                    // the items gathered so far.
                    if (AppPreferences.INSTANCE.isPremium() || response.body().getWebcams().isEmpty()) {
                        hideViews(loadingAd, adaptiveAdLayout, adaptiveAdContainer);
                    } else {
                        try {
                            if (adaptiveAdLayout != null && adaptiveAdContainer != null && loadingAd != null && adaptiveAdId != null) {
                                AdsHandler.Companion.loadAdMobAdaptiveBannerAd(context, adaptiveAdLayout,
                                        adaptiveAdContainer, adaptiveAdId, loadingAd, false, false, null);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                } else {
                    load.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    searching.setVisibility(View.GONE);

                    if (recyclerViewItems.isEmpty()) {
                        handleNoContent();
                    }

                    Toast.makeText(context, context.getString(R.string.unable_to_get_webCams), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.seltetia.streaming.live.data.Webcams> call, @NonNull Throwable t) {
                load.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                searching.setVisibility(View.GONE);

                if (recyclerViewItems.isEmpty()) {
                    handleNoContent();
                }

                Toast.makeText(context, context.getString(R.string.failed_to_get_webCams), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Follows the same flow, for a continent and with mode "Continent". The continent value is
     * logged before the request.
     */
    public void getContinentWebCams(String continent, FrameLayout adaptiveAdLayout, FrameLayout adaptiveAdContainer,
                                    TextView loadingAd, String adaptiveAdId) {
        cams = "Continent";
        this.continent = continent;

        Log.d("webcams", "continent: " + continent);

        Call<com.seltetia.streaming.live.data.Webcams> webcamsCall = createWebcamsAPIClient()
                .getContinentsWebcams(String.valueOf(offset), continent, "YOUR_WINDY_API_KEY");

        webcamsCall.enqueue(new Callback<com.seltetia.streaming.live.data.Webcams>() {
            @Override
            public void onResponse(@NonNull Call<com.seltetia.streaming.live.data.Webcams> call,
                                   @NonNull Response<com.seltetia.streaming.live.data.Webcams> response) {
                if (response.body() != null) {
                    getAllCamsJSONResponse(response.body().getWebcams(), false);

                    if (AppPreferences.INSTANCE.isPremium() || response.body().getWebcams().isEmpty()) {
                        hideViews(loadingAd, adaptiveAdLayout, adaptiveAdContainer);
                    } else {
                        try {
                            if (adaptiveAdLayout != null && adaptiveAdContainer != null && loadingAd != null && adaptiveAdId != null) {
                                AdsHandler.Companion.loadAdMobAdaptiveBannerAd(context, adaptiveAdLayout,
                                        adaptiveAdContainer, adaptiveAdId, loadingAd, false, false, null);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                } else {
                    load.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    searching.setVisibility(View.GONE);

                    if (recyclerViewItems.isEmpty()) {
                        handleNoContent();
                    }

                    Toast.makeText(context, context.getString(R.string.unable_to_get_webCams), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.seltetia.streaming.live.data.Webcams> call, @NonNull Throwable t) {
                load.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                searching.setVisibility(View.GONE);

                if (recyclerViewItems.isEmpty()) {
                    handleNoContent();
                }

                Toast.makeText(context, context.getString(R.string.failed_to_get_webCams), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Turns one response page into list entries and hands them to the RecyclerView. A null list
     * returns at once, leaving isLoading and the loading views as they were.
     */
    private void getAllCamsJSONResponse(List<Webcam> webCams, boolean includeAds) {
        if (webCams == null) {
            return;
        }

        List<Object> list = new ArrayList<>();
        int count = 0;

        // The shared random pair list in Constants is emptied only on the first page, so after
        // that it gathers the live webcams of every page.
        if (isFirstTime) {
            Constants.INSTANCE.getRandomPairList().clear();
        }

        // Keep only live webcams, inserting a native ad placeholder after every second one
        for (Webcam webcam : webCams) {
            Log.d("countryResponse", "check Live: " + webcam.getPlayer().getLive());
            if (webcam.getPlayer().getLive() != null) {
                list.add(webcam);
                Constants.INSTANCE.getRandomPairList().add(webcam);
                count++;
                if (includeAds && !AppPreferences.INSTANCE.isPremium()) {
                    // count counts only kept webcams, so with ads on, five live webcams give W, W,
                    // ad, W, W, ad, W: seven entries. Premium users and the three filtered modes
                    // get no slots.
                    if (count % 2 == 0) {
                        // The slot is an empty LinearLayout, so it can be told apart from Webcam
                        // entries by its type.
                        list.add(new LinearLayout(context));
                    }
                }
            }
        }

        // Runs on every page. The cast throws ClassCastException unless the activity is an
        // AllCameras, so isLocationCams must only be set from that screen.
        if (isLocationCams) {
            ((AllCameras) activity).setFilterCams(this);
        }

        // On the first page, the shared list is replaced and a new adapter with a new Dialog is
        // built around that same list. The adapter is attached together with the layout manager,
        // and isFirstTime is then cleared so later pages append.
        if (isFirstTime) {
            recyclerViewItems.clear();
            recyclerViewItems.addAll(list);
            Log.d("countryResponse", "recyclerViewItemsSize: " + recyclerViewItems.size());

            webCamsAdapter = new WebCamsAdapter(context, activity, recyclerViewItems, searching, new Dialog(activity),
                    false, isFromPlayingScreen, videoClickListener);

            webCamsRV.setLayoutManager(layoutManager);
            webCamsRV.setAdapter(webCamsAdapter);

            lastIndex = recyclerViewItems.size();
            isFirstTime = false;
        } else {
            // Later pages append to the list the adapter already holds, then redraw the whole list
            // with notifyDataSetChanged.
            recyclerViewItems.addAll(list);

            if (webCamsAdapter != null) {
                webCamsAdapter.notifyDataSetChanged();
            }

            lastIndex = recyclerViewItems.size();
        }

        // Reached for every non-null page, so a processed page ends with the loading views hidden
        // and isLoading cleared.
        load.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        searching.setVisibility(View.GONE);
        isLoading = false;

        // The empty view appears only when this page returned nothing and nothing was loaded
        // before. An empty later page keeps the earlier items on screen.
        if (webCams.isEmpty()) {
            if (recyclerViewItems.isEmpty()) {
                handleNoContent();
            }
        }
    }

    private void loadAdMobNativeAds() {
        for (int i = 0; i < recyclerViewItems.size(); i++) {
            if (recyclerViewItems.get(i) instanceof LinearLayout) {
                LinearLayout nativeAdLayout = (LinearLayout) recyclerViewItems.get(i);
                if (nativeAdLayout.getChildCount() == 0) {
                    new ShowNativeAd(context).showAdMobNativeAd(nativeAdLayout, recyclerViewItems, webCamsAdapter);
                }
            }
        }
    }

    /**
     * Passes search text to the adapter's filter. webCamsAdapter exists only after the first page
     * has been processed.
     */
    @Override
    public void onFilterCams(String text) {
        webCamsAdapter.getFilter().filter(text);
    }

    /**
     * Skips null arguments, which lets callers pass ad views that were never supplied.
     */
    public void hideViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Result callback for getCountryWebCamsList. Its calls come from Retrofit's enqueue callback,
     * which runs on the main thread on Android.
     */
    public interface WebcamsCallback {
        void onSuccess(List<Webcam> webcams);

        void onError(String message);
    }
}
