/*
 * Sets up the 100 m hurdles as a lazily created singleton Sport with id 7 and usePow false. It
 * unlocks after six finishes of the 60 m hurdles, which itself opens only after three 60 m sprint
 * finishes. Its track has lines at the start and at 50 m, ten hurdles 8.5 m apart from 13 m to
 * 89.5 m, and the finish at 100 m.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

import java.util.ArrayList;

public class Hurdles100m extends Sport {

	private static Hurdles100m _instance;

	public static Sport getInstance() {
		if (_instance == null) {
			_instance = new Hurdles100m();
		}
		return _instance;
	}

	public int getId() {
		return 7;
	}

	public Bitmap getLogo() {
		return Game.getBitmap(K.GFX_LOGO_100MH);
	}

	public String getName() {
		return "Hurdles 100m";
	}
	
	public boolean usePow() {
		return false;
	}

	/**
	 * The unlock is one-way: locked is read from the shared stats and only ever moves from true to
	 * false here. Example: with 5 finishes of the 60 m hurdles it stays locked; the sixth opens it
	 * on the next call.
	 */
	public boolean isLocked() {
		if (this.getStats().locked) {
			this.getStats().locked = (Hurdles060m.getInstance().getStats().numFinish < 6);
		}
		return this.getStats().locked;
	}

	public String unlockMsg() {
		return Game.getResString(R.string.res_eph100);
	}

	/**
	 * Clearing first means a reused list ends up holding only this course; every distance is
	 * negated meters passed through PlayStage.meter2Pixel.
	 */
	public void initTrack(ArrayList<BaseObstacle> track) {
		track.clear();
		track.add(BaseObstacle.createNumber((int) PlayStage.meter2Pixel(1.5f))); // 1.5
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(0.0f), K.GFX_LIGNE)); // -0m
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-50.0f), K.GFX_LINESTEP)); // -50m

		// Hurdle n (from 0) sits at 13 + 8.5n m: n = 4 gives 47 m, and the last, at 89.5 m, leaves
		// a 10.5 m run-in to the finish.
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-13.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-21.5f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-30.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-38.5f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-47.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-55.5f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-64.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-72.5f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-81.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-89.5f)));

		track.add(BaseObstacle.createFinish((int) PlayStage.meter2Pixel(-100.0f))); // 100m
	}

}
