/*
 * Declares Retrofit calls that each fetch one page of up to fifty webcams, sorted by popularity
 * with location, images and player data. Each call takes a page offset and sends the API key as a
 * request header.
 */
package com.seltetia.streaming.live.retrofit;

import com.seltetia.streaming.live.data.Webcams;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface WebcamsAPI
{
    /**
     * Unfiltered list, where only the offset and the key vary between calls.
     */
    @GET("webcams?include=location,images,player&sortKey=popularity&sortDirection=desc&lang=en&limit=50")
    Call<Webcams> getWebcams(@Query("offset") String offset, @Header("X-WINDY-API-KEY") String api_key);

    /**
     * Retrofit appends the continents filter to the fixed query string.
     */
    @GET("webcams?include=location,images,player&sortKey=popularity&sortDirection=desc&lang=en&limit=50")
    Call<Webcams> getContinentsWebcams(@Query("offset") String offset, @Query("continents") String continents, @Header("X-WINDY-API-KEY") String api_key);

    /**
     * Same query, narrowed by the countries parameter.
     */
    @GET("webcams?include=location,images,player&sortKey=popularity&sortDirection=desc&lang=en&limit=50")
    Call<Webcams> getCountryWebcams(@Query("offset") String offset, @Query("countries") String countries, @Header("X-WINDY-API-KEY") String api_key);

    /**
     * Same query, narrowed by the categories parameter.
     */
    @GET("webcams?include=location,images,player&sortKey=popularity&sortDirection=desc&lang=en&limit=50")
    Call<Webcams> getCategoryWebcams(@Query("offset") String offset, @Query("categories") String categories, @Header("X-WINDY-API-KEY") String api_key);
}
