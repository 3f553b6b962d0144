/*
 * Retrofit interface for rankings of shared texts and images. The overall text ranking returns
 * PopularTexts.Text entries that pair a quote with its score, while the per-intention and
 * per-image calls return PopularTexts lists. getPopularImages is overloaded, and only the
 * two-argument form puts an area in the path.
 */
package com.test.quotegenerator.io.service;

import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.texts.PopularTexts;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The most shared texts and images, overall or for an intention, a text, a theme or an image.
 */
public interface PopularService {

    /**
     * Relative paths resolve against this URL, so its trailing slash must stay.
     */
    String BASE_URL = "https://api.stickerhub.example/popular/";

    /**
     * Each entry carries the quote and its score separately; Quote.setScoring can copy that score
     * into the quote's share count.
     */
    @GET("texts/{area}")
    Call<List<PopularTexts.Text>> getMostPopularTexts(@Path("area") String area);

    /**
     * Each PopularTexts element wraps its own list of quotes, so callers go through getTexts.
     */
    @GET("texts/{area}/intention/{intentionId}")
    Call<List<PopularTexts>> getPopularTexts(@Path("area") String area,
                                             @Path("intentionId") String intentionId);

    /**
     * The picture id travels as a query parameter, not as a path segment.
     */
    @GET("texts/{area}/image")
    Call<List<PopularTexts>> getPopularTextsForImage(@Path("area") String area,
                                                     @Query("pictureId") String pictureId);

    /**
     * Without an area, the images come from every area.
     */
    @GET("images/intention/{intentionId}")
    Call<List<PopularImages>> getPopularImages(@Path("intentionId") String intentionId);

    @GET("images/{area}/intention/{intentionId}")
    Call<List<PopularImages>> getPopularImages(@Path("area") String area,
                                               @Path("intentionId") String intentionId);

    /**
     * Has no area segment; the ranking is keyed only by the text prototype.
     */
    @GET("images/text/{prototypeId}")
    Call<List<PopularImages>> getPopularImagesForText(@Path("prototypeId") String prototypeId);

    /**
     * Both the image path and the max count are sent as query parameters.
     */
    @GET("images/{area}/theme")
    Call<List<PopularImages>> getPopularImagesForTheme(@Path("area") String area,
                                                       @Query("imagePath") String imagePath,
                                                       @Query("max") int max);

}
