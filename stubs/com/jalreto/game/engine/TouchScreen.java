/*
 * Stand-in for the maker's game engine, which is not available: touch input in back-buffer
 * coordinates. The event flags last one frame.
 */
package com.jalreto.game.engine;

public final class TouchScreen {
    public static float x;
    public static float y;
    public static boolean pressed;
    public static boolean eventDown;
    public static boolean eventMoving;
    public static boolean eventUp;

    private TouchScreen() {
    }

    static void down(float tx, float ty) {
        x = tx;
        y = ty;
        pressed = true;
        eventDown = true;
    }

    static void move(float tx, float ty) {
        x = tx;
        y = ty;
        eventMoving = true;
    }

    static void up(float tx, float ty) {
        x = tx;
        y = ty;
        pressed = false;
        eventUp = true;
    }

    static void clearEvents() {
        eventDown = false;
        eventMoving = false;
        eventUp = false;
    }
}
