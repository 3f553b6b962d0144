package com.test.quotegenerator.io.service;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.io.model.requests.Condition;
import com.test.quotegenerator.io.model.requests.FragmentRequest;
import com.test.quotegenerator.io.model.requests.Result;
import com.test.quotegenerator.io.model.requests.SequenceRequest;
import com.test.quotegenerator.io.model.requests.UserInfo;
import com.test.quotegenerator.io.model.requests.UserProperty;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Chat bot endpoints: the next sequence of a bot, its fragments and conditions, and the user
 * properties the bots read.
 */
public interface BotService {

    /**
     * The relative paths below resolve against this URL, which keeps the trailing slash Retrofit
     * needs.
     */
    String BASE_URL = "https://api.stickerhub.example/bot/";

    /**
     * An error body containing "NoMoreSequencesAvailable" tells that the bot has played them all.
     */
    @POST("sequence/next")
    Call<BotSequence> getNextSequence(@Body SequenceRequest request);

    /**
     * The reply is taken as a raw body and not mapped to a model.
     */
    @POST("history/clear")
    Call<ResponseBody> clearBotHistory(@Body UserInfo userInfo);

    /**
     * The boolean comes back in the Result field of the reply.
     */
    @POST("condition/evaluate")
    Call<Result> evaluateCondition(@Body Condition condition);

    /**
     * A fragment arrives in the same BotSequence shape as getNextSequence.
     */
    @POST("fragment")
    Call<BotSequence> getFragment(@Body FragmentRequest request);

    @POST("userproperty")
    Call<ResponseBody> postUserProperty(@Body UserProperty property);

    /**
     * This is the only GET here. Retrofit encodes the keyword into the query string.
     */
    @GET("suggestions")
    Call<List<ChatMessage.BotMessage>> getBotSuggestion(@Query("keyword") String keyword);

}
