/*
 * Describes the 800 m middle-distance event as a single, lazily created Sport instance that
 * supplies an id, logo, name, unlock message and track layout. isLocked reads and updates the lock
 * flag held in the event's stats. initTrack refills a list owned by the caller with a number
 * marker, lane decals and a finish obstacle.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

import java.util.ArrayList;

public class Middist0800m extends Sport {
	private static Middist0800m _instance = null;

	/**
	 * Creates the instance on the first call and returns that same object on every later call, so
	 * all callers share it.
	 */
	public static Sport getInstance() {
		if (_instance == null)
			_instance = new Middist0800m();
		return _instance;
	}

	@Override
	public int getId() {
		return 8;
	}

	@Override
	public Bitmap getLogo() {
		return Game.getBitmap(K.GFX_LOGO_0800M);
	}

	@Override
	public String getName() {
		return "Mid-dist 800m";
	}

	@Override
	public boolean usePow() {
		return true;
	}

	@Override
	public boolean isLocked() {
		// The flag is recomputed only while it is still set, so once cleared it stays cleared. It
		// clears when either 400 m event reaches 6 finishes. For example, hurdles at 6 and sprints
		// at 2 gives 6 < 6 false, which unlocks the event.
		if (this.getStats().locked) {
    		this.getStats().locked = Hurdles400m.getInstance().getStats().numFinish < 6
    				&& Sprints400m.getInstance().getStats().numFinish < 6;
    	}
		return this.getStats().locked;
	}

	@Override
	public String unlockMsg() {
		return Game.getResString(R.string.res_epm800);
	}


	@Override
	public void initTrack(ArrayList<BaseObstacle> track) {
		// Clearing first means a repeated call rebuilds the track instead of appending a second
		// copy.
		track.clear();
		// The number marker sits 1.5 m on the positive side of the start line, opposite the
		// direction the course runs.
		track.add(BaseObstacle.createNumber((int) PlayStage.meter2Pixel(1.5f)));
		// Step and yellow lines alternate every 50 m after the start line. The finish sits at
		// -800, so 16 decals run from 0 to -750.
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(0.0f), K.GFX_LIGNE));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-50.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-100.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-150.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-200.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-250.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-300.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-350.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-400.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-450.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-500.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-550.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-600.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-650.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-700.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-750.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createFinish((int)PlayStage.meter2Pixel(-800)));		
	}

	
}
