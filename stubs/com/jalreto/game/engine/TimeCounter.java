/*
 * Stand-in for the maker's game engine, which is not available: a ticker on SystemClock. Each
 * cycle() after a full interval is one tick: step counts down to 0 and alt flips.
 */
package com.jalreto.game.engine;

import android.os.SystemClock;

public class TimeCounter {
    public int step;
    public boolean alt;
    private long interval;
    private long last;
    private boolean ticked;

    public void start(long interval, int steps) {
        this.interval = interval;
        step = steps;
        alt = false;
        ticked = false;
        last = SystemClock.elapsedRealtime();
    }

    public void cycle() {
        long now = SystemClock.elapsedRealtime();
        if (now - last >= interval) {
            last = now;
            ticked = true;
            if (step > 0) {
                step--;
            }
            alt = !alt;
        }
    }

    /** True once for each tick. */
    public boolean next() {
        boolean t = ticked;
        ticked = false;
        return t;
    }
}
