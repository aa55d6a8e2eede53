/*
 * Splash activity that hands GameActivity's class to its SplashActivity parent.
 */
package com.jalreto.game.fingerstadium.activity;

import com.jalreto.game.engine.SplashActivity;

public class MainActivity extends SplashActivity
{
    public MainActivity()
    {
        super(GameActivity.class);
    }
}
