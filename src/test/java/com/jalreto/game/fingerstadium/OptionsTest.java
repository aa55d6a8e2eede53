/*
 * Opens the options activity from the menu's options icon and clicks its preference rows by list
 * position. The tests cover the version summary, the changelog dialog, and the hidden unlock:
 * exactly ten taps on Version followed by one on Changelog.
 */
package com.jalreto.game.fingerstadium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import com.jalreto.game.fingerstadium.activity.OptionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The options screen, opened from the menu's options icon. */
public class OptionsTest extends GameTest {
	/**
	 * These are list positions of the preference rows, which is what performItemClick expects.
	 */
	private static final int VERSION = 0;
	private static final int CHANGELOG = 1;
	private OptionsActivity options;

	@Before
	public void openOptions() {
		// allUnlock is static, so it is cleared here; otherwise an unlock from an earlier test
		// could carry over into this one.
		App.allUnlock = false;
		launch();
		tap(267, 354);
		// The options activity is built from the intent the icon tap started. This also confirms
		// that the icon targets this activity.
		options = Robolectric.buildActivity(OptionsActivity.class, shadowOf(activity).getNextStartedActivity())
				.setup().get();
		// After the reset, getLatestAlertDialog returns null unless a dialog is opened within the
		// test itself.
		ShadowAlertDialog.reset();
	}

	private void click(int position, int times) {
		ListView list = options.getListView();
		for (int i = 0; i < times; i++) {
			list.performItemClick(null, position, 0);
		}
	}

	@Test
	public void versionShowsTheManifestVersion() {
		assertEquals("1.0", options.findPreference("version").getSummary().toString());
	}

	@Test
	public void changelogShowsEvenWhenSeen() {
		click(CHANGELOG, 1);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertTrue(shadowOf(d).getMessage().toString().startsWith("Version 1.0"));
	}

	@Test
	public void tenVersionTapsThenChangelogOpenEveryEvent() {
		// Puts the 100 m into a state where nothing but the unlock could open it: locked, and no
		// 60 m finishes behind it.
		Sprints060m.getInstance().getStats().numFinish = 0;
		Sprints100m.getInstance().getStats().locked = true;
		click(VERSION, 10);
		click(CHANGELOG, 1);
		assertTrue(App.allUnlock);
		assertEquals("Yeah", ShadowToast.getTextOfLatestToast());
		assertNull("no changelog", ShadowAlertDialog.getLatestAlertDialog());
		for (int i = 0; i < SportsManager.getCount(); i++) {
			assertFalse(SportsManager.isLocked(i));
		}
	}

	@Test
	public void anyOtherCountOnlyShowsTheChangelog() {
		// With eleven taps the count is past ten, so Changelog only shows its dialog.
		click(VERSION, 11);
		click(CHANGELOG, 1);
		assertFalse(App.allUnlock);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
