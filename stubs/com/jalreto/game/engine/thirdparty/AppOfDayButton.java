/*
 * Stand-in for the maker's app-of-the-day promotion, which is not rebuilt: a square in the app's
 * AOTD_BGCOLOR with a word. No ad service answers its click.
 */
package com.jalreto.game.engine.thirdparty;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.ImageButton;

public class AppOfDayButton extends ImageButton {

    public AppOfDayButton(int x, int y, int w, int h, int iw, int ih) {
        super(x, y, w, h, "APP", square(w, h));
        setTextSize(16);
    }

    private static Bitmap square(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Game.getParameters().AOTD_BGCOLOR);
        return b;
    }
}
