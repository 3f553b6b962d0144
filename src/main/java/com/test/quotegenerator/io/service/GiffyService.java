/*
 * Retrofit endpoint that fetches several GIF records at once, with their ids joined by commas into
 * a single ids query.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.GifResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GiffyService {

    String BASE_URL = "http://api.giphy.com/v1/";

    @GET("gifs?api_key=YOUR_GIPHY_API_KEY")
    Call<GifResponse> getGifByIds(@Query("ids") String commaSeparatedIds);
}
