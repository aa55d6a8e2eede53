/*
 * Stand-in for the maker's ad banner, which is not rebuilt: a blank strip at the bottom of the
 * game that Game.showBanner and Game.hideBanner show and hide. No ad service is called.
 */
package com.jalreto.game.engine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public abstract class AdLayout {
    private static final int HEIGHT_DP = 50;

    View createView(Context context) {
        View strip = new View(context);
        strip.setBackgroundColor(Color.DKGRAY);
        strip.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (HEIGHT_DP * context.getResources().getDisplayMetrics().density)));
        return strip;
    }
}
