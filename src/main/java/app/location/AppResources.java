/*
 * Groups the app's resource id numbers by kind into nested classes: animations, attributes,
 * colors, drawables, view ids, layouts, menus, strings, styles, XML and more. Code names a
 * resource through a qualified field such as AppResources.LayoutRes.main_activity instead of a
 * literal number. None of the fields is final, so they are ordinary mutable statics rather than
 * constant expressions: a switch cannot use them as case labels, and an assignment anywhere
 * changes what every later read sees. Within each group the values increase down the list, but
 * with gaps, so neighbouring names only sometimes hold neighbouring numbers.
 */
package app.location;

/**
 * Resource ids of the app.
 */
public final class AppResources {

    /**
     * Animation ids, in two runs of four consecutive numbers, 2130772015 to 2130772018 and
     * 2130772056 to 2130772059, with nothing assigned in between here.
     */
    public static final class AnimRes {
        /**
         * The dialog_* ids run in_from_bottom, in_from_top, out_from_bottom, out_from_top in
         * consecutive order, so each in_ id and the out_ id with the same direction are 2 apart,
         * e.g. 2130772015 and 2130772017 for the bottom pair; code relying on that offset breaks
         * if one is renumbered.
         */
        public static int dialog_in_from_bottom = 2130772015;
        public static int dialog_in_from_top = 2130772016;
        public static int dialog_out_from_bottom = 2130772017;
        public static int dialog_out_from_top = 2130772018;
        /**
         * The slide_* ids are likewise a consecutive run, 2130772056 to 2130772059, left before
         * right and in before out, starting 38 above dialog_out_from_top.
         */
        public static int slide_in_left = 2130772056;
        public static int slide_in_right = 2130772057;
        public static int slide_out_left = 2130772058;
        public static int slide_out_right = 2130772059;
    }

    /**
     * Attribute ids. Four of them, backEnabled, iconTint, textColor and title, are repeated as the
     * elements of StyleableRes.TitleBar, so changing one of those values here without changing the
     * array leaves the two groups disagreeing.
     */
    public static final class AttrRes {
        public static int backEnabled = 2130968655;
        public static int content = 2130968925;
        public static int enabled = 2130969032;
        public static int icon = 2130969165;
        public static int iconTint = 2130969171;
        /**
         * Not the same field as ColorRes.textColor (2131100479): the nested class name has to be
         * written out, and statically importing both makes the bare name textColor ambiguous.
         */
        public static int textColor = 2130969911;
        /**
         * Shares its name with AppKeys.title, a String, and is distinct from the index
         * StyleableRes.TitleBar_title; only the qualifying class tells them apart, and only this
         * one is an attribute id.
         */
        public static int title = 2130969960;
        public static int value = 2130970017;
    }

    /**
     * Config resource ids; the one entry's value lies between the AttrRes and ColorRes ranges.
     */
    public static final class ConfigRes {
        public static int abc_config_actionMenuItemAllCaps = 2131034113;
    }

    /**
     * Color ids. Like every field in this file, each is a non-final static int, so reassigning one
     * at runtime redirects every later read of it, while values already copied into local
     * variables keep the old number.
     */
    public static final class ColorRes {
        public static int black = 2131099701;
        public static int colorAccent = 2131099716;
        public static int colorPrimary = 2131099717;
        public static int colorPrimaryDark = 2131099718;
        public static int dark_green = 2131099719;
        /**
         * ColorRes.divider (2131099762) and IdRes.divider (2131296635) share a name but not a
         * value, so passing one where the other is meant still compiles yet refers to a different
         * resource.
         */
        public static int divider = 2131099762;
        public static int dividerLight = 2131099763;
        public static int errorColor = 2131099765;
        public static int favorite = 2131099768;
        public static int gray = 2131099771;
        public static int hasNew = 2131099772;
        public static int hintTextColor = 2131099775;
        public static int mainBgColor = 2131100228;
        public static int midDarkGray = 2131100385;
        public static int required = 2131100455;
        public static int ripple = 2131100456;
        public static int subTextColor = 2131100469;
        public static int tabUncheckColor = 2131100476;
        public static int textColor = 2131100479;
        public static int transparent = 2131100482;
        public static int white = 2131100484;
        public static int yahei = 2131100485;
    }

