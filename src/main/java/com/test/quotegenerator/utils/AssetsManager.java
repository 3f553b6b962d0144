package com.test.quotegenerator.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class AssetsManager {
    private static HashMap<String, Typeface> fonts = new HashMap<>();
    private static String[] cachedImages = null;


    public static Typeface getFontByName(Context context, String name)
    {
        // The first request for a name creates the Typeface; later requests return the same
        // instance.
        if(! fonts.containsKey(name)) {
            Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
            fonts.put(name, font);
            return font;
        }
        return fonts.get(name);
    }
    private static String getPackagedResourceByUrl(Context context, String imageUrl)
    {
        // If listing fails, cachedImages stays null, so the next call tries again and this call
        // finds no match.
        if (cachedImages == null)
        {
            try {
                cachedImages = context.getAssets().list("images");
            } catch (IOException e) {
                Logger.e(e.toString());
            }
        }

        if (cachedImages != null){
            // The first asset in list order whose name occurs anywhere in the URL wins. For
            // example, ".../cat.jpg?x=1" matches an asset "cat.jpg".
            for (String asset : cachedImages)
            {
                if (imageUrl.contains(asset))
                    return asset;
            }
        }
        return null;
    }

    public static Uri getImageUri(Context context, String imageUrl)
    {
        if (imageUrl == null)
            return null;

        String packagedImage = getPackagedResourceByUrl(context, imageUrl);

        if (packagedImage != null)
            Logger.i("packaged image : " + packagedImage);
        else
            Logger.i(imageUrl);

        // A null imageUrl has already returned null, so Uri.parse always gets a string here.
        return Uri.parse(packagedImage != null ? "file:///android_asset/images/" + packagedImage : imageUrl);
    }

    /**
     * Returns null if the asset cannot be opened or read.
     */
    public static String getStringFromAssetFile(Context context, String filePath) {
        InputStream inputStream;
        String text = null;
        try {
            inputStream = context.getResources().getAssets().open(filePath);
            text = convertStreamToString(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return text;
    }

    //USED TO CONVERT STREAM OBJECT TO STRING
    private static String convertStreamToString(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        // readLine drops line endings and "\n" is added after each line, so a non-empty file
        // always ends in "\n" and CRLF becomes LF.
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }

}
