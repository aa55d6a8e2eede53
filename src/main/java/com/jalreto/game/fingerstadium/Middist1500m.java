/*
 * Describes the 1500 m middle-distance event, held as one lazily created Sport instance, with its
 * id, logo, name, unlock message and track. It unlocks after the 800 m event has been finished 6
 * times. initTrack fills the given list in order: the number marker, a decal every 50 m, and last
 * the finish at -1500 m.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

import java.util.ArrayList;

public class Middist1500m extends Sport {
	private static Middist1500m _instance = null;

	/**
	 * Later calls return the instance made on the first call.
	 */
	public static Sport getInstance() {
		if (_instance == null)
			_instance = new Middist1500m();
		return _instance;
	}

	@Override
	public int getId() {
		// The ids of the middle-distance events run 8, 9 and 10 for 800, 1500 and 3000 m.
		return 9;
	}

	@Override
	public Bitmap getLogo() {
		return Game.getBitmap(K.GFX_LOGO_1500M);
	}

	@Override
	public String getName() {
		return "Mid-dist 1500m";
	}

	@Override
	public boolean usePow() {
		return true;
	}

	@Override
	public boolean isLocked() {
		// The check runs only while the event is locked, so the flag never returns to locked here.
		// With 5 finishes at 800 m, 5 < 6 keeps it locked; at 6 it unlocks.
		if (this.getStats().locked) {
    		this.getStats().locked = (Middist0800m.getInstance().getStats().numFinish < 6);
    	}
		return this.getStats().locked;
	}

	@Override
	public String unlockMsg() {
		// The text comes from an Android string resource.
		return Game.getResString(R.string.res_epm1500);
	}

	@Override
	public void initTrack(ArrayList<BaseObstacle> track) {
		// The list is emptied first, so the caller can reuse one list across races without stale
		// obstacles.
		track.clear();
		// Positions are given in metres, converted to pixels, then truncated to int by the cast.
		track.add(BaseObstacle.createNumber((int) PlayStage.meter2Pixel(1.5f)));
		// 30 decals cover 0 to -1450 m every 50 m. After the start line, step and yellow
		// lines alternate, ending on a step line at -1450. Any new decal should keep the 50 m
		// spacing and the alternation.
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
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-800.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-850.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-900.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-950.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1000.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1050.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1100.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1150.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1200.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1250.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1300.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1350.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1400.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1450.0f), K.GFX_LINESTEP));
		// The finish is 50 m past the last decal at -1450, which matches the decal spacing.
		track.add(BaseObstacle.createFinish((int)PlayStage.meter2Pixel(-1500)));
	}	

}
