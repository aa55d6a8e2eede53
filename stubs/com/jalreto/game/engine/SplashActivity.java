/*
 * Stand-in for the maker's game engine, which is not available: a splash screen showing the app's
 * icon for a moment before it starts the given activity and finishes.
 */
package com.jalreto.game.engine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class SplashActivity extends Activity {
    private static final int DELAY = 1000;
    private final Class<? extends Activity> next;

    public SplashActivity(Class<? extends Activity> next) {
        this.next = next;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView icon = new ImageView(this);
        icon.setBackgroundColor(Color.BLACK);
        icon.setImageResource(getApplicationInfo().icon);
        setContentView(icon);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, next));
                finish();
            }
        }, DELAY);
    }
}
