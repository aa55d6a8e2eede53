/*
 * Wires the game into the engine: onEngineInitialize registers the five stage classes and opens on
 * the menu stage, onCreate and onTerminate start and stop ScoreloopManager around the engine's own
 * lifecycle, onCreateParameters hands the engine an AppParams, and onCreateAdBanner picks a banner
 * by device size.
 */
package com.jalreto.game.fingerstadium;

import com.jalreto.game.engine.AdLayout;
import com.jalreto.game.engine.AdLayoutAdsKit;
import com.jalreto.game.engine.AdProvider;
import com.jalreto.game.engine.AdType;
import com.jalreto.game.engine.AppParameters;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameApplication;

public final class App extends GameApplication {
	/**
	 * Values 1 to 5 line up with the order of the addStage calls below (Menu, Select, Play, Ready,
	 * Scores), so keep the two in step when adding or moving a stage.
	 */
	public final static int GAME_MODE_MENU = 1;
	public final static int GAME_MODE_SELECT = 2;
	public final static int GAME_MODE_GAME = 3;
	public final static int GAME_MODE_READY = 4;
	public final static int GAME_MODE_SCORES = 5;

	public static boolean allUnlock = false;

	public void onEngineInitialize() {
		addStage(MenuStage.class);
		addStage(SelectStage.class);
		addStage(PlayStage.class);
		addStage(ReadyStage.class);
		addStage(ScoresStage.class);
		setFirstStage(GAME_MODE_MENU);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Reset on each create, because a static field keeps its value for as long as the process
		// lives.
		allUnlock = false;
		ScoreloopManager.start(this);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		ScoreloopManager.stop();
	}
	@Override
	public AppParameters onCreateParameters() {
		return new AppParams();
	}

	@Override
	public AdLayout onCreateAdBanner() {
		AdLayout bannerObject;
		// The big-tablet test runs first, so a device passing both tests gets the big-tablet unit;
		// tablets get SMARTBANNER and all other devices a plain BANNER.
		if (Game.isBigTablet()) {
			bannerObject = new AdLayoutAdsKit(AdType.SMARTBANNER,
					AdProvider.ADMOBMEDIATION,
					"ca-app-pub-0000000000000000/0000000001");
		} else if (Game.isTablet()) {
			bannerObject = new AdLayoutAdsKit(AdType.SMARTBANNER,
					AdProvider.ADMOBMEDIATION,
					"ca-app-pub-0000000000000000/0000000002");
		} else {
			bannerObject = new AdLayoutAdsKit(AdType.BANNER,
					AdProvider.ADMOBMEDIATION,
					"ca-app-pub-0000000000000000/0000000003");

		}
		return bannerObject;
	}

}
