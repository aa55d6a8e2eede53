/*
 * Preference screen built from the options XML. It shows the app version and listens for clicks on
 * the version and changelog entries. Taps on version are counted; a changelog click after exactly
 * ten such taps sets the global unlock flag and shows a toast instead of the change log.
 */
package com.jalreto.game.fingerstadium.activity;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.jalreto.game.engine.ChangeLog;
import com.jalreto.game.engine.Utils;
import com.jalreto.game.fingerstadium.App;
import com.jalreto.game.fingerstadium.K;
import com.jalreto.game.fingerstadium.R;

public final class OptionsActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener
{
    /**
     * Counts version taps for this activity instance and is never reset, so after an eleventh tap
     * the changelog opens normally again.
     */
    private int count;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.options);
        findPreference("version").setSummary(Utils.getAppVersion(this));
        findPreference("version").setOnPreferenceClickListener(this);
        findPreference("changelog").setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference)
    {
        if ("version".equals(preference.getKey()))
        {
            count++;
        }
        else if ("changelog".equals(preference.getKey()))
        {
            if (count == 10)
            {
                App.allUnlock = true;
                Toast.makeText(this, "Yeah", Toast.LENGTH_SHORT).show();
            }
            else
            {
                new ChangeLog(this, K.LOG_CHANGELOG).show(true);
            }
        }
        return true;
    }
}
