/*
 * Thin subclass that passes all six constructor arguments unchanged to the engine's
 * AppOfDayButton.
 */
package com.jalreto.game.fingerstadium;

public final class AppOfDayButton extends
		com.jalreto.game.engine.thirdparty.AppOfDayButton {

	public AppOfDayButton(int x, int y, int w, int h, int iw, int ih) {
		super(x, y, w, h, iw, ih);
	}

}
