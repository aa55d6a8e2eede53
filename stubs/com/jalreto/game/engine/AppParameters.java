/*
 * Stand-in for the maker's game engine, which is not available: the settings an app gives it.
 * The stand-in uses the orientation, keep-screen-on, button text colour, promotion colour and
 * analytics switch; the other fields are only held.
 */
package com.jalreto.game.engine;

import android.graphics.Color;

public class AppParameters {
    public boolean ANALYTICS_ENABLED;
    public String ANALYTICS_CHANNEL;
    public String MMUSIA_REF_COMPLEMENT = "";
    public String LINK_MARKET_CUSTOM;
    public boolean DEFAULT_KEEPSCREENON_ENABLED;
    public boolean DEFAULT_HAPTIC_ENABLED;
    public int DEFAULT_BUTTON_TEXT_COLOR = Color.BLACK;
    public int DEFAULT_RENDERER;
    public int DEFAULT_ENGINE_MODE;
    public int APP_ORIENTATION;
    public int AOTD_BGCOLOR = Color.GRAY;

    /** 2 gives an ARGB_8888 back buffer, anything else RGB_565. */
    public int getColorMode() {
        return 1;
    }
}
