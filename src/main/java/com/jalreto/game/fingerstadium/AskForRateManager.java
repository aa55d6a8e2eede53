package com.jalreto.game.fingerstadium;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

/**
 * Counts launches and, once enough have passed, asks the player to rate the game. Yes opens the
 * store page and stops asking; later asks again after more launches, or never with the box ticked.
 */
public final class AskForRateManager {
	private static final String PREFS = "ask4rate";
	private static final String KEY_LAUNCHES = "launches";
	private static final String KEY_NEXT = "next";
	private static final String KEY_NEVER = "never";
	/** Launches before the first ask, and between two asks. */
	public static final int LAUNCHES = 5;

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static void start(final Activity activity) {
		final SharedPreferences prefs = prefs(activity);
		final int launches = prefs.getInt(KEY_LAUNCHES, 0);
		// Asks once the stored launch count reaches the next threshold, which starts at LAUNCHES.
		// A ticked box or a Yes stops all later asks.
		if (prefs.getBoolean(KEY_NEVER, false) || launches < prefs.getInt(KEY_NEXT, LAUNCHES)) {
			return;
		}
		final Dialog dialog = new Dialog(activity);
		dialog.setTitle(R.string.app_name);
		dialog.setContentView(R.layout.ask4rate);
		final CheckBox never = (CheckBox) dialog.findViewById(R.id.chkNeverAskAgain);
		dialog.findViewById(R.id.btnAskYes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Yes ends the asking for good, whether or not the store page opens.
				prefs.edit().putBoolean(KEY_NEVER, true).apply();
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + activity.getPackageName())));
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.btnAskNo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No sets the next ask LAUNCHES launches past the next one, e.g. at 5 launches the
				// next ask comes at 11. Only a ticked box stops asks.
				prefs.edit().putBoolean(KEY_NEVER, never.isChecked()).putInt(KEY_NEXT, launches + 1 + LAUNCHES).apply();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Only this method raises the launch count, and start never calls it.
	 */
	public static void increment(Context context) {
		SharedPreferences prefs = prefs(context);
		prefs.edit().putInt(KEY_LAUNCHES, prefs.getInt(KEY_LAUNCHES, 0) + 1).apply();
	}
}
