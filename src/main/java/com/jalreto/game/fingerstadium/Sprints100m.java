/*
 * The 100 m sprint, a lazily created singleton with id 0, locked until the 60 m sprint has been
 * finished six times. Its track has the start line at 0, a step line at 50 m and the finish at 100
 * m.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

import java.util.ArrayList;

public class Sprints100m extends Sport {

    private static Sprints100m _instance;

    public static Sport getInstance() {
        if (_instance == null) {
            _instance = new Sprints100m();
        }
        return _instance;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public Bitmap getLogo() {
        return Game.getBitmap(K.GFX_LOGO_100M);
    }

    @Override
    public String getName() {
        return "Sprint 100m";
    }

    @Override
    public boolean usePow() {
        return false;
    }

    @Override
    public boolean isLocked() {
        // The lock only ever opens: while set, it is recomputed from the 60 m count (5 keeps it, 6
        // clears it), and once cleared this method never sets it again. The result is written into
        // the Stats object.
        if (getStats().locked) {
            getStats().locked = (Sprints060m.getInstance().getStats().numFinish < 6);
        }
        return getStats().locked;
    }

    @Override
    public String unlockMsg() {
        return Game.getResString(R.string.res_eps100);
    }

    @Override
    public void initTrack(ArrayList<BaseObstacle> track) {
        track.clear();
        track.add(BaseObstacle.createNumber((int) PlayStage.meter2Pixel(1.5f)));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(0f), K.GFX_LIGNE));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-50f), K.GFX_LINESTEP));
        track.add(BaseObstacle.createFinish((int) PlayStage.meter2Pixel(-100f)));
    }

}
