/* Stand-in for the maker's game engine, which is not available: the options menu, wrapped. */
package com.jalreto.game.engine.menus;

import android.view.Menu;

public class MenuEx {
    private final Menu menu;

    public MenuEx(Menu menu) {
        this.menu = menu;
    }

    public MenuItemEx add(int group, int id, int order, String title) {
        return new MenuItemEx(menu.add(group, id, order, title));
    }

    public MenuItemEx getItem(int index) {
        return new MenuItemEx(menu.getItem(index));
    }
}
