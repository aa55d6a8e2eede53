/*
 * Stand-in for the maker's game engine, which is not available: a dialog showing a web page,
 * where {0} in the address is replaced by the current language.
 */
package com.jalreto.game.engine;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;

public class HelpDialog {
    private final Context context;
    private final int closeTextId;
    private final int titleId;
    private String url;

    public HelpDialog(Context context, String html, String assetPath, int closeTextId, int titleId) {
        this.context = context;
        this.closeTextId = closeTextId;
        this.titleId = titleId;
    }

    public void setUrl(String url) {
        this.url = url.replace("{0}", Game.getLang());
    }

    public void show() {
        WebView web = new WebView(context);
        web.loadUrl(url);
        new AlertDialog.Builder(context).setTitle(Game.getResString(titleId)).setView(web)
                .setPositiveButton(Game.getResString(closeTextId), null).show();
    }
}
