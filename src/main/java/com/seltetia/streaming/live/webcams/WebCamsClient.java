/*
 * Retrofit interface for the live webcam list endpoints, sending the API key in the x-windy-key
 * header and lang and show as query parameters. Each call returns a page of at most 50 live
 * webcams ordered by hotness, descending. The variants narrow the list by a country, continent or
 * category path segment.
 */
package com.seltetia.streaming.live.webcams;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WebCamsClient {
    /**
     * offset fills the second number in limit=50,{offset}, so "0", "50" and "100" request the
     * first, second and third pages.
     */
    @GET("webcams/v2/list/property=live/orderby=hotness,desc/limit=50,{offset}")
    Call<WebCams> getWebCams(@Path("offset") String offset, @Header("x-windy-key") String token, @Query("lang") String lang, @Query("show") String show);

    @GET("webcams/v2/list/property=live/country={country}/limit=50,{offset}/orderby=hotness,desc")
    Call<WebCams> getCountryWebCams(@Path("country") String country, @Path("offset") String offset, @Header("x-windy-key") String token, @Query("lang") String lang, @Query("show") String show);

    @GET("webcams/v2/list/property=live/continent={continent}/limit=50,{offset}/orderby=hotness,desc")
    Call<WebCams> getContinentWebCams(@Path("continent") String continent, @Path("offset") String offset, @Header("x-windy-key") String token, @Query("lang") String lang, @Query("show") String show);

    @GET("webcams/v2/list/property=live/category={category}/limit=50,{offset}/orderby=hotness,desc")
    Call<WebCams> getCategoryWebCams(@Path("category") String category, @Path("offset") String offset, @Header("x-windy-key") String token, @Query("lang") String lang, @Query("show") String show);

}
