/*
 * Plays races with simulated taps and moves while advancing the main looper in 25 ms frames. It
 * reads PlayStage's static state (counter, distance, velocity, energy, obstacles) alongside pixels
 * of the screen. Each test first resets the records and relaunches, so only the 60 m is open
 * unless a test unlocks another event.
 */
package com.jalreto.game.fingerstadium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.jalreto.game.engine.ScoreManager;

import org.junit.Before;
import org.junit.Test;

/** The race: countdown, false start, strides, finish, hurdles, energy and pause. */
public class RaceTest extends GameTest {
	private static final int GAUGE = 0xff30d030;

	@Before
	public void fresh() {
		freshRecords();
		launch();
	}

	/** Watches the centre banner for a second: true when it showed and hid again. */
	private boolean blinks(int colour) {
		// The banner is sampled ten times, 100 ms apart. Both flags must be set, so a banner that
		// stays on, or never appears, fails.
		boolean shown = false, hidden = false;
		for (int i = 0; i < 10; i++) {
			idle(100);
			if (screen().getPixel(25, 205) == colour) {
				shown = true;
			} else {
				hidden = true;
			}
		}
		return shown && hidden;
	}

	private void waitStep(int step, int banner) {
		// The counter steps down toward zero. Polling each frame stops at the first frame of the
		// wanted step, before the banner can change again.
		while (PlayStage.counter.step > step) {
			idle(25);
		}
		assertEquals("cue at step " + step, banner, screen().getPixel(25, 205));
	}

	@Test
	public void countdownRunAndFinishAreRecorded() {
		ready(0);
		tap(160, 265);
		// The expected pixel is taken from a spot at the bottom with no banner. Steps 7 and 5
		// therefore pass only while the centre shows no cue.
		waitStep(7, screen().getPixel(5, 460));
		waitStep(6, 0xff2050e0);
		waitStep(5, screen().getPixel(5, 460));
		waitStep(4, 0xffff8000);
		waitStep(2, 0xff40e040);
		assertNotEquals("no gauge in the sprints", GAUGE, screen().getPixel(215, 60));
		// Keeps the top-left 200x100 area so it can be compared once the runner has moved 30 m.
		Bitmap texts = Bitmap.createBitmap(screen(), 0, 0, 200, 100);
		run(30);
		assertFalse("speed, distance and time move", texts.sameAs(Bitmap.createBitmap(screen(), 0, 0, 200, 100)));
		run(61);
		assertTrue("finish banner blinks", blinks(0xff20a040));
		tap(160, 240);
		assertTrue(onReadyScreen());
		assertEquals(1, Sprints060m.getInstance().getStats().numFinish);
		// Mode 4 is the list this 60 m finish is stored in, since it holds exactly one score after
		// the run.
		ScoreManager.setMode(4);
		assertEquals(1, ScoreManager.getScores().size());
		assertTrue(ScoreManager.getScores().get(0).score > 0);
	}

	@Test
	public void falseStartBlinksAndWaitsASecond() {
		ready(0);
		tap(160, 265);
		// Two seconds is still before go, so the next tap is a false start.
		idle(2000);
		tap(240, 240);
		// The second tap comes about 200 ms after the first, inside the one-second lockout.
		tap(240, 240);
		assertFalse("a tap within the second is ignored", onReadyScreen());
		assertTrue("miss banner blinks", blinks(0xffe02020));
		tap(240, 240);
		assertTrue(onReadyScreen());
		assertEquals(0, Sprints060m.getInstance().getStats().numFinish);
	}

	@Test
	public void stridesAlternateOnTheFootShownAndFrictionStops() {
		ready(0);
		startRace();
		assertEquals("right foot first", 0xffff40c0, screen().getPixel(210, 380));
		// The right foot is shown first, so a left tap does not count yet and velocity stays at
		// exactly 0.
		stride(80);
		assertEquals("left is not a stride yet", 0f, PlayStage.getVelocity(), 0f);
		stride(240);
		assertTrue(PlayStage.getVelocity() > 0);
		assertEquals("then the left foot", 0xff00c8ff, screen().getPixel(70, 380));
		float v = PlayStage.getVelocity();
		stride(240);
		// A stride on the wrong foot adds nothing, and friction during its frames lowers the
		// speed.
		assertTrue("a second right stride adds nothing", PlayStage.getVelocity() < v);
		idle(2000);
		assertEquals(0f, PlayStage.getVelocity(), 0f);
	}

