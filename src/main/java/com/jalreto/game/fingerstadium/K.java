/*
 * Holds byte ids 0 to 58, the GFX_ ones being passed to Game.getBitmap, plus SIZES per id and
 * OFFSETS filled in a static block with the running total of sizes before each id. Resource k
 * therefore spans OFFSETS[k] up to OFFSETS[k] + SIZES[k]. Both arrays are indexed straight by the
 * ids, so the ids must stay contiguous from 0 and in the same order as the sizes.
 */
package com.jalreto.game.fingerstadium;

/**
 * Indexes of the game's resources, with the offset and size of each one.
 */
public final class K {
    public final static byte GFX_HURDLE = 0;
    public final static byte GFX_HURDLED = 1;
    public final static byte GFX_LFOOT = 2;
    public final static byte GFX_LIGNE = 3;
    public final static byte GFX_LINESTEP = 4;
    public final static byte GFX_LINEYELLOW = 5;
    public final static byte GFX_RFOOT = 6;
    public final static byte GFX_SOUND = 7;
    public final static byte GFX_SOUNDBAR = 8;
    public final static byte GFX_DECAL_FINISH = 9;
    public final static byte GFX_DECAL_GETSET = 10;
    public final static byte GFX_DECAL_GO = 11;
    public final static byte GFX_DECAL_MISS = 12;
    public final static byte GFX_DECAL_ONYOURMARK = 13;
    public final static byte GFX_IC_FACEBOOK = 14;
    public final static byte GFX_IC_OPTIONS = 15;
    public final static byte GFX_IC_SCORELOOP = 16;
    /**
     * Logo ids 17 to 28 follow name order, not event order, so each event names its own constant,
     * as Hurdles060m does with GFX_LOGO_060MH (18).
     */
    public final static byte GFX_LOGO_060M = 17;
    public final static byte GFX_LOGO_060MH = 18;
    public final static byte GFX_LOGO_0800M = 19;
    public final static byte GFX_LOGO_100M = 20;
    public final static byte GFX_LOGO_100MH = 21;
    public final static byte GFX_LOGO_110MH = 22;
    public final static byte GFX_LOGO_1500M = 23;
    public final static byte GFX_LOGO_200M = 24;
    public final static byte GFX_LOGO_3000M = 25;
    public final static byte GFX_LOGO_400M = 26;
    public final static byte GFX_LOGO_400MH = 27;
    public final static byte GFX_LOGO_LOCKED = 28;
    /**
     * Number ids are in name order (FOUR 29, ONE 30, THREE 31, TWO 32), so arithmetic on them does
     * not follow numeric value.
     */
    public final static byte GFX_NUMBER_FOUR = 29;
    public final static byte GFX_NUMBER_ONE = 30;
    public final static byte GFX_NUMBER_THREE = 31;
    public final static byte GFX_NUMBER_TWO = 32;
    public final static byte GFX_TRACK_TRACK01 = 33;
    public final static byte GFX_TRACK_TRACK02 = 34;
    public final static byte GFX_TRACK_TRACK03 = 35;
    public final static byte GFX_TRACK_TRACK04 = 36;
    public final static byte GFX_TRACK_TRACK05 = 37;
    public final static byte GFX_UI_BTN = 38;
    public final static byte GFX_UI_BTNDW = 39;
    public final static byte GFX_UI_GAUGE1 = 40;
    public final static byte GFX_UI_GAUGE2 = 41;
    public final static byte GFX_UI_LARROW = 42;
    public final static byte GFX_UI_LOGO = 43;
    public final static byte GFX_UI_RARROW = 44;
    /**
     * Inserting a resource anywhere shifts every later id, and with it their entries in both
     * arrays.
     */
    public final static byte LOG_CHANGELOG = 45;
    public final static byte SFX_BIRD1 = 46;
    public final static byte SFX_BIRD2 = 47;
    public final static byte SFX_FINISH = 48;
    public final static byte SFX_GETSET = 49;
    public final static byte SFX_GO = 50;
    public final static byte SFX_HURDLEFALL = 51;
    public final static byte SFX_LFOOT = 52;
    public final static byte SFX_OK = 53;
    public final static byte SFX_ONYOURMARK = 54;
    public final static byte SFX_RFOOT = 55;
    public final static byte SFX_WHISTLE = 56;
    public final static byte SFX_WIND1 = 57;
    /**
     * The highest id; OFFSETS is sized 58 + 1 from it.
     */
    public final static byte SFX_WIND2 = 58;

