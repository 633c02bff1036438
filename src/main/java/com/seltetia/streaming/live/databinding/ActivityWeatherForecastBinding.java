/*
 * Binds the activity_weather_forecast layout to typed fields, so callers reach its views without
 * looking up ids themselves. inflate turns the layout resource into a view tree and hands the root
 * to bind. bind finds each child by id, stops at the first one that is absent and throws, and
 * otherwise passes every view to the private constructor. The resulting object holds only final
 * view references and keeps no other state. getRoot gives the top-level RelativeLayout to install
 * as content once bind has returned.
 */
package com.seltetia.streaming.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.seltetia.streaming.live.R;

/**
 * Immutable holder of the views found in one inflated weather-forecast tree. A new instance is
 * needed for each inflation, because the fields point at that tree's views and at no other.
 */
public final class ActivityWeatherForecastBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the same object again and stores it in main, so both
   * fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView condDescr;

  @NonNull
  public final ImageView condIcon;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final LinearLayout currentWeather;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView fifthDateResult;

  @NonNull
  public final TextView firstDate;

  /**
   * The first to fifth date RecyclerViews come from the layout without adapters or layout
   * managers, since nothing in this class sets them; the caller has to attach both before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView firstDateResult;

  @NonNull
  public final LinearLayout firstForecast;

  @NonNull
  public final ImageView firstForecastIcon;

  @NonNull
  public final TextView forecast;

  @NonNull
  public final LinearLayout forecastWeather;

  @NonNull
  public final LinearLayout forecasts;

  @NonNull
  public final TextView fourthDate;

  @NonNull
  public final RecyclerView fourthDateResult;

  @NonNull
  public final LinearLayout fourthForecast;

  @NonNull
  public final ImageView fourthForecastIcon;

  @NonNull
  public final TextView hum;

  @NonNull
  public final RelativeLayout humWinPre;

  @NonNull
  public final LinearLayout humidity;

  @NonNull
  public final ImageView icHumidity;

  @NonNull
  public final ImageView icPressure;

  @NonNull
  public final ImageView icWind;

  @NonNull
  public final ImageView imgWeather;

  /**
   * Not found by id: bind stores the root itself here, so main == getRoot() for every instance.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  @NonNull
  public final TextView press;

  @NonNull
  public final LinearLayout pressure;

  @NonNull
  public final TextView secondDate;

  @NonNull
  public final RecyclerView secondDateResult;

  @NonNull
  public final LinearLayout secondForecast;

  @NonNull
  public final ImageView secondForecastIcon;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView thirdDate;

  @NonNull
  public final RecyclerView thirdDateResult;

  @NonNull
  public final LinearLayout thirdForecast;

  @NonNull
  public final ImageView thirdForecastIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout todayWeather;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so bind accepts any widget with this id, and callers need a cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View vieew;

  @NonNull
  public final TextView weather;

  @NonNull
  public final LinearLayout wind;

  @NonNull
  public final TextView windDeg;

  @NonNull
  public final TextView windSpeed;

  /**
   * Private so that bind is the only way to build an instance, which means no field can hold null
   * and no null checks are needed at use sites.
   */
  private ActivityWeatherForecastBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppBarLayout appbar,
      @NonNull TextView cityText, @NonNull TextView condDescr, @NonNull ImageView condIcon,
      @NonNull TextView currentDate, @NonNull LinearLayout currentWeather, @NonNull TextView date,
      @NonNull RecyclerView fifthDateResult, @NonNull TextView firstDate,
      @NonNull RecyclerView firstDateResult, @NonNull LinearLayout firstForecast,
      @NonNull ImageView firstForecastIcon, @NonNull TextView forecast,
      @NonNull LinearLayout forecastWeather, @NonNull LinearLayout forecasts,
      @NonNull TextView fourthDate, @NonNull RecyclerView fourthDateResult,
      @NonNull LinearLayout fourthForecast, @NonNull ImageView fourthForecastIcon,
      @NonNull TextView hum, @NonNull RelativeLayout humWinPre, @NonNull LinearLayout humidity,
      @NonNull ImageView icHumidity, @NonNull ImageView icPressure, @NonNull ImageView icWind,
      @NonNull ImageView imgWeather, @NonNull RelativeLayout main, @NonNull TextView maxTemp,
      @NonNull TextView minTemp, @NonNull TextView press, @NonNull LinearLayout pressure,
      @NonNull TextView secondDate, @NonNull RecyclerView secondDateResult,
      @NonNull LinearLayout secondForecast, @NonNull ImageView secondForecastIcon,
      @NonNull TextView temp, @NonNull TextView thirdDate, @NonNull RecyclerView thirdDateResult,
      @NonNull LinearLayout thirdForecast, @NonNull ImageView thirdForecastIcon,
      @NonNull TextView title, @NonNull LinearLayout todayWeather, @NonNull Toolbar toolbar,
      @NonNull View vieew, @NonNull TextView weather, @NonNull LinearLayout wind,
      @NonNull TextView windDeg, @NonNull TextView windSpeed) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appbar = appbar;
    this.cityText = cityText;
    this.condDescr = condDescr;
    this.condIcon = condIcon;
    this.currentDate = currentDate;
    this.currentWeather = currentWeather;
    this.date = date;
    this.fifthDateResult = fifthDateResult;
    this.firstDate = firstDate;
    this.firstDateResult = firstDateResult;
    this.firstForecast = firstForecast;
    this.firstForecastIcon = firstForecastIcon;
    this.forecast = forecast;
    this.forecastWeather = forecastWeather;
    this.forecasts = forecasts;
    this.fourthDate = fourthDate;
    this.fourthDateResult = fourthDateResult;
    this.fourthForecast = fourthForecast;
    this.fourthForecastIcon = fourthForecastIcon;
    this.hum = hum;
    this.humWinPre = humWinPre;
    this.humidity = humidity;
    this.icHumidity = icHumidity;
    this.icPressure = icPressure;
    this.icWind = icWind;
    this.imgWeather = imgWeather;
    this.main = main;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.press = press;
    this.pressure = pressure;
    this.secondDate = secondDate;
    this.secondDateResult = secondDateResult;
    this.secondForecast = secondForecast;
    this.secondForecastIcon = secondForecastIcon;
    this.temp = temp;
    this.thirdDate = thirdDate;
    this.thirdDateResult = thirdDateResult;
    this.thirdForecast = thirdForecast;
    this.thirdForecastIcon = thirdForecastIcon;
    this.title = title;
    this.todayWeather = todayWeather;
    this.toolbar = toolbar;
    this.vieew = vieew;
    this.weather = weather;
    this.wind = wind;
    this.windDeg = windDeg;
    this.windSpeed = windSpeed;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so a caller can use layout-specific
   * methods on the root without casting; this is the view to pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, which is usual for an activity's whole content view.
   */
  @NonNull
  public static ActivityWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to the inflater and, when asked, attaches by hand with addView;
   * either way the result then goes through bind, so the returned object is fully populated or an
   * exception is thrown.
   */
  @NonNull
  public static ActivityWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's type produce the root's LayoutParams while
    // leaving attachment to the step below.
    View root = inflater.inflate(R.layout.activity_weather_forecast, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true; inflate(inflater,
      // null, true) ends in a NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each expected id under rootView in a fixed order and returns a binding only if all
   * are found. For example, if the layout lacked R.id.hum, the lookups from animationView through
   * fourth_forecast_icon would succeed, hum would be null, and the call would throw naming that
   * id; later views such as windSpeed are never searched.
   */
  @NonNull
  public static ActivityWeatherForecastBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break leaves this labelled block and skips the return at its end, so control reaches the
    // exception code only through a failed lookup, with id still holding the id that failed.
    missingId: {
      id = R.id.animationView;
      // findChildViewById is generic, so the type check happens at this assignment; a view with
      // this id but of another class gives a ClassCastException, not the missing-view exception
      // below.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.condDescr;
      TextView condDescr = ViewBindings.findChildViewById(rootView, id);
      if (condDescr == null) {
        break missingId;
      }

      id = R.id.condIcon;
      ImageView condIcon = ViewBindings.findChildViewById(rootView, id);
      if (condIcon == null) {
        break missingId;
      }

      id = R.id.current_date;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.current_weather;
      LinearLayout currentWeather = ViewBindings.findChildViewById(rootView, id);
      if (currentWeather == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fifth_date_result;
      RecyclerView fifthDateResult = ViewBindings.findChildViewById(rootView, id);
      if (fifthDateResult == null) {
        break missingId;
      }

      id = R.id.first_date;
      TextView firstDate = ViewBindings.findChildViewById(rootView, id);
      if (firstDate == null) {
        break missingId;
      }

      id = R.id.first_date_result;
      RecyclerView firstDateResult = ViewBindings.findChildViewById(rootView, id);
      if (firstDateResult == null) {
        break missingId;
      }

      id = R.id.first_forecast;
      LinearLayout firstForecast = ViewBindings.findChildViewById(rootView, id);
      if (firstForecast == null) {
        break missingId;
      }

      id = R.id.first_forecast_icon;
      ImageView firstForecastIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstForecastIcon == null) {
        break missingId;
      }

      id = R.id.forecast;
      TextView forecast = ViewBindings.findChildViewById(rootView, id);
      if (forecast == null) {
        break missingId;
      }

      id = R.id.forecast_weather;
      LinearLayout forecastWeather = ViewBindings.findChildViewById(rootView, id);
      if (forecastWeather == null) {
        break missingId;
      }

      id = R.id.forecasts;
      LinearLayout forecasts = ViewBindings.findChildViewById(rootView, id);
      if (forecasts == null) {
        break missingId;
      }

      id = R.id.fourth_date;
      TextView fourthDate = ViewBindings.findChildViewById(rootView, id);
      if (fourthDate == null) {
        break missingId;
      }

      id = R.id.fourth_date_result;
      RecyclerView fourthDateResult = ViewBindings.findChildViewById(rootView, id);
      if (fourthDateResult == null) {
        break missingId;
      }

      id = R.id.fourth_forecast;
      LinearLayout fourthForecast = ViewBindings.findChildViewById(rootView, id);
      if (fourthForecast == null) {
        break missingId;
      }

      id = R.id.fourth_forecast_icon;
      ImageView fourthForecastIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthForecastIcon == null) {
        break missingId;
      }

      id = R.id.hum;
      TextView hum = ViewBindings.findChildViewById(rootView, id);
      if (hum == null) {
        break missingId;
      }

      id = R.id.hum_win_pre;
      RelativeLayout humWinPre = ViewBindings.findChildViewById(rootView, id);
      if (humWinPre == null) {
        break missingId;
      }

      id = R.id.humidity;
      LinearLayout humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.ic_humidity;
      ImageView icHumidity = ViewBindings.findChildViewById(rootView, id);
      if (icHumidity == null) {
        break missingId;
      }

      id = R.id.ic_pressure;
      ImageView icPressure = ViewBindings.findChildViewById(rootView, id);
      if (icPressure == null) {
        break missingId;
      }

      id = R.id.ic_wind;
      ImageView icWind = ViewBindings.findChildViewById(rootView, id);
      if (icWind == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      // The root is used directly because the root view is not itself a child that can be found by
      // id; if rootView is not a RelativeLayout this cast fails only after all earlier lookups
      // have already run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.max_temp;
      TextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.min_temp;
      TextView minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.press;
      TextView press = ViewBindings.findChildViewById(rootView, id);
      if (press == null) {
        break missingId;
      }

      id = R.id.pressure;
      LinearLayout pressure = ViewBindings.findChildViewById(rootView, id);
      if (pressure == null) {
        break missingId;
      }

      id = R.id.second_date;
      TextView secondDate = ViewBindings.findChildViewById(rootView, id);
      if (secondDate == null) {
        break missingId;
      }

      id = R.id.second_date_result;
      RecyclerView secondDateResult = ViewBindings.findChildViewById(rootView, id);
      if (secondDateResult == null) {
        break missingId;
      }

      id = R.id.second_forecast;
      LinearLayout secondForecast = ViewBindings.findChildViewById(rootView, id);
      if (secondForecast == null) {
        break missingId;
      }

      id = R.id.second_forecast_icon;
      ImageView secondForecastIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondForecastIcon == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.third_date;
      TextView thirdDate = ViewBindings.findChildViewById(rootView, id);
      if (thirdDate == null) {
        break missingId;
      }

      id = R.id.third_date_result;
      RecyclerView thirdDateResult = ViewBindings.findChildViewById(rootView, id);
      if (thirdDateResult == null) {
        break missingId;
      }

      id = R.id.third_forecast;
      LinearLayout thirdForecast = ViewBindings.findChildViewById(rootView, id);
      if (thirdForecast == null) {
        break missingId;
      }

      id = R.id.third_forecast_icon;
      ImageView thirdForecastIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdForecastIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today_weather;
      LinearLayout todayWeather = ViewBindings.findChildViewById(rootView, id);
      if (todayWeather == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Declared as View, so unlike the other lookups this one cannot fail with a
      // ClassCastException; it fails only when the id is absent.
      id = R.id.vieew;
      View vieew = ViewBindings.findChildViewById(rootView, id);
      if (vieew == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.wind;
      LinearLayout wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      id = R.id.windDeg;
      TextView windDeg = ViewBindings.findChildViewById(rootView, id);
      if (windDeg == null) {
        break missingId;
      }

      id = R.id.windSpeed;
      TextView windSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windSpeed == null) {
        break missingId;
      }

      // Reaching this point means every local above is non-null, which the non-null field contract
      // relies on; the argument order must match the constructor's parameter list exactly, because
      // many arguments share a type and a swap would still compile.
      return new ActivityWeatherForecastBinding((RelativeLayout) rootView, animationView, appbar,
          cityText, condDescr, condIcon, currentDate, currentWeather, date, fifthDateResult,
          firstDate, firstDateResult, firstForecast, firstForecastIcon, forecast, forecastWeather,
          forecasts, fourthDate, fourthDateResult, fourthForecast, fourthForecastIcon, hum,
          humWinPre, humidity, icHumidity, icPressure, icWind, imgWeather, main, maxTemp, minTemp,
          press, pressure, secondDate, secondDateResult, secondForecast, secondForecastIcon, temp,
          thirdDate, thirdDateResult, thirdForecast, thirdForecastIcon, title, todayWeather,
          toolbar, vieew, weather, wind, windDeg, windSpeed);
    }
    // getResourceName gives the full package:type/entry form of the failing id, which makes the
    // message easier to trace back to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null ensures no caller ever gets a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
