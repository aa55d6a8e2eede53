/*
 * Stand-in for the maker's game engine, which is not available: a plain engine that runs the
 * game's stages on a 320x480 back buffer. Resources by index are files in the app's assets.
 */
package com.jalreto.game.engine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public final class Game {
    public static int mBufferWidth = 320;
    public static int mBufferHeight = 480;
    public static int mBufferCW = 160;

    /** The languages this app ships strings for (res/values and res/values-fr). */
    private static final String[] LANGS = { "en", "fr" };
    private static final String FACEBOOK_URL = "https://www.facebook.com/jalreto";
    private static final String PRIVACY_URL = "https://www.jalreto.com/privacy.html";

    static GameApplication app;
    static GameActivity activity;
    static Bitmap buffer;
    private static Canvas canvas;
    private static Resources res;
    private static final SparseArray<Bitmap> bitmaps = new SparseArray<Bitmap>();

    private Game() {
    }

    static void init(GameApplication application) {
        app = application;
        activity = null;
        res = null;
        int mode = application.params.getColorMode();
        buffer = Bitmap.createBitmap(mBufferWidth, mBufferHeight,
                mode == 2 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        canvas = new Canvas(buffer);
    }

    public static int centerX(int w) {
        return (mBufferWidth - w) / 2;
    }

    public static Context getContext() {
        return activity != null ? activity : app;
    }

    public static AppParameters getParameters() {
        return app.params;
    }

    public static int getAndroidSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isTablet() {
        return app.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isBigTablet() {
        return app.getResources().getConfiguration().smallestScreenWidthDp >= 720;
    }

    public static Bitmap getBitmap(int i) {
        Bitmap b = bitmaps.get(i);
        if (b == null) {
            b = loadBitmap(i);
            bitmaps.put(i, b);
        }
        return b;
    }

    public static Bitmap loadBitmap(int i) {
        try (InputStream in = app.getAssets().open(i + ".png")) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException("missing bitmap " + i, e);
        }
    }

    public static Sound getSound(int i) {
        return new Sound();
    }

    /** The app's resources in the current language. */
    private static Resources res() {
        return res != null ? res : app.getResources();
    }

    public static String getResString(int id) {
        return res().getString(id);
    }

    public static File getFile(String name) {
        return new File(app.getFilesDir(), name);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    public static String getPrefString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void setPrefString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** A null code follows the device's language. */
    public static void setLang(String code) {
        Configuration c = new Configuration(app.getResources().getConfiguration());
        if (code != null) {
            c.setLocale(new Locale(code));
        }
        res = app.createConfigurationContext(c).getResources();
    }

    public static String getLang() {
        return res().getConfiguration().getLocales().get(0).getLanguage();
    }

    public static String[] getLangs() {
        return LANGS;
    }

    public static void setStage(int id) {
        StageManager.setStage(id);
    }

    public static void showBanner() {
        if (activity != null) {
            activity.showBanner(true);
        }
    }

    public static void hideBanner() {
        if (activity != null) {
            activity.showBanner(false);
        }
    }

    public static void Quit() {
        if (activity != null) {
            activity.finish();
        }
    }

    public static void showFacebookPage() {
        view(getContext(), FACEBOOK_URL);
    }

    public static void showPrivacyPolicy() {
        view(getContext(), PRIVACY_URL);
    }

    static void view(Context c, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (c == app) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(i);
    }

    public static void drawBitmap(Bitmap b) {
        canvas.drawBitmap(b, 0, 0, null);
    }

    public static void drawBitmap(Bitmap b, int x, int y) {
        canvas.drawBitmap(b, x, y, null);
    }

    public static void drawBitmap(Bitmap b, int sx, int sy, int sw, int sh, int dx, int dy, int dw, int dh,
            Paint p) {
        canvas.drawBitmap(b, new Rect(sx, sy, sx + sw, sy + sh), new Rect(dx, dy, dx + dw, dy + dh), p);
    }

    public static void drawBitmapParcel(Bitmap b, int sx, int sy, int sw, int sh, int dx, int dy, int dw, int dh) {
        drawBitmap(b, sx, sy, sw, sh, dx, dy, dw, dh, null);
    }

    /** Draws b rotated and scaled about the centre cx, cy. */
    public static void drawBitmap(Bitmap b, int cx, int cy, float angle, float zoom, Paint p) {
        canvas.save();
        canvas.translate(cx, cy);
        canvas.rotate(angle);
        canvas.scale(zoom, zoom);
        canvas.drawBitmap(b, -b.getWidth() / 2f, -b.getHeight() / 2f, p);
        canvas.restore();
    }

    public static void drawBitmapCentered(Bitmap b) {
        drawBitmapCentered(b, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /** Integer.MIN_VALUE centres on that axis. */
    public static void drawBitmapCentered(Bitmap b, int x, int y) {
        canvas.drawBitmap(b, x == Integer.MIN_VALUE ? centerX(b.getWidth()) : x,
                y == Integer.MIN_VALUE ? (mBufferHeight - b.getHeight()) / 2 : y, null);
    }

    public static void drawText(String s, float x, float y, Paint p) {
        canvas.drawText(s, x, y, p);
    }

    /** Integer.MIN_VALUE centres on that axis. */
    public static void drawTextCE(String s, int x, int y, Paint p) {
        canvas.drawText(s, x == Integer.MIN_VALUE ? (mBufferWidth - p.measureText(s)) / 2 : x,
                y == Integer.MIN_VALUE ? mBufferHeight / 2 : y, p);
    }

    public static void drawColor(int c) {
        canvas.drawColor(c);
    }

    public static void drawPaint(Paint p) {
        canvas.drawPaint(p);
    }
}
