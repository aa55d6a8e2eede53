/*
 * Stand-in for the maker's game engine, which is not available: hit tests and eased
 * interpolation from a to b as t goes from 0 to 1.
 */
package com.jalreto.game.engine;

public final class MathUtils {
    private MathUtils() {
    }

    public static boolean PtInRect(int left, int top, int right, int bottom, float x, float y) {
        return x >= left && x < right && y >= top && y < bottom;
    }

    public static float lerpAccelerate(float a, float b, float t) {
        return a + (b - a) * t * t;
    }

    public static float lerpDecelerate(float a, float b, float t) {
        return a + (b - a) * (1 - (1 - t) * (1 - t));
    }
}
