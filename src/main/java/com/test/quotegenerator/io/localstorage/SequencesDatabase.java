/*
 * Stores each bot sequence as a Gson JSON string in one SQLite table keyed by a text id, and turns
 * it back into a BotSequence on read. The helper creates the table on first open and, on a version
 * change, drops and recreates it, so saved rows are lost then. saveSequence writes with a replace
 * on conflict, and getSequence queries the single JSON column by id and parses the first row.
 */
package com.test.quotegenerator.io.localstorage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.test.quotegenerator.chatbot.model.BotSequence;

/**
 * Bot sequences kept as JSON by id, so a sequence read once is played again without the network.
 */
public class SequencesDatabase extends SQLiteOpenHelper {

    /**
     * Raising this makes onUpgrade run, which drops every saved sequence.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "SequencesDatabase";
    private static final String TABLE_SEQUENCES_NAME = "table_sequences";
    private static final String ID = "_id";
    private static final String JSON = "Json";

    private final Gson gson = new Gson();

    public SequencesDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id is the primary key, so there is at most one row per id; the replace in
        // saveSequence relies on this conflict.
        db.execSQL("CREATE TABLE " + TABLE_SEQUENCES_NAME + "(" + ID + " TEXT PRIMARY KEY," + JSON + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEQUENCES_NAME);
        onCreate(db);
    }

    /**
     * A sequence saved again under the same id replaces the earlier one.
     */
    public void saveSequence(BotSequence botSequence, String id) {
        ContentValues values = new ContentValues();
        values.put(ID, id);
        // Gson serializes the whole sequence; getSequence parses it back with the same Gson into
        // BotSequence.class.
        values.put(JSON, gson.toJson(botSequence));
        getWritableDatabase().insertWithOnConflict(TABLE_SEQUENCES_NAME, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Null when no sequence was saved under the id.
     */
    public BotSequence getSequence(String id) {
        Cursor cursor = getReadableDatabase().query(TABLE_SEQUENCES_NAME, new String[]{JSON},
                ID + "=?", new String[]{id}, null, null, null);
        BotSequence sequence = null;
        if (cursor.moveToFirst()) {
            sequence = gson.fromJson(cursor.getString(0), BotSequence.class);
        }
        cursor.close();
        return sequence;
    }
}
