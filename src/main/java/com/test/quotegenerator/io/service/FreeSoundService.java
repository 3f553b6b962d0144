/*
 * Retrofit endpoint for one sound's metadata, with soundId filling the path and the token fixed
 * inside the template.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.FreeSoundModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FreeSoundService {

    String BASE_URL = "https://www.freesound.org/apiv2/";

    @GET("sounds/{soundId}/?token=YOUR_FREESOUND_TOKEN")
    Call<FreeSoundModel> getSound(@Path("soundId") String soundId);

}
