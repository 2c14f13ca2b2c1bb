package com.xy.mid_common;

public final class R {

    public static final class anim {
        public static int xyyou_fade_in = 2130771980;
        public static int xyyou_fade_out = 2130771981;

        private anim() {
        }
    }

    public static final class color {
        public static int xyyou_account_fontcolor = 2130968661;
        public static int xyyou_black = 2130968662;
        public static int xyyou_black5 = 2130968663;
        public static int xyyou_boundary_shape = 2130968664;
        public static int xyyou_button_blue = 2130968665;
        public static int xyyou_button_green = 2130968666;
        public static int xyyou_button_orange = 2130968667;
        public static int xyyou_color_line = 2130968668;
        public static int xyyou_deep_orange = 2130968669;
        public static int xyyou_dialog_black = 2130968670;
        public static int xyyou_divider_gray = 2130968671;
        public static int xyyou_float_text_orange = 2130968672;
        public static int xyyou_float_text_yellow = 2130968673;
        public static int xyyou_gray_white = 2130968674;
        public static int xyyou_head_bg = 2130968675;
        public static int xyyou_identity_bg = 2130968676;
        public static int xyyou_line_gray = 2130968677;
        public static int xyyou_main_color = 2130968678;
        public static int xyyou_newhead_bg = 2130968679;
        public static int xyyou_orange = 2130968680;
        public static int xyyou_orangebg = 2130968681;
        public static int xyyou_pop_bg = 2130968682;
        public static int xyyou_primary_color = 2130968683;
        public static int xyyou_setloginaccount = 2130968684;
        public static int xyyou_supportColor = 2130968685;
        public static int xyyou_text_account = 2130968686;
        public static int xyyou_text_black = 2130968687;
        public static int xyyou_text_black_gray = 2130968688;
        public static int xyyou_text_blue = 2130968689;
        public static int xyyou_text_gray = 2130968690;
        public static int xyyou_text_orange = 2130968691;
        public static int xyyou_text_test = 2130968692;
        public static int xyyou_transparent_black = 2130968693;
        public static int xyyou_view_bg = 2130968694;
        public static int xyyou_viewbg = 2130968695;
        public static int xyyou_white_new = 2130968696;
        public static int xyyou_xml_bg = 2130968697;
        public static int xyyou_yellow = 2130968698;

        private color() {
        }
    }

    public static final class dimen {
        public static int dp_1 = 2131034196;
        public static int dp_10 = 2131034197;
        public static int dp_11 = 2131034198;
        public static int dp_12 = 2131034199;
        public static int dp_13 = 2131034200;
        public static int dp_14 = 2131034201;
        public static int dp_15 = 2131034202;
        public static int dp_16 = 2131034203;
        public static int dp_17 = 2131034204;
        public static int dp_18 = 2131034205;
        public static int dp_19 = 2131034206;
        public static int dp_195 = 2131034207;
        public static int dp_2 = 2131034208;
        public static int dp_20 = 2131034209;
        public static int dp_21 = 2131034210;
        public static int dp_22 = 2131034211;
        public static int dp_225 = 2131034212;
        public static int dp_23 = 2131034213;
        public static int dp_24 = 2131034214;
        public static int dp_25 = 2131034215;
        public static int dp_26 = 2131034216;
        public static int dp_260 = 2131034217;
        public static int dp_27 = 2131034218;
        public static int dp_28 = 2131034219;
        public static int dp_29 = 2131034220;
        public static int dp_3 = 2131034221;
        public static int dp_30 = 2131034222;
        public static int dp_300 = 2131034223;
        public static int dp_320 = 2131034224;
        public static int dp_34 = 2131034225;
        public static int dp_35 = 2131034226;
        public static int dp_38 = 2131034227;
        public static int dp_4 = 2131034228;
        public static int dp_40 = 2131034229;
        public static int dp_42 = 2131034230;
        public static int dp_45 = 2131034231;
        public static int dp_5 = 2131034232;
        public static int dp_50 = 2131034233;
        public static int dp_56 = 2131034234;
        public static int dp_6 = 2131034235;
        public static int dp_60 = 2131034236;
        public static int dp_7 = 2131034237;
        public static int dp_72 = 2131034238;
        public static int dp_8 = 2131034239;
        public static int dp_9 = 2131034240;
        public static int sp_10 = 2131034263;
        public static int sp_11 = 2131034264;
        public static int sp_12 = 2131034265;
        public static int sp_13 = 2131034266;
        public static int sp_14 = 2131034267;
        public static int sp_15 = 2131034268;
        public static int sp_16 = 2131034269;
        public static int sp_17 = 2131034270;
        public static int sp_18 = 2131034271;
        public static int sp_20 = 2131034272;
        public static int sp_30 = 2131034273;
        public static int sp_40 = 2131034274;
        public static int sp_8 = 2131034275;
        public static int sp_9 = 2131034276;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bt_frame_balck = 2131099733;
        public static int bt_frame_balck_two = 2131099734;
        public static int bt_useragreement_back = 2131099735;
        public static int xyyou2_gray_back = 2131099752;
        public static int xyyou2_gray_back_new = 2131099753;
        public static int xyyou2_new_cloes2 = 2131099754;
        public static int xyyou_gray_input_shape = 2131099755;
        public static int xyyou_orange2_content_shape = 2131099756;
        public static int xyyou_orange_content_shape = 2131099757;
        public static int xyyou_white_content_shape = 2131099758;

