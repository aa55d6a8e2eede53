/*
 * Finish line: once isPassed turns true, it calls PlayStage.finishRun with its own y, and the down
 * flag limits that call to one per instance.
 */
package com.jalreto.game.fingerstadium;

import com.jalreto.game.engine.Game;

public final class Finish extends BaseObstacle {
	private boolean down;

	public Finish(int dist) {
		this.y = dist;
		this.image = Game.getBitmap(K.GFX_LIGNE);
		this.setSize(this.image.getWidth(), this.image.getHeight());
	}

	public void onAction() {
		if (this.isPassed() && !this.down) {
			this.down = true;
			PlayStage.finishRun(this.y);
		}
	}

	public void onRender() {
		Game.drawBitmap(this.image, Game.centerX(this.w), (int) (this.y - PlayStage.z) - this.ch);
	}
}
