/*
 * Stand-in for the maker's game engine, which is not available: something placed in the back
 * buffer, updated and drawn by its stage.
 */
package com.jalreto.game.engine;

public class GameObject {
    public float x;
    public float y;
    public int w;
    public int h;
    public int ch;
    public boolean enabled;
    public boolean visible;

    public void setSize(int w, int h) {
        this.w = w;
        this.h = h;
        this.ch = h / 2;
    }

    public void show() {
        enabled = true;
        visible = true;
    }

    public void onAction() {
    }

    public void onRender() {
    }
}
