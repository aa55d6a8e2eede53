/*
 * Stand-in for the maker's game engine, which is not available: shows the changelog text
 * resource in a dialog, once for each app version unless forced.
 */
package com.jalreto.game.engine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ChangeLog {
    private static final String KEY = "changelog_version";
    private final Context context;
    private final int resource;

    public ChangeLog(Context context, int resource) {
        this.context = context;
        this.resource = resource;
    }

    public void show() {
        show(false);
    }

    public void show(boolean force) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String version = Utils.getAppVersion(context);
        if (force || !version.equals(prefs.getString(KEY, null))) {
            prefs.edit().putString(KEY, version).apply();
            new AlertDialog.Builder(context).setTitle(version).setMessage(text())
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }

    private String text() {
        try (InputStream in = context.getAssets().open(resource + ".txt")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
