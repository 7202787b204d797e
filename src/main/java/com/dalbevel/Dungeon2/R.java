package com.dalbevel.Dungeon2;

public final class R {
    public static final class xml {
        public static final int file_paths = 2131296256;
        public static final int network_security_config = 2131296257;
        public static final int qk_game_style = 2131296258;
        public static final int strings = 2131296259;
    }

    public static final class style {
        public static final int mintegral_reward_theme = 2131230720;
        public static final int mintegral_transparent_theme = 2131230721;
        /* style loading.*/
        public static final int qk_game_style_loading = 2131230722;
    }

    public static final class string {
        public static final int Button_Exit = 2131165184;
        public static final int app_name = 2131165185;
        public static final int btn_name = 2131165186;
        /* checkbox描述 */
        public static final int checkbox_desc = 2131165187;
        public static final int facebook_app_id = 2131165188;
        public static final int fb_login_protocol_scheme = 2131165189;
        public static final int mintegral_reward_appdesc = 2131165190;
        public static final int mintegral_reward_apptitle = 2131165191;
        public static final int mintegral_reward_clickable_cta_btntext = 2131165192;
        public static final int mintegral_reward_endcard_ad = 2131165193;
        public static final int mintegral_reward_endcard_vast_notice = 2131165194;
        public static final int mintegral_reward_install = 2131165195;
        /* 权限描述 */
        public static final int permission_desc = 2131165196;
        /* 权限标题 */
        public static final int permission_title = 2131165197;
    }

    public static final class mipmap {
        public static final int bg = 2131099648;
        public static final int buttonbg = 2131099649;
        public static final int ic_launcher = 2131099650;
        public static final int ic_launcher_foreground = 2131099651;
        public static final int ic_launcher_round = 2131099652;
    }

    public static final class layout {
        public static final int activity_main = 2131034112;
        /* checkbox引入的自定义布局 */
        public static final int checkbox_layout = 2131034113;
        public static final int qk_game_view_loading = 2131034114;
        /* TextView引入的自定义布局 */
        public static final int textview_layout = 2131034115;
    }

    public static final class id {
        /* 协议提示Checkbox */
        public static final int agree_checkbox = 2130968576;
        /* 协议提示TextView */
        public static final int agree_textview = 2130968577;
        public static final int btn_finish = 2130968578;
        public static final int btn_login = 2130968579;
        public static final int btn_logout = 2130968580;
        public static final int btn_pay = 2130968581;
        public static final int btn_uploadUserInfo = 2130968582;
        /* checkbox的id */
        public static final int my_checkbox = 2130968583;
        public static final int qk_img_loading = 2130968584;
        /* 用户协议 */
        public static final int text_user_agreement = 2130968585;
        /* 隐私协议 */
        public static final int text_user_privacy = 2130968586;
        public static final int tool_bar = 2130968587;
        public static final int tv_userInfo = 2130968588;
    }

    public static final class drawable {
        public static final int bg_edittext = 2130903040;
        public static final int bg_edittext_focused = 2130903041;
        public static final int bg_edittext_normal = 2130903042;
        public static final int btn_check_off_selected = 2130903043;
        public static final int btn_check_on_selected = 2130903044;
        public static final int checkbox_off_background = 2130903045;
        public static final int checkbox_on_background = 2130903046;
        public static final int ic_launcher = 2130903047;
        public static final int qk_game_load01 = 2130903048;
        public static final int qk_game_load02 = 2130903049;
        public static final int qk_game_load03 = 2130903050;
        public static final int qk_game_load04 = 2130903051;
        public static final int qk_game_load05 = 2130903052;
        public static final int qk_game_load06 = 2130903053;
        public static final int qk_game_load07 = 2130903054;
        public static final int qk_game_load08 = 2130903055;
        public static final int qk_game_loadbg = 2130903056;
        public static final int qk_game_loading = 2130903057;
    }

    public static final class dimen {
        /* mintegral-video_common_alertview 的 bg 衬距 */
        public static final int mintegral_video_common_alertview_bg_padding = 2130837504;
        /* mintegral-video_common_alertview 的 button 高度 */
        public static final int mintegral_video_common_alertview_button_height = 2130837505;
        /* mintegral-video_common_alertview 的 button 的 margin top */
        public static final int mintegral_video_common_alertview_button_margintop = 2130837506;
        /* mintegral-video_common_alertview 的 button 圆角 */
        public static final int mintegral_video_common_alertview_button_radius = 2130837507;
        /* mintegral-video_common_alertview 的 button 正文text size */
        public static final int mintegral_video_common_alertview_button_textsize = 2130837508;
        /* mintegral-video_common_alertview 的 button 宽度 */
        public static final int mintegral_video_common_alertview_button_width = 2130837509;
        /* mintegral-video_common_alertview 的 content 的 margin top */
        public static final int mintegral_video_common_alertview_content_margintop = 2130837510;
        /* mintegral-video_common_alertview 的 content 正文text size */
        public static final int mintegral_video_common_alertview_content_size = 2130837511;
        /* mintegral-video_common_alertview 的 contentview max width */
        public static final int mintegral_video_common_alertview_contentview_maxwidth = 2130837512;
        /* mintegral-video_common_alertview 的 contentview min width */
        public static final int mintegral_video_common_alertview_contentview_minwidth = 2130837513;
        /* mintegral-video_common_alertview 的 title 正文text size */
        public static final int mintegral_video_common_alertview_title_size = 2130837514;
    }

    public static final class color {
        public static final int mintegral_interstitial_black = 2130771968;
        public static final int mintegral_interstitial_white = 2130771969;
        public static final int mintegral_reward_black = 2130771970;
        public static final int mintegral_reward_cta_bg = 2130771971;
        public static final int mintegral_reward_desc_textcolor = 2130771972;
        public static final int mintegral_reward_endcard_hor_bg = 2130771973;
        public static final int mintegral_reward_endcard_land_bg = 2130771974;
        public static final int mintegral_reward_endcard_line_bg = 2130771975;
        public static final int mintegral_reward_endcard_vast_bg = 2130771976;
        public static final int mintegral_reward_kiloo_background = 2130771977;
        public static final int mintegral_reward_minicard_bg = 2130771978;
        public static final int mintegral_reward_six_black_transparent = 2130771979;
        public static final int mintegral_reward_title_textcolor = 2130771980;
        public static final int mintegral_reward_white = 2130771981;
        public static final int mintegral_video_common_alertview_bg = 2130771982;
        public static final int mintegral_video_common_alertview_cancel_button_bg_default = 2130771983;
        public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 2130771984;
        public static final int mintegral_video_common_alertview_cancel_button_textcolor = 2130771985;
        public static final int mintegral_video_common_alertview_confirm_button_bg_default = 2130771986;
        public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 2130771987;
        public static final int mintegral_video_common_alertview_confirm_button_textcolor = 2130771988;
        public static final int mintegral_video_common_alertview_content_textcolor = 2130771989;
        public static final int mintegral_video_common_alertview_title_textcolor = 2130771990;
    }
}
