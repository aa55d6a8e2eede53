/*
 * Stand-in for the maker's game engine, which is not available: one full-screen background bitmap.
 */
package com.jalreto.game.engine;

import android.graphics.Bitmap;

public final class FixedBackground {
    private static Bitmap bitmap;

    private FixedBackground() {
    }

    public static void onInitialize(int i) {
        bitmap = Game.getBitmap(i);
    }

    public static void onRender() {
        Game.drawBitmap(bitmap);
    }
}
