/*
 * Stand-in for the maker's game engine, which is not available: keys released during the last
 * frame. Key 0 is the back key.
 */
package com.jalreto.game.engine;

public final class Keyboard {
    private static final boolean[] up = new boolean[1];

    private Keyboard() {
    }

    public static boolean isUp(int key) {
        return up[key];
    }

    static void release(int key) {
        up[key] = true;
    }

    static void clear() {
        up[0] = false;
    }
}
