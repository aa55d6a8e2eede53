/*
 * Runs the picker as a state machine in _isanim: 0 is idle, 1 is a slide between the previous and
 * the newly chosen logo, and 2 is a spin and zoom of the chosen logo. _anim counts onAction frames
 * up to ANIMSPEED, and onRender turns that count into progress from 0 to 1. Only when state 2
 * finishes does the choice go to SportsManager and the ready stage open.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.FixedBackground;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.Keyboard;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.MathUtils;
import com.jalreto.game.engine.TouchScreen;
import com.jalreto.game.engine.thirdparty.GoogleAnalytics;

/**
 * Sport picker: the left and right arrows cycle through sports with a slide, and tapping the logo
 * of an unlocked sport plays a spin and zoom, then opens the ready stage.
 */
public final class SelectStage extends GameStage {

    /**
     * Both animations last 25 onAction calls; at frame 10 the progress is 10 / 25 = 0.4.
     */
    private static final int ANIMSPEED = 25;

    private static Label _label;
    private static Label _title;
    /**
     * The choice shown before the last arrow tap, drawn sliding out during state 1.
     */
    private static int _lastchoice;
    /**
     * -1 after a left-arrow tap and 1 after a right-arrow tap; it picks the slide direction.
     */
    private static int _sens;
    private static long _anim;
    private static int _isanim;

    @Override
    public void onInitialize() {
        FixedBackground.onInitialize(K.GFX_TRACK_TRACK01);
    }

    @Override
    public void onEnter() {
        super.onEnter();

        _label = new Label();
        _label.setColor(0xffffe600);
        _label.setY(280f);

        _title = new Label();
        _title.setColor(0xffffe600);
        _title.setY(20f);

        Game.showBanner();
        _isanim = 0;
        _lastchoice = 0;
        _anim = 0;
    }

    @Override
    public void onLeave() {
        super.onLeave();
    }

    @Override
    public void onAction() {
        if (Keyboard.isUp(0)) {
            Game.setStage(App.GAME_MODE_MENU);
        } else {
            // A slide does not block input, so another arrow tap restarts it from frame 0 with the
            // new pair of logos.
            if (_isanim == 1) {
                _anim++;
                if (_anim >= ANIMSPEED)
                    _isanim = 0;
            } else if (_isanim == 2) {
                _anim++;
                if (_anim >= ANIMSPEED) {
                    _isanim = 0;
                    SportsManager.setIndex(getChoice());
                    GoogleAnalytics.track("start/" + SportsManager.getName());
                    Game.setStage(App.GAME_MODE_READY);
                }
                // During the spin, all touches are ignored until the stage changes.
                return;
            }
            if (TouchScreen.eventDown) {
                // The tap areas match where onRender draws the arrows, at (70, 320) and (180,
                // 320), and the logo, at y 70.
                if (MathUtils.PtInRect(70, 320, 170, 400, TouchScreen.x, TouchScreen.y)) {
                    PlayStage.sndLfoots.play();
                    _isanim = 1;
                    _lastchoice = getChoice();
                    _sens = -1;
                    _anim = 0;
                    setChoice(getChoice() - 1);
                    // Going left from index 0 wraps to getBound(), the last sport.
                    if (getChoice() < 0)
                        setChoice(SportsManager.getBound());
                } else if (MathUtils.PtInRect(180, 320, 280, 400, TouchScreen.x, TouchScreen.y)) {
                    PlayStage.sndRfoots.play();
                    _isanim = 1;
                    _lastchoice = getChoice();
                    _sens = 1;
                    _anim = 0;
                    setChoice(getChoice() + 1);
                    // Going right past the last sport wraps to index 0.
                    if (getChoice() > SportsManager.getBound())
                        setChoice(0);
                } else if (MathUtils.PtInRect(70, 70, 250, 250, TouchScreen.x, TouchScreen.y)) {
                    // Taps on a locked sport's logo are ignored, so the spin and stage change only
                    // start for playable sports.
                    if (!SportsManager.isLocked(getChoice())) {
                        PlayStage.sndOk.play();
                        _isanim = 2;
                        _anim = 0;
                    }
                }
            }
        }

    }

    @Override
    public void onRender() {
        FixedBackground.onRender();

        Game.drawBitmap(Game.getBitmap(K.GFX_UI_LARROW), 70, 320);
        Game.drawBitmap(Game.getBitmap(K.GFX_UI_RARROW), 180, 320);
        Bitmap tmp = SportsManager.getBitmap(getChoice());
        if (_isanim == 1) {
            Bitmap tmp1 = SportsManager.getBitmap(_lastchoice);
            // After a right tap, the old logo accelerates from the centre off the left edge while
            // the new one decelerates in from the right edge; a left tap mirrors this. Both use
            // the new logo's width for centring.
            if (_sens == 1) {
                Game.drawBitmap(tmp1,
                        (int) MathUtils.lerpAccelerate(Game.centerX(tmp.getWidth()), -tmp.getWidth(), ((float) _anim / ANIMSPEED)), 70);
                Game.drawBitmap(tmp,
                        (int) MathUtils.lerpDecelerate(Game.mBufferWidth, Game.centerX(tmp.getWidth()),
                                ((float) _anim / ANIMSPEED)), 70);
            } else {
                Game.drawBitmap(tmp1,
                        (int) MathUtils.lerpAccelerate(Game.centerX(tmp.getWidth()), Game.mBufferWidth, ((float) _anim / ANIMSPEED)),
                        70);
                Game.drawBitmap(tmp,
                        (int) MathUtils.lerpDecelerate(-tmp.getWidth(), Game.centerX(tmp.getWidth()), ((float) _anim / ANIMSPEED)),
                        70);
            }
        } else if (_isanim == 2) {
            // Turns the logo about the buffer's horizontal centre and the logo's vertical middle,
            // with the angle going from 0 to 360 and the scale from 1 to 5.
            final int lx = Game.mBufferCW;
            final int ly = 70 + (tmp.getHeight() >> 1);
            final int la = (int) MathUtils.lerpAccelerate(0, 360, (float) _anim / ANIMSPEED);
            final float lz = MathUtils.lerpAccelerate(1, 5, (float) _anim / ANIMSPEED);
            Game.drawBitmap(tmp, lx, ly, la, lz, null);

        } else {

            Game.drawBitmap(tmp, Game.centerX(tmp.getWidth()), 70);
        }
        // The name and unlock message are hidden during the spin; otherwise both are recentred
        // each frame from the label's measured width.
        if (_isanim != 2) {
            _label.setText(SportsManager.unlockMsg(getChoice()));
            _label.setX(Game.centerX(_label.w));
            _label.onRender();
            _title.setText(SportsManager.getName(getChoice()));
            _title.setX(Game.centerX(_title.w));
            _title.onRender();
        }
    }

}
