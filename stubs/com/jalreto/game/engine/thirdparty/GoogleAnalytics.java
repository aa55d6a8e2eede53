/*
 * Stand-in for the analytics service, which is not rebuilt: each event is logged when the app's
 * ANALYTICS_ENABLED is set; nothing is sent.
 */
package com.jalreto.game.engine.thirdparty;

import android.util.Log;

import com.jalreto.game.engine.Game;

public final class GoogleAnalytics {
    private static final String TAG = "GoogleAnalytics";

    private GoogleAnalytics() {
    }

    public static void track(String page) {
        if (Game.getParameters().ANALYTICS_ENABLED) {
            Log.i(TAG, page);
        }
    }

    public static void trackAndDispatch(String page) {
        track(page);
    }
}
