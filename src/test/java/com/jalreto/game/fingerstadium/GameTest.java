package com.jalreto.game.fingerstadium;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalreto.game.fingerstadium.activity.GameActivity;
import com.jalreto.game.fingerstadium.activity.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the game from its launcher and drives it with touches and keys in buffer coordinates. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	/** A button's up state. */
	protected static final int BUTTON = 0xffd8d8d8;
	protected GameActivity activity;
	private ActivityController<GameActivity> game;

	/** Starts the game from the launcher, after closing the one running, if any. */
	protected GameActivity launch() {
		// Ends the earlier game activity before another starts, so a test that launches twice has
		// only one running.
		if (game != null) {
			game.pause().stop().destroy();
		}
		MainActivity splash = Robolectric.setupActivity(MainActivity.class);
		// The splash hands over after a delay. A second of looper time lets it start the game
		// activity, which the next line reads.
		idle(1000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		game = Robolectric.buildActivity(GameActivity.class, next).setup();
		activity = game.get();
		// Lets the first frames draw before any pixel is read.
		idle(200);
		return activity;
	}

	protected static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	protected View gameView() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The game view is the first child of the content's first child. A change to this nesting
		// breaks every touch and pixel check.
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	private void touch(int action, float x, float y) {
		View v = gameView();
		long now = SystemClock.uptimeMillis();
		// Buffer coordinates are scaled to the view, e.g. (160, 240) lands at (320, 480) on a
		// 640x960 view.
		MotionEvent e = MotionEvent.obtain(now, now, action, x * v.getWidth() / 320f, y * v.getHeight() / 480f, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	protected void down(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	protected void move(float x, float y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	protected void up(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Down, a frame, up, a frame: a tap as the slowest frame rate sees it. */
	protected void tap(float x, float y) {
		down(x, y);
		idle(100);
		up(x, y);
		idle(100);
	}

	protected void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(100);
	}

	/** A fresh install's records: every event locked but the 60 m sprint, nothing played. */
	protected static void freshRecords() {
		// allUnlock is static and would open every event whatever the records say.
		App.allUnlock = false;
		for (int i = 0; i < SportsManager.getCount(); i++) {
			SportsManager.setIndex(i);
			Stats s = SportsManager.getSport().getStats();
			s.locked = true;
			s.numFinish = 0;
			s.numPlay = 0;
		}
	}

	/** From the menu through the selection (right arrow index times) to the event's ready screen. */
	protected void ready(int index) {
		tap(160, 225);
		for (int i = 0; i < index; i++) {
			tap(230, 360);
		}
		// Waits for the selection to settle before the logo tap, then for the ready screen.
		idle(700);
		tap(160, 160);
		idle(800);
	}

	/** Play on the ready screen, then wait for go. */
	protected void startRace() {
		tap(160, 265);
		// The counter counts down. Step 2 is the go cue.
		while (PlayStage.counter.step > 2) {
			idle(25);
		}
	}

	/** A tap on one side of the track, a frame down and a frame up. */
	protected void stride(float x) {
		down(x, 240);
		idle(25);
		up(x, 240);
		idle(25);
	}

	/** Strides on the foot shown, right and left in turn, until the runner has covered the distance. */
	protected void run(float meters) {
		while (PlayStage.getDist() < meters) {
			// pop 0 asks for the right side (x 240), anything else for the left (x 80).
			stride(PlayStage.pop == 0 ? 240 : 80);
		}
	}

	/** Whether the screen shows the ready screen's Play button. */
	protected boolean onReadyScreen() {
		// Only the ready screen shows a button's up colour at this pixel.
		return screen().getPixel(35, 245) == BUTTON;
	}

	/** What the game view shows, scaled back to the 320x480 buffer. */
	protected Bitmap screen() {
		View v = gameView();
		Bitmap shot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(shot));
		// No filtering, so scaled pixels keep exact colours for equality checks.
		return Bitmap.createScaledBitmap(shot, 320, 480, false);
	}

	/** True when the area holds pixels close to the colour, such as those of a text. */
	protected static boolean shows(Bitmap s, int x, int y, int w, int h, int colour) {
		for (int i = x; i < x + w; i++) {
			for (int j = y; j < y + h; j++) {
				int p = s.getPixel(i, j);
				// Each channel may differ by up to 63, so anti-aliased text edges still count.
				if (Math.abs(Color.red(p) - Color.red(colour)) < 64 && Math.abs(Color.green(p) - Color.green(colour)) < 64
						&& Math.abs(Color.blue(p) - Color.blue(colour)) < 64) {
					return true;
				}
			}
		}
		return false;
	}
}
