/*
 * Retrofit endpoints for global vote counters: one reads a single counter by id, and the other
 * posts a VotingCounters body with the device and social ids as query parameters.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.VotingCounter;
import com.test.quotegenerator.io.model.VotingCounters;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VotingService {

    String BASE_URL = "https://api.stickerhub.example/";

    @GET("vote/GlobalCounters/{counterId}")
    Call<VotingCounter> getVotes(@Path("counterId") String counterId);

    /**
     * The response body is returned raw, and Retrofit drops deviceId or socialId from the query
     * when it is null.
     */
    @POST("vote/GlobalCounters/Set")
    Call<ResponseBody> vote(@Body VotingCounters votingCounters,
                            @Query("deviceId") String deviceId,
                            @Query("socialId") String socialId);

}
