package com.jalreto.game.fingerstadium;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int clgradient=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int languages=0x7f020002;
        public static final int mmusia_notif=0x7f020003;
        public static final int mmusiaicon=0x7f020004;
        public static final int slprofil=0x7f020005;
    }
    public static final class id {
        public static final int btnAskNo=0x7f070002;
        public static final int btnAskYes=0x7f070001;
        public static final int btnUpdate=0x7f070006;
        public static final int chkNeverAskAgain=0x7f070003;
        public static final int txtAskRating=0x7f070000;
        public static final int txtEmail=0x7f070005;
        public static final int txtName=0x7f070004;
    }
    public static final class layout {
        public static final int ask4rate=0x7f030000;
        public static final int changelog=0x7f030001;
        public static final int scoreloop=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int ask4rate_checkbox=0x7f05003f;
        public static final int ask4rate_later=0x7f050042;
        public static final int ask4rate_text=0x7f050040;
        public static final int ask4rate_yes=0x7f050041;
        public static final int res_about=0x7f050043;
        public static final int res_aliasing=0x7f050019;
        public static final int res_aliasing_off=0x7f05001b;
        public static final int res_aliasing_on=0x7f05001a;
        public static final int res_changelog=0x7f05001f;
        public static final int res_changelog_sum=0x7f050020;
        public static final int res_close=0x7f050007;
        public static final int res_community=0x7f050004;
        public static final int res_eph100=0x7f050036;
        public static final int res_eph110=0x7f050037;
        public static final int res_eph400=0x7f050038;
        public static final int res_eph60=0x7f050035;
        public static final int res_epm1500=0x7f05003d;
        public static final int res_epm3000=0x7f05003e;
        public static final int res_epm800=0x7f05003c;
        public static final int res_eps100=0x7f050039;
        public static final int res_eps200=0x7f05003a;
        public static final int res_eps400=0x7f05003b;
        public static final int res_howto=0x7f050009;
        public static final int res_ifyoulikegame=0x7f050001;
        public static final int res_joinus=0x7f05000b;
        public static final int res_languages=0x7f050045;
        public static final int res_loading=0x7f050022;
        public static final int res_local=0x7f050003;
        public static final int res_mmusia=0x7f050033;
        public static final int res_mmusia_menu=0x7f050034;
        public static final int res_no=0x7f05002b;
        public static final int res_no_market=0x7f05000c;
        public static final int res_nodata=0x7f050005;
        public static final int res_options=0x7f050010;
        public static final int res_otherapps=0x7f05000f;
        public static final int res_othergames=0x7f050002;
        public static final int res_play=0x7f05000e;
        public static final int res_privacypolicy=0x7f050044;
        public static final int res_quit=0x7f05000d;
        public static final int res_quitgame=0x7f050029;
        public static final int res_scoreloop=0x7f050011;
        public static final int res_scoreloop_sum=0x7f050012;
        public static final int res_scores=0x7f05000a;
        public static final int res_sl_email=0x7f05002f;
        public static final int res_sl_email_invalid=0x7f050025;
        public static final int res_sl_email_taken=0x7f050024;
        public static final int res_sl_enteremail=0x7f050030;
        public static final int res_sl_entername=0x7f05002e;
        public static final int res_sl_error=0x7f050023;
        public static final int res_sl_help=0x7f050032;
        public static final int res_sl_name=0x7f05002d;
        public static final int res_sl_network_err=0x7f050027;
        public static final int res_sl_profile=0x7f05002c;
        public static final int res_sl_update=0x7f050031;
        public static final int res_sl_update_ok=0x7f050028;
        public static final int res_sl_user_taken=0x7f050026;
        public static final int res_sound=0x7f050013;
        public static final int res_sound_off=0x7f050015;
        public static final int res_sound_on=0x7f050014;
        public static final int res_start=0x7f050008;
        public static final int res_stretch=0x7f05001c;
        public static final int res_stretch_off=0x7f05001e;
        public static final int res_stretch_on=0x7f05001d;
        public static final int res_version=0x7f050021;
        public static final int res_vibrate=0x7f050016;
        public static final int res_vibrate_off=0x7f050018;
        public static final int res_vibrate_on=0x7f050017;
        public static final int res_whatnew=0x7f050006;
        public static final int res_yes=0x7f05002a;
    }
    public static final class style {
        public static final int Theme_NoBackground=0x7f060000;
    }
    public static final class xml {
        public static final int options=0x7f040000;
    }
}
