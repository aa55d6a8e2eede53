package com.jalreto.game.fingerstadium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.jalreto.game.engine.ScoreList;
import com.jalreto.game.engine.ScoreManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The score screen, opened from the ready screen's Scores button. */
public class ScoresTest extends GameTest {

	@Before
	public void fresh() {
		freshRecords();
		// Every event is open, so ready can reach any index.
		App.allUnlock = true;
		launch();
	}

	/** Leaves the score screen, which drops its lists, so that they do not outlive the test. */
	@After
	public void leave() {
		// Back leaves the score screen, which drops its lists.
		back();
	}

	/** Records times for an event as a race's finish does. */
	private static void finished(Sport sport, long... times) {
		ScoreManager.setMode(sport.getId());
		for (long t : times) {
			ScoreManager.submitScore(t);
		}
	}

	/** The event's score screen, switched to the device's table. */
	private void local(int index) {
		ready(index);
		tap(160, 325);
		// Scores opens the online table. The top button switches to the device's table.
		tap(160, 100);
	}

	/** Whether a row's text is drawn at that baseline. */
	private static boolean row(Bitmap s, int baseline) {
		// A row's white text lies within 14 px above its baseline.
		return shows(s, 35, baseline - 14, 245, 14, Color.WHITE);
	}

	/** Whether the centre shows a message, such as the loading or no-data text. */
	private static boolean message(Bitmap s) {
		// Compares the centre band with the band at 300. They differ only when a message is drawn
		// there.
		return !sameArea(s, s, 225, 20, 300);
	}

	private static boolean sameArea(Bitmap a, Bitmap b, int y, int h) {
		return sameArea(a, b, y, h, y);
	}

	private static boolean sameArea(Bitmap a, Bitmap b, int y, int h, int yb) {
		return Bitmap.createBitmap(a, 0, y, 320, h).sameAs(Bitmap.createBitmap(b, 0, yb, 320, h));
	}

	/** The table the screen shows: its rows and, best first, each one's rank and time. */
	private void assertTable(String... times) {
		ScoreList list = ScoreManager.getScores();
		assertEquals(times.length, list.size());
		Bitmap s = screen();
		for (int i = 0; i < times.length; i++) {
			// sUser is the rank and "Me". sScore is m:ss.hh, e.g. 7340 ms gives "0:07.34".
			assertEquals((i + 1) + " Me", list.get(i).sUser);
			assertEquals(times[i], list.get(i).sScore);
			// Rows start at baseline 140, then every 30 px.
			assertTrue(row(s, 140 + 30 * i));
		}
		assertFalse(row(s, 140 + 30 * times.length));
	}

	@Test
	public void localShowsEachEventsOwnTimesBestFirstAcrossARestart() {
		finished(Sprints060m.getInstance(), 9120, 7340, 8000);
		finished(Sprints100m.getInstance(), 12500);
		local(0);
		assertTable("0:07.34", "0:08.00", "0:09.12");
		back();
		back();
		// Score screen to ready screen to selection to menu.
		back();
		local(1);
		assertTable("0:12.50");
		back();
		assertTrue("ready screen", onReadyScreen());
		launch();
		local(0); // the selection keeps the event last chosen
		assertTable("0:12.50");
	}

	@Test
	public void onlineListBlinksLoadingAndTheButtonSwitchesModes() {
		// Event 2 has no local times, so the table stays empty.
		ready(2);
		tap(160, 325);
		Bitmap online = screen();
		boolean shown = false, hidden = false;
		for (int i = 0; i < 12; i++) {
			idle(100);
			if (message(screen())) {
				shown = true;
			} else {
				hidden = true;
			}
		}
		assertTrue("loading blinks", shown && hidden);
		tap(160, 100);
		Bitmap device = screen();
		// The button's label differs between the two modes.
		assertFalse("the button reads Community", sameArea(online, device, 85, 30));
		assertTrue("no data", message(device));
		idle(600);
		// Unlike loading, the no-data message does not blink.
		assertTrue("steadily", message(screen()));
		tap(160, 100);
		assertTrue("Local again", sameArea(online, screen(), 85, 30));
	}

	/** Twenty finished 60 m times, from 1 s up, on the device's table. */
	private void longTable() {
		long[] times = new long[20];
		for (int i = 0; i < times.length; i++) {
			// 1 s to 20 s: twenty rows, more than fit between the bands.
			times[i] = 1000 * (i + 1);
		}
		finished(Sprints060m.getInstance(), times);
		local(0);
	}

	/** A finger drawn from one height to another, a step a frame, held there for hold ms, then lifted. */
	private void drag(int from, int to, int step, int hold) {
		down(160, from);
		// The sign of step sets the direction. The last move lands on to.
		for (int y = from + step; step < 0 ? y >= to : y <= to; y += step) {
			move(160, y);
			idle(25);
		}
		idle(hold);
		up(160, to);
	}

	@Test
	public void dragScrollsUnderTheBandsAndStopsAtTheFirstRow() {
		longTable();
		Bitmap top = screen();
		// A slow 100 px drag held 300 ms, so no fling follows.
		drag(400, 300, -10, 300);
		idle(300);
		Bitmap dragged = screen();
		assertFalse("rows moved", sameArea(top, dragged, 120, 300));
		// The header (0 to 120) and footer (420 to 480) are drawn over the rows.
		assertTrue("header covers them", sameArea(top, dragged, 0, 120));
		assertTrue("footer covers them", sameArea(top, dragged, 420, 60));
		// Drags 260 px down, past the top. The list must stop at the first row.
		drag(150, 410, 20, 300);
		idle(1000);
		assertTrue("back at the first row, no further", top.sameAs(screen()));
	}

	@Test
	public void flingKeepsMovingSlowsAndStopsAtTheLastRow() {
		longTable();
		// A fast drag lifted at once, so the list keeps moving.
		drag(400, 300, -20, 0);
		idle(25);
		Bitmap released = screen();
		idle(50);
		assertFalse("still moving", released.sameAs(screen()));
		idle(3000);
		Bitmap end = screen();
		idle(500);
		assertTrue("stopped", end.sameAs(screen()));
		// The last row's baseline is 390, just above the footer.
		assertTrue("last row shown", row(end, 390));
		assertFalse("nothing under it", shows(end, 35, 395, 245, 25, Color.WHITE));
	}
}
