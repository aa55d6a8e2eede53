/*
 * Runs one race of the selected sport. onEnter resets the shared static state and starts an
 * eight-step countdown. onAction then moves a mode machine (starter, running, finish, fault)
 * forward from touch input on each frame, and onRender scrolls the track by the position z and
 * draws obstacles, HUD text and decals. Speed comes from alternating right and left touches, each
 * adding velocity that friction then decays, and distance is derived from how far z has moved.
 * finishRun ends the race, after which a touch submits the time and returns to the ready stage.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.Keyboard;
import com.jalreto.game.engine.ScoreManager;
import com.jalreto.game.engine.Sound;
import com.jalreto.game.engine.TextUtils;
import com.jalreto.game.engine.TimeCounter;
import com.jalreto.game.engine.TouchScreen;

import java.util.ArrayList;

public final class PlayStage extends GameStage {

	/**
	 * Each accepted step adds VELOCITY scaled by en. On each frame without a push, velocity is
	 * multiplied by FRICTION, and anything below MINVELOCITY snaps to zero: 2.5 decays to 2.35,
	 * then about 2.21.
	 */
	public static final float VELOCITY = 2.5f;
	public static final float FRICTION = 0.94f;
	public static final float MINVELOCITY = 1f;
	/**
	 * Milliseconds after _finishTime before a touch can leave the stage in finish or fault mode.
	 */
	public static final int DELAY_QUIT = 1000;

	public static final int MODE_STARTER = 0;
	public static final int MODE_RUNNING = 1;
	public static final int MODE_FINISH = 2;
	public static final int MODE_FAULT = 3;

	/**
	 * The sport's initTrack refills obstacles on each entry; next is the first index that is still
	 * updated and drawn.
	 */
	public static ArrayList<BaseObstacle> obstacles;
	public static int next;
	private static Sport _sport;
	public final static int TRACKLIST[] = { K.GFX_TRACK_TRACK01, K.GFX_TRACK_TRACK02, K.GFX_TRACK_TRACK03,
			K.GFX_TRACK_TRACK04, K.GFX_TRACK_TRACK05 };
	public final static int TRACKNUMBER[] = { K.GFX_NUMBER_ONE, K.GFX_NUMBER_TWO, K.GFX_NUMBER_THREE,
			K.GFX_NUMBER_FOUR };
	private static int _mode;
	private static float _velocity;
	/**
	 * Stamina factor that pow keeps in [0.01, 1]; it scales each push and is drawn as the gauge
	 * when _usePow is set.
	 */
	public static float en;

	private static boolean _push;
	public static QuitDialog dialog;

	private static boolean _usePow;
	private static Bitmap bmTrack;
	private static Bitmap bmLfoot;
	private static Bitmap bmRfoot;
	private static Bitmap bmMiss;
	private static Bitmap bmGo;
	private static Bitmap bmGetSet;
	private static Bitmap bmOnYourMark;
	private static Bitmap bmFinish;
	private static Bitmap bmGauge2;
	private static Bitmap bmGauge1;
	public static Paint paint;
	private static float _speed;
	/**
	 * lastTime and lastDist mark the start of the current speed sample.
	 */
	public static long lastTime;
	public static float lastDist;
	private static float _distance;
	private static long _elapsedTime;
	private static long _startTime;
	public static String lastText;
	private static long _finishTime;
	private static boolean _canQuit;
	public static long nextSound;
	public static Sound sndLfoots;
	public static Sound sndRfoots;
	public static Sound sndFall;
	public static Sound sndOnYourMark;
	public static Sound sndGetSet;
	public static Sound sndGo;
	public static Sound sndFinish;
	public static Sound sndFault;
	public static Sound sndOk;
	public static Sound sndBird1;
	public static Sound sndBird2;
	public static Sound sndWind1;
	public static Sound sndWind2;
	public static Paint pbbox;
	/**
	 * Track scroll position in pixels; it starts at -330, _velocity is subtracted from it each
	 * frame, and getDist measures from that start.
	 */
	public static float z;
	
	public static TimeCounter counter;
	
	@Override
	public void onInitialize() {
		counter = new TimeCounter();
		paint = new Paint();
		paint.setTextSize(30);
		paint.setAntiAlias(true);
		paint.setColor(0xFFFFFFFF);
		

		sndLfoots = Game.getSound(K.SFX_LFOOT);
		sndRfoots = Game.getSound(K.SFX_RFOOT);
		sndFall = Game.getSound(K.SFX_HURDLEFALL);
		sndOnYourMark = Game.getSound(K.SFX_ONYOURMARK);
		sndGetSet = Game.getSound(K.SFX_GETSET);
		sndGo = Game.getSound(K.SFX_GO);
		sndFinish = Game.getSound(K.SFX_FINISH);
		sndFault = Game.getSound(K.SFX_WHISTLE);
		sndOk = Game.getSound(K.SFX_OK);
		sndBird1 = Game.getSound(K.SFX_BIRD1);
		sndBird2 = Game.getSound(K.SFX_BIRD2);
		sndWind1 = Game.getSound(K.SFX_WIND1);
		sndWind2 = Game.getSound(K.SFX_WIND2);

		bmLfoot = Game.getBitmap(K.GFX_LFOOT);
		bmRfoot = Game.getBitmap(K.GFX_RFOOT);

		bmMiss = Game.getBitmap(K.GFX_DECAL_MISS);
		bmGo = Game.getBitmap(K.GFX_DECAL_GO);
		bmGetSet = Game.getBitmap(K.GFX_DECAL_GETSET);
		bmOnYourMark = Game.getBitmap(K.GFX_DECAL_ONYOURMARK);
		bmFinish = Game.getBitmap(K.GFX_DECAL_FINISH);
		bmGauge1 = Game.getBitmap(K.GFX_UI_GAUGE1);
		bmGauge2 = Game.getBitmap(K.GFX_UI_GAUGE2);

		obstacles = new ArrayList<BaseObstacle>();

		dialog = new QuitDialog();
	}

	@Override
	public void onEnter() {
		super.onEnter();
		Game.hideBanner();
		// Picks one of the five track images with equal chance; onLeave recycles and clears it.
		int i = (int) (Math.random() * TRACKLIST.length);
		bmTrack = Game.loadBitmap(TRACKLIST[i]);
	
		_sport = SportsManager.getSport();
		_usePow = _sport.usePow();
		
		_sport.initTrack(obstacles);

		// numPlay is counted on every entry, while numFinish is counted only when a finished race
		// is confirmed by a touch.
		_sport.getStats().numPlay++;
		_sport.getStats().save();
		lastText = TextUtils.formatSpeed(0f);

		_mode = MODE_STARTER;
		_push = false;
		_canQuit = false;
		_elapsedTime = 0;
		_startTime = 0;
		_distance = 0;
		_velocity = 0;

		next = 0;
		pop = 0;
		en = 1f;
		z = -330;
		// Must come after z = -330 so the first speed sample starts from 0 m.
		lastDist = getDist();
		
		// Countdown steps 6, 4 and 2 trigger the starter calls in onAction and the matching decals
		// in onRender.
		counter.start(1000, 8);
		// Needs _elapsedTime already zeroed, since the next ambient sound is scheduled relative to
		// it.
		pulseNextEnvSnd();

	}

	@Override
	public boolean enterOnResume() {
		return false;
	}

	@Override
	public void onLeave() {
		bmTrack.recycle();
		bmTrack = null;
		super.onLeave();
	}

	@Override
	public void onTerminate() {
	
	}

	public static int pop = 0;

	@Override
	public void onAction() {

		// While the quit dialog is open it takes all input and the race does not advance.
		if (dialog.enabled) {
			dialog.onAction();
			if (dialog.getResult() == QuitDialog.BTN_QUIT) {
				Game.setStage(App.GAME_MODE_READY);
			}
		} else {
			if (Keyboard.isUp(0)) {
				dialog.show();
			} else {
				counter.cycle();
				if (_mode == MODE_STARTER) {
					// Touching while the countdown is still running is a false start; only the
					// countdown reaching step 2 sets MODE_RUNNING.
					if (counter.step>0) {
						if (TouchScreen.pressed) {
							sndFault.play();
							// This path returns before the z update, so the velocity set here
							// moves the track only from the next frame on.
							_velocity = VELOCITY;
							_mode = MODE_FAULT;
							_finishTime = SystemClock.elapsedRealtime();
							counter.start(500, 0);
							return;
						}				
						if (counter.next()) {
							switch (counter.step) {
							case 6: sndOnYourMark.play(); break;
							case 4: sndGetSet.play(); break;
							case 2: sndGo.play(); _mode = MODE_RUNNING; _startTime = SystemClock.elapsedRealtime(); break;
							}
						}
					}
				} else if (_mode == MODE_FINISH) {
					// For the first DELAY_QUIT ms this branch only updates _canQuit; after that,
					// the next touch-down records the finish, submits _elapsedTime to both score
					// managers and leaves.
					if (!_canQuit) {
						if (SystemClock.elapsedRealtime() - _finishTime < DELAY_QUIT) {
							_canQuit = false;
						} else {
							_canQuit = true;
						}
					} else {
						if (TouchScreen.eventDown) {
							_sport.getStats().numFinish ++;
							_sport.getStats().save();
							ScoreloopManager.submitScore(_sport.getId(), _elapsedTime);
							ScoreManager.setMode(_sport.getId());
							ScoreManager.submitScore(_elapsedTime);
							Game.setStage(App.GAME_MODE_READY);
							return;
						}
					}
				} else if (_mode == MODE_FAULT) {
					// Same hold as the finish branch, but a fault records no stats and submits no
					// score.
					if (!_canQuit) {
						if (SystemClock.elapsedRealtime() - _finishTime < DELAY_QUIT) {
							_canQuit = false;
						} else {
							_canQuit = true;
						}
					} else {
						if (TouchScreen.eventDown) {
							Game.setStage(App.GAME_MODE_READY);
							return;
						}
					}
				} else if (_mode == MODE_RUNNING) {
					// pop holds the side that must be touched next: 0 needs a touch right of
					// Game.mBufferCW, 1 needs one left of it. Touching right, left, right gives
					// three pushes; right, right gives one, since the second touch finds pop
					// already 1.
					_push = false;
					if (TouchScreen.eventDown || TouchScreen.eventMoving) {
						if (pop > 0) {
							if (TouchScreen.x < Game.mBufferCW) {
								sndLfoots.play();
								_velocity += (en * VELOCITY );
								_push = true;
								pop = 0;
							}
						} else {
						 if (TouchScreen.x > Game.mBufferCW) {
							sndRfoots.play();
							_velocity += (en * VELOCITY );
							_push = true;
							pop = 1;
						 }
						}						
					}

					// Each push costs 2% of en, and each frame without a push restores 0.01.
					// Starting from en 1, a push leaves en at 0.98, so a step on the very next
					// frame adds 2.45 instead of 2.5.
					if (_usePow) {
						if (_push) {
							pow(-0.02f * en);
						} else {
							pow(0.01f);
						}
					}
					
					_elapsedTime = SystemClock.elapsedRealtime() - _startTime;
					_distance = getDist();

					// Plays one of four ambient sounds with equal chance, then schedules the next.
					if (_elapsedTime > nextSound) {
						int i = (int) (Math.random() * 4f);
						switch (i) {

						case 0:
							sndBird1.play();
							break;

						case 2:
							sndBird2.play();
							break;

						case 1:
							sndWind1.play();
							break;

						case 3:
							sndWind2.play();
							break;

						}
						pulseNextEnvSnd();
					}

	

					// Speed is resampled at most every 500 ms from the meters covered since
					// lastDist: 5 m in 500 ms is 10 m/s, shown as 36 km/h.
					long delta2 = SystemClock.elapsedRealtime() - lastTime;
					if (delta2 >= 500) {
						lastTime = SystemClock.elapsedRealtime();
						_speed = ms2kmh2(_distance - lastDist, delta2);
						lastText = TextUtils.formatSpeed(_speed);
						lastDist = _distance;
					}
				}
				// Runs in every mode, so after a finish or fault the track keeps coasting until
				// friction stops it.
				z -= _velocity;
				// Friction is skipped on a push frame so the step just added is not damped at
				// once.
				if (!_push && _velocity > 0) {
					_velocity *= FRICTION;
					if (_velocity < MINVELOCITY) {
						_velocity = 0;
					}
				}
			}
		}
	}
	
	
	private static void pulseNextEnvSnd() {
		// Schedules the next ambient sound 30 to just under 90 seconds of race time ahead.
		long delay = (int)(Math.random() * 60000) + 30000;
		nextSound = _elapsedTime + delay;
	
	}

	@Override
	public void onRender() {
		try {
			Game.drawColor(Color.BLACK);
			// the track image repeats every 480 pixels; draw it in two parts to wrap around
			int y = -(((int) z) % 480);

			// For negative z the remainder lies in (-480, 0], so y lies in [0, 480); z = -600
			// gives y = 120.
			Game.drawBitmap(bmTrack, 0, 0, Game.mBufferWidth, Game.mBufferHeight - y, 0, y, Game.mBufferWidth,
					Game.mBufferHeight - y, null);
			Game.drawBitmap(bmTrack, 0, Game.mBufferHeight - y, Game.mBufferWidth, y, 0, 0, Game.mBufferWidth, y,
					null);
		
			// Obstacles are updated here in the render pass as well as drawn; entries before next
			// are skipped.
			int i = next;
			BaseObstacle o;
			int n = obstacles.size();
			for (; i < n; i++) {
				o = obstacles.get(i);
				o.onAction();
				if (o.isVisible()) {
					o.onRender();
				}
			}
			// The foot drawn marks the side to touch next: the left foot when pop is 1, the right
			// when it is 0.
			if (pop == 1) {
				Game.drawBitmap(bmLfoot, 60, 370);
			} else {
				if (pop == 0) {
					Game.drawBitmap(bmRfoot, 200, 370);
				}
			}
			Game.drawText(lastText, 30, 30, paint);
			Game.drawText(TextUtils.formatDist((int) _distance), 30, 60, paint);
			Game.drawText(TextUtils.formatTime(_elapsedTime), 30, 90, paint);

			if (counter.step > 0) {
				switch (counter.step) {
				case 6: Game.drawBitmapCentered(bmOnYourMark); break;
				case 4: Game.drawBitmapCentered(bmGetSet); break;
				case 2: Game.drawBitmapCentered(bmGo); break;
				}
			}
			
			// The finish or miss decal is drawn only when counter.alt is false, using the counter
			// restarted with 500 by finishRun or the fault.
			if (_mode == MODE_FINISH) {
				counter.cycle();
				if (!counter.alt) {				
					Game.drawBitmapCentered(bmFinish);
				}
			} else if (_mode == MODE_FAULT) {
				counter.cycle();
				if (!counter.alt) {
					Game.drawBitmapCentered(bmMiss);
				}
			}

			
			
			if (_usePow) {
				drawGauge(210, 10, en);
			}

			dialog.onRender();
		} catch (Exception e) {

		}
	}

	/**
	 * Adds f to en and clamps it to [0.01, 1], so pow never leaves a push worth less than 1% of
	 * VELOCITY.
	 */
	private static void pow(final float f) {
		en += f;
		if (en < 0.01f) {
			en = 0.01f;
		} else if (en > 1f) {
			en = 1f;
		}
	}

	public static void drawGauge(final int x, final int y, final float percent) {
		// Values outside [0, 1] draw nothing. The fill is the bottom share of bmGauge1: for a
		// 100-pixel-high image and percent 0.3, h is 30 and nh is 70, so the bottom 30 rows are
		// drawn at y + 70, and bmGauge2 is drawn over them at x, y.
		if (!((percent < 0) || (percent > 1))) {

			int h = (int) (bmGauge1.getHeight() * percent);
			int nh = bmGauge1.getHeight() - h;
			Game.drawBitmap(bmGauge1, 0, nh, bmGauge1.getWidth(), h, x, y + nh, bmGauge1.getWidth(), h, null);
			Game.drawBitmap(bmGauge2, x, y);
		}
	}

	/**
	 * myDist is in pixels; the run time is scaled from the whole distance covered so far to
	 * myDist. For 12000 ms over a getDist() of 100 m, s is 120 ms per meter; myDist 5940 px is 99
	 * m, so _elapsedTime is 11880 ms and the speed 30 km/h.
	 */
	public static void finishRun(float myDist) {
		_finishTime = SystemClock.elapsedRealtime();
		_mode = PlayStage.MODE_FINISH;
		_push = false;

		long time = _finishTime - _startTime;
		float track = getDist();
		float s = time / track;

		myDist = Math.abs(pixel2Meter(myDist));		
		_elapsedTime = (long) (myDist * s);
		_distance = myDist;
		_speed = ms2kmh2(_distance, _elapsedTime);
		sndFinish.play();

		counter.start(500, 0);

	}

	/**
	 * @return the _velocity
	 */
	public static float getVelocity() {
		return _velocity;
	}

	/**
	 * @param v
	 *            the velocity to set
	 */
	public static void setVelocity(final float v) {
		_velocity = v;
	}

	/**
	 * Meters since the start position z = -330, at 60 pixels per meter: z = -930 gives 600 px,
	 * which is 10 m.
	 */
	public static float getDist() {
		return pixel2Meter(Math.abs(z + 330));
	}

	public static float meter2Pixel(final float meter) {
		return meter * 60;
	}

	public static float pixel2Meter(final float pixel) {
		return pixel / 60;
	}

	public static float ms2kmh(final float ms) {
		return ms * 3.6f;
	}

	/**
	 * Divides a distance in meters by a duration in milliseconds taken as seconds, then converts
	 * to km/h: 20 m over 4000 ms is 5 m/s, 18 km/h.
	 */
	public static float ms2kmh2(final float ms, final long ms2) {
		return ms2kmh(ms / (ms2 / 1000f));
	}

}
