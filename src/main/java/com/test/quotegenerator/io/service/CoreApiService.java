/*
 * Retrofit interface for the core API: each method maps to a path relative to BASE_URL and returns
 * a Call that does nothing until it is executed or enqueued. Every path except the notification
 * token one starts with the app area, which Retrofit fills from the @Path argument of the same
 * name. The token call is the only one that posts a JSON body, and searchUsers is the only one
 * that sends a query parameter.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.ExperimentModel;
import com.test.quotegenerator.io.model.NotificationToken;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.texts.QuizContent;
import com.test.quotegenerator.io.model.texts.Quote;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Texts, intentions, quizzes and user records of an app area.
 */
public interface CoreApiService {

    /**
     * Relative paths resolve against this URL, so it must keep its trailing slash.
     */
    String BASE_URL = "https://api.stickerhub.example/core/";

    /**
     * The area is the only variable part of this path.
     */
    @GET("experiments/{area}")
    Call<ExperimentModel> getExperiment(@Path("area") String area);

    @GET("intentions/{area}")
    Call<List<Intention>> getIntentions(@Path("area") String area);

    /**
     * Quizzes come back as Intention objects, the same type that getIntentions returns.
     */
    @GET("quizzes/{area}")
    Call<List<Intention>> getQuizList(@Path("area") String quizArea);

    /**
     * Retrofit matches placeholders to arguments by name, not by position.
     */
    @GET("quizzes/{area}/{intentionId}")
    Call<List<QuizContent>> getQuizQuestions(@Path("area") String area,
                                             @Path("intentionId") String intentionId);

    /**
     * All texts of one intention in the area, as Quote objects.
     */
    @GET("texts/{area}/intention/{intentionId}")
    Call<List<Quote>> getQuotes(@Path("area") String area, @Path("intentionId") String intentionId);

    /**
     * Every realization of one prototype: the same message in its other forms.
     */
    @GET("texts/{area}/realizations/{prototypeId}")
    Call<List<Quote>> getQuotesFromRealizations(@Path("area") String area,
                                                @Path("prototypeId") String prototypeId);

    /**
     * Takes the same prototype id as getQuotesFromRealizations but calls the prototype path
     * instead.
     */
    @GET("texts/{area}/prototype/{prototypeId}")
    Call<List<Quote>> getTextByPrototypeId(@Path("area") String area,
                                           @Path("prototypeId") String prototypeId);

    /**
     * Looks up one profile by its user id; getUserByDeviceId below does the same by device id.
     */
    @GET("users/{area}/byid/{userId}")
    Call<UserProfile> getUserById(@Path("area") String area, @Path("userId") String userId);

    @GET("users/{area}/bydevice/{deviceId}")
    Call<UserProfile> getUserByDeviceId(@Path("area") String area, @Path("deviceId") String deviceId);

    /**
     * The country "*" stands for every country.
     */
    @GET("users/{area}/bycountry/{country}")
    Call<List<UserProfile>> getUsersByCountry(@Path("area") String area, @Path("country") String country);

    /**
     * The same country lookup as getUsersByCountry, narrowed by the female path segment.
     */
    @GET("users/{area}/female/bycountry/{country}")
    Call<List<UserProfile>> getFemaleUsersByCountry(@Path("area") String area,
                                                    @Path("country") String country);

    /**
     * Retrofit URL-encodes the search text into the query parameter named query.
     */
    @GET("users/{area}/search")
    Call<List<UserProfile>> searchUsers(@Path("area") String area, @Query("query") String query);

    /**
     * The converter serializes the token into the request body, and the raw ResponseBody comes
     * back unparsed.
     */
    @POST("notifications/token")
    Call<ResponseBody> sendNotificationToken(@Body NotificationToken token);

}
