/*
 * Sets up the 400 m hurdles as a lazily created singleton Sport with id 3 and usePow false, opened
 * after six 110 m hurdles finishes. Its track alternates step and yellow marker lines every 50 m
 * up to 350 m, places ten hurdles 35 m apart from 45 m to 360 m, and ends with the finish at 400
 * m.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

import java.util.ArrayList;

public class Hurdles400m extends Sport {

	private static Hurdles400m _instance;

	public static Sport getInstance() {
		if (_instance == null) {
			_instance = new Hurdles400m();
		}
		return _instance;
	}

	public int getId() {
		return 3;
	}

	public Bitmap getLogo() {
		return Game.getBitmap(K.GFX_LOGO_400MH);
	}

	public String getName() {
		return "Hurdles 400m";
	}

	public boolean usePow() {
		return false;
	}

	/**
	 * This is the last link of the unlock chain: three 60 m sprint finishes open the 60 m hurdles,
	 * then six finishes each open the 100 m, the 110 m and this event in turn. Once opened, it
	 * stays open.
	 */
	public boolean isLocked() {
		if (this.getStats().locked) {
			this.getStats().locked = (Hurdles110m.getInstance().getStats().numFinish < 6);
		}
		return this.getStats().locked;
	}

	public String unlockMsg() {
		return Game.getResString(R.string.res_eph400);
	}

	public void initTrack(ArrayList<BaseObstacle> track) {
		track.clear();
		track.add(BaseObstacle.createNumber((int) PlayStage.meter2Pixel(1.5f))); // 1.5
		// LINESTEP marks 50, 150, 250 and 350 m, and LINEYELLOW marks 100, 200 and 300 m; the
		// finish is the only item at 400 m.
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(0.0f), K.GFX_LIGNE)); // -0m
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-50.0f), K.GFX_LINESTEP)); // -50m
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-100.0f), K.GFX_LINEYELLOW)); // -100m
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-150.0f), K.GFX_LINESTEP)); // -150m
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-200.0f), K.GFX_LINEYELLOW)); // -200m
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-250.0f), K.GFX_LINESTEP)); // -250m
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-300.0f), K.GFX_LINEYELLOW)); // -300m
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-350.0f), K.GFX_LINESTEP)); // -350m

		// Hurdle n (from 0) sits at 45 + 35n m: n = 3 gives 150 m, the same spot as the 150 m step
		// line, and the last, at 360 m, leaves a 40 m run-in.
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-45.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-80.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-115.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-150.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-185.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-220.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-255.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-290.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-325.0f)));
		track.add(BaseObstacle.createHurdle((int) PlayStage.meter2Pixel(-360.0f)));

		track.add(BaseObstacle.createFinish((int) PlayStage.meter2Pixel(-400.0f))); // 400m
	}

}
