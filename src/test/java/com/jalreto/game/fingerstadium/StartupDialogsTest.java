/*
 * These Robolectric tests check the dialogs shown at startup. The changelog alert appears on the
 * first launch only. The rating prompt appears once AskForRateManager.LAUNCHES launches have
 * passed, and a yes, a plain "later" or a "later" with the box ticked then decides if and when it
 * returns. The tests rely on launch() and activity from GameTest.
 */
package com.jalreto.game.fingerstadium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The changelog and the rating prompt that GameActivity shows as it starts. */
public class StartupDialogsTest extends GameTest {

	private static Dialog prompt() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Gives null for no dialog, a hidden one, or one without the yes button, such as the
		// changelog alert, so assertNull means no prompt is showing.
		return d != null && d.isShowing() && d.findViewById(R.id.btnAskYes) != null ? d : null;
	}

	/** What GameActivity does with the rating prompt at each start, without the rest of a launch. */
	private Dialog start() {
		AskForRateManager.start(activity);
		AskForRateManager.increment(activity);
		return prompt();
	}

	/** Starts until the prompt shows; returns how many starts that took. */
	private int startsToPrompt() {
		// The bound of three times LAUNCHES keeps the loop finite, so -1 stands for a prompt that
		// never came back.
		for (int n = 1; n <= 3 * AskForRateManager.LAUNCHES; n++) {
			if (start() != null) {
				return n;
			}
		}
		return -1;
	}

	@Test
	public void changelogShowsOncePerVersion() {
		launch();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertTrue(shadowOf(d).getMessage().toString().startsWith("Version 1.0"));
		// Without this reset, the first launch's alert would still be the latest after the second
		// launch.
		ShadowAlertDialog.reset();
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void ratingPromptAsksAfterSomeLaunchesAndYesOpensTheStore() {
		for (int i = 0; i < AskForRateManager.LAUNCHES; i++) {
			launch();
			assertNull(prompt());
		}
		// Launch number LAUNCHES + 1 is the first to show the prompt.
		launch();
		Dialog d = prompt();
		assertNotNull(d);
		d.findViewById(R.id.btnAskYes).performClick();
		assertFalse(d.isShowing());
		assertEquals("market://details?id=com.jalreto.game.fingerstadium",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertEquals("never again", -1, startsToPrompt());
	}

	@Test
	public void laterAsksAgainAfterMoreLaunches() {
		launch();
		// The launch above counts as one start, so the prompt needs LAUNCHES more starts.
		assertEquals(AskForRateManager.LAUNCHES, startsToPrompt());
		prompt().findViewById(R.id.btnAskNo).performClick();
		// After a plain "later" the wait is one start longer than the first.
		assertEquals(AskForRateManager.LAUNCHES + 1, startsToPrompt());
	}

	@Test
	public void laterWithTheBoxTickedNeverAsksAgain() {
		launch();
		// The count is ignored; the call only brings the prompt up.
		startsToPrompt();
		Dialog d = prompt();
		((CheckBox) d.findViewById(R.id.chkNeverAskAgain)).setChecked(true);
		d.findViewById(R.id.btnAskNo).performClick();
		assertFalse(d.isShowing());
		assertEquals(-1, startsToPrompt());
	}
}
