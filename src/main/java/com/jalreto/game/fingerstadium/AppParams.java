/*
 * Engine settings for this game, all set in the constructor: analytics on, screen kept on, haptics
 * off and black button text, with renderer, engine mode and orientation chosen from the Android
 * SDK level.
 */
package com.jalreto.game.fingerstadium;

import android.content.pm.ActivityInfo;
import android.graphics.Color;

import com.jalreto.game.engine.AppParameters;
import com.jalreto.game.engine.Game;

public final class AppParams extends AppParameters {
	public AppParams() {
		ANALYTICS_ENABLED = true;
		ANALYTICS_CHANNEL = "UA-00000000-0";
		MMUSIA_REF_COMPLEMENT = "-FingerStadium";
		LINK_MARKET_CUSTOM = "-FingerStadium";
		DEFAULT_KEEPSCREENON_ENABLED = true;
		DEFAULT_HAPTIC_ENABLED = false;
		
		DEFAULT_BUTTON_TEXT_COLOR = Color.BLACK;
		
		// Three separate SDK cutoffs: SDK 10 gives renderer 0, engine mode 0 and unspecified
		// orientation, while SDK 14 gives renderer 0, engine mode 1 and sensor portrait.
		if (Game.getAndroidSDKVersion() <= 4)
			DEFAULT_RENDERER = 1;
		else
			DEFAULT_RENDERER = 0;
		if (Game.getAndroidSDKVersion() > 11)
			DEFAULT_ENGINE_MODE = 1;
		else
			DEFAULT_ENGINE_MODE = 0;
		if (Game.getAndroidSDKVersion() < 14)
			APP_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
		else
			APP_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
		AOTD_BGCOLOR = 0xFF942318;
	}

	
	
	/**
	 * Returns 2 above SDK 4 and 1 at or below it, the same cutoff that picks DEFAULT_RENDERER.
	 */
	public int getColorMode() {
		return (Game.getAndroidSDKVersion() > 4) ? 2
				: 1;
	}
}