    /**
     * Drawable ids, the largest group: values climb from 2131230840 to 2131231504 with frequent
     * gaps, so the fields cover only part of that span of numbers.
     */
    public static final class DrawableRes {
        /**
         * article_step_1 to article_step_7 are seven consecutive values, 2131230840 to 2131230846,
         * so step n maps to article_step_1 + n - 1, e.g. step 4 gives 2131230843; that shortcut
         * holds only while these fields stay consecutive, and a loop over them has to stop at step
         * 7.
         */
        public static int article_step_1 = 2131230840;
        public static int article_step_2 = 2131230841;
        public static int article_step_3 = 2131230842;
        public static int article_step_4 = 2131230843;
        public static int article_step_5 = 2131230844;
        public static int article_step_6 = 2131230845;
        public static int article_step_7 = 2131230846;
        public static int bio_processing = 2131231019;
        public static int black_round_8dp_bg = 2131231020;
        public static int bottom_nav_color = 2131231021;
        public static int btn_wxlogin_bg = 2131231030;
        public static int chk_bg = 2131231031;
        public static int danger_round_8dp_bg = 2131231032;
        public static int date_bg = 2131231033;
        public static int default_avatar = 2131231034;
        public static int dev_mode = 2131231040;
        public static int general_input_bg = 2131231046;
        public static int gradient_btn_bg = 2131231047;
        public static int gray_dotted_frame = 2131231048;
        public static int has_new = 2131231049;
        public static int ic_add_friend = 2131231051;
        public static int ic_alipay = 2131231052;
        public static int ic_auth = 2131231054;
        public static int ic_back_32dp = 2131231055;
        public static int ic_calendar = 2131231056;
        public static int ic_close = 2131231065;
        public static int ic_contact = 2131231066;
        public static int ic_current_location = 2131231067;
        public static int ic_delete = 2131231068;
        public static int ic_delete_account = 2131231069;
        public static int ic_douyin = 2131231070;
        public static int ic_end_point = 2131231071;
        public static int ic_feedback = 2131231072;
        public static int ic_friend = 2131231073;
        public static int ic_help = 2131231074;
        public static int ic_hide_surprise = 2131231075;
        public static int ic_hook = 2131231076;
        public static int ic_list = 2131231078;
        public static int ic_location = 2131231079;
        public static int ic_mine = 2131231083;
        public static int ic_more = 2131231084;
        public static int ic_more_32dp = 2131231085;
        public static int ic_msg = 2131231086;
        public static int ic_news_location = 2131231091;
        public static int ic_no_ad = 2131231092;
        public static int ic_notification = 2131231093;
        public static int ic_permission = 2131231094;
        public static int ic_photo_location = 2131231095;
        public static int ic_plus_32dp = 2131231096;
        public static int ic_policy = 2131231097;
        public static int ic_qq = 2131231098;
        public static int ic_quick_help = 2131231099;
        /**
         * ic_radio_checked 2131231100 and ic_radio_uncheck 2131231101 are adjacent with checked
         * first, while the toggle pair is adjacent with off first, so an offset formula written
         * for one pair picks the wrong drawable when reused for the other.
         */
        public static int ic_radio_checked = 2131231100;
        public static int ic_radio_uncheck = 2131231101;
        public static int ic_refresh_24dp = 2131231102;
        public static int ic_refund = 2131231103;
        public static int ic_right_arrow = 2131231104;
        public static int ic_setting = 2131231106;
        public static int ic_share_location = 2131231107;
        public static int ic_start_point = 2131231108;
        /**
         * ic_toggle_off is 2131231110 and ic_toggle_on 2131231111, so ic_toggle_off + (on ? 1 : 0)
         * gives the right id only as long as the two stay one apart in this order.
         */
        public static int ic_toggle_off = 2131231110;
        public static int ic_toggle_on = 2131231111;
        public static int ic_track = 2131231112;
        public static int ic_user_agreement = 2131231113;
        public static int ic_version = 2131231114;
        public static int ic_vip = 2131231115;
        public static int ic_vip_e = 2131231116;
        public static int ic_vip_e1 = 2131231117;
        /**
         * The four ic_vip_rights_* ids are consecutive, 2131231118 to 2131231121, in name order.
         */
        public static int ic_vip_rights_help = 2131231118;
        public static int ic_vip_rights_locate = 2131231119;
        public static int ic_vip_rights_remind = 2131231120;
        public static int ic_vip_rights_track = 2131231121;
        public static int ic_wechat = 2131231122;
        public static int ic_wxpay = 2131231124;
        public static int icon_bg = 2131231125;
        public static int img_empty = 2131231127;
        public static int img_select_location = 2131231128;
        public static int img_vip_top = 2131231129;
        public static int input_address_dialog_bg = 2131231130;
        public static int item_bg = 2131231131;
        public static int list_item_bg = 2131231388;
        public static int login_top_bg = 2131231391;
        public static int logo = 2131231392;
        public static int marker_location = 2131231405;
        public static int mine_top_bg = 2131231416;
        public static int new_msg_flag = 2131231455;
        public static int not_login = 2131231456;
        public static int primary_circle = 2131231471;
        public static int see_icon = 2131231473;
        public static int shadow_top = 2131231475;
        public static int share_location_img = 2131231476;
        public static int unsee_icon = 2131231496;
        public static int vip_exclusive = 2131231497;
        public static int webview_load_progress_bar = 2131231498;
        public static int white_circle = 2131231499;
        public static int white_fill_gray_frame = 2131231500;
        public static int white_round_10dp_bg = 2131231501;
        public static int white_round_4dp_bg = 2131231502;
        public static int white_round_8dp_bg = 2131231503;
        public static int yellow_dot = 2131231504;
    }

