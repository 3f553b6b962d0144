/*
 * Retrofit endpoints of a translation service: translate sends a text id, the text and both
 * language codes as query parameters, and getSupportedLanguages lists languages for a culture.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.texts.TranslationLanguage;
import com.test.quotegenerator.io.model.texts.TranslationResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TranslationService {

    String BASE_URL = "http://tr.stickerhub.example/";

    /**
     * All four values go into the query string, so Retrofit URL-encodes the text and a long text
     * makes the GET URL long.
     */
    @GET("translate")
    Call<TranslationResult> translate(@Query("TextId") String textId,
                                      @Query("text") String text,
                                      @Query("from") String fromLang,
                                      @Query("to") String toLang);

    @GET("getlanguages")
    Call<List<TranslationLanguage>> getSupportedLanguages(@Query("culture") String culture);

}
