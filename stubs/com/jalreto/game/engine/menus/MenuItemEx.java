/* Stand-in for the maker's game engine, which is not available: an options menu item, wrapped. */
package com.jalreto.game.engine.menus;

import android.view.MenuItem;

public class MenuItemEx {
    private final MenuItem item;

    public MenuItemEx(MenuItem item) {
        this.item = item;
    }

    public MenuItemEx setIcon(int resId) {
        item.setIcon(resId);
        return this;
    }

    public MenuItemEx setTitle(String title) {
        item.setTitle(title);
        return this;
    }

    public int getItemId() {
        return item.getItemId();
    }
}
