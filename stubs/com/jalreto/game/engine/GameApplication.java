/*
 * Stand-in for the maker's game engine, which is not available: the application that builds the
 * parameters and registers the stages.
 */
package com.jalreto.game.engine;

import android.app.Application;

public abstract class GameApplication extends Application {
    AppParameters params;

    @Override
    public void onCreate() {
        super.onCreate();
        params = onCreateParameters();
        Game.init(this);
        StageManager.clear();
        onEngineInitialize();
    }

    public abstract void onEngineInitialize();

    public void addStage(Class<? extends GameStage> stage) {
        StageManager.add(stage);
    }

    public void setFirstStage(int id) {
        StageManager.first = id;
    }

    public AppParameters onCreateParameters() {
        return new AppParameters();
    }

    public AdLayout onCreateAdBanner() {
        return null;
    }
}
