/*
 * Base for track items whose y is compared with the shared scroll value PlayStage.z, plus static
 * factories for the four obstacle kinds.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.GameObject;

public abstract class BaseObstacle extends GameObject {
	public Bitmap image;

	/**
	 * Example: y = 1000 and z = 620 gives 380, which is above 370, so the item counts as passed.
	 */
	public boolean isPassed() {
		return (this.y - PlayStage.z > 370.0f);
	}

	public boolean isVisible() {
		return (this.y > PlayStage.z && this.y < (PlayStage.z + 480.0f));
	}

	public final static Decal createDecal(int dist, int res) {
		return new Decal(dist, res);
	}

	public final static Finish createFinish(int dist) {
		return new Finish(dist);
	}

	public final static Hurdle createHurdle(int dist) {
		return new Hurdle(dist);
	}

	public final static Number createNumber(int dist) {
		return new Number(dist);
	}
}
