package com.jalreto.game.fingerstadium;

import android.graphics.Color;
import android.graphics.Paint;

import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.thirdparty.GoogleAnalytics;
import com.jalreto.mmusia.MMUSIA;

/**
 * Modal pause dialog with quit, resume and other-games buttons over a dimmed screen.
 */
public class QuitDialog extends GameObject {	

	public static final int NONE = 0;
	public static final int BTN_QUIT = 1;
	public static final int BTN_RESUME = 2;
	
	private Label label = new Label();
	private Button btn1;
	private Button btn2;
	private Button btn3;
	private Paint shadow;
	private int clicked;

	public QuitDialog() {
		label.setText(R.string.res_quitgame);
		label.setColor(Color.WHITE);
		label.setX((Game.mBufferWidth - label.getWidth()) / 2);
		label.setY(170);
		shadow = new Paint();
		shadow.setColor(0x80000000);
		btn1 = new Button(30, 210, 125, 50, false, Game.getResString(R.string.res_yes), null, Game.getBitmap(K.GFX_UI_BTN), Game.getBitmap(K.GFX_UI_BTNDW), null);
		btn2 = new Button(165, 210, 125, 50, false, Game.getResString(R.string.res_no), null, Game.getBitmap(K.GFX_UI_BTN), Game.getBitmap(K.GFX_UI_BTNDW), null);
		btn3 = new Button(30, 270, 260, 50, false, Game.getResString(R.string.res_othergames), null, Game.getBitmap(K.GFX_UI_BTN), Game.getBitmap(K.GFX_UI_BTNDW), null);
	}

	/**
	 * Toggles the dialog: dismiss if visible, else show.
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
		// show resets clicked, so an earlier choice is never reported again.
		enabled = true;
		visible = true;
		clicked = NONE;
	}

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
			// clicked is cleared every frame, so BTN_QUIT or BTN_RESUME is reported for only the
			// frame the button fires.
			clicked = NONE;
			if (btn1 != null) {
				btn1.onAction();
				if (btn1.onClick) {
					clicked = BTN_QUIT;
					// Quit and resume close the dialog at once; later buttons are not checked in
					// the same frame.
					close();
					return;
				}
			}
			if (btn2 != null) {
				btn2.onAction();
				if (btn2.onClick) {
					clicked = BTN_RESUME;
					close();
					return;
				}
			}
			if (btn3 != null) {
				btn3.onAction();
				if (btn3.onClick) {
					// The other-games button leaves the dialog open and the result NONE.
					MMUSIA.launchBeforeExit(Game.getContext(), 999999);
					GoogleAnalytics.trackAndDispatch("MMOtherGames");
				}
			}
		}
	}

	@Override
	public void onRender() {
		if (visible && enabled) {
			Game.drawPaint(shadow);
			label.onRender();
			btn1.onRender();
			btn2.onRender();
			btn3.onRender();
		}
	}

}
