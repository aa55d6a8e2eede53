/*
 * Sets up the 110 m hurdles as a lazily created singleton Sport with id 2. It is the only one of
 * the four hurdle events here whose usePow returns true, and it unlocks after six 100 m hurdles
 * finishes. Its track has ten hurdles 9.14 m apart, from 13.72 m to 95.98 m, then the finish at
 * 110 m.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

import java.util.ArrayList;

public class Hurdles110m extends Sport {

	private static Hurdles110m _instance;

	public static Sport getInstance() {
		if (_instance == null) {
			_instance = new Hurdles110m();
		}
		return _instance;
	}

	/**
	 * Ids do not follow distance: this event is 2, while the 60 m and 100 m hurdles return 6 and
	 * 7.
	 */
	public int getId() {
		return 2;
	}

	public Bitmap getLogo() {
		return Game.getBitmap(K.GFX_LOGO_110MH);
	}

	public String getName() {
		return "Hurdles 110m";
	}
	
	public boolean usePow() {
		return true;
	}

	/**
	 * A one-way unlock, like the other events: it is rechecked only while still locked, and it
	 * opens once Hurdles100m has six finishes.
	 */
	public boolean isLocked() {
		if (this.getStats().locked) {
			this.getStats().locked = (Hurdles100m.getInstance().getStats().numFinish < 6);
		}
		return this.getStats().locked;
	}

	public String unlockMsg() {
		return Game.getResString(R.string.res_eph110);
	}

	public void initTrack(ArrayList<BaseObstacle> track) {
		track.clear();
		track.add(BaseObstacle.createNumber((int) PlayStage.meter2Pixel(1.5f))); // 1.5
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(0.0f), K.GFX_LIGNE)); // -0m
		// This 50 m line sits 0.28 m before the fifth hurdle, at 50.28 m.
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-50.0f), K.GFX_LINESTEP)); // -50m

		// Example: 13.72 + 9.14 = 22.86 for the next hurdle; fractional meters survive until the
		// int cast truncates the converted pixel value.
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-13.72f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-22.86f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-32.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-41.14f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-50.28f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-59.42f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-68.56f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-77.7f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-86.84f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-95.98f)));

		track.add(BaseObstacle.createFinish((int) PlayStage.meter2Pixel(-110.0f))); // 110m
	}

}