    /**
     * View ids. The list jumps from ivWxpayHook 2131296764 to layoutAction 2131297484, a gap of
     * 720, so nothing can be derived from a field's position in the list; each id has to be taken
     * by its name.
     */
    public static final class IdRes {
        public static int adContainer = 2131296337;
        public static int btn = 2131296517;
        public static int btnBind = 2131296518;
        public static int btnLogin = 2131296519;
        public static int btnNavigate = 2131296520;
        public static int btnOk = 2131296521;
        public static int btnViewPath = 2131296523;
        public static int btnWXLogin = 2131296524;
        public static int chkAgree = 2131296562;
        public static int container = 2131296589;
        public static int customSplashContainer = 2131296607;
        public static int divider = 2131296635;
        public static int etAddress = 2131296670;
        public static int etBg = 2131296671;
        public static int etCode = 2131296672;
        public static int etPassword = 2131296674;
        public static int etPhone = 2131296675;
        public static int guideline = 2131296709;
        public static int itemContact = 2131296734;
        public static int itemDelAccount = 2131296735;
        public static int itemDouYin = 2131296736;
        public static int itemPrivacySettings = 2131296737;
        public static int itemQQ = 2131296738;
        public static int itemRefund = 2131296739;
        public static int itemVersion = 2131296740;
        public static int iv = 2131296742;
        public static int ivAlipay = 2131296744;
        public static int ivAlipayHook = 2131296745;
        public static int ivAvatar = 2131296747;
        public static int ivBack = 2131296748;
        public static int ivCalendar = 2131296749;
        public static int ivClose = 2131296750;
        public static int ivDel = 2131296751;
        public static int ivDevMode = 2131296752;
        public static int ivHelpBg = 2131296753;
        public static int ivLogEnabled = 2131296755;
        public static int ivLogo = 2131296756;
        public static int ivLogoFrame = 2131296757;
        public static int ivMore = 2131296758;
        public static int ivMoreMenu = 2131296759;
        public static int ivPersonalAds = 2131296760;
        public static int ivVip = 2131296762;
        public static int ivWxpay = 2131296763;
        public static int ivWxpayHook = 2131296764;
        public static int layoutAction = 2131297484;
        public static int layoutAdd = 2131297486;
        public static int layoutAddress = 2131297487;
        public static int layoutAgree = 2131297488;
        public static int layoutAlipay = 2131297489;
        public static int layoutCalendar = 2131297490;
        public static int layoutItems = 2131297492;
        public static int layoutNow = 2131297495;
        public static int layoutPay = 2131297497;
        public static int layoutRights = 2131297498;
        public static int layoutWxpay = 2131297501;
        public static int lv = 2131297535;
        public static int mapView = 2131297537;
        public static int menuAction = 2131297563;
        public static int menuFriend = 2131297564;
        public static int menuLocation = 2131297565;
        public static int menuMine = 2131297566;
        public static int menuMsg = 2131297567;
        public static int menuVip = 2131297568;
        public static int nativeAdContainer = 2131297605;
        public static int navView = 2131297628;
        public static int progressBar = 2131297694;
        public static int recyclerView = 2131297704;
        public static int refreshLayout = 2131297705;
        public static int rootView = 2131297728;
        public static int space = 2131297790;
        public static int titleBar = 2131297855;
        public static int toolbar = 2131297860;
        public static int topBg = 2131297862;
        public static int tv = 2131297896;
        public static int tv1 = 2131297897;
        public static int tvAddress = 2131297898;
        public static int tvAgree = 2131297899;
        public static int tvAgreeText = 2131297900;
        public static int tvAlipay = 2131297901;
        public static int tvAppName = 2131297903;
        public static int tvAuthTip = 2131297904;
        public static int tvBackground = 2131297905;
        public static int tvBackgroundDetail = 2131297906;
        public static int tvBat = 2131297907;
        public static int tvBatDetail = 2131297908;
        public static int tvBg = 2131297909;
        public static int tvCancel = 2131297910;
        public static int tvContact = 2131297913;
        public static int tvContactImport = 2131297914;
        public static int tvContent = 2131297915;
        public static int tvDelAuth = 2131297916;
        public static int tvDelete = 2131297917;
        public static int tvDownCount = 2131297920;
        public static int tvGuanZhuContent = 2131297924;
        public static int tvGuanZhuTitle = 2131297925;
        public static int tvIcp = 2131297926;
        public static int tvLocate = 2131297927;
        public static int tvLogout = 2131297928;
        public static int tvLookTa = 2131297929;
        public static int tvName = 2131297933;
        public static int tvNegative = 2131297934;
        public static int tvNoPermission = 2131297936;
        public static int tvNotice = 2131297938;
        public static int tvNoticeDetail = 2131297939;
        public static int tvNumber = 2131297941;
        public static int tvOriginPrice = 2131297944;
        public static int tvPay = 2131297945;
        public static int tvPersonalAds = 2131297947;
        public static int tvPersonalAdsDetail = 2131297948;
        public static int tvPhone = 2131297949;
        public static int tvPhoneTip = 2131297950;
        public static int tvPhotoLocation = 2131297951;
        public static int tvPolicy = 2131297952;
        public static int tvPositive = 2131297953;
        public static int tvPriceTip = 2131297954;
        public static int tvRefuse = 2131297959;
        public static int tvReqPermission = 2131297960;
        public static int tvRightsTitle = 2131297962;
        public static int tvSavePower = 2131297963;
        public static int tvSavePowerDetail = 2131297964;
        public static int tvSelectOtherType = 2131297965;
        public static int tvSelectPhoto = 2131297966;
        public static int tvSetBackground = 2131297967;
        public static int tvSetBat = 2131297968;
        public static int tvSetNotice = 2131297969;
        public static int tvTest = 2131297974;
        public static int tvTip = 2131297976;
        public static int tvTitle = 2131297977;
        public static int tvUsername = 2131297979;
        public static int tvVersion = 2131297980;
        public static int tvView = 2131297981;
        public static int vipItemBg = 2131298008;
        public static int webView = 2131298011;
    }

