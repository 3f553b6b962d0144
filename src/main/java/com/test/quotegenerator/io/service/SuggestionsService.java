package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.DailySuggestion;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The texts suggested to a device for the day, overall or for one recipient category.
 */
public interface SuggestionsService {

    String BASE_URL = "https://api.stickerhub.example/suggestions/";

    /**
     * The same path also serves getDailySuggestionsWithVersion below, with a version query added.
     */
    @GET("daily/{deviceId}")
    Call<List<DailySuggestion>> getDailySuggestions(@Path("deviceId") String deviceId);

    /**
     * Path values are matched by name, so putting the category first still fills the URL
     * correctly.
     */
    @GET("daily/{deviceId}/{category}")
    Call<List<DailySuggestion>> getDailySuggestions(@Path("category") String category,
                                                    @Path("deviceId") String deviceId);

    /**
     * The version picks one of several sets of the day's suggestions.
     */
    @GET("daily/{deviceId}")
    Call<List<DailySuggestion>> getDailySuggestionsWithVersion(@Path("deviceId") String deviceId,
                                                               @Query("version") int version);

}
