/*
 * Stand-in for the maker's other-games service, which is not available: a launch opens the
 * store's page of the maker's games, built from the reference given at Init.
 */
package com.jalreto.mmusia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MMUSIA {
    private static String ref = "";
    private static String refComplement = "";

    public void Init(Activity activity, String ref, String refComplement) {
        MMUSIA.ref = ref;
        MMUSIA.refComplement = refComplement;
    }

    public static void launch(Context context, int placement) {
        Uri page = Uri.parse("market://search").buildUpon().appendQueryParameter("q", "pub:" + ref)
                .appendQueryParameter("referrer", ref + refComplement).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }

    public static void launchBeforeExit(Context context, int placement) {
        launch(context, placement);
    }
}
