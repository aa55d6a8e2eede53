/*
 * Static track marking that loads the given bitmap, takes its size, does nothing per frame and
 * draws centred at y minus PlayStage.z, shifted by ch.
 */
package com.jalreto.game.fingerstadium;

import com.jalreto.game.engine.Game;

public final class Decal extends BaseObstacle {
	public Decal(int dist, int res) {
		this.y = dist;
		this.image = Game.getBitmap(res);
		this.setSize(this.image.getWidth(), this.image.getHeight());
	}

	public void onAction() {
	}

	public void onRender() {
		Game.drawBitmap(this.image, Game.centerX(this.w), (int) (this.y - PlayStage.z) - this.ch);
	}
}
