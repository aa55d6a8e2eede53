/*
 * Hurdle that falls at most once: a press while the line z + 370 lies inside it swaps to the
 * fallen image, plays PlayStage.sndFall and sets velocity 1.0.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.TouchScreen;

public final class Hurdle extends BaseObstacle {

	private Bitmap imagedown;
	private boolean down;

	public Hurdle(int dist) {
		this.y = dist;
		this.down = false;
		this.image = Game.getBitmap(K.GFX_HURDLE);
		this.imagedown = Game.getBitmap(K.GFX_HURDLED);
		this.setSize(this.image.getWidth(), this.image.getHeight());
	}

	public void onAction() {
		if (this.hasTouch() && !this.down) {
			this.down = true;
			PlayStage.sndFall.play();
			PlayStage.setVelocity(1.0f);
		}
	}

	public void onRender() {
		if (this.down) {
			// The fallen image is drawn 80 px higher than the upright one.
			Game.drawBitmap(this.imagedown, Game.centerX(this.w), (int) (this.y - PlayStage.z) - 80);
		} else {
			Game.drawBitmap(this.image, Game.centerX(this.w), (int) (this.y - PlayStage.z));
		}
	}

	private boolean hasTouch() {
		if (TouchScreen.pressed) {
			// Example: y = 1000, ch = 50 and h = 60 give top = 950, so a press counts while z +
			// 370 is strictly between 950 and 1010.
			int top = (int) this.y - this.ch;
			return ((PlayStage.z + 370.0f > top) && (PlayStage.z + 370.0f < top + this.h));
		}
		return false;
	}
}
