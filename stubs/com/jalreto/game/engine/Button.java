/*
 * Stand-in for the maker's game engine, which is not available: a button drawn from its up or
 * down bitmap, stretched to its size, with its text centred. onClick is true for the frame in
 * which a touch that went down inside it is released inside it.
 */
package com.jalreto.game.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Button extends GameObject {
    public boolean onClick;
    private String text;
    private final Bitmap up;
    private final Bitmap down;
    private boolean isDown;
    private boolean armed;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Button(int x, int y, int w, int h, boolean toggle, String text, Bitmap icon, Bitmap up, Bitmap down,
            Bitmap disabled) {
        this(x, y, w, h, toggle, text, icon, up, down, disabled, Game.getParameters().DEFAULT_BUTTON_TEXT_COLOR);
    }

    public Button(int x, int y, int w, int h, boolean toggle, String text, Bitmap icon, Bitmap up, Bitmap down,
            Bitmap disabled, int textColor) {
        this.x = x;
        this.y = y;
        setSize(w, h);
        this.text = text;
        this.up = up;
        this.down = down;
        paint.setColor(textColor);
        paint.setTextSize(h / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        enabled = true;
        visible = true;
    }

    public void setText(String text) {
        this.text = text;
    }

    boolean contains(float px, float py) {
        return MathUtils.PtInRect((int) x, (int) y, (int) x + w, (int) y + h, px, py);
    }

    @Override
    public void onAction() {
        boolean inside = contains(TouchScreen.x, TouchScreen.y);
        if (TouchScreen.eventDown) {
            armed = inside;
        }
        isDown = armed && TouchScreen.pressed && inside;
        onClick = armed && TouchScreen.eventUp && inside;
        if (TouchScreen.eventUp) {
            armed = false;
        }
    }

    @Override
    public void onRender() {
        Bitmap b = isDown ? down : up;
        if (b != null) {
            Game.drawBitmap(b, 0, 0, b.getWidth(), b.getHeight(), (int) x, (int) y, w, h, null);
        }
        if (text != null) {
            Game.drawText(text, x + w / 2f, y + (h - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}
