/*
 * Runs the title menu. onInitialize loads the background, logo and button bitmaps and lays out two
 * wide text buttons and four 48-pixel icon buttons. Each frame, onAction updates the buttons and
 * reacts to a click, and onRender draws them. All widgets and bitmaps live in static fields that
 * onInitialize fills, so it must run before onAction or onRender use them. onEnter slows the stage
 * rate and onLeave restores it. A handled click plays PlayStage.sndLfoots, tracks an event name,
 * then either switches to the mode selection stage or opens another screen.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.FixedBackground;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameRate;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.ImageButton;
import com.jalreto.game.engine.thirdparty.GoogleAnalytics;

public final class MenuStage extends GameStage
{
	private static Bitmap bmpLogo;
	private static Bitmap bmpBtn;
	private static Bitmap bmpBtnDw;

	private static Button btnPlay;
	private static Button btnOther;
	private static ImageButton btnic1;
	private static ImageButton btnic2;
	private static ImageButton btnic3;
	private static AppOfDayButton btnic4;
	
	private static int logoOfsX;

	public MenuStage()
	{
	}

	@Override
	public void onInitialize()
	{
		FixedBackground.onInitialize(K.GFX_TRACK_TRACK01);
		bmpLogo = Game.getBitmap(K.GFX_UI_LOGO);
		bmpBtn = Game.getBitmap(K.GFX_UI_BTN);
		bmpBtnDw = Game.getBitmap(K.GFX_UI_BTNDW);

		// Both wide buttons span x 30 to 290 (30 + 260) and sit 60 pixels apart vertically, at y
		// 200 and 260.
		btnPlay = new Button(30, 200, 260, 50, false, Game.getResString(R.string.res_start), null, bmpBtn, bmpBtnDw, null, Color.BLACK);
		btnOther = new Button(30, 260, 260, 50, false, Game.getResString(R.string.res_otherapps), null, bmpBtn, bmpBtnDw, null, Color.BLACK);
		// The icons are 48 pixels wide at x 30, 101, 172 and 243, a 71-pixel pitch, all on row y
		// 330.
		btnic1 = new ImageButton(101, 330, 48, 48, null, Game.getBitmap(K.GFX_IC_FACEBOOK));
		btnic2 = new ImageButton(172, 330, 48, 48, null, Game.getBitmap(K.GFX_IC_SCORELOOP));
		btnic3 = new ImageButton(243, 330, 48, 48, null, Game.getBitmap(K.GFX_IC_OPTIONS));
		btnic4 = new AppOfDayButton(30, 330, 48, 48, 48, 48);
		btnic1.setTextSize(14);
		btnic2.setTextSize(14);
		btnic3.setTextSize(14);
		btnic1.setTextColor(Color.WHITE);
		btnic2.setTextColor(Color.WHITE);
		btnic3.setTextColor(Color.WHITE);
		// The offset is computed once from the logo width, so onRender reuses it instead of
		// recentring every frame.
		logoOfsX = Game.centerX(bmpLogo.getWidth());
	}

	@Override
	public void onEnter()
	{
		super.onEnter();
		Game.showBanner();
		this.setRate(GameRate.slow);
	}

	@Override
	public void onLeave()
	{
		super.onLeave();
		this.setRate(GameRate.normal);
	}

	@Override
	public void onBackButton()
	{
		Game.Quit();
	}

	@Override
	public void onAction()
	{
		// Every button updates before any click test, so all of them process input this frame even
		// when one branch below wins.
		btnPlay.onAction();
		btnOther.onAction();
		btnic1.onAction();
		btnic2.onAction();
		btnic3.onAction();
		btnic4.onAction();

		// The else-if chain handles at most one click per frame, in this priority order; btnic4
		// has no branch here.
		if (btnPlay.onClick)
		{
			PlayStage.sndLfoots.play();
			GoogleAnalytics.track("start");
			Game.setStage(App.GAME_MODE_SELECT);
		}
		else if (btnOther.onClick)
		{
			PlayStage.sndLfoots.play();
			GoogleAnalytics.track("othergames");
			Utils.showMoreGames(Game.getContext());
		}
		else if (btnic1.isClicked())
		{
			PlayStage.sndLfoots.play();
			GoogleAnalytics.track("facebook");
			Game.showFacebookPage();
		}
		else if (btnic2.isClicked())
		{
			PlayStage.sndLfoots.play();
			GoogleAnalytics.track("scoreloop");
			Utils.showScoreloop(Game.getContext());
		}
		else if (btnic3.isClicked())
		{
			PlayStage.sndLfoots.play();
			GoogleAnalytics.track("options");
			Utils.showOptions(Game.getContext());
		}
	}

	@Override
	public void onRender()
	{
		FixedBackground.onRender();
		Game.drawBitmap(bmpLogo, logoOfsX, 40);
		btnPlay.onRender();
		btnOther.onRender();
		btnic1.onRender();
		btnic2.onRender();
		btnic3.onRender();
		btnic4.onRender();
	}
}
