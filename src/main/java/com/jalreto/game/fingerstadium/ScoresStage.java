/*
 * Shows a scrollable score table for the current sport in one of two modes. Mode 0 lists results
 * from a ScoreloopManager best-scores retriever, and mode 1 lists scores read through
 * ScoreManager. onEnter builds a retriever for the sport and starts in mode 0, and the single
 * button flips modes; each list is fetched only while its cache is null. onAction turns touch
 * drags and flings into one shared scroll offset, and onRender draws the active mode's list,
 * clamping that offset to the list's length. onLeave drops both lists, so the next visit loads
 * them again.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameRate;
import com.jalreto.game.engine.GameStage;
import com.jalreto.game.engine.ScoreItem;
import com.jalreto.game.engine.ScoreList;
import com.jalreto.game.engine.ScoreManager;
import com.jalreto.game.engine.TextUtils;
import com.jalreto.game.engine.TimeCounter;
import com.jalreto.game.engine.TouchScreen;
import com.jalreto.game.engine.VelocityTracker;

public final class ScoresStage extends GameStage {

    /**
     * 0 selects the retriever list and 1 the device list; onEnter always resets it to 0 through
     * getWorldData.
     */
    private static int _dataMode;

    private static Button _btnWorld;
    private static ScoreList _deviceResults;
    /**
     * Stays null until displayWorld finds the retriever ready; while it is null the loading text
     * stays on screen and the stage keeps the slowest rate.
     */
    private static ScoreloopManager.Result[] _worldResults;
    private static ScoreloopManager.BestScoresRetriever _bests;

    private static Paint _paint;
    private static String _txtLoading, _txtNoData, _txtTitle;

    private static VelocityTracker _tracker;
    /**
     * Started in onEnter; while a list is missing, its alt flag hides the loading text on
     * alternate phases, so the text blinks.
     */
    private static TimeCounter _counter;

    /**
     * Scroll speed in pixels per frame, added to _scrollY on every onAction and decayed there.
     */
    private static float _velocity;
    /**
     * How many pixels the list is scrolled past its first row; the display methods clamp it
     * between 0 and the list's maximum.
     */
    private static float _scrollY;
    /**
     * Finger y at the previous down or move event, so each move scrolls by the distance covered
     * since then.
     */
    private static float lastTouchY;

    private static Bitmap bmBack, bmLine, bmBtn, bmBtnDw;

    @Override
    public void onInitialize() {
        bmBtn = Game.getBitmap(K.GFX_UI_BTN);
        bmBtnDw = Game.getBitmap(K.GFX_UI_BTNDW);
        bmLine = Game.getBitmap(K.GFX_LINEYELLOW);
        bmBack = Game.getBitmap(K.GFX_TRACK_TRACK01);
        _paint = new Paint();
        _paint.setTextSize(20);
        _paint.setAntiAlias(true);
        _paint.setColor(Color.WHITE);
        _counter = new TimeCounter();
        _tracker = VelocityTracker.obtain();
        // Starts with the local label because the stage opens in mode 0; getWorldData and
        // getDeviceData relabel it with the mode a click would switch to.
        _btnWorld = new Button(30, 85, 260, 30, false, Game.getResString(R.string.res_local), null, bmBtn,
                bmBtnDw, null, Color.BLACK);

        _txtLoading = Game.getResString(R.string.res_loading);
        _txtNoData = Game.getResString(R.string.res_nodata);
        _txtTitle = Game.getResString(R.string.res_scores);

    }

    @Override
    public void onEnter() {
        super.onEnter();
        // Stays slow while nothing is loaded; onAction raises the rate once the active list
        // exists.
        setRate(GameRate.slowest);
        Game.showBanner();
        // Rebuilt on each entry with the current sport's id, so a different sport gets its own
        // fetch instead of the previous sport's results.
        _bests = new ScoreloopManager.BestScoresRetriever(SportsManager.getSport().getId(), null);
        // Resetting the scroll state makes each visit start at the top with no leftover fling.
        lastTouchY = 0f;
        _velocity = 0f;
        _scrollY = 0f;
        _counter.start(500, 0);
        getWorldData();
    }

    @Override
    public void onLeave() {
        super.onLeave();
        setRate(GameRate.normal);
        _bests = null;
        _worldResults = null;
        _deviceResults = null;
    }

    @Override
    public void onBackButton() {
        Game.setStage(App.GAME_MODE_READY);
    }

    @Override
    public void onAction() {
        // hasData only checks that the active list is non-null, so a loaded but empty list also
        // runs at the normal rate.
        if (hasData())
            setRate(GameRate.normal);
        else
            setRate(GameRate.slowest);
        _counter.cycle();
        // On release, the tracked velocity becomes the fling; it is negated because a finger
        // moving up the screen (negative y) must increase the scroll offset.
        if (TouchScreen.eventUp) {
            _tracker.addMovement(TouchScreen.x, TouchScreen.y);
            _tracker.computeCurrentVelocity(100);
            _velocity = -_tracker.getYVelocity();
        } else if (TouchScreen.eventDown) {
            _tracker.addMovement(TouchScreen.x, TouchScreen.y);
            lastTouchY = TouchScreen.y;
            _velocity = 0;
        } else if (TouchScreen.eventMoving) {
            _tracker.addMovement(TouchScreen.x, TouchScreen.y);
            // Dragging the finger up by 12 pixels raises _scrollY by 12, moving the rows up with
            // it.
            _scrollY += lastTouchY - TouchScreen.y;
            lastTouchY = TouchScreen.y;
        }
        // Friction: the speed shrinks by 10% each frame and snaps to zero below 1, so a fling of
        // 20 stops after 29 frames.
        _scrollY += _velocity;
        if (_velocity != 0) {
            _velocity *= 0.9f;
            if (Math.abs(_velocity) < 1)
                _velocity = 0;
        }
        _btnWorld.onAction();
        // Clicking toggles the mode; each getter loads only when its cached list is null, so
        // toggling back shows the cached rows.
        if (_btnWorld.onClick) {
            if (_dataMode == 0)
                getDeviceData();
            else
                getWorldData();
        }
    }

    @Override
    public void onRender() {
        // Any exception while drawing ends this frame's drawing and is not passed on.
        try {
            Game.drawBitmap(bmBack);
            if (_dataMode == 0) {
                displayWorld();
            } else {
                displayDevice();
            }
            // Repaints the top 120 and bottom 60 pixels of the background over the list, hiding
            // rows scrolled outside the viewport; the header and button are then drawn on top.
            Game.drawBitmapParcel(bmBack, 0, 0, 320, 120, 0, 0, 320, 120);
            Game.drawBitmapParcel(bmBack, 0, 420, 320, 60, 0, 420, 320, 60);
            _paint.setColor(Color.WHITE);
            Game.drawTextCE(_txtTitle, Integer.MIN_VALUE, 35, _paint);
            _paint.setColor(0xfffff000);
            Game.drawTextCE(SportsManager.getName(), Integer.MIN_VALUE, 65, _paint);
            _btnWorld.onRender();

        } catch (Exception e) {
        }
    }

    /**
     * Draws the device list as rows 30 pixels apart, starting at y 140 minus the scroll, and skips
     * rows whose baseline falls outside the range from 140 to the buffer height minus 60.
     */
    private static void displayDevice() {
        if (_deviceResults != null) {
            final ScoreList buffer = _deviceResults;

            if (buffer != null) {
                final int items = buffer.size();
                if (items != 0) {
                    final int viewPort = 140;
                    final int yBottom = Game.mBufferHeight - 60;
                    // With a 480-pixel buffer the view spans 140 to 420, so 20 rows give maxScroll
                    // 600 - 280 = 320. Five rows give -130, which the next check raises to 0, so
                    // the minimum clamp must run second.
                    final int maxScroll = items * 30 - (yBottom - viewPort);
                    if (_scrollY > maxScroll)
                        _scrollY = maxScroll;
                    if (_scrollY < 0)
                        _scrollY = 0;
                    int ly = viewPort - (int) _scrollY;
                    for (int i = 0; i < items; ++i) {
                        if (ly >= viewPort && ly < yBottom) {
                            final ScoreItem r = buffer.get(i);
                            _paint.setColor(Color.WHITE);
                            _paint.setTextAlign(Paint.Align.LEFT);
                            Game.drawText(r.sUser, 35, ly, _paint);
                            _paint.setTextAlign(Paint.Align.RIGHT);
                            Game.drawText(r.sScore, 280, ly, _paint);
                        }
                        ly += 30;
                    }
                    _paint.setTextAlign(Paint.Align.LEFT);
                } else {
                    Game.drawTextCE(_txtNoData, Integer.MIN_VALUE, Integer.MIN_VALUE, _paint);
                }
            } else {
                Game.drawTextCE(_txtNoData, Integer.MIN_VALUE, Integer.MIN_VALUE, _paint);
            }
        } else {
            // A null list means nothing is loaded yet, so the blinking loading text is shown
            // instead of the no-data text.
            if (!_counter.alt) {
                Game.drawTextCE(_txtLoading, Integer.MIN_VALUE, Integer.MIN_VALUE, _paint);
            }
        }
    }

    /**
     * Polls the retriever on each frame that shows mode 0 until it is ready, then caches its
     * results. Rows are drawn like the device list, but with a 30-pixel margin past each edge so
     * partly visible rows appear; onRender then covers the overflow.
     */
    private static void displayWorld() {

        if (_worldResults == null) {
            if (_bests.isReady()) {
                _worldResults = _bests.getResults();
            }
        }

        if (_worldResults != null) {
            final ScoreloopManager.Result[] buffer = _worldResults;
            if (buffer != null) {
                final int items = buffer.length;
                if (items != 0) {
                    final int viewPort = 140;
                    final int yBottom = Game.mBufferHeight - 60;
                    final int maxScroll = items * 30 - (yBottom - viewPort);
                    if (_scrollY > maxScroll)
                        _scrollY = maxScroll;
                    if (_scrollY < 0)
                        _scrollY = 0;
                    int ly = viewPort - (int) _scrollY;
                    for (int i = 0; i < items; ++i) {
                        if (ly >= viewPort - 30 && ly < yBottom + 30) {
                            final ScoreloopManager.Result r = buffer[i];
                            // The row flagged mine gets the line bitmap centred 50 pixels above
                            // its baseline, with black text drawn over it.
                            if (r.mine) {
                                Game.drawBitmapCentered(bmLine, Integer.MIN_VALUE, ly - 50);
                                _paint.setColor(Color.BLACK);
                            } else {
                                _paint.setColor(Color.WHITE);
                            }
                            _paint.setTextAlign(Paint.Align.LEFT);
                            Game.drawText(r.dispUser, 35, ly, _paint);
                            _paint.setTextAlign(Paint.Align.RIGHT);
                            Game.drawText(r.dispScore, 280, ly, _paint);
                        }
                        ly += 30;
                    }
                    _paint.setTextAlign(Paint.Align.LEFT);
                } else {
                    Game.drawTextCE(_txtNoData, Integer.MIN_VALUE, Integer.MIN_VALUE, _paint);
                }
            } else {
                Game.drawTextCE(_txtNoData, Integer.MIN_VALUE, Integer.MIN_VALUE, _paint);
            }
        } else {
            if (!_counter.alt) {
                Game.drawTextCE(_txtLoading, Integer.MIN_VALUE, Integer.MIN_VALUE, _paint);
            }
        }
    }

    /**
     * True once the active mode's list exists, even when it holds no rows.
     */
    private static boolean hasData() {
        if (_dataMode == 0) {
            if (_worldResults == null)
                return false;
            else
                return true;
        } else {
            if (_deviceResults == null)
                return false;
            else
                return true;
        }
    }

    /**
     * Switches to mode 0 and starts a fetch only when nothing is cached and the retriever is not
     * already loading, so repeated toggles never restart a pending request.
     */
    private static void getWorldData() {
        _btnWorld.setText(Game.getResString(R.string.res_local));
        _dataMode = 0;
        if (_worldResults == null) {
            if (!_bests.isLoading()) {
                _bests.retrieve();
            }
        }
    }

    /**
     * Switches to mode 1; on the first switch of each visit it points ScoreManager at the sport's
     * id, installs a formatter and reads the scores.
     */
    private static void getDeviceData() {
        _btnWorld.setText(Game.getResString(R.string.res_community));
        _dataMode = 1;
        if (_deviceResults == null) {
            ScoreManager.setMode(SportsManager.getSport().getId());
            ScoreManager.setFormater(new ScoreManager.BaseFormater() {
                @Override
                public void onFormat(ScoreItem item) {
                    // An item at pos 3 for user "runner" gets the label "3 runner"; its score is
                    // cast to a long and formatted as a time.
                    item.sUser = String.valueOf(item.pos).concat(" ").concat(item.user);
                    item.sScore = TextUtils.formatTime((long) item.score);
                }
            });
            _deviceResults = ScoreManager.getScores();
        }
    }

}
