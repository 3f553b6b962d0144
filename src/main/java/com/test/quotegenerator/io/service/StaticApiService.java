/*
 * Retrofit endpoints for static JSON files, three theme sets and the notification texts, stored
 * under a folder named by the app area id in lower case. The folder is fixed once, when the
 * interface is initialized.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.model.NotificationsModel;
import com.test.quotegenerator.io.model.ThemeResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface StaticApiService {

    String BASE_URL = "http://data.stickerhub.example/data/" +
            AppConfiguration.getAppAreaId().toLowerCase() + "/";

    @GET("themesbefore2.json")
    Call<ThemeResponse> getThemesBefore();

    @GET("themesafter2.json")
    Call<ThemeResponse> getThemesAfter();

    @GET("bonusthemes2.json")
    Call<ThemeResponse> getBonusThemes();

    @GET("notificationtexts.json")
    Call<NotificationsModel> getNotifications();

}
