/*
 * Stand-in for the maker's game engine, which is not available: the race's display formats.
 */
package com.jalreto.game.engine;

import java.util.Locale;

public final class TextUtils {
    private TextUtils() {
    }

    public static String formatSpeed(float kmh) {
        return String.format(Locale.US, "%.1f km/h", kmh);
    }

    public static String formatDist(int m) {
        return m + " m";
    }

    /** Minutes, seconds and hundredths: 83456 gives 1:23.45. */
    public static String formatTime(long ms) {
        return String.format(Locale.US, "%d:%02d.%02d", ms / 60000, ms / 1000 % 60, ms % 1000 / 10);
    }
}