    /**
     * Layout ids, from 2131492895 to 2131493267; the run breaks between input_address_dialog
     * 2131492962 and load_dialog 2131493164.
     */
    public static final class LayoutRes {
        public static int activity_web_view = 2131492895;
        public static int add_activity = 2131492898;
        public static int amap_location_fragment = 2131492899;
        public static int amap_path_activity = 2131492900;
        public static int amap_view_location_activity = 2131492901;
        public static int bind_phone_activity = 2131492937;
        public static int common_problem_activity = 2131492938;
        public static int feedback_activity = 2131492957;
        public static int friend_item = 2131492958;
        public static int friends_fragment = 2131492959;
        public static int geo_fence_item = 2131492960;
        public static int input_address_dialog = 2131492962;
        public static int load_dialog = 2131493164;
        public static int location_share_activity = 2131493165;
        public static int log_dialog = 2131493166;
        public static int login_activity = 2131493167;
        public static int main_activity = 2131493174;
        public static int mine_fragment = 2131493189;
        public static int msg_fragment = 2131493191;
        public static int msg_item = 2131493192;
        public static int my_alert_dialog = 2131493225;
        public static int my_auth_item = 2131493226;
        public static int path_popup_muen = 2131493236;
        public static int pay_activity = 2131493237;
        public static int phone_confirm_dialog = 2131493241;
        public static int phone_login_activity = 2131493242;
        public static int photo_location_activity = 2131493243;
        public static int pricacy_settings_activity = 2131493244;
        public static int privacy_policy_dialog = 2131493245;
        public static int refund_activity = 2131493247;
        public static int select_login_type_dialog = 2131493254;
        public static int select_paymothed_dialog = 2131493256;
        public static int splash_activity = 2131493258;
        public static int tencent_map_location_fragment = 2131493260;
        public static int tencent_map_path_activity = 2131493261;
        public static int tencent_map_view_location_activity = 2131493262;
        public static int title_bar = 2131493263;
        public static int vip_fragment = 2131493266;
        public static int vip_goods_item = 2131493267;
    }