        private drawable() {
        }
    }

    public static final class id {
        public static int bt_xyyou_agree = 2131165217;
        public static int iv_query_back_invitationcode = 2131165252;
        public static int iv_serverquery_back = 2131165253;
        public static int line_one = 2131165257;
        public static int line_two = 2131165258;
        public static int ll = 2131165261;
        public static int ll_rootview = 2131165263;
        public static int rl_dialog_back = 2131165280;
        public static int tv_xyyou_agree = 2131165323;
        public static int tv_xyyou_agree_invitationcode = 2131165324;
        public static int tv_xyyou_disagree = 2131165325;
        public static int tv_xyyou_disagree_invitationcode = 2131165326;
        public static int xy_lefttitle_head = 2131165333;
        public static int xy_lly_lefttitle_head = 2131165334;
        public static int xy_righttitle_head = 2131165335;
        public static int xyyou2_web_Activity = 2131165336;
        public static int xyyou_edit_input_invitationcode = 2131165337;
        public static int xyyou_invitationcode_bg = 2131165338;
        public static int xyyou_iv_dialogclose = 2131165339;
        public static int xyyou_iv_useragreementprivacy_back = 2131165340;
        public static int xyyou_lly_content_dialog = 2131165341;
        public static int xyyou_privacy_prompt = 2131165342;
        public static int xyyou_rl_invitationcode = 2131165343;
        public static int xyyou_rl_payquery_title = 2131165344;
        public static int xyyou_rl_user_bg = 2131165345;
        public static int xyyou_rl_xygift_bg = 2131165346;
        public static int xyyou_tv_cancel_account = 2131165347;
        public static int xyyou_tv_cancel_account_one = 2131165348;
        public static int xyyou_tv_cancel_account_privacy = 2131165349;
        public static int xyyou_tv_cancel_account_two = 2131165350;
        public static int xyyou_tv_cancel_dialog = 2131165351;
        public static int xyyou_tv_content_dialog = 2131165352;
        public static int xyyou_tv_ok_dialog = 2131165353;
        public static int xyyou_tv_servertitle = 2131165354;
        public static int xyyou_tv_title = 2131165355;
        public static int xyyou_tv_useragreement_privacy = 2131165356;
        public static int xyyou_tv_useragreementprivacytitle = 2131165357;
        public static int xyyou_useragreement_bg = 2131165358;
        public static int xyyou_useragreementprivacy_webview = 2131165359;
        public static int xyyou_wv_webview = 2131165360;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_cancel_account = 2131296284;
        public static int activity_invitationcode = 2131296285;
        public static int activity_new_cancel_account = 2131296286;
        public static int activity_user_agreement_new = 2131296287;
        public static int xyyou_activity_new_server = 2131296299;
        public static int xyyou_activity_useragreementprivacy_new = 2131296300;
        public static int xyyou_dialog_exit = 2131296301;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131361851;
        public static int first_fragment_label = 2131361861;
        public static int hello_first_fragment = 2131361863;
        public static int hello_second_fragment = 2131361864;
        public static int next = 2131361865;
        public static int previous = 2131361866;
        public static int second_fragment_label = 2131361868;
        public static int title_activity_anti_addiction = 2131361870;
        public static int xyyou_agree_new = 2131361871;
        public static int xyyou_disagree_new = 2131361872;
        public static int xyyou_realname_promptfour = 2131361873;
        public static int xyyou_realname_promptone_new = 2131361874;
        public static int xyyou_realnamefour = 2131361875;
        public static int xyyou_realnameone_new = 2131361876;
        public static int xyyou_user_agreement_new = 2131361877;
        public static int xyyou_useragreement_privacy_new = 2131361878;

        private string() {
        }
    }

    public static final class xml {
        public static int xyyou_network_config = 2131558402;

        private xml() {
        }
    }

    private R() {
    }
}
