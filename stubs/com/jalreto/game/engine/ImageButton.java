/*
 * Stand-in for the maker's game engine, which is not available: a button showing one image, with
 * an optional text over it.
 */
package com.jalreto.game.engine;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageButton extends Button {

    public ImageButton(int x, int y, int w, int h, String text, Bitmap image) {
        super(x, y, w, h, false, text, null, image, image, null, Color.WHITE);
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public boolean isClicked() {
        return onClick;
    }
}
