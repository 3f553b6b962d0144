package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;
import com.test.quotegenerator.AppConfiguration;

import java.util.List;

/**
 * A GIF sequence preview: its frames, the picture folder it is made from and the finished GIF.
 * The frames and the GIF are paths under the picture base URL.
 */
public class ImagePreview {

    @SerializedName("Pictures")
    private List<String> pictures;
    @SerializedName("ImagePath")
    private String imagePath;
    @SerializedName("GifPath")
    private String gifPath;

    /**
     * Pictures and imagePath are returned as stored, with no base URL added.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getGifPath() {
        // The base is read at each call and joined with no separator added. For example, base "B/"
        // and "x.gif" give "B/x.gif".
        return AppConfiguration.getPictureBaseUrl() + gifPath;
    }
}
