/*
 * Keeps favorite images (stored by URL) and favorite quote texts in two SQLite tables. Each row
 * records how many times it was added and when that last happened. Adding an item first runs a
 * parameterized SELECT on its key. A new key is inserted with count 1, and a known key has its
 * count raised by one and its timestamp refreshed. Both list methods return items with the highest
 * count first and use recency to break ties.
 */
package com.test.quotegenerator.io.localstorage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FavoritesDatabase extends SQLiteOpenHelper {

    /**
     * Raising this number makes the helper call onUpgrade on existing installs, which wipes every
     * stored favorite.
     */
    private static final int DATABASE_VERSION = 4;
    private static final String DATABASE_NAME = "FavoritesDatabase";
    private static final String TABLE_FAVORITES_NAME = "table_favorites";
    private static final String TABLE_FAVORITE_TEXTS_NAME = "table_favorites_texts";

    /**
     * Column names shared by the CREATE statements, the queries and the cursor lookups, so a
     * rename here reaches all of them.
     */
    public interface TABLE_FAVORITES {
        String ID = "_id";
        String IMAGE_URL = "ImageUrl";
        String IMAGE_DISPLAY_COUNT = "DisplayCount";
        String LAST_TIME_OPENED = "LastTimeOpened";
    }

    public interface TABLE_FAVORITES_TEXTS {
        String ID = "_id";
        String TEXT_ID = "TextId";
        String PROTOTYPE_ID = "PrototypeId";
        String CONTENT = "Content";
        String TEXT_SELECTED_COUNT = "TextSelectedCount";
        String LAST_TIME_OPENED = "LastTimeOpened";
    }

    public FavoritesDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column aliases the rowid, so inserts fill _id automatically.
        // ImageUrl has no UNIQUE constraint, so one row per URL depends only on the existence
        // check in addImageToFavorite.
        String createFavoritesTableSql = "CREATE TABLE " + TABLE_FAVORITES_NAME +
                "(" + TABLE_FAVORITES.ID + " INTEGER PRIMARY KEY," +
                 TABLE_FAVORITES.IMAGE_URL + " TEXT," +
                TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + " INTEGER," +
                TABLE_FAVORITES.LAST_TIME_OPENED + " INTEGER" + ")";

        db.execSQL(createFavoritesTableSql);

        String createFavoritesTextsTableSql = "CREATE TABLE " + TABLE_FAVORITE_TEXTS_NAME +
                "(" + TABLE_FAVORITES_TEXTS.ID + " INTEGER PRIMARY KEY," +
                TABLE_FAVORITES_TEXTS.TEXT_ID + " TEXT," +
                TABLE_FAVORITES_TEXTS.PROTOTYPE_ID + " TEXT," +
                TABLE_FAVORITES_TEXTS.CONTENT + " TEXT," +
                TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT+ " INTEGER," +
                TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED + " INTEGER" + ")";

        db.execSQL(createFavoritesTextsTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The old and new versions are ignored: every upgrade drops both tables outright instead
        // of migrating their rows.
        String dropFavoritesTableSql = "DROP TABLE IF EXISTS " + TABLE_FAVORITES_NAME;
        db.execSQL(dropFavoritesTableSql);

        String dropFavoritesTextsTableSql = "DROP TABLE IF EXISTS " + TABLE_FAVORITE_TEXTS_NAME;
        db.execSQL(dropFavoritesTextsTableSql);

        // Rebuilds both empty tables with the current schema.
        onCreate(db);
    }

    //images
    public void addImageToFavorite(String imageUrl) {
        // Any exception is logged and swallowed, so the caller gets no sign that the write failed.
        try {
            SQLiteDatabase database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery("SELECT 1 FROM " + TABLE_FAVORITES_NAME + " WHERE " + TABLE_FAVORITES.IMAGE_URL + "=?", new String[]{imageUrl});
            // A count of zero means the URL is not stored yet. For example, the first add inserts
            // it with DisplayCount 1, and each later add of the same URL raises it to 2, 3 and so
            // on.
            if (cursor.getCount() == 0) {
                ContentValues values = new ContentValues();
                values.put(TABLE_FAVORITES.IMAGE_URL, imageUrl);
                values.put(TABLE_FAVORITES.IMAGE_DISPLAY_COUNT, 1);
                values.put(TABLE_FAVORITES.LAST_TIME_OPENED, new Date().getTime());
                this.getWritableDatabase().insert(TABLE_FAVORITES_NAME, null, values);
            } else {
                // The current time in milliseconds is put into the SQL text as a number, while the
                // URL is bound through the argument array.
                String query = "UPDATE " + TABLE_FAVORITES_NAME +
                        " SET " + TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + "=" + TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + "+1" +
                        "," + TABLE_FAVORITES.LAST_TIME_OPENED + "=" + new Date().getTime() +
                        " WHERE " + TABLE_FAVORITES.IMAGE_URL + "=?";
                this.getWritableDatabase().execSQL(query, new Object[]{imageUrl});
            }
            cursor.close();
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Empties both the image and text tables, not just the images.
     */
    public void clearFavorites() {
        this.getWritableDatabase().execSQL("DELETE FROM " + TABLE_FAVORITES_NAME);
        this.getWritableDatabase().execSQL("DELETE FROM " + TABLE_FAVORITE_TEXTS_NAME);
    }

    public List<String> getFavoritesImages() {
        List<String> result = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // For example, A with count 3, B with count 3 but opened later, and C with count 5 come
        // back as C, B, A.
        String query = "SELECT * FROM " + TABLE_FAVORITES_NAME +
                " ORDER BY " + TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + " DESC, " + TABLE_FAVORITES.LAST_TIME_OPENED + " DESC";
        Cursor cursor = database.rawQuery(query, null);
        // moveToFirst returns false on an empty table, so the method then returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                result.add(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES.IMAGE_URL)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    //texts
    public void addTextToFavorite(Quote quote) {
        // A quote without a text id is never stored, because TextId is the key used for lookup,
        // update and removal.
        if(quote.getTextId() == null) {
            return;
        }
        // Unlike addImageToFavorite, nothing here catches exceptions, so database errors reach the
        // caller.
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT 1 FROM " + TABLE_FAVORITE_TEXTS_NAME + " WHERE " + TABLE_FAVORITES_TEXTS.TEXT_ID + "=?", new String[]{quote.getTextId()});
        // When the text already exists, only its count and timestamp change. The stored content
        // and prototype id keep the values from the first insert.
        if (cursor.getCount() == 0) {
            ContentValues values = new ContentValues();
            values.put(TABLE_FAVORITES_TEXTS.TEXT_ID, quote.getTextId());
            values.put(TABLE_FAVORITES_TEXTS.PROTOTYPE_ID, quote.getPrototypeId());
            values.put(TABLE_FAVORITES_TEXTS.CONTENT, quote.getContent());
            values.put(TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT, 1);
            values.put(TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED, new Date().getTime());
            this.getWritableDatabase().insert(TABLE_FAVORITE_TEXTS_NAME, null, values);
        } else {
            String query = "UPDATE " + TABLE_FAVORITE_TEXTS_NAME +
                    " SET " + TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT + "=" + TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT + "+1" +
                    "," + TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED + "=" + new Date().getTime() +
                    " WHERE " + TABLE_FAVORITES_TEXTS.TEXT_ID + "=?";
            this.getWritableDatabase().execSQL(query, new Object[]{quote.getTextId()});
        }
        cursor.close();
    }

    /**
     * Deletes every row with this TextId and does nothing if there is none.
     */
    public void removeTextFromFavorites(String textId) {
        SQLiteDatabase database = this.getWritableDatabase();
        database.delete(TABLE_FAVORITE_TEXTS_NAME, TABLE_FAVORITES_TEXTS.TEXT_ID + "=?", new String[]{textId});
    }

    public List<Quote> getFavoriteTexts() {
        List<Quote> result = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_FAVORITE_TEXTS_NAME +
                " ORDER BY " + TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT + " DESC, " + TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED + " DESC";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                // The rebuilt Quote carries only the id, content and prototype id. The selection
                // count and timestamp are used for ordering only.
                Quote quote = new Quote();
                quote.setTextId(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES_TEXTS.TEXT_ID)));
                quote.setContent(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES_TEXTS.CONTENT)));
                quote.setPrototypeId(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES_TEXTS.PROTOTYPE_ID)));
                result.add(quote);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    public boolean isTextFavorite(String textId) {
        SQLiteDatabase database = this.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_FAVORITE_TEXTS_NAME + " WHERE " + TABLE_FAVORITES_TEXTS.TEXT_ID + "=?";
        Cursor cursor = database.rawQuery(query, new String[]{textId});
        // moveToFirst is true exactly when at least one row matches the id.
        boolean isFavorite = cursor.moveToFirst();
        cursor.close();
        return isFavorite;
    }
}
