package com.galtetix;

public final class R {

    public static final class color {
        public static int activitybackground = 2131034138;
        public static int appback = 2131034141;
        public static int black = 2131034147;
        public static int blue = 2131034148;
        public static int co1 = 2131034165;
        public static int co2 = 2131034166;
        public static int co3 = 2131034167;
        public static int colorAccent = 2131034168;
        public static int colorPrimary = 2131034169;
        public static int colorPrimaryDark = 2131034170;
        public static int darkgray = 2131034182;
        public static int gray = 2131034204;
        public static int lightgray = 2131034207;
        public static int red = 2131034257;
        public static int white = 2131034272;

        private color() {
        }
    }

    private R() {
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099723;
        public static int activity_vertical_margin = 2131099724;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int alert_logo = 2131165276;
        public static int app_logo = 2131165277;
        public static int ic_action_name = 2131165308;
        public static int ic_clear = 2131165309;
        public static int logo_aswdc = 2131165313;
        public static int logo_aswdc2 = 2131165314;
        public static int logo_diet = 2131165315;
        public static int logo_diet2 = 2131165316;
        public static int ripple = 2131165332;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_clear = 2131230767;
        public static int action_devloper = 2131230770;
        public static int activity_main = 2131230781;
        public static int activity_viewall = 2131230782;
        public static int adView = 2131230783;
        public static int ansllanti = 2131230790;
        public static int anslllog = 2131230791;
        public static int anti = 2131230792;
        public static int antilog_btn_clear = 2131230793;
        public static int calculation_btn_calcantilog = 2131230805;
        public static int calculation_btn_calclog = 2131230806;
        public static int calculation_btn_record = 2131230807;
        public static int calculation_ed_basenumber = 2131230808;
        public static int calculation_ed_no = 2131230809;
        public static int calculation_rb_base10 = 2131230810;
        public static int calculation_rb_baseno = 2131230811;
        public static int calculation_rb_naturalbase = 2131230812;
        public static int calculation_tv_Abr = 2131230813;
        public static int calculation_tv_antilog = 2131230814;
        public static int calculation_tv_aresult = 2131230815;
        public static int calculation_tv_base = 2131230816;
        public static int calculation_tv_br = 2131230817;
        public static int calculation_tv_log = 2131230818;
        public static int calculation_tv_n = 2131230819;
        public static int calculation_tv_nA = 2131230820;
        public static int calculation_tv_result = 2131230821;
        public static int data_view = 2131230838;
        public static int dev_email = 2131230846;
        public static int dev_ic_app = 2131230847;
        public static int dev_ic_like = 2131230848;
        public static int dev_ic_mail = 2131230849;
        public static int dev_ic_phone = 2131230850;
        public static int dev_ic_rate = 2131230851;
        public static int dev_ic_share = 2131230852;
        public static int dev_ic_update = 2131230853;
        public static int dev_ic_web = 2131230854;
        public static int dev_like_fb = 2131230855;
        public static int dev_more_apps = 2131230856;
        public static int dev_phone = 2131230857;
        public static int dev_rate = 2131230858;
        public static int dev_share = 2131230859;
        public static int dev_tv_appinfo = 2131230860;
        public static int dev_tv_copy = 2131230861;
        public static int dev_tv_privacy = 2131230862;
        public static int dev_update = 2131230863;
        public static int dev_web = 2131230864;
        public static int developer_wv_detail = 2131230865;
        public static int empty_view = 2131230869;
        public static int exaple_btn_calculate = 2131230874;
        public static int exaple_btn_clr = 2131230875;
        public static int exaple_ed_M = 2131230876;
        public static int exaple_ed_N = 2131230877;
        public static int exaple_ed_b = 2131230878;
        public static int exaple_ll_result = 2131230879;
        public static int exaple_rb_cbase = 2131230880;
        public static int exaple_rb_div = 2131230881;
        public static int exaple_rb_power = 2131230882;
        public static int exaple_rb_pro = 2131230883;
        public static int exaple_rb_root = 2131230884;
        public static int exaple_tv_function = 2131230885;
        public static int exaple_tv_result = 2131230886;
        public static int fragment_antilog = 2131230896;
        public static int fragment_antilog_tv_base = 2131230897;
        public static int fragment_antilog_tv_id = 2131230898;
        public static int fragment_antilog_tv_logdetail = 2131230899;
        public static int fragment_antilog_tv_no = 2131230900;
        public static int history_ll_main = 2131230903;
        public static int ll_basenumber = 2131230923;
        public static int llrules = 2131230924;
        public static int log = 2131230925;
        public static int log_btn_clear = 2131230926;
        public static int radiogrp = 2131230950;
        public static int rbgrp = 2131230951;
        public static int record_lst_allantilog = 2131230952;
        public static int record_lst_alllog = 2131230953;
        public static int recordall_tv_base = 2131230954;
        public static int recordall_tv_id = 2131230955;
        public static int recordall_tv_logdetail = 2131230956;
        public static int recordall_tv_no = 2131230957;
        public static int rules_base = 2131230961;
        public static int rules_div = 2131230962;
        public static int rules_logofe = 2131230963;
        public static int rules_logofone = 2131230964;
        public static int rules_power = 2131230965;
        public static int rules_product = 2131230966;
        public static int rules_reci = 2131230967;
        public static int rules_root = 2131230968;
        public static int rules_tv_changeofbase = 2131230969;
        public static int rules_tv_divison = 2131230970;
        public static int rules_tv_logofe = 2131230971;
        public static int rules_tv_logofone = 2131230972;
        public static int rules_tv_power = 2131230973;
        public static int rules_tv_prod = 2131230974;
        public static int rules_tv_reciprocal = 2131230975;
        public static int rules_tv_root = 2131230976;
        public static int scroll = 2131230981;
        public static int text_input_M = 2131231037;
        public static int text_input_N = 2131231038;
        public static int text_input_b = 2131231039;
        public static int text_input_basenumber = 2131231040;
        public static int text_input_layout = 2131231041;
        public static int viewpager = 2131231064;
        public static int viewpager2 = 2131231065;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_developer = 2131427356;
        public static int activity_history = 2131427357;
        public static int activity_main = 2131427358;
        public static int activity_splash = 2131427359;
        public static int fragment__log = 2131427378;
        public static int fragment_antilog = 2131427379;
        public static int fragment_calculate = 2131427380;
        public static int fragment_example = 2131427381;
        public static int fragment_rules = 2131427382;
        public static int history = 2131427383;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_clear = 2131492864;
        public static int menu_splash = 2131492865;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int app_logo = 2131558400;
        public static int developer_logo2 = 2131558401;
        public static int ic_alert = 2131558402;
        public static int ic_launcher = 2131558403;
        public static int logo_aswdc = 2131558404;
        public static int logo_diet = 2131558405;

        private mipmap() {
        }
    }

    public static final class string {
        public static int Base10 = 2131623936;
        public static int NaturalBase = 2131623937;
        public static int Number = 2131623938;
        public static int ap_code = 2131623979;
        public static int app_name = 2131623980;
        public static int banner_history = 2131623982;
        public static int banner_main = 2131623983;
        public static int clear = 2131623987;
        public static int hello_blank_fragment = 2131624012;
        public static int no_record_available = 2131624018;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131689478;
        public static int mediumTextView = 2131689974;

        private style() {
        }
    }
}
