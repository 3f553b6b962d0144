/*
 * Retrofit endpoints that fetch JSON configuration files from one static file root: bot sequences,
 * fragment maps, carousel items, per-app settings, promotions, GIF id lists and advert placements.
 * Methods taking appName put it into a fixed per-app folder under data/appspecific, while the
 * {path} methods let the caller name any file relative to BASE_URL. Each method returns an
 * unexecuted Call that the caller must execute or enqueue.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.chatbot.model.BotInfo;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.AmazonModel;
import com.test.quotegenerator.io.model.CarouselMessage;
import com.test.quotegenerator.io.model.ConfigResponse;
import com.test.quotegenerator.io.model.GifIdsResponse;
import com.test.quotegenerator.io.model.GifImages;
import com.test.quotegenerator.io.model.PromoContent;
import com.test.quotegenerator.io.model.Promotions;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.io.model.SequencesResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ConfigService {

    String BASE_URL = "https://raw.githubusercontent.com/stickerhub-example/app-config/master/";



    /**
     * The caller passes the file path relative to BASE_URL, so one method serves any sequence
     * file; its slashes stay path separators (encoded = true).
     */
    @GET("{path}")
    Call<BotSequence> getBotSequence(@Path(value = "path", encoded = true) String pathEnd);



    /**
     * The JSON object is decoded as a plain string-to-string map, so keys and values are whatever
     * the file holds.
     */
    @GET("data/bot/sequences/masterfiles/fragmentfiles.json")
    Call<HashMap<String, String>> getFragments();



    /**
     * Uses the same raw-path scheme as getBotSequence, but the body is decoded as a
     * CarouselMessage.
     */
    @GET("{path}")
    Call<CarouselMessage> getCarouselItems(@Path(value = "path", encoded = true) String pathEnd);



    @GET("data/bot/apps/app-stickers/master-Test.json")
    Call<SequencesResponse> getTestQuestions();



    /**
     * Without encoded = true, appName is URL-encoded as a single segment, so a slash in it would
     * not create a subfolder.
     */
    @GET("data/appspecific/{appName}/botinfoAndroid.json")
    Call<BotInfo> getBotInfo(@Path("appName") String appName);



    @GET("data/appspecific/{appName}/appstopromote-multilanguage.json")
    Call<Promotions> getAppPromotions(@Path("appName") String appName);



    @GET("data/appspecific/{appName}/configAndroid.json")
    Call<RemoteConfig> getRemoteConfig(@Path("appName") String appName);



    @GET("data/appspecific/{appName}/amazon-affiliate.json")
    Call<List<AmazonModel>> getAmazonAffilate(@Path("appName") String appName);



    @GET("data/appspecific/{appName}/tryme-multilanguages.json")
    Call<PromoContent> getPromoContent(@Path("appName") String appName);



    @GET("data/common/giphycontent/trendinggifs.json")
    Call<GifIdsResponse> getTrendingGifIds();



    /**
     * This method and getGiffsByPath take the same kind of path and differ only in the decoded
     * type, so the caller must pick the one that matches the file's JSON shape.
     */
    @GET("{path}")
    Call<GifImages> getGiffsByPathNewFormat(@Path(value = "path", encoded = true) String path);



    @GET("{path}")
    Call<GifIdsResponse> getGiffsByPath(@Path(value = "path", encoded = true) String path);



    @GET("data/appspecific/{appName}/advertIDsAndroid.json")
    Call<AdvertPlacements> getAdPlacements(@Path("appName") String appName);



    @GET("data/appspecific/cdnroot.json")
    Call<ConfigResponse> getUrlConfig();

}
