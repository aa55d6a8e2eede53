/*
 * Stand-in for the maker's game engine, which is not available: one screen of the game, driven
 * by the frame loop.
 */
package com.jalreto.game.engine;

import android.os.Handler;
import android.os.Looper;

public abstract class GameStage {
    /** The loop's current rate; stages share it. */
    static GameRate rate = GameRate.normal;
    private int choice;

    public void onInitialize() {
    }

    public void onEnter() {
    }

    public void onLeave() {
    }

    public void onAction() {
    }

    public void onRender() {
    }

    public void onBackButton() {
    }

    public void onTerminate() {
    }

    /** A stage that says true is entered again when the game comes back to the foreground. */
    public boolean enterOnResume() {
        return true;
    }

    public void setRate(GameRate r) {
        rate = r;
    }

    /** Runs onCall(id) on the UI thread. */
    public void call(final int id) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onCall(id);
            }
        });
    }

    public void onCall(int id) {
    }

    public int getChoice() {
        return choice;
    }

    public void setChoice(int c) {
        choice = c;
    }
}
