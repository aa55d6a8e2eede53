/*
 * Keeps one numbered record's lock flag, min and max score, and play and finish counts, stored as
 * a small binary file named from the id. The constructor loads at once, so a new instance already
 * holds the stored values or the defaults below. Callers change fields, then call save.
 */
package com.jalreto.game.fingerstadium;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.InputStreamEx;
import com.jalreto.game.engine.OutputStreamEx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Stats
{
    public boolean locked = true;
    public int numFinish = 0;
    public float minScore = 0;
    public float maxScore = 0;
    public int numPlay = 0;
    public int id;

    public Stats(int id)
    {
        this.id = id;
        load();
    }

    public void load()
    {
        try
        {
            File recFile = getFile();
            // A missing file is not an error: the fields keep their initial values, so a
            // never-saved record starts locked with zero counts.
            if (recFile.exists())
            {
                FileInputStream fis = new FileInputStream(recFile);
                InputStreamEx ex = new InputStreamEx(fis);
                try
                {
                    // This order must mirror save (boolean, two floats, two ints); reordering
                    // either side shifts every value read.
                    locked = ex.readBoolean();
                    minScore = ex.readFloat();
                    maxScore = ex.readFloat();
                    numPlay = ex.readInt();
                    numFinish = ex.readInt();
                }
                finally
                {
                    ex.close();
                    fis.close();
                }
            }
        }
        catch (IOException e)
        {
            // Errors are printed and swallowed; fields assigned before the failure keep their
            // newly read values.
            e.printStackTrace();
        }
    }
    
    public void save()
    {
        try
        {
            File recFile = getFile();
            FileOutputStream fos = new FileOutputStream(recFile);
            OutputStreamEx ex = new OutputStreamEx(fos);
            try
            {
                ex.writeBoolean(locked);
                ex.writeFloat(minScore);
                ex.writeFloat(maxScore);
                ex.writeInt(numPlay);
                ex.writeInt(numFinish);
            }
            finally
            {
                ex.close();
                fos.close();
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    
    private File getFile()
    {
        // For id 3 the file name is "rec3".
        return Game.getFile("rec".concat(String.valueOf(id)));
    }
    
}
