/*
 * Stand-in for the maker's game engine, which is not available: the activity that shows the back
 * buffer stretched to its view above the ad strip, feeds touches and the back key to the stages
 * and runs the frame loop on the main looper while resumed.
 */
package com.jalreto.game.engine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jalreto.game.engine.menus.MenuEx;
import com.jalreto.game.engine.menus.MenuItemEx;

import java.util.Locale;

public class GameActivity extends Activity {
    /** Menu ids of the language submenu: 256 for no explicit language, 257 + i for getLangs()[i]. */
    private static final int LANG_MENU = 255;
    private static final int LANG_DEFAULT = 256;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private View banner;
    private View view;
    private boolean paused;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            StageManager.frame();
            view.invalidate();
            TouchScreen.clearEvents();
            Keyboard.clear();
            handler.postDelayed(this, GameStage.rate.interval);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Game.activity = this;
        AppParameters params = Game.getParameters();
        setRequestedOrientation(params.APP_ORIENTATION);
        if (params.DEFAULT_KEEPSCREENON_ENABLED) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        view = new GameView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        AdLayout ad = ((GameApplication) getApplication()).onCreateAdBanner();
        if (ad != null) {
            banner = ad.createView(this);
            root.addView(banner);
        }
        setContentView(root);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        StageManager.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Game.activity = this;
        if (paused && StageManager.current.enterOnResume()) {
            StageManager.current.onEnter();
        }
        paused = false;
        handler.post(frame);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(frame);
        paused = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        StageManager.terminate();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Keyboard.release(0);
            StageManager.current.onBackButton();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    void showBanner(boolean show) {
        if (banner != null) {
            banner.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = onCreateOptionsMenu(new MenuEx(menu));
        SubMenu langs = menu.addSubMenu(0, LANG_MENU, 0, "Language");
        langs.add(0, LANG_DEFAULT, 0, "Default");
        String[] codes = Game.getLangs();
        for (int i = 0; i < codes.length; i++) {
            Locale l = new Locale(codes[i]);
            langs.add(0, LANG_DEFAULT + 1 + i, 0, l.getDisplayLanguage(l));
        }
        return show;
    }

    public boolean onCreateOptionsMenu(MenuEx menu) {
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return onPrepareOptionsMenu(new MenuEx(menu));
    }

    public boolean onPrepareOptionsMenu(MenuEx menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onOptionsItemSelected(new MenuItemEx(item));
    }

    public boolean onOptionsItemSelected(MenuItemEx item) {
        return false;
    }

    /** Shows the back buffer stretched to the view and maps touches back to buffer coordinates. */
    private static final class GameView extends View {
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Rect dst = new Rect();

        GameView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas c) {
            dst.set(0, 0, getWidth(), getHeight());
            c.drawBitmap(Game.buffer, null, dst, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            int i = e.getActionIndex();
            float x = e.getX(i) * Game.mBufferWidth / getWidth();
            float y = e.getY(i) * Game.mBufferHeight / getHeight();
            switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                TouchScreen.down(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                TouchScreen.move(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                TouchScreen.up(x, y);
                break;
            default:
                break;
            }
            return true;
        }
    }
}
