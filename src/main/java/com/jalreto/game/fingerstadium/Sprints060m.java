/*
 * Defines the 60 m sprint, a singleton created on first request, with id 4, no power use and no
 * lock; its finish count is what unlocks the 100 m. initTrack builds the track with distances in
 * metres converted to pixels, running toward negative values.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

import java.util.ArrayList;

public final class Sprints060m extends Sport {

    private static Sprints060m _instance;

    public static Sport getInstance() {
        if (_instance == null) {
            _instance = new Sprints060m();
        }
        return _instance;
    }

    @Override
    public int getId() {
        return 4;
    }

    @Override
    public Bitmap getLogo() {
        return Game.getBitmap(K.GFX_LOGO_060M);
    }

    @Override
    public String getName() {
        return "Sprint 60m";
    }

    @Override
    public boolean usePow() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public String unlockMsg() {
        return null;
    }

    @Override
    public void initTrack(ArrayList<BaseObstacle> track) {
        // Cleared first so a second call replaces the track rather than appending. The number
        // marker sits at 1.5 m, the start line at 0, a step line at 30 m and the finish at 60 m.
        track.clear();
        track.add(BaseObstacle.createNumber((int) PlayStage.meter2Pixel(1.5f)));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(0f), K.GFX_LIGNE));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-30f), K.GFX_LINESTEP));
        track.add(BaseObstacle.createFinish((int) PlayStage.meter2Pixel(-60f)));
    }

}
