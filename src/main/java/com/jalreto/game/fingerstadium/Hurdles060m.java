/*
 * Sets up the 60 m hurdles as a lazily created singleton Sport with id 6 and usePow false. It
 * unlocks after three 60 m sprint finishes, and its track holds six hurdles 7.5 m apart, from 15 m
 * to 52.5 m, then the finish at 60 m.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

import java.util.ArrayList;

public final class Hurdles060m extends Sport {

	private static Hurdles060m _instance;

	/**
	 * The first call creates the instance and every later call returns that same one, so all
	 * callers share its stats.
	 */
	public static Sport getInstance() {
		if (_instance == null) {
			_instance = new Hurdles060m();
		}
		return _instance;
	}

	public int getId() {
		return 6;
	}

	public Bitmap getLogo() {
		return Game.getBitmap(K.GFX_LOGO_060MH);
	}

	public String getName() {
		return "Hurdles 60m";
	}

	public boolean usePow() {
		return false;
	}

	/**
	 * The unlock is one-way: once locked turns false, this method never sets it back. With 2
	 * sprint finishes the event stays locked; after the third, the next call unlocks it.
	 */
	public boolean isLocked() {
		if (this.getStats().locked) {
			this.getStats().locked = (Sprints060m.getInstance().getStats().numFinish < 3);
		}
		return this.getStats().locked;
	}

	public String unlockMsg() {
		return Game.getResString(R.string.res_eph60);
	}

	/**
	 * Positions are meters, negative past the start line, converted by PlayStage.meter2Pixel and
	 * truncated to int; clearing first drops obstacles left from an earlier run.
	 */
	public void initTrack(ArrayList<BaseObstacle> track) {
		track.clear();
		// The only item at positive meters, 1.5 m on the far side of the start line.
		track.add(BaseObstacle.createNumber((int) PlayStage.meter2Pixel(1.5f))); // 1.5
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(0.0f), K.GFX_LIGNE)); // -0m

		// Hurdle n (from 0) sits at 15 + 7.5n m; the last, at 52.5 m, leaves a 7.5 m run-in to the
		// finish.
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-15.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-22.5f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-30.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-37.5f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-45.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-52.5f)));

		track.add(BaseObstacle.createFinish((int) PlayStage.meter2Pixel(-60.0f))); // 60m
	}

}
