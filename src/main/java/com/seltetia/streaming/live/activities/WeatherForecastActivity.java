/*
 * Shows current weather and a multi-day forecast for the city named in the intent extra "city".
 * onCreate binds the views, pads the edge-to-edge layout for system bars, wires four day tabs,
 * then starts two AsyncTasks in parallel. JSONWeatherTask fills the header with current conditions
 * and the condition icon. JSONForecastTask writes the date labels, stores the full dates in first
 * to fourth (read later by the tab listeners), and spreads forecast entries over five
 * RecyclerViews through show_result. Both tasks reach the activity only through a WeakReference
 * and write straight into its fields.
 */
package com.seltetia.streaming.live.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdSize;
import com.seltetia.streaming.live.R;
import com.seltetia.streaming.live.locale.LocaleHelper;
import com.seltetia.streaming.live.locationweather.Forecast;
import com.seltetia.streaming.live.locationweather.Weather;
import com.seltetia.streaming.live.utils.AppPreferences;
import com.seltetia.streaming.live.weatherforecastclient.JSONForecastParser;
import com.seltetia.streaming.live.weatherforecastclient.JSONWeatherParser;
import com.seltetia.streaming.live.weatherforecastclient.SimpleDividerItemDecoration;
import com.seltetia.streaming.live.weatherforecastclient.WeatherForecastAdapter;
import com.seltetia.streaming.live.weatherforecastclient.WeatherHttpClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;

public class WeatherForecastActivity extends AppCompatActivity {

    ImageView imgView;
    TextView cityText, condDesc, temp, hum, press, windSpeed, windDeg, min_temp, max_temp, date;
    /**
     * img_url is written on the weather task's background thread and read in its onPostExecute;
     * first to fourth hold full formatted dates set by the forecast task and stay null until it
     * finishes.
     */
    String img_url, first, second, third, fourth;

    ImageView first_forecast_icon, second_forecast_icon, third_forecast_icon, fourth_forecast_icon, icHumidity, icWind, icPressure;

    /**
     * Each RecyclerView gets its own manager because a LayoutManager can be attached to only one
     * RecyclerView; the first is a horizontal list for today, the other four are 4-column grids.
     */
    RecyclerView.LayoutManager firstLayoutManager, secondLayoutManager, thirdLayoutManager, fourthLayoutManager, fifthLayoutManager;

    RecyclerView first_date_result, second_date_result, third_date_result, fourth_date_result, fifth_date_result;

    TextView first_date, second_date, third_date, fourth_date, current_date;

    LinearLayout first_forecast, second_forecast, third_forecast, fourth_forecast;

