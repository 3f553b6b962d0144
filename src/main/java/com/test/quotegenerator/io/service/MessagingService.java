/*
 * Retrofit endpoints of the user-to-user messaging API: suggested users, incoming messages,
 * sent-message statuses, sending, and marking actions on messages. Reads take an id in the path
 * and return decoded lists. Writes post a JSON body and return the raw ResponseBody, so the caller
 * must check the status itself.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.messaging.IncomingMessage;
import com.test.quotegenerator.io.model.messaging.MessageAction;
import com.test.quotegenerator.io.model.messaging.Notification;
import com.test.quotegenerator.io.model.messaging.SendMessage;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MessagingService {

    /**
     * This is not a compile-time constant, so the application name is read once when the interface
     * is initialized, and later changes are not seen.
     */
    String BASE_URL = "https://api.stickerhub.example/messaging/" + AppConfiguration.getApplicationName() + "/";

    @GET("SuggestedUsers/fordevice/{deviceId}?max=20&showUsersWhoDoNotParticipate=yes")
    Call<List<UserProfile>> getSuggestedUsers(@Path("deviceId") String deviceId);

    /**
     * The fixed filters in the template are combined with gender and country, and Retrofit leaves
     * out either query parameter when it is null.
     */
    @GET("SuggestedUsers/fordevice/{deviceId}?maxItems=50&showUsersWhoDoNotParticipate=yes&maxHours=48")
    Call<List<UserProfile>> getStickerPals(@Path("deviceId") String deviceId,
                                           @Query("gender") String gender,
                                           @Query("country") String country);

    /**
     * The caller builds the whole query, and because encoded = true the keys and values are sent
     * as given, so they must already be URL-encoded.
     */
    @GET("SuggestedUsers/fordevice/{deviceId}")
    Call<List<UserProfile>> getStickerPals(@Path("deviceId") String deviceId,
                                           @QueryMap(encoded = true) Map<String, String> parameters);

    @GET("SentMessagesStatus/fordevice/{deviceId}")
    Call<List<Notification>> getNotifications(@Path("deviceId") String deviceId);

    /**
     * since is sent as the start query, and the overload below fetches the same path without it.
     */
    @GET("usertouser/messages/forFacebookid/{facebookId}")
    Call<List<IncomingMessage>> getIncomingMessages(@Path("facebookId") String facebookId,
                                                    @Query("start") String since);

    @GET("usertouser/messages/forFacebookid/{facebookId}")
    Call<List<IncomingMessage>> getIncomingMessages(@Path("facebookId") String facebookId);

    @POST("usertouser/message")
    Call<ResponseBody> sendMessage(@Body SendMessage sendMessage);

    /**
     * This POST and the two below share the MessageAction body and differ only in the action
     * segment of the path.
     */
    @POST("MessageAction/preferredMessage/fordevice/{deviceId}")
    Call<ResponseBody> setMessagePreferred(@Path("deviceId") String deviceId, @Body MessageAction messageAction);

    @POST("MessageAction/isBotMessage/fordevice/{deviceId}")
    Call<ResponseBody> setMessageSenderGuess(@Path("deviceId") String deviceId, @Body MessageAction messageAction);

    @POST("MessageAction/viewed/fordevice/{deviceId}")
    Call<ResponseBody> setMessageStatusViewed(@Path("deviceId") String deviceId, @Body MessageAction messageAction);

}
