/*
 * Abstract event definition: subclasses supply the id, logo, name, lock rule and track layout,
 * while the constructor creates a Stats record from getId(), which each subclass here answers with
 * a constant.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import java.util.ArrayList;

public abstract class Sport {

    private Stats _stats;

    public Sport() {
        _stats = new Stats(getId());
    }

    public abstract int getId();

    public abstract Bitmap getLogo();

    public abstract String getName();

    public abstract boolean usePow();

    public abstract boolean isLocked();

    public abstract String unlockMsg();

    public abstract void initTrack(ArrayList<BaseObstacle> track);

    public Stats getStats() {
        return _stats;
    }
}
