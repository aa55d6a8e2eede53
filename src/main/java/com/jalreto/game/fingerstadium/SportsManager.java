/*
 * Keeps the ordered list of events and the current index used by the stages; each query comes in a
 * current-index form and an explicit-index form over the same list. Lock status, logo and unlock
 * message all treat every sport as unlocked while App.allUnlock is set. The picker cycles through
 * list positions, which differ from each sport's getId.
 */
package com.jalreto.game.fingerstadium;

import android.graphics.Bitmap;

import com.jalreto.game.engine.Game;

import java.util.ArrayList;

public final class SportsManager {

    /**
     * Starts at 0, the 60 m sprint; setIndex does not check the range, and an index outside 0 to
     * getBound() makes ArrayList.get throw.
     */
    private static int cur;
    private static ArrayList<Sport> sports;
    static {
        sports = new ArrayList<Sport>();
        sports.add(Sprints060m.getInstance());
        sports.add(Sprints100m.getInstance());
        sports.add(Sprints200m.getInstance());
        sports.add(Sprints400m.getInstance());
        sports.add(Hurdles060m.getInstance());
        sports.add(Hurdles100m.getInstance());
        sports.add(Hurdles110m.getInstance());
        sports.add(Hurdles400m.getInstance());
        sports.add(Middist0800m.getInstance());
        sports.add(Middist1500m.getInstance());
        sports.add(Middist3000m.getInstance());
    }

    public static int getIndex() {
        return cur;
    }

    public static void setIndex(int index) {
        cur = index;
    }

    /**
     * 10 for the 11 sports listed, the highest valid index.
     */
    public static int getBound() {
        return (sports.size() - 1);
    }

    public static int getCount() {
        return sports.size();
    }

    public static String unlockMsg() {
        // With App.allUnlock set, every sport reports no unlock message and shows its real logo.
        return sports.get(cur).isLocked() && !App.allUnlock ? sports.get(cur).unlockMsg() : null;
    }

    public static String unlockMsg(int index) {
        return sports.get(index).isLocked() && !App.allUnlock ? sports.get(index).unlockMsg() : null;
    }

    public static String getName() {
        return sports.get(cur).getName();
    }

    public static String getName(int index) {
        return sports.get(index).getName();
    }

    public static Bitmap getBitmap() {
        // Locked sports show the locked logo instead of their own.
        return (sports.get(cur).isLocked() && !App.allUnlock) ? Game.getBitmap(K.GFX_LOGO_LOCKED) : sports.get(cur)
                .getLogo();
    }

    public static Bitmap getBitmap(int index) {
        return (sports.get(index).isLocked() && !App.allUnlock) ? Game.getBitmap(K.GFX_LOGO_LOCKED) : sports.get(index)
                .getLogo();
    }

    /**
     * With allUnlock set, the sport's own isLocked is never called, so its stored lock flag is not
     * updated.
     */
    public static boolean isLocked(int index) {
        if (App.allUnlock) {
            return false;
        } else {
            return sports.get(index).isLocked();
        }
    }

    public static boolean isLocked() {
        if (App.allUnlock) {
            return false;
        } else {
            return sports.get(cur).isLocked();
        }
    }


    public static Sport getSport()
    {
        return sports.get(cur);
    }

}
