/*
 * Retrofit endpoint for full-text sticker search that sends the input as the URL-encoded text
 * query and asks for the top twelve results.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.SearchResultItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchService {

    String BASE_URL = "http://api.stickerhub.example/search/stickers/";

    @GET("fulltextsearch/?top=12")
    Call<List<SearchResultItem>> search(@Query("text") String input);

}
