/*
 * Stand-in for the maker's game engine, which is not available: the frame rates a stage can ask
 * for, as the interval between frames.
 */
package com.jalreto.game.engine;

public enum GameRate {
    slowest(100), slow(50), normal(25);

    final int interval;

    GameRate(int interval) {
        this.interval = interval;
    }
}
