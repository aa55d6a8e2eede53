/*
 * Menu for the chosen sport shown before a race. Three stacked buttons lead to the race, the score
 * list or a help dialog, and the back key returns to sport selection. The help dialog is created
 * on each onEnter and dropped on onLeave, so it exists only while this stage is active.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.FixedBackground;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.HelpDialog;
import com.jalreto.game.engine.Keyboard;
import com.jalreto.game.engine.thirdparty.GoogleAnalytics;

public final class ReadyStage extends GameStage {
	private static HelpDialog _dialog;
	
	private static Bitmap bmpBtn;
	private static Bitmap bmpBtnDw;
	private static Button btnPlay;
	private static Button btnScores;
	private static Button btnHowTo;

	@Override
	public void onInitialize() {
		FixedBackground.onInitialize(K.GFX_TRACK_TRACK01);
		bmpBtn = Game.getBitmap(K.GFX_UI_BTN);
		bmpBtnDw = Game.getBitmap(K.GFX_UI_BTNDW);
		// Buttons are 260 by 50 pixels, stacked 60 pixels apart from y 240.
		btnPlay = new Button(30, 240, 260, 50, false, Game.getResString(R.string.res_play), null, bmpBtn, bmpBtnDw, null, Color.BLACK);
		btnScores = new Button(30, 300, 260, 50, false, Game.getResString(R.string.res_scores), null, bmpBtn, bmpBtnDw, null, Color.BLACK);
		btnHowTo = new Button(30, 360, 260, 50, false, Game.getResString(R.string.res_howto), null, bmpBtn, bmpBtnDw, null, Color.BLACK);
	}

	@Override
	public void onEnter() {
		super.onEnter();
		Game.showBanner();
		_dialog = new HelpDialog(Game.getContext(), null, null, R.string.res_close, R.string.res_howto);
	}

	@Override
	public void onLeave() {
		super.onLeave();
		_dialog = null;
	}

	@Override
	public void onAction() {
		// The back key returns to the selection ahead of any button handling.
		if (Keyboard.isUp(0)) {
			Game.setStage(App.GAME_MODE_SELECT);	
		} else {
			// All three buttons are updated before any click is checked; if more than one reports
			// a click, play wins, then scores.
			btnPlay.onAction();
			btnScores.onAction();
			btnHowTo.onAction();
			if (btnPlay.onClick) {
				// This click sound is loaded in PlayStage.onInitialize, so that stage has to be
				// initialized before this one takes input.
				PlayStage.sndLfoots.play();
				GoogleAnalytics.track("start/" + SportsManager.getName() + "/play");
				Game.setStage(App.GAME_MODE_GAME);
			} else if (btnScores.onClick) {
				PlayStage.sndLfoots.play();
				GoogleAnalytics.track("start/" + SportsManager.getName() + "/scores");
				Game.setStage(App.GAME_MODE_SCORES);
			} else if (btnHowTo.onClick) {
				PlayStage.sndLfoots.play();
				call(0);
			}
		}
	}

	@Override
	public void onRender() {
		FixedBackground.onRender();
		Game.drawBitmap(SportsManager.getBitmap(), Game.centerX(188), 30);
		btnPlay.onRender();
		btnScores.onRender();
		btnHowTo.onRender();
	}

	@Override
	public void onCall(int actionId) {
		// actionId is not checked, so any call shows the how-to page.
		_dialog.setUrl("http://cdn.androlib.com/apps/fingerstadium/howtoplay{0}.html");
		_dialog.show();
	}

}
