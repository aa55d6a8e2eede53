/*
 * Describes the 3000 m middle-distance event, the last step in a chain of unlocks. The 800 m event
 * opens after 6 finishes of either 400 m event, the 1500 m after 6 finishes of the 800 m, and this
 * event after 6 finishes of the 1500 m. It is held as one lazily created Sport instance that
 * supplies its id, logo, name and unlock message. initTrack refills the caller's list with a
 * number marker, 60 decals and a finish obstacle, the longest track of the three.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

import java.util.ArrayList;

public class Middist3000m extends Sport {
	private static Middist3000m _instance = null;

	/**
	 * The instance is built on the first call and returned on every later call, so every caller
	 * shares one object.
	 */
	public static Sport getInstance() {
		if (_instance == null)
			_instance = new Middist3000m();
		return _instance;
	}

	@Override
	public int getId() {
		// Id 10 follows 8 and 9, used by the 800 m and 1500 m events.
		return 10;
	}

	@Override
	public Bitmap getLogo() {
		return Game.getBitmap(K.GFX_LOGO_3000M);
	}

	@Override
	public String getName() {
		return "Mid-dist 3000m";
	}

	@Override
	public boolean usePow() {
		return true;
	}

	@Override
	public boolean isLocked() {
		// The check runs only while the flag is set, so unlocking is one-way here. For example, 5
		// finishes at 1500 m gives 5 < 6 and stays locked; at 6 the flag drops to false and later
		// calls skip the check.
		if (this.getStats().locked) {
    		this.getStats().locked = (Middist1500m.getInstance().getStats().numFinish < 6);
    	}
		return this.getStats().locked;
	}

	@Override
	public String unlockMsg() {
		// The message comes from an Android string resource.
		return Game.getResString(R.string.res_epm3000);
	}

	@Override
	public void initTrack(ArrayList<BaseObstacle> track) {
		// Emptying the list first lets the same list be rebuilt for each race without leftover
		// obstacles.
		track.clear();
		// The number marker is placed 1.5 m on the positive side of the start line, behind it
		// relative to a course that runs toward negative metres.
		track.add(BaseObstacle.createNumber((int) PlayStage.meter2Pixel(1.5f)));
		// 60 decals run every 50 m from 0 to -2950. The start uses the start line, and after
		// that step and yellow lines alternate. Multiples of 100 m below zero get a yellow line and
		// odd 50 m marks a step line, so -2950 gets a step line. Keeping this pattern matters if
		// the spacing or distance is changed.
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(0.0f), K.GFX_LIGNE));
		// Each call converts metres to pixels and truncates to int, so each pixel position can
		// fall short of the exact converted value by less than one pixel.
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
		// The -1500 m decal, a yellow line, marks the halfway point of the course.
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1500.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1550.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1600.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1650.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1700.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1750.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1800.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1850.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1900.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-1950.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2000.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2050.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2100.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2150.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2200.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2250.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2300.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2350.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2400.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2450.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2500.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2550.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2600.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2650.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2700.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2750.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2800.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2850.0f), K.GFX_LINESTEP));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2900.0f), K.GFX_LINEYELLOW));
		track.add(BaseObstacle.createDecal((int) PlayStage.meter2Pixel(-2950.0f), K.GFX_LINESTEP));
		// The finish at -3000 m lies 50 m past the last decal, keeping the spacing, and is added
		// last so it ends the list.
		track.add(BaseObstacle.createFinish((int)PlayStage.meter2Pixel(-3000)));
	}

	
}
