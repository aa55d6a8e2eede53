/*
 * Modal quit confirmation drawn over the game. show makes it visible and enabled with a banner,
 * and onAction polls the yes, no and other-games buttons in that order; yes or no records the
 * choice and closes the dialog. onAction clears the result at its start, so a caller has to read
 * getResult right after onAction in the same frame, as PlayStage does.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Color;
import android.graphics.Paint;

import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.thirdparty.GoogleAnalytics;
import com.jalreto.mmusia.MMUSIA;

public class QuitDialog extends GameObject {	

	public static final int NONE = 0;
	public static final int BTN_QUIT = 1;
	public static final int BTN_RESUME = 2;
	
	private Label label = new Label();
	private Button btnQuit;
	private Button btnResume;
	private Button btnOtherGames;
	private Paint shadow;
	private int clicked;

	public QuitDialog() {
		label.setText(R.string.res_quitgame);
		label.setColor(Color.WHITE);
		// Centers the label horizontally above buttons placed at y 210 and 270.
		label.setX((Game.mBufferWidth - label.getWidth()) / 2);
		label.setY(170);
		shadow = new Paint();
		shadow.setColor(0x80000000);
		btnQuit = new Button(30, 210, 125, 50, false, Game.getResString(R.string.res_yes), null, Game.getBitmap(K.GFX_UI_BTN), Game.getBitmap(K.GFX_UI_BTNDW), null);
		btnResume = new Button(165, 210, 125, 50, false, Game.getResString(R.string.res_no), null, Game.getBitmap(K.GFX_UI_BTN), Game.getBitmap(K.GFX_UI_BTNDW), null);
		btnOtherGames = new Button(30, 270, 260, 50, false, Game.getResString(R.string.res_othergames), null, Game.getBitmap(K.GFX_UI_BTN), Game.getBitmap(K.GFX_UI_BTNDW), null);
	}

	/**
	 * Toggles on visibility alone.
	 */
	public void pop() {
		if (visible) {
			dismiss();
		} else {
			show();
		}
	}
	
	@Override
	public final void show() {
		Game.showBanner();
		enabled = true;
		visible = true;
		clicked = NONE;
	}

	/**
	 * close keeps the clicked button for getResult, while dismiss also clears it.
	 */
	public final void dismiss() {
		clicked = NONE;
		close();
	}

	private final void close() {
		Game.hideBanner();
		enabled = false;
		visible = false;
	}
	
	public final int getResult() {
		return clicked;
	}

	@Override
	public void onAction() {
		if (enabled) {
			clicked = NONE;
			if (btnQuit != null) {
				btnQuit.onAction();
				if (btnQuit.onClick) {
					clicked = BTN_QUIT;
					close();
					return;
				}
			}
			if (btnResume != null) {
				btnResume.onAction();
				if (btnResume.onClick) {
					clicked = BTN_RESUME;
					close();
					return;
				}
			}
			if (btnOtherGames != null) {
				btnOtherGames.onAction();
				// This button leaves the dialog open and the result at NONE.
				if (btnOtherGames.onClick) {
					MMUSIA.launchBeforeExit(Game.getContext(), 999999);
					GoogleAnalytics.trackAndDispatch("MMOtherGames");
				}
			}
		}
	}

	@Override
	public void onRender() {
		// Nothing is drawn unless the dialog is both visible and enabled.
		if (visible && enabled) {
			Game.drawPaint(shadow);
			label.onRender();
			btnQuit.onRender();
			btnResume.onRender();
			btnOtherGames.onRender();
		}
	}

}
