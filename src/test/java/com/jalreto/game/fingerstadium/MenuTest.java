/*
 * Drives the main menu's buttons and icons by taps in buffer coordinates, and the activity's
 * options menu through Robolectric. Each test checks the intent or dialog that results, or the
 * saved language.
 */
package com.jalreto.game.fingerstadium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.TextView;

import com.jalreto.game.engine.Game;
import com.jalreto.game.fingerstadium.activity.OptionsActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main menu and the activity menu, driven from the launcher. */
public class MenuTest extends GameTest {

	/**
	 * Robolectric removes each started intent from its queue when it is read, so each call returns
	 * the next intent only once.
	 */
	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Both the Other apps button and the options menu's second item must produce this same market
	 * intent.
	 */
	private static void assertOtherGames(Intent i) {
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market", i.getData().getScheme());
		assertEquals("pub:Jalreto", i.getData().getQueryParameter("q"));
	}

	@Test
	public void startOpensTheSportSelection() {
		launch();
		tap(160, 225);
		assertEquals("left arrow", 0xff008080, screen().getPixel(75, 325));
	}

	@Test
	public void otherAppsOpensTheOtherGamesService() {
		launch();
		tap(160, 285);
		assertOtherGames(started());
	}

	@Test
	public void facebookIconOpensThePage() {
		launch();
		// The four icons share one row, about 71 pixels apart, so only x changes between the icon
		// tests.
		tap(125, 354);
		Intent i = started();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("www.facebook.com", i.getData().getHost());
	}

	@Test
	public void scoreIconShowsTheProfile() {
		launch();
		tap(196, 354);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals("Profile", shadowOf(d).getTitle().toString());
		TextView name = shadowOf(d).getView().findViewById(R.id.txtName);
		assertEquals(ScoreloopManager.getUserName(), name.getText().toString());
	}

	@Test
	public void optionsIconOpensTheOptions() {
		launch();
		tap(267, 354);
		assertEquals(OptionsActivity.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void backOnTheMenuQuits() {
		launch();
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void activityMenuQuitsOpensOtherGamesAndThePrivacyPolicy() {
		launch();
		// A RoboMenu is filled by calling the activity's own callbacks, because no real options
		// menu is shown in the test.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		assertEquals("Quit", menu.getItem(0).getTitle().toString());
		assertEquals("Privacy policy", menu.getItem(2).getTitle().toString());
		// clickMenuItem takes an item id, not a position. Quit (id 0) is clicked last because it
		// finishes the activity, and the checks on the other items need it still open.
		shadowOf(activity).clickMenuItem(1);
		assertOtherGames(started());
		shadowOf(activity).clickMenuItem(2);
		assertEquals(Intent.ACTION_VIEW, started().getAction());
		assertFalse(activity.isFinishing());
		shadowOf(activity).clickMenuItem(0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void languageMenuSwitchesAtOnceAndAtTheNextLaunch() {
		launch();
		Bitmap english = screen();
		// Id 258 switches to French. The idle gives the game a frame to redraw the Start label,
		// which the pixel comparison then detects.
		shadowOf(activity).clickMenuItem(258);
		idle(200);
		assertEquals("Démarrer", Game.getResString(R.string.res_start));
		assertFalse("the Start label is redrawn", english.sameAs(screen()));
		assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(activity).getString("lang", null));
		// Clearing the in-memory language makes the next launch read the saved "lang" preference,
		// so it is that preference that brings French back.
		Game.setLang(null);
		launch();
		assertEquals("Démarrer", Game.getResString(R.string.res_start));
	}

	@Test
	public void languageIdsMapToTheShippedLanguages() {
		launch();
		shadowOf(activity).clickMenuItem(258);
		assertEquals("fr", Game.getLang());
		shadowOf(activity).clickMenuItem(257);
		assertEquals("en", Game.getLang());
		shadowOf(activity).clickMenuItem(258);
		shadowOf(activity).clickMenuItem(256);
		// Id 256 drops the explicit choice. Robolectric's default locale is English, which is why
		// "en" comes back.
		assertEquals("no explicit language follows the device", "en", Game.getLang());
	}
}
