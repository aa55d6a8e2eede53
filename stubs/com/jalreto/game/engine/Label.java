/*
 * Stand-in for the maker's game engine, which is not available: one line of text at x, y (the
 * baseline); a null text shows nothing.
 */
package com.jalreto.game.engine;

import android.graphics.Paint;

public class Label extends GameObject {
    private static final float TEXT_SIZE = 18;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public Label() {
        paint.setTextSize(TEXT_SIZE);
    }

    public void setText(String text) {
        this.text = text;
        w = text == null ? 0 : (int) paint.measureText(text);
    }

    public void setText(int resId) {
        setText(Game.getResString(resId));
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getWidth() {
        return w;
    }

    @Override
    public void onRender() {
        if (text != null) {
            Game.drawText(text, x, y, paint);
        }
    }
}
