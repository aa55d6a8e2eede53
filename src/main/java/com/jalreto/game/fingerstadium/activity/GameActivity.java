/*
 * Main game activity. On creation it starts the rating, score and MMUSIA clients, creates and
 * shows a ChangeLog, and restores the saved language; onDestroy stops score handling. Its options
 * menu offers quit, MMUSIA and privacy policy entries, whose titles are filled in each time the
 * menu is prepared. Item ids of 256 and above are language choices: they switch the language, save
 * it and reset the stages.
 */
package com.jalreto.game.fingerstadium.activity;

import android.os.Bundle;

import com.jalreto.game.engine.ChangeLog;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.ScoreManager;
import com.jalreto.game.engine.StageManager;
import com.jalreto.game.engine.menus.MenuEx;
import com.jalreto.game.engine.menus.MenuItemEx;
import com.jalreto.game.fingerstadium.AskForRateManager;
import com.jalreto.game.fingerstadium.K;
import com.jalreto.game.fingerstadium.R;
import com.jalreto.mmusia.MMUSIA;

public final class GameActivity extends com.jalreto.game.engine.GameActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Clients
        AskForRateManager.start(this);
        AskForRateManager.increment(Game.getContext());
        ScoreManager.start(this);
        ScoreManager.setUser("Me");
        ScoreManager.setSort(ScoreManager.Sorting.ascending);
        new MMUSIA().Init(this, getString(R.string.res_mmusia), Game.getParameters().MMUSIA_REF_COMPLEMENT);
        new ChangeLog(this, K.LOG_CHANGELOG).show();
        
        // choix de la langue
        Game.setLang(Game.getPrefString("lang", null));
    }

    @Override
    protected void onDestroy()
    {
        ScoreManager.stop();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(MenuEx menu)
    {
        // Titles stay empty here because onPrepareOptionsMenu fills them from resources, so they
        // follow the current language; ids 0-2 match the switch below.
        menu.add(0, 0, 0, "").setIcon(android.R.drawable.ic_menu_revert);
        menu.add(0, 1, 0, "").setIcon(R.drawable.mmusiaicon);
        menu.add(0, 2, 0, "").setIcon(android.R.drawable.ic_menu_info_details);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(MenuEx menu)
    {
        // getItem follows add order, so positions 0-2 are quit, MMUSIA and privacy policy.
        menu.getItem(0).setTitle(Game.getResString(R.string.res_quit));
        menu.getItem(1).setTitle(Game.getResString(R.string.res_mmusia_menu));
        menu.getItem(2).setTitle(Game.getResString(R.string.res_privacypolicy));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItemEx item)
    {
        switch (item.getItemId())
        {
            case 0:
                Game.Quit();
                break;
            case 1:
                MMUSIA.launch(this, 0);
                break;
            case 2:
                Game.showPrivacyPolicy();
                break;
            default:
                // lang
                if (item.getItemId() >= 256)
                {
                    String lang;
                    if (item.getItemId() == 256)
                    {
                        lang = null;
                    }
                    else
                    {
                        // Subtraction binds before the mask, so id 257 gives 256 & 0xff = 0, the
                        // first getLangs entry, and 258 gives 1.
                        lang = Game.getLangs()[(item.getItemId() - 1 & 0xff)];
                    }
                    Game.setLang(lang);
                    // Saves what Game.getLang() reports after setting, not the raw selection.
                    Game.setPrefString("lang", Game.getLang());
                    StageManager.reset();
                }
                break;
        }
        
        return true;
    }
}
