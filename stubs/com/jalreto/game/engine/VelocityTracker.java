/*
 * Stand-in for the maker's game engine, which is not available: finger velocity from positions,
 * handed on to Android's VelocityTracker.
 */
package com.jalreto.game.engine;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class VelocityTracker {
    private final android.view.VelocityTracker tracker = android.view.VelocityTracker.obtain();
    private final long downTime = SystemClock.uptimeMillis();

    private VelocityTracker() {
    }

    public static VelocityTracker obtain() {
        return new VelocityTracker();
    }

    public void addMovement(float x, float y) {
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0);
        tracker.addMovement(e);
        e.recycle();
    }

    /** Velocity in pixels per units milliseconds. */
    public void computeCurrentVelocity(int units) {
        tracker.computeCurrentVelocity(units);
    }

    public float getYVelocity() {
        return tracker.getYVelocity();
    }
}