    /**
     * Menu ids: two consecutive values, bottom_nav_menu then single_item_menu.
     */
    public static final class MenuRes {
        public static int bottom_nav_menu = 2131623936;
        public static int single_item_menu = 2131623937;
    }

    /**
     * Mipmap ids; the only entry is my_launcher_icon.
     */
    public static final class MipmapRes {
        public static int my_launcher_icon = 2131689490;
    }

    /**
     * String ids. Each number names a string resource, not its text, so the text has to be fetched
     * through a resource lookup with this id; printing the field itself shows only the number.
     */
    public static final class StringRes {
        public static int article_location_description = 2131886113;
        public static int article_share_alert_msg = 2131886114;
        public static int back_running_notifi_msg = 2131886135;
        public static int back_running_notifi_title = 2131886136;
        public static int cancel = 2131886170;
        public static int contact_info_parse_fail = 2131886175;
        public static int delete = 2131886176;
        public static int forced_offline_msg = 2131886182;
        public static int go_open = 2131886183;
        public static int got_it = 2131886184;
        public static int login = 2131886233;
        public static int msg_watch_video_to_get_function = 2131886272;
        public static int not_finished_watching_the_video = 2131886335;
        public static int ok = 2131886336;
        public static int open_notification_alert_msg = 2131886337;
        public static int order_create_fail_try_later = 2131886338;
        public static int pay_result_query_fail = 2131886344;
        public static int payment_not_support = 2131886345;
        public static int privacy_policy = 2131886346;
        public static int read_and_agree = 2131886347;
        public static int req_add_to_bat_optimizations = 2131886348;
        public static int send_code = 2131886353;
        public static int server_access_fail_try_later = 2131886354;
        public static int set_now = 2131886355;
        public static int talk_later = 2131886526;
        public static int tencent_map_approval_number = 2131886527;
        public static int token_expired_msg = 2131886528;
        public static int user_agreement = 2131886529;
        public static int watch = 2131886530;
    }

    /**
     * Style ids. A name with an underscore, such as AppTheme_AdAttribution or
     * RoundButtonStyle_Fill, follows right after the plain name it starts with: AppTheme
     * 2131951628 is followed by 2131951629 to 2131951631, RoundButtonStyle 2131951981 by
     * 2131951982 and 2131951983.
     */
    public static final class StyleRes {
        public static int AppTheme = 2131951628;
        public static int AppTheme_AdAttribution = 2131951629;
        public static int AppTheme_AppBarOverlay = 2131951630;
        public static int AppTheme_PopupOverlay = 2131951631;
        public static int DialogAnimFromBottom = 2131951924;
        public static int MenuStyle = 2131951957;
        public static int RoundButtonStyle = 2131951981;
        public static int RoundButtonStyle_Fill = 2131951982;
        public static int RoundButtonStyle_Stroke = 2131951983;
        public static int Theme_Splash = 2131952288;
    }

    /**
     * Styleable data for one attribute set, TitleBar: an int array of attribute ids plus one index
     * constant per element. The array's entries equal AttrRes.backEnabled, iconTint, textColor and
     * title in that order, the only values in this file that occur in two groups.
     */
    public static final class StyleableRes {
        /**
         * Each TitleBar_* int is a position in the TitleBar array, not an id: TitleBar_textColor
         * is 2, and TitleBar[2] is 2130969911, the same as AttrRes.textColor. Reordering the array
         * without renumbering these four indices makes every lookup by index return the wrong
         * attribute.
         */
        public static int TitleBar_backEnabled = 0;
        public static int TitleBar_iconTint = 1;
        public static int TitleBar_textColor = 2;
        public static int TitleBar_title = 3;
        /**
         * The field is non-final and arrays are mutable, so both the reference and any element can
         * be changed at runtime; its four entries are in ascending order, matching indices 0 to 3.
         */
        public static int[] TitleBar = new int[] {
          2130968655,
          2130969171,
          2130969911,
          2130969960,
        };
    }

    /**
     * XML resource ids; the single entry, network_security_config, has the highest value in the
     * file.
     */
    public static final class XmlRes {
        public static int network_security_config = 2132082697;
    }
}
