/*
 * Checks that starting from the launcher lands on the main menu. It samples single pixels of the
 * screen, scaled back to the 320x480 buffer, against fixed colours.
 */
package com.jalreto.game.fingerstadium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;

public class LaunchTest extends GameTest {

	@Test
	public void launcherOpensTheMenu() {
		launch();
		Bitmap s = screen();
		assertEquals("track background", 0xff7a2e22, s.getPixel(5, 5));
		assertEquals("title logo", 0xffe0b000, s.getPixel(25, 45));
		assertEquals("Start button", BUTTON, s.getPixel(35, 205));
		// shows() accepts any pixel within 64 per channel of black inside the 260x50 box, so the
		// test does not depend on exactly where the glyphs fall.
		assertTrue("Start text", shows(s, 30, 200, 260, 50, Color.BLACK));
		assertEquals("Other apps button", BUTTON, s.getPixel(35, 265));
		assertTrue("Other apps text", shows(s, 30, 260, 260, 50, Color.BLACK));
		assertEquals("app of the day", 0xff942318, s.getPixel(32, 332));
		assertEquals("Facebook icon", 0xff3b5998, s.getPixel(103, 332));
		assertEquals("score-service icon", 0xff8040c0, s.getPixel(174, 332));
		assertEquals("options icon", 0xff606060, s.getPixel(245, 332));
	}
}