	@Test
	public void finishTimeIsScaledToTheEventDistance() {
		ready(0);
		startRace();
		long go = SystemClock.elapsedRealtime();
		// Places the runner as if 30 m were covered and then lets 6 s pass. finishRun then scales
		// that pace to 60 m: with time 6000 ms, the score should be about 12000 ms, give or take
		// 60.
		PlayStage.z = -330 - PlayStage.meter2Pixel(30);
		idle(6000);
		long time = SystemClock.elapsedRealtime() - go;
		PlayStage.finishRun(PlayStage.meter2Pixel(-60));
		idle(1100);
		tap(160, 240);
		ScoreManager.setMode(4);
		assertEquals("60 m at the pace of 30 m", 2 * time, ScoreManager.getScores().get(0).score, 60);
	}

	@Test
	public void touchingAHurdleKnocksItDownAndAFreeCrossingLeavesItUp() {
		Hurdles060m.getInstance().getStats().locked = false;
		// Four right arrows from the 60 m reach the 60 m hurdles.
		ready(4);
		startRace();
		Hurdle first = null, second = null;
		for (BaseObstacle o : PlayStage.obstacles) {
			if (o instanceof Hurdle) {
				if (first == null) {
					first = (Hurdle) o;
				} else if (second == null) {
					second = (Hurdle) o;
				}
			}
		}
		// The finger stays down and slides from side to side every third frame, so it keeps
		// striding without lifting until the runner reaches the first hurdle.
		down(240, 240);
		float x = 240;
		for (int frame = 1; PlayStage.z + 370 >= first.y + first.ch; frame++) {
			if (frame % 3 == 0) {
				x = 320 - x;
				move(x, 240);
			}
			idle(25);
		}
		// Touching a hurdle sets the speed to exactly 1.
		assertEquals("speed drops", 1f, PlayStage.getVelocity(), 0f);
		assertEquals("down image", 0xff555555, screen().getPixel(65, (int) (first.y - PlayStage.z) - 78));
		for (int frame = 1; PlayStage.z + 370 >= second.y + second.ch + 60; frame++) {
			if (frame % 3 == 0) {
				x = 320 - x;
				move(x, 240);
			}
			idle(25);
		}
		// Lifting before the second hurdle lets the runner cross it without touching it, so the
		// hurdle stays up and the speed stays above 1.
		up(x, 240);
		while (PlayStage.z + 370 >= second.y - second.ch) {
			idle(25);
		}
		assertTrue(PlayStage.getVelocity() > 1f);
		assertEquals("still up", 0xffffffff, screen().getPixel(140, (int) (second.y - PlayStage.z) + 2));
	}

	@Test
	public void energyDrainsWithStridesRefillsWhenIdleAndWeakensStrides() {
		Middist0800m.getInstance().getStats().locked = false;
		// Eight right arrows reach the 800 m, the first event with an energy gauge.
		ready(8);
		startRace();
		assertEquals("gauge full", GAUGE, screen().getPixel(215, 15));
		for (int i = 0; i < 10; i++) {
			stride(PlayStage.pop == 0 ? 240 : 80);
		}
		float en = PlayStage.en;
		assertTrue(en < 1f);
		assertNotEquals("gauge lower", GAUGE, screen().getPixel(215, 15));
		float v = PlayStage.getVelocity();
		down(PlayStage.pop == 0 ? 240 : 80, 240);
		idle(25);
		// A stride adds en times VELOCITY. For example, with en at 0.8 the speed rises by 0.8
		// times VELOCITY.
		assertEquals("a weaker stride", en * PlayStage.VELOCITY, PlayStage.getVelocity() - v, 1e-4f);
		idle(3000);
		assertEquals("refilled, not past full", 1f, PlayStage.en, 0f);
	}

	@Test
	public void energyNeverDropsBelowItsFloor() {
		Middist0800m.getInstance().getStats().locked = false;
		ready(8);
		startRace();
		float x = 240;
		down(x, 240);
		// 260 frames of switching sides, about 6.5 s of strides with no rest, drain energy to its
		// floor of 0.01 and no lower.
		for (int i = 0; i < 260; i++) {
			idle(25);
			x = 320 - x;
			move(x, 240);
		}
		assertEquals(0.01f, PlayStage.en, 0f);
	}

	@Test
	public void backPausesWithQuitResumeAndOtherGames() {
		ready(0);
		startRace();
		back();
		assertEquals("dialog's yes", BUTTON, screen().getPixel(35, 215));
		// Other games leaves the pause dialog open. The right button resumes the race, and the
		// left one quits to the ready screen.
		tap(160, 295);
		assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());
		assertEquals("still open", BUTTON, screen().getPixel(35, 215));
		tap(227, 235);
		assertNotEquals("resumed", BUTTON, screen().getPixel(35, 215));
		assertFalse(onReadyScreen());
		back();
		tap(92, 235);
		assertTrue(onReadyScreen());
	}
}
