package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.Location;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Tells the country of the device from the address the request comes from.
 */
public interface CountryService {

    String BASE_URL = "https://api.stickerhub.example/geo/";

    /**
     * There are no parameters: the server goes by the address the request comes from, so the
     * result follows the network in use.
     */
    @GET("location")
    Call<Location> getLocationInformation();

}
