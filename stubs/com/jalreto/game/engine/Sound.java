/*
 * Stand-in for the maker's game engine, which is not available: there is no audio device here,
 * so a sound plays silently.
 */
package com.jalreto.game.engine;

public class Sound {
    public void play() {
    }
}
