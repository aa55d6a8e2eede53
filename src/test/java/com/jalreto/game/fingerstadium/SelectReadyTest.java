/*
 * Steps through the sport selection with its arrows and opens the ready screen. Each test starts
 * from fresh records, so only the 60 m is open and every other logo shows the lock.
 */
package com.jalreto.game.fingerstadium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The sport selection and the ready screen. */
public class SelectReadyTest extends GameTest {
	/**
	 * LOCK is the colour at the logo's sample point when an event is locked; SPRINT_60 is the 60 m
	 * logo's colour there.
	 */
	private static final int LOCK = 0xff404040;
	private static final int SPRINT_60 = 0xffe53935;

	@Before
	public void toSelection() {
		freshRecords();
		launch();
		tap(160, 225);
	}

	private int logo() {
		// Waits the same 700 ms that ready() waits after the arrows before it samples the logo.
		idle(700);
		return screen().getPixel(80, 80);
	}

	@Test
	public void arrowsCycleTheEventsAndWrap() {
		assertEquals(SPRINT_60, logo());
		// The left arrow on the first event wraps round to the last.
		tap(90, 360);
		assertEquals("wraps to the 3000 m, locked", LOCK, logo());
		Bitmap s = screen();
		// The two 24-pixel bands differ only when text is drawn in one of them, which shows that a
		// locked event displays its unlock message.
		assertFalse("its unlock message shows", Bitmap.createBitmap(s, 0, 262, 320, 24)
				.sameAs(Bitmap.createBitmap(s, 0, 292, 320, 24)));
		tap(230, 360);
		assertEquals("wraps back to the 60 m", SPRINT_60, logo());
		tap(230, 360);
		assertEquals("100 m locked", LOCK, logo());
	}

	@Test
	public void lockedLogoDoesNothingAndBackReturnsToTheMenu() {
		tap(230, 360);
		idle(700);
		// A tap on a locked logo leaves the selection showing.
		tap(160, 160);
		idle(1000);
		assertEquals("still on the selection", LOCK, screen().getPixel(80, 80));
		back();
		assertEquals("menu's title logo", 0xffe0b000, screen().getPixel(25, 45));
	}

	@Test
	public void openLogoOpensTheReadyScreenForThatEvent() {
		// Opening the 100 m directly, without the chain, is enough for its logo to lead to its
		// ready screen.
		Sprints100m.getInstance().getStats().locked = false;
		tap(230, 360);
		idle(700);
		tap(160, 160);
		idle(800);
		assertEquals(1, SportsManager.getIndex());
		Bitmap s = screen();
		assertEquals("100 m logo", 0xfffdd835, s.getPixel(70, 35));
		assertEquals("Play", BUTTON, s.getPixel(35, 245));
		assertEquals("Scores", BUTTON, s.getPixel(35, 305));
		assertEquals("How to play", BUTTON, s.getPixel(35, 365));
	}

	@Test
	public void readyScreenButtonsAndBack() {
		ready(0);
		// The How to play dialog's view is a WebView, and the test checks the page it loads.
		tap(160, 385);
		idle(100);
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("How to play", shadowOf(help).getTitle().toString());
		WebView web = (WebView) shadowOf(help).getView();
		assertEquals("http://cdn.androlib.com/apps/fingerstadium/howtoplayen.html", shadowOf(web).getLastLoadedUrl());
		help.dismiss();

		tap(160, 325);
		assertEquals("score screen's Local button", BUTTON, screen().getPixel(35, 90));
		// Each back goes up one screen: scores, then ready, then selection, then menu. After that,
		// ready(0) can start from the menu again.
		back();
		assertTrue("back on the ready screen", onReadyScreen());
		back();
		assertEquals("back on the selection", SPRINT_60, logo());
		back();
		ready(0);
		startRace();
		assertEquals("the race's right foot", 0xffff40c0, screen().getPixel(210, 380));
	}
}
