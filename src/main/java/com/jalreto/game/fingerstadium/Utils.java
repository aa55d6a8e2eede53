/*
 * Opens the places the menu links to: the MMUSIA other-games launcher, a dialog with the
 * score-service profile, and the options activity. Each method is a static call that needs only a
 * Context and keeps no state between calls.
 */
package com.jalreto.game.fingerstadium;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalreto.game.engine.Game;
import com.jalreto.game.fingerstadium.activity.OptionsActivity;
import com.jalreto.mmusia.MMUSIA;

/**
 * The menu's links: other games, the score-service profile and the options screen.
 */
public final class Utils {

	public static void showMoreGames(Context context) {
		MMUSIA.launch(context, 0);
	}

	public static void showScoreloop(Context context) {
		// The layout is inflated with no parent because it goes straight into the dialog. The name
		// is read from ScoreloopManager when the dialog opens, so it shows whatever name is
		// current at that moment.
		View view = LayoutInflater.from(context).inflate(R.layout.scoreloop, null);
		((TextView) view.findViewById(R.id.txtName)).setText(ScoreloopManager.getUserName());
		// A null listener is enough for the close button, because an AlertDialog button dismisses
		// the dialog by itself.
		new AlertDialog.Builder(context).setTitle(Game.getResString(R.string.res_sl_profile)).setView(view)
				.setPositiveButton(Game.getResString(R.string.res_close), null).show();
	}

	public static void showOptions(Context context) {
		context.startActivity(new Intent(context, OptionsActivity.class));
	}
}
