/* Stand-in for the maker's game engine, which is not available: app information. */
package com.jalreto.game.engine;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Utils {
    private Utils() {
    }

    /** The manifest's versionName. */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
