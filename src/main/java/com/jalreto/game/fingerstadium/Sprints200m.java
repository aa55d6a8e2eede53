/*
 * The 200 m sprint, a lazily created singleton with id 5, locked until the 100 m sprint has six
 * finishes; its track runs from the start line at 0 to the finish at 200 m.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

import java.util.ArrayList;

public class Sprints200m extends Sport {

    private static Sprints200m _instance;

    public static Sport getInstance() {
        if (_instance == null) {
            _instance = new Sprints200m();
        }
        return _instance;
    }

    @Override
    public int getId() {
        return 5;
    }

    @Override
    public Bitmap getLogo() {
        return Game.getBitmap(K.GFX_LOGO_200M);
    }

    @Override
    public String getName() {
        return "Sprint 200m";
    }

    @Override
    public boolean usePow() {
        return false;
    }

    @Override
    public boolean isLocked() {
        // Same one-way rule as the 100 m: the stored lock is rechecked against the 100 m finish
        // count only while it is still set. With six 100 m finishes recorded, the next call stores
        // false, and the count is not read again.
        if (getStats().locked) {
            getStats().locked = (Sprints100m.getInstance().getStats().numFinish < 6);
        }
        return getStats().locked;
    }

    @Override
    public String unlockMsg() {
        return Game.getResString(R.string.res_eps200);
    }

    @Override
    public void initTrack(ArrayList<BaseObstacle> track) {
        track.clear();
        track.add(BaseObstacle.createNumber((int) PlayStage.meter2Pixel(1.5f)));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(0f), K.GFX_LIGNE));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-50f), K.GFX_LINESTEP));
        // Markers every 50 m, with the yellow line at the midpoint.
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-100f), K.GFX_LINEYELLOW));
        track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-150f), K.GFX_LINESTEP));
        track.add(BaseObstacle.createFinish((int) PlayStage.meter2Pixel(-200f)));

    }

}