    WeatherForecastAdapter forecastAdapter;
    LottieAnimationView indicatorView;
    /**
     * These lists only grow: show_result appends one Forecast per matching entry and rebuilds the
     * adapter over the whole list.
     */
    ArrayList<Forecast> firstForecast, secondForecast, thirdForecast, fourthForecast, fifthForecast;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The stored language code wraps the base context before it is attached, so every resource
        // this activity loads resolves in that locale.
        String lang = AppPreferences.INSTANCE.getLanguageCode();
        super.attachBaseContext(LocaleHelper.setLocale(newBase, lang));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Turning off decor fitting lets content draw behind the system bars; the insets listener
        // below pads the root view by the bar sizes to keep content visible.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        setContentView(R.layout.activity_weather_forecast);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
        });

        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        // Requests dark status bar icons, since the bars are now drawn over the activity's own
        // background.
        windowInsetsController.setAppearanceLightStatusBars(true);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // May be null if the extra is missing; it is passed unchanged as params[0] to both tasks.
        String city = getIntent().getStringExtra("city");

        cityText = findViewById(R.id.cityText);
        condDesc = findViewById(R.id.condDescr);
        temp = findViewById(R.id.temp);
        min_temp = findViewById(R.id.min_temp);
        max_temp = findViewById(R.id.max_temp);
        hum = findViewById(R.id.hum);
        date = findViewById(R.id.date);
        press = findViewById(R.id.press);
        windSpeed = findViewById(R.id.windSpeed);
        windDeg = findViewById(R.id.windDeg);
        imgView = findViewById(R.id.condIcon);
        icHumidity = findViewById(R.id.ic_humidity);
        icWind = findViewById(R.id.ic_wind);
        icPressure = findViewById(R.id.ic_pressure);
        first_forecast_icon = findViewById(R.id.first_forecast_icon);
        second_forecast_icon = findViewById(R.id.second_forecast_icon);
        third_forecast_icon = findViewById(R.id.third_forecast_icon);
        fourth_forecast_icon = findViewById(R.id.fourth_forecast_icon);
        first_date_result = findViewById(R.id.first_date_result);
        second_date_result = findViewById(R.id.second_date_result);
        third_date_result = findViewById(R.id.third_date_result);
        fourth_date_result = findViewById(R.id.fourth_date_result);
        fifth_date_result = findViewById(R.id.fifth_date_result);
        current_date = findViewById(R.id.current_date);
        first_date = findViewById(R.id.first_date);
        second_date = findViewById(R.id.second_date);
        third_date = findViewById(R.id.third_date);
        fourth_date = findViewById(R.id.fourth_date);
        first_forecast = findViewById(R.id.first_forecast);
        second_forecast = findViewById(R.id.second_forecast);
        third_forecast = findViewById(R.id.third_forecast);
        fourth_forecast = findViewById(R.id.fourth_forecast);
        indicatorView = findViewById(R.id.animationView);

        firstForecast = new ArrayList<>();
        secondForecast = new ArrayList<>();
        thirdForecast = new ArrayList<>();
        fourthForecast = new ArrayList<>();
        fifthForecast = new ArrayList<>();

        firstLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        secondLayoutManager = new GridLayoutManager(this, 4);
        thirdLayoutManager = new GridLayoutManager(this, 4);
        fourthLayoutManager = new GridLayoutManager(this, 4);
        fifthLayoutManager = new GridLayoutManager(this, 4);

        // A failure while setting these three icons is logged and the rest of setup still runs.
        try {
            icHumidity.setImageResource(R.drawable.ic_humidity);
            icWind.setImageResource(R.drawable.ic_wind);
            icPressure.setImageResource(R.drawable.ic_pressure);
        } catch (RuntimeException e) {
            Log.d("exception", e.toString());
        }


        // Tab n shows forecast grid n+1, hides the other grids, marks only its own icon as checked
        // and puts its full date in the header; none of the listeners changes first_date_result,
        // the strip for today.
        first_forecast.setOnClickListener(view -> {
            second_date_result.setVisibility(View.VISIBLE);
            third_date_result.setVisibility(View.GONE);
            fourth_date_result.setVisibility(View.GONE);
            fifth_date_result.setVisibility(View.GONE);
            first_forecast_icon.setImageResource(R.drawable.view_checked);
            second_forecast_icon.setImageResource(R.drawable.view_alpha);
            third_forecast_icon.setImageResource(R.drawable.view_alpha);
            fourth_forecast_icon.setImageResource(R.drawable.view_alpha);
            date.setText(first);
        });

        second_forecast.setOnClickListener(view -> {
            second_date_result.setVisibility(View.GONE);
            third_date_result.setVisibility(View.VISIBLE);
            fourth_date_result.setVisibility(View.GONE);
            fifth_date_result.setVisibility(View.GONE);
            first_forecast_icon.setImageResource(R.drawable.view_alpha);
            second_forecast_icon.setImageResource(R.drawable.view_checked);
            third_forecast_icon.setImageResource(R.drawable.view_alpha);
            fourth_forecast_icon.setImageResource(R.drawable.view_alpha);
            date.setText(second);
        });

        third_forecast.setOnClickListener(view -> {
            second_date_result.setVisibility(View.GONE);
            third_date_result.setVisibility(View.GONE);
            fourth_date_result.setVisibility(View.VISIBLE);
            fifth_date_result.setVisibility(View.GONE);
            first_forecast_icon.setImageResource(R.drawable.view_alpha);
            second_forecast_icon.setImageResource(R.drawable.view_alpha);
            third_forecast_icon.setImageResource(R.drawable.view_checked);
            fourth_forecast_icon.setImageResource(R.drawable.view_alpha);
            date.setText(third);
        });

        fourth_forecast.setOnClickListener(view -> {
            second_date_result.setVisibility(View.GONE);
            third_date_result.setVisibility(View.GONE);
            fourth_date_result.setVisibility(View.GONE);
            fifth_date_result.setVisibility(View.VISIBLE);
            first_forecast_icon.setImageResource(R.drawable.view_alpha);
            second_forecast_icon.setImageResource(R.drawable.view_alpha);
            third_forecast_icon.setImageResource(R.drawable.view_alpha);
            fourth_forecast_icon.setImageResource(R.drawable.view_checked);
            date.setText(fourth);
        });


        // Both tasks use the thread pool instead of AsyncTask's default serial executor, so the
        // forecast request does not wait for the current-weather request to finish.
        new WeatherForecastActivity.JSONWeatherTask(WeatherForecastActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, city);
        new WeatherForecastActivity.JSONForecastTask(WeatherForecastActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, city);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow is routed to the back dispatcher, so it behaves like the system
        // back action.
        if (id == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Measures the window width in pixels and converts it to dp for an anchored adaptive banner in
     * the current orientation.
     */
    private AdSize adaptiveBannerAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        float adWidthPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 or higher, take the width from the current window metrics
            adWidthPixels = this.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            // On older APIs, take the width from the default display's metrics
            Display display = this.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            adWidthPixels = outMetrics.widthPixels;
        }

        float density = displayMetrics.density;
        // The cast truncates, e.g. 1080 px at density 2.75 gives 392.7, so 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Fetches and parses current weather off the main thread, then fills the header views; the
     * loading animation is started before the request and stopped after a successful update.
     */
    private static class JSONWeatherTask extends AsyncTask<String, Void, Weather> {

        WeakReference<WeatherForecastActivity> reference;

        JSONWeatherTask(WeatherForecastActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            WeatherForecastActivity activity = reference.get();
            activity.indicatorView.setVisibility(View.VISIBLE);
            activity.indicatorView.playAnimation();
        }

        @Override
        protected Weather doInBackground(String... params) {
            Weather weather = new Weather();

            WeatherForecastActivity activity = reference.get();

            // Same client call as the forecast task; the two differ only in this flag, false here
            // and true there.
            String data = ((new WeatherHttpClient()).getWeatherData(params[0], false));
            try {
                // If parsing or the icon calls throw, the exception is logged and the empty
                // Weather created above is returned; onPostExecute then skips the text update
                // because its location is null.
                weather = JSONWeatherParser.getWeather(data);

                // The icon is fetched twice: as raw bytes for an immediate bitmap, and as a URL
                // stored on the activity for Glide.
                weather.iconData = ((new WeatherHttpClient()).getImage(weather.currentCondition.getIcon()));
                activity.img_url = (new WeatherHttpClient()).getImageURL(weather.currentCondition.getIcon());

            } catch (JSONException | RuntimeException e) {
                Log.d("exception", e.toString());
            }
            return weather;
        }

        @Override
        protected void onPostExecute(Weather weather) {
            super.onPostExecute(weather);

            WeatherForecastActivity activity = reference.get();

            // The decoded bytes are shown first; the Glide load below targets the same ImageView
            // and replaces the bitmap once it arrives.
            if (weather.iconData != null && weather.iconData.length > 0) {
                Bitmap img = BitmapFactory.decodeByteArray(weather.iconData, 0, weather.iconData.length);
                activity.imgView.setImageBitmap(img);
            }
            // matches("") as a regex matches only the empty string, so this tests for a non-empty
            // URL.
            if (activity.img_url != null && !activity.img_url.matches("")) {
                try {
                    Glide.with(activity).load(activity.img_url).into(activity.imgView);
                } catch (RuntimeException e) {
                    Log.d("exception", e.toString());
                }
            }

            try {
                Log.d("dfsd", "onPostExecute: ");

                // A null location marks a failed fetch, so the labels keep their layout text and
                // the indicator stays visible in that case.
                if (weather.location != null) {

                    String cityText = weather.location.getCity() + "," + weather.location.getCountry();
                    String condDescr = weather.currentCondition.getCondition() + "(" + weather.currentCondition.getDescr() + ")";
                    // Values are converted from Kelvin by subtracting 273.15 and rounding, e.g.
                    // 293.7 K gives 20.55, which Math.round turns into "21℃".
                    String temp = (Math.round(weather.temperature.getTemp() - 273.15)) + "℃";
                    String min_temp = "Min " + (Math.round(weather.temperature.getMinTemp() - 273.15)) + "℃";
                    String max_temp = "Max " + (Math.round(weather.temperature.getMaxTemp() - 273.15)) + "℃";
                    Log.d("dsfsdf", "onPostExecute: " + min_temp);
                    String hum = "" + weather.currentCondition.getHumidity();
                    String press = "" + weather.currentCondition.getPressure();
                    String windSpeed = "" + weather.wind.getSpeed();
                    String windDeg = weather.wind.getDeg() + "°";

                    activity.cityText.setText(cityText);
                    activity.condDesc.setText(condDescr);
                    activity.temp.setText(temp);
                    activity.min_temp.setText(min_temp);
                    activity.max_temp.setText(max_temp);
                    activity.hum.setText(hum);
                    activity.press.setText(press);
                    activity.windSpeed.setText(windSpeed);
                    activity.windDeg.setText(windDeg);
                    activity.indicatorView.pauseAnimation();
                    activity.indicatorView.setVisibility(View.GONE); }
            } catch (RuntimeException e) {
                Log.d("exception", e.toString());
            }
        }
    }

    /**
     * Fetches the forecast list, then fills today's strip and four day grids; icons, dates and
     * times are parallel lists whose index matches the entry's index in the parsed list.
     */
    private static class JSONForecastTask extends AsyncTask<String, Void, ArrayList<Weather>> {

        WeakReference<WeatherForecastActivity> reference;
        /**
         * These lists live on the task, so each task instance fills them once; show_result reads
         * them by index.
         */
        ArrayList<String> icons = new ArrayList<>(), dates = new ArrayList<>(), times = new ArrayList<>();

        JSONForecastTask(WeatherForecastActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        protected ArrayList<Weather> doInBackground(String... params) {
            ArrayList<Weather> weathers = new ArrayList<>();

            String data = ((new WeatherHttpClient()).getWeatherData(params[0], true));

            try {
                weathers = JSONForecastParser.getWeather(data);

                for (int i = 0; i < weathers.size(); i++) {
                    // One URL is added per entry in order, keeping icons aligned with the entries;
                    // if a call throws partway, icons ends up shorter and show_result catches the
                    // index error.
                    icons.add((new WeatherHttpClient()).getImageURL(weathers.get(i).currentCondition.getIcon()));
                }
            } catch (JSONException | RuntimeException e) {
                Log.d("exception", e.toString());
            }

            return weathers;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(ArrayList<Weather> weathers) {
            super.onPostExecute(weathers);

            // The code assumes at least 33 entries and takes indices 0, 8, 16, 24 and 32 as
            // samples of today and the next four days, treating entries eight apart as a day
            // apart.
            if (!weathers.isEmpty()) {
                WeatherForecastActivity activity = reference.get();

                String current = weathers.get(0).currentCondition.getDate();
                String firstDate = weathers.get(8).currentCondition.getDate();
                String secondDate = weathers.get(16).currentCondition.getDate();
                String thirdDate = weathers.get(24).currentCondition.getDate();
                String fourthDate = weathers.get(32).currentCondition.getDate();


                // Keeps the part before the space and reorders a YYYY-MM-DD string: substrings
                // 8–10, 7–8, 5–7, 4–5 and 0–4 give DD-MM-YYYY, reusing the original separators.
                String currentDate = current.split(" ")[0];
                String firstFormat = currentDate.substring(8, 10).concat(currentDate.substring(7, 8))
                        .concat(currentDate.substring(5, 7)).concat(currentDate.substring(4, 5))
                        .concat(currentDate.substring(0, 4));

                String firstDateString = firstDate.split(" ")[0];
                String secondFormat = firstDateString.substring(8, 10).concat(firstDateString.substring(7, 8))
                        .concat(firstDateString.substring(5, 7)).concat(firstDateString.substring(4, 5))
                        .concat(firstDateString.substring(0, 4));

                String secondDateString = secondDate.split(" ")[0];
                String thirdFormat = secondDateString.substring(8, 10).concat(secondDateString.substring(7, 8))
                        .concat(secondDateString.substring(5, 7)).concat(secondDateString.substring(4, 5))
                        .concat(secondDateString.substring(0, 4));

                String thirdDateString = thirdDate.split(" ")[0];
                String fourthFormat = thirdDateString.substring(8, 10).concat(thirdDateString.substring(7, 8))
                        .concat(thirdDateString.substring(5, 7)).concat(thirdDateString.substring(4, 5))
                        .concat(thirdDateString.substring(0, 4));

                String fourthDateString = fourthDate.split(" ")[0];
                String fifthFormat = fourthDateString.substring(8, 10).concat(fourthDateString.substring(7, 8))
                        .concat(fourthDateString.substring(5, 7)).concat(fourthDateString.substring(4, 5))
                        .concat(fourthDateString.substring(0, 4));


                try {
                    activity.current_date.setText(firstFormat);
                    // The tab labels keep the first five characters, the DD-MM part; the full
                    // DD-MM-YYYY strings go into first to fourth for the header date.
                    activity.first_date.setText(secondFormat.substring(0, 5));
                    activity.second_date.setText(thirdFormat.substring(0, 5));
                    activity.third_date.setText(fourthFormat.substring(0, 5));
                    activity.fourth_date.setText(fifthFormat.substring(0, 5));
                    // The header starts on the first tab's date, matching the grid that is then
                    // shown by default.
                    activity.date.setText(secondFormat);
                    activity.first = secondFormat;
                    activity.second = thirdFormat;
                    activity.third = fourthFormat;
                    activity.fourth = fifthFormat;

                    // Each entry's timestamp is split at the space; deleting characters 5 to 8
                    // turns HH:mm:ss into HH:mm. Dates and times are appended in entry order so
                    // the index i still matches weathers.
                    for (int i = 0; i < weathers.size(); i++) {
                        String date = weathers.get(i).currentCondition.getDate();
                        String[] array = date.split(" ");
                        String date1 = array[0];
                        String time = array[1];
                        StringBuilder formatTim = new StringBuilder(time);
                        formatTim.delete(5, 8);
                        time = formatTim.toString();
                        dates.add(date1);
                        times.add(time);
                    }
                } catch (RuntimeException e) {
                    Log.d("exception", e.toString());
                }
                // Fills today's strip from the first eight entries: indices 0 to 6 are always
                // added, and index 7 only when its date equals today's, so the strip gets seven or
                // eight items.
                for (int i = 0; i < 8; i++) {
                    // These date strings hold only digits and hyphens, which are literal in a
                    // regex, so matches acts as an equality test here.
                    if (currentDate.matches(dates.get(i))) {
                        show_result(weathers, activity.firstForecast, activity.first_date_result,
                                activity.firstLayoutManager, i);
                    } else {
                        if (i < 7) {
                            show_result(weathers, activity.firstForecast, activity.first_date_result,
                                    activity.firstLayoutManager, i);
                        }
                    }
                }

                // Every entry whose date equals one of the four sampled dates goes to that day's
                // grid; entries with today's date or any other date are skipped in this loop.
                for (int i = 0; i < dates.size(); i++) {
                    if (firstDateString.matches(dates.get(i))) {
                        show_result(weathers, activity.secondForecast, activity.second_date_result,
                                activity.secondLayoutManager, i);
                    } else if (secondDateString.matches(dates.get(i))) {
                        show_result(weathers, activity.thirdForecast, activity.third_date_result,
                                activity.thirdLayoutManager, i);
                    } else if (thirdDateString.matches(dates.get(i))) {
                        show_result(weathers, activity.fourthForecast, activity.fourth_date_result,
                                activity.fourthLayoutManager, i);
                    } else if (fourthDateString.matches(dates.get(i))) {
                        show_result(weathers, activity.fifthForecast, activity.fifth_date_result,
                                activity.fifthLayoutManager, i);
                    }
                }
            }
        }

        /**
         * Appends entry i as a Forecast to the given list, then rebuilds the adapter over the
         * whole list and reattaches it, so each call redraws the RecyclerView with all items so
         * far.
         */
        private void show_result(ArrayList<Weather> weathers, ArrayList<Forecast> forecasts, RecyclerView result,
                                 RecyclerView.LayoutManager layoutManager, int i) {
            try {
                WeatherForecastActivity activity = reference.get();
                Forecast forecast = new Forecast();
                // Uses i as an index into times and icons as well as weathers, which relies on all
                // three lists being filled in the same order.
                forecast.setTime(times.get(i));
                // Same Kelvin-to-Celsius rounding as the current-weather header.
                forecast.setTemperature((Math.round(weathers.get(i).temperature.getTemp() - 273.15)) + "℃");
                forecast.setCondition(weathers.get(i).currentCondition.getCondition());
                forecast.setIcon(icons.get(i));
                forecasts.add(forecast);
                result.setHasFixedSize(true);
                // forecastAdapter is overwritten on every call, so afterwards it refers to the
                // adapter of the last RecyclerView that was filled.
                activity.forecastAdapter = new WeatherForecastAdapter(activity, forecasts);
                result.setLayoutManager(layoutManager);
                result.setAdapter(activity.forecastAdapter);
                // Repeated calls reach the same RecyclerView; the count check adds the divider
                // only once so lines do not stack.
                if (result.getItemDecorationCount() == 0) {
                    result.addItemDecoration(new SimpleDividerItemDecoration(activity, 1));
                }
            } catch (RuntimeException e) {
                Log.d("exception", e.toString());
            }

        }
    }
}