    public static final int OFFSETS[] = new int[58+1];
    /**
     * Holds 59 sizes, one per id: SIZES[GFX_HURDLE] is 5404 and SIZES[SFX_WIND2] is 35594.
     */
    public static final int SIZES[] = new int[]{5404, 3904, 4397, 655, 686, 1818, 4337, 5533, 186, 3626, 4244, 1916,
            7246, 6893, 4641, 3509, 2679, 26945, 26468, 25781, 27466, 26998, 26989, 26326, 27987, 26079, 27899, 27431,
            28026, 1540, 1073, 2792, 2295, 38000, 36300, 38344, 31925, 34594, 1870, 2280, 1705, 3461, 1760, 37613, 1869,
            1324, 10167, 9619, 22086, 7430, 5437, 6076, 5271, 5646, 7274, 5459, 6191, 41800, 35594};
    static {
        // k walks the ids 0 to 58 while i carries the sum of all earlier sizes; each increment
        // repeats the matching SIZES literal rather than reading SIZES, so a size changed in one
        // place must change in both.
        int k = 0;
        int i = 0;
        // Worked start: OFFSETS[0] = 0, OFFSETS[1] = 5404, OFFSETS[2] = 5404 + 3904 = 9308,
        // OFFSETS[3] = 9308 + 4397 = 13705.
        OFFSETS[k++] = i; i += 5404;
        OFFSETS[k++] = i; i += 3904;
        OFFSETS[k++] = i; i += 4397;
        OFFSETS[k++] = i; i += 655;
        OFFSETS[k++] = i; i += 686;
        OFFSETS[k++] = i; i += 1818;
        OFFSETS[k++] = i; i += 4337;
        OFFSETS[k++] = i; i += 5533;
        OFFSETS[k++] = i; i += 186;
        OFFSETS[k++] = i; i += 3626;
        OFFSETS[k++] = i; i += 4244;
        OFFSETS[k++] = i; i += 1916;
        OFFSETS[k++] = i; i += 7246;
        OFFSETS[k++] = i; i += 6893;
        OFFSETS[k++] = i; i += 4641;
        OFFSETS[k++] = i; i += 3509;
        OFFSETS[k++] = i; i += 2679;
        OFFSETS[k++] = i; i += 26945;
        OFFSETS[k++] = i; i += 26468;
        OFFSETS[k++] = i; i += 25781;
        OFFSETS[k++] = i; i += 27466;
        OFFSETS[k++] = i; i += 26998;
        OFFSETS[k++] = i; i += 26989;
        OFFSETS[k++] = i; i += 26326;
        OFFSETS[k++] = i; i += 27987;
        OFFSETS[k++] = i; i += 26079;
        OFFSETS[k++] = i; i += 27899;
        OFFSETS[k++] = i; i += 27431;
        OFFSETS[k++] = i; i += 28026;
        OFFSETS[k++] = i; i += 1540;
        OFFSETS[k++] = i; i += 1073;
        OFFSETS[k++] = i; i += 2792;
        OFFSETS[k++] = i; i += 2295;
        OFFSETS[k++] = i; i += 38000;
        OFFSETS[k++] = i; i += 36300;
        OFFSETS[k++] = i; i += 38344;
        OFFSETS[k++] = i; i += 31925;
        OFFSETS[k++] = i; i += 34594;
        OFFSETS[k++] = i; i += 1870;
        OFFSETS[k++] = i; i += 2280;
        OFFSETS[k++] = i; i += 1705;
        OFFSETS[k++] = i; i += 3461;
        OFFSETS[k++] = i; i += 1760;
        OFFSETS[k++] = i; i += 37613;
        OFFSETS[k++] = i; i += 1869;
        OFFSETS[k++] = i; i += 1324;
        OFFSETS[k++] = i; i += 10167;
        OFFSETS[k++] = i; i += 9619;
        OFFSETS[k++] = i; i += 22086;
        OFFSETS[k++] = i; i += 7430;
        OFFSETS[k++] = i; i += 5437;
        OFFSETS[k++] = i; i += 6076;
        OFFSETS[k++] = i; i += 5271;
        OFFSETS[k++] = i; i += 5646;
        OFFSETS[k++] = i; i += 7274;
        OFFSETS[k++] = i; i += 5459;
        OFFSETS[k++] = i; i += 6191;
        OFFSETS[k++] = i; i += 41800;
        // This entry is for SFX_WIND2 (id 58); k then equals 59, the array length.
        OFFSETS[k++] = i; i += 35594;
    }

}
