/*
 * The 400 m sprint, a lazily created singleton with id 1 and no power use, unlocked once the 200 m
 * sprint has six finishes. Its track has the number marker at 1.5 m, the start line at 0 and the
 * finish at 400 m, with markers in between.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

import java.util.ArrayList;

public class Sprints400m extends Sport {

    private static Sprints400m _instance;

    public static Sport getInstance() {
        if (_instance == null) {
            _instance = new Sprints400m();
        }
        return _instance;
    }

    @Override
    public int getId() {
        return 1;
    }

    @Override
    public Bitmap getLogo() {
        return Game.getBitmap(K.GFX_LOGO_400M);
    }

    @Override
    public String getName() {
        return "Sprint 400m";
    }

    @Override
    public boolean usePow() {
        return false;
    }

    @Override
    public boolean isLocked() {
        // Reads the 200 m finish count only while still locked; the first call that sees six or
        // more stores false, and after that the count is no longer consulted.
        if (getStats().locked) {
            getStats().locked = (Sprints200m.getInstance().getStats().numFinish < 6);
        }
        return getStats().locked;
    }

    @Override
    public String unlockMsg() {
        return Game.getResString(R.string.res_eps400);
    }

    @Override
    public void initTrack(ArrayList<BaseObstacle> track) {
        // Clearing first keeps a repeated call from stacking a second copy of the ten entries on
        // the list.
        track.clear();
        track.add(BaseObstacle.createNumber((int) PlayStage.meter2Pixel(1.5f)));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(0f), K.GFX_LIGNE));
        // Markers every 50 m alternate step and yellow lines up to the finish at -400 m.
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-50f), K.GFX_LINESTEP));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-100f), K.GFX_LINEYELLOW));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-150f), K.GFX_LINESTEP));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-200f), K.GFX_LINEYELLOW));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-250f), K.GFX_LINESTEP));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-300f), K.GFX_LINEYELLOW));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-350f), K.GFX_LINESTEP));
        track.add(BaseObstacle.createFinish((int) PlayStage.meter2Pixel(-400f)));

    }
}
