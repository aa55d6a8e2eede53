/*
 * Stand-in for the maker's game engine, which is not available: the device's score table, kept
 * in a SQLite database. Scores are stored per mode under the current user.
 */
package com.jalreto.game.engine;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ScoreManager {
    public enum Sorting {
        ascending, descending
    }

    /** Fills an item's display strings. */
    public abstract static class BaseFormater {
        public abstract void onFormat(ScoreItem item);
    }

    private static final String DATABASE = "scores.db";
    private static SQLiteOpenHelper helper;
    private static String user = "";
    private static Sorting sort = Sorting.descending;
    private static int mode;
    private static BaseFormater formater;

    private ScoreManager() {
    }

    public static void start(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE scores (mode INTEGER NOT NULL, user TEXT NOT NULL, score INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static void stop() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public static void setUser(String name) {
        user = name;
    }

    public static void setSort(Sorting sorting) {
        sort = sorting;
    }

    public static void setMode(int m) {
        mode = m;
    }

    public static void setFormater(BaseFormater f) {
        formater = f;
    }

    public static void submitScore(long score) {
        ContentValues v = new ContentValues();
        v.put("mode", mode);
        v.put("user", user);
        v.put("score", score);
        helper.getWritableDatabase().insert("scores", null, v);
    }

    /** The current mode's scores, best first as the sort says, ranked from 1. */
    public static ScoreList getScores() {
        ScoreList list = new ScoreList();
        String order = sort == Sorting.ascending ? "score ASC" : "score DESC";
        try (Cursor c = helper.getReadableDatabase().query("scores", new String[] { "user", "score" }, "mode = ?",
                new String[] { String.valueOf(mode) }, null, null, order)) {
            while (c.moveToNext()) {
                ScoreItem item = new ScoreItem();
                item.pos = list.size() + 1;
                item.user = c.getString(0);
                item.score = c.getLong(1);
                if (formater != null) {
                    formater.onFormat(item);
                }
                list.add(item);
            }
        }
        return list;
    }
}
