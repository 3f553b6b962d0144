package com.test.quotegenerator.io.service;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Lists the pictures of a folder. The answer holds paths relative to the picture base URL.
 */
public interface PictureService {

    String BASE_URL = "https://api.stickerhub.example/pictures/";

    /**
     * The folder is passed as a query value rather than a path segment, so it may contain slashes.
     */
    @GET("bypath")
    Call<List<String>> getPicturesByPath(@Query("path") String path);

}
