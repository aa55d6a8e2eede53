/*
 * Marker obstacle that shows a randomly chosen track number bitmap, sized to that bitmap, drawn
 * centred horizontally and scrolled by the stage's z offset.
 */
package com.jalreto.game.fingerstadium;

import com.jalreto.game.engine.Game;

public class Number extends BaseObstacle {

	public Number(int startAt) {

		y = startAt;
		int idx = (int) (Math.random() * PlayStage.TRACKNUMBER.length);
		image = Game.getBitmap(PlayStage.TRACKNUMBER[idx]);
		setSize(image.getWidth(), image.getHeight());
	}

	@Override
	public void onAction() {

	}

	@Override
	public void onRender() {
		Game.drawBitmap(image, Game.centerX(w), (int) (y - PlayStage.z) - ch);
	}

}
