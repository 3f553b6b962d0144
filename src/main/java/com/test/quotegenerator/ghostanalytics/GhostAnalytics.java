package com.test.quotegenerator.ghostanalytics;

import android.content.Context;

import com.test.quotegenerator.io.localstorage.FavoritesDatabase;

import java.util.List;

/**
 * The app's own record of what the user sends: every shared image and text is counted in the
 * FavoritesDatabase (by AnalyticsHelper.sendShareEvent), and the most sent ones are the user's
 * favorites.
 */
public class GhostAnalytics {

    /**
     * Null until create runs; callers such as AnalyticsHelper check for that.
     */
    private static GhostAnalytics sInstance;

    private final FavoritesDatabase favoritesDatabase;

    private GhostAnalytics(Context context) {
        favoritesDatabase = new FavoritesDatabase(context);
    }

    /**
     * Each call replaces the instance and opens a new FavoritesDatabase.
     */
    public static void create(Context context) {
        sInstance = new GhostAnalytics(context);
    }

    public static GhostAnalytics instance() {
        return sInstance;
    }

    public void clearFavorites() {
        favoritesDatabase.clearFavorites();
    }

    public List<String> getFavoriteImages() {
        return favoritesDatabase.getFavoritesImages();
    }

    public FavoritesDatabase getFavoritesDatabase() {
        return favoritesDatabase;
    }
}
