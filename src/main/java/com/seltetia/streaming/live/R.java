package com.seltetia.streaming.live;

public final class R {

    private R() {}

    public static final class anim {
        public static int anim_shake = 2130771980;

        public static int anim_slow = 2130771981;

        public static int anim_swipe_up_center_800 = 2130771982;

        public static int shake = 2130772023;

        private anim() {}
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;

        public static int com_google_android_gms_fonts_certs_dev = 2130903041;

        public static int com_google_android_gms_fonts_certs_prod = 2130903042;

        public static int preloaded_fonts = 2130903044;

        private array() {}
    }

    public static final class attr {
        public static int cornerRadius = 2130969029;

        public static int fillColor = 2130969172;

        public static int strokeColor = 2130969844;

        public static int strokeWidth = 2130969845;

        private attr() {}
    }

    public static final class color {
        public static int app_bg = 2131099677;

        public static int bg_color_white = 2131099703;

        public static int black = 2131099704;

        public static int black2 = 2131099705;

        public static int black3 = 2131099706;

        public static int blue = 2131099707;

        public static int blue3 = 2131099708;

        public static int colorAccent = 2131099727;

        public static int colorBlue = 2131099728;

        public static int colorOrange = 2131099729;

        public static int colorPrimary = 2131099730;

        public static int colorPrimaryDark = 2131099731;

        public static int colorRed = 2131099732;

        public static int colorWhite = 2131099733;

        public static int dull_green = 2131099790;

        public static int dull_light_green = 2131099791;

        public static int gray = 2131099803;

        public static int green = 2131099804;

        public static int green5 = 2131099805;

        public static int grey = 2131099806;

        public static int grey1 = 2131099807;

        public static int grey10 = 2131099808;

        public static int grey11 = 2131099809;

        public static int grey12 = 2131099810;

        public static int grey13 = 2131099811;

        public static int grey14 = 2131099812;

        public static int grey15 = 2131099813;

        public static int grey16 = 2131099814;

        public static int grey2 = 2131099815;

        public static int grey3 = 2131099816;

        public static int grey4 = 2131099817;

        public static int grey6 = 2131099818;

        public static int grey7 = 2131099819;

        public static int grey8 = 2131099820;

        public static int grey9 = 2131099821;

        public static int ic_launcher_background = 2131099825;

        public static int lightBlue = 2131099826;

        public static int light_blue = 2131099827;

        public static int light_blue2 = 2131099828;

        public static int light_blue3 = 2131099829;

        public static int light_gray = 2131099831;

        public static int light_gray_2 = 2131099832;

        public static int light_purple = 2131099833;

        public static int light_transparent = 2131099834;

        public static int mustard = 2131100549;

        public static int navigation_text_Color = 2131100550;

        public static int ripple_color = 2131100562;

        public static int sky_blue = 2131100569;

        public static int tab_icon_text_tint = 2131100576;

        public static int tab_icon_text_tint2 = 2131100577;

        public static int text_color_black = 2131100578;

        public static int text_color_brown = 2131100579;

        public static int transparent = 2131100584;

        public static int white = 2131100601;

        public static int yellow = 2131100602;

        private color() {}
    }

    public static final class drawable {
        public static int accept_btn_bg = 2131230863;

        public static int ad_free_view_icon = 2131230864;

        public static int ad_text_bg = 2131230865;

        public static int ads_rec_bg = 2131230869;

        public static int africa = 2131230870;

        public static int agree_button_bg = 2131230871;

        public static int andora_flag = 2131230872;

        public static int antarctica = 2131230873;

        public static int argentina_flag = 2131230923;

        public static int arrow_right_icon = 2131230924;

        public static int asia = 2131230925;

        public static int australia = 2131230926;

        public static int australia_flag = 2131230927;

        public static int autria_flag = 2131230928;

        public static int belgium_flag = 2131230931;

        public static int blur_white = 2131230932;

        public static int bosnia_flag = 2131230933;

        public static int brazil_circle_flag = 2131230934;

        public static int brazil_flag = 2131230935;

        public static int brazil_thumbnail = 2131230936;

        public static int btn_bg = 2131230937;

        public static int btn_cancel_background = 2131230938;

        public static int btn_cancel_bg_blue = 2131230939;

        public static int btn_close_bg = 2131230944;

        public static int btn_cont_bg = 2131230945;

        public static int btn_onb_bg = 2131230946;

        public static int bulgaria_flag = 2131230951;

        public static int cam_hd_icon = 2131230952;

        public static int camera_icon = 2131230953;

        public static int camera_with_bg_icon = 2131230954;

        public static int canada_circle_flag = 2131230957;

        public static int canada_flag = 2131230958;

        public static int canada_thumbnail = 2131230959;

        public static int cancel = 2131230960;

        public static int check_mark = 2131230961;

        public static int check_mark_icon = 2131230962;

        public static int checkmark2 = 2131230963;

        public static int checkmark_with_bg = 2131230964;

        public static int chile_flag = 2131230965;

        public static int click_camera_icon = 2131230966;

        public static int close_icon = 2131230967;

        public static int close_icon2 = 2131230968;

        public static int close_new_icon = 2131230969;

        public static int consent_icon = 2131230989;

        public static int country_new_icon = 2131230990;

        public static int croatia_flag = 2131230991;

        public static int crown_gif = 2131230992;

        public static int crown_new_icon = 2131230993;

        public static int current_weather_bg = 2131230994;

        public static int curve_delete = 2131230995;

        public static int curve_top_corners = 2131230996;

        public static int custom_transparent_circle = 2131230997;

        public static int czechile = 2131230998;

        public static int danger = 2131230999;

        public static int delete_icon = 2131231000;

        public static int delete_icon_2 = 2131231001;

        public static int delete_item_icon = 2131231002;

        public static int denmark_flag = 2131231003;

        public static int drawer = 2131231009;

        public static int dummy_image = 2131231010;

        public static int edit_icon = 2131231014;

        public static int eourep = 2131231015;

        public static int estonya_flag = 2131231016;

        public static int exit_button_bg = 2131231017;

        public static int exit_illustration = 2131231018;

        public static int faroe_islands_flag = 2131231100;

        public static int fav_loc_icon = 2131231101;

        public static int fav_new_icon = 2131231102;

        public static int favorites_icon = 2131231103;

        public static int fineland = 2131231104;

        public static int flag_china = 2131231105;

        public static int flag_czech_republic = 2131231106;

        public static int flag_english = 2131231107;

        public static int flag_france = 2131231108;

        public static int flag_germany = 2131231109;

        public static int flag_greece = 2131231110;

        public static int flag_india = 2131231111;

        public static int flag_indonesia = 2131231112;

        public static int flag_iran = 2131231113;

        public static int flag_italy = 2131231114;

        public static int flag_japan = 2131231115;

        public static int flag_korea = 2131231116;

        public static int flag_malaysia = 2131231117;

        public static int flag_netherlands = 2131231118;

        public static int flag_norway = 2131231119;

        public static int flag_of_lithuania = 2131231120;

        public static int flag_portugal = 2131231121;

        public static int flag_russia = 2131231122;

        public static int flag_saudi_arabia = 2131231123;

        public static int flag_south_africa = 2131231124;

        public static int flag_spain = 2131231125;

        public static int flag_thailand = 2131231126;

        public static int flag_turkey = 2131231127;

        public static int flag_vietnam = 2131231128;

        public static int flash_on_new_icon = 2131231129;

        public static int flip_camera_new_icon = 2131231130;

        public static int france_flag = 2131231131;

        public static int france_thumbnail = 2131231132;

        public static int full_screen_icon = 2131231133;

        public static int germany_flag = 2131231134;

        public static int germany_thumbnail = 2131231135;

        public static int global_coverage_icon = 2131231136;

        public static int gps_cam_icon = 2131231139;

        public static int greese_flag = 2131231140;

        public static int grid_active_icon = 2131231141;

        public static int hd_replay_icon = 2131231142;

        public static int hdr_on_new_icon = 2131231143;

        public static int holiday = 2131231144;

        public static int hong_kong_flag = 2131231145;

        public static int hungary_flag = 2131231146;

        public static int iap_illust_1 = 2131231147;

        public static int iap_illust_2 = 2131231148;

        public static int iap_illust_3 = 2131231149;

        public static int iap_image = 2131231150;

        public static int iap_image2 = 2131231151;

        public static int ic_ad_free_view = 2131231152;

        public static int ic_airport = 2131231153;

        public static int ic_allcameras = 2131231154;

        public static int ic_apps = 2131231155;

        public static int ic_area = 2131231156;

        public static int ic_arrow = 2131231157;

        public static int ic_arrow_back = 2131231158;

        public static int ic_bay = 2131231160;

        public static int ic_beach = 2131231161;

        public static int ic_building = 2131231162;

        public static int ic_camping = 2131231169;

        public static int ic_cancel_videoview = 2131231170;

        public static int ic_capture_image = 2131231171;

        public static int ic_categories = 2131231172;

        public static int ic_cctv = 2131231173;

        public static int ic_city = 2131231174;

        public static int ic_close = 2131231177;

        public static int ic_coast = 2131231178;

        public static int ic_compass = 2131231179;

        public static int ic_continents = 2131231180;

        public static int ic_countries = 2131231181;

        public static int ic_countriesactive = 2131231182;

        public static int ic_countriesinactive = 2131231183;

        public static int ic_dot_select = 2131231184;

        public static int ic_dot_un_select = 2131231185;

        public static int ic_earthmap = 2131231186;

        public static int ic_exit = 2131231187;

        public static int ic_fav_loc = 2131231188;

        public static int ic_favactive = 2131231189;

        public static int ic_favinactive = 2131231190;

        public static int ic_favourite = 2131231191;

        public static int ic_favourited = 2131231192;

        public static int ic_favourites = 2131231193;

        public static int ic_flash_off = 2131231194;

        public static int ic_flash_on = 2131231195;

        public static int ic_flip = 2131231196;

        public static int ic_forest = 2131231197;

        public static int ic_global_coverage = 2131231198;

        public static int ic_goldcourse = 2131231199;

        public static int ic_gray_close = 2131231200;

        public static int ic_grid = 2131231201;

        public static int ic_grid_off = 2131231202;

        public static int ic_harbor = 2131231203;

        public static int ic_hd_replay = 2131231204;

        public static int ic_hdr_off = 2131231205;

        public static int ic_hdr_on = 2131231206;

        public static int ic_holiday_resort = 2131231207;

        public static int ic_home_inactive = 2131231208;

        public static int ic_homeactive = 2131231209;

        public static int ic_humidity = 2131231210;

        public static int ic_info_black_24dp = 2131231211;

        public static int ic_instant_alert = 2131231212;

        public static int ic_island = 2131231213;

        public static int ic_lake = 2131231215;

        public static int ic_language = 2131231216;

        public static int ic_live = 2131231217;

        public static int ic_liveweather = 2131231218;

        public static int ic_locations = 2131231219;

        public static int ic_map = 2131231223;

        public static int ic_mapactive = 2131231224;

        public static int ic_mapinactive = 2131231225;

        public static int ic_marketplace = 2131231226;

        public static int ic_mic_24 = 2131231227;

        public static int ic_more = 2131231228;

        public static int ic_mountain = 2131231229;

        public static int ic_other = 2131231234;

        public static int ic_outdoor = 2131231235;

        public static int ic_park = 2131231236;

        public static int ic_pause_video = 2131231237;

        public static int ic_placesactive = 2131231238;

        public static int ic_placesinactive = 2131231239;

        public static int ic_pool = 2131231240;

        public static int ic_premium = 2131231241;

        public static int ic_pressure = 2131231242;

        public static int ic_previeousvid = 2131231243;

        public static int ic_privacy = 2131231244;

        public static int ic_privacy_settings = 2131231245;

        public static int ic_privacyicon = 2131231246;

        public static int ic_publicindoor = 2131231247;

        public static int ic_rateus = 2131231248;

        public static int ic_routenav = 2131231250;

        public static int ic_search_24 = 2131231251;

        public static int ic_settings = 2131231253;

        public static int ic_share = 2131231254;

        public static int ic_sky = 2131231255;

        public static int ic_sports = 2131231256;

        public static int ic_square = 2131231257;

        public static int ic_street = 2131231258;

        public static int ic_thumb = 2131231259;

        public static int ic_track = 2131231260;

        public static int ic_unlimited_access = 2131231261;

        public static int ic_watching = 2131231262;

        public static int ic_water = 2131231263;

        public static int ic_white_bg = 2131231264;

        public static int ic_white_gradient_bg = 2131231265;

        public static int ic_wiki = 2131231266;

        public static int ic_wind = 2131231267;

        public static int icc_rateus = 2131231268;

        public static int iceland_flag = 2131231269;

        public static int illust_save = 2131231270;

        public static int illustration_image = 2131231271;

        public static int illustration_video = 2131231272;

        public static int instant_alerts_icon = 2131231287;

        public static int ireland_flag = 2131231288;

        public static int italy_circle_flag = 2131231289;

        public static int italy_thumbnail = 2131231290;

        public static int item_detail_icon = 2131231291;

        public static int itlay_flag = 2131231292;

        public static int japan_flag = 2131231293;

        public static int japan_thumbnail = 2131231294;

        public static int lamzurberg_flag = 2131231295;

        public static int latvia_flag = 2131231296;

        public static int line_divider = 2131231297;

        public static int live_cam_new_icon = 2131231298;

        public static int live_camera_new_icon = 2131231299;

        public static int live_icon = 2131231300;

        public static int live_loc_new_icon = 2131231301;

        public static int live_loc_new_icon2 = 2131231302;

        public static int live_location_icon = 2131231303;

        public static int live_new_icon = 2131231304;

        public static int live_street_view_icon = 2131231305;

        public static int live_weather_bg = 2131231306;

        public static int live_weather_icon = 2131231307;

        public static int loc_permission_icon = 2131231308;

        public static int loc_pin_new = 2131231309;

        public static int loc_red_pin = 2131231310;

        public static int manage_subs_icon = 2131231322;

        public static int manage_subs_icon2 = 2131231323;

        public static int map_default_image = 2131231324;

        public static int map_new_icon = 2131231325;

        public static int map_night_image = 2131231326;

        public static int map_pin = 2131231327;

        public static int map_satellite_image = 2131231328;

        public static int map_terrain_image = 2131231329;

        public static int map_theme_icon = 2131231330;

        public static int marker_title_bg = 2131231331;

        public static int maxico_flag = 2131231342;

        public static int mic = 2131231498;

        public static int min = 2131231499;

        public static int netherlands_flag = 2131231538;

        public static int new_zealand_flag = 2131231539;

        public static int next = 2131231540;

        public static int northamerica = 2131231541;

        public static int norway_flag = 2131231542;

        public static int onb1_image = 2131231558;

        public static int onb2_image = 2131231559;

        public static int onb3_image = 2131231560;

        public static int outline_loc_pin = 2131231561;

        public static int overlay = 2131231562;

        public static int pause_icon = 2131231563;

        public static int place_new_icon = 2131231564;

        public static int play_icon = 2131231567;

        public static int polend_flag = 2131231568;

        public static int portugal_flag = 2131231569;

        public static int previous_video_icon = 2131231570;

        public static int rate_us_bg = 2131231571;

        public static int rect_full_hd = 2131231572;

        public static int rect_less_round_white = 2131231573;

        public static int rect_less_rounded_blue = 2131231574;

        public static int rect_less_rounded_white = 2131231575;

        public static int rect_most_rounded_gray = 2131231576;

        public static int rect_round_solid_white = 2131231577;

        public static int rect_rounded_blue = 2131231578;

        public static int rect_rounded_blue_border_blue = 2131231579;

        public static int rect_rounded_blue_border_white = 2131231580;

        public static int rect_rounded_gray = 2131231581;

        public static int rect_rounded_light_gray = 2131231582;

        public static int rect_rounded_light_gray_2 = 2131231583;

        public static int rect_rounded_white_border_gray = 2131231584;

        public static int rect_rounded_yellow = 2131231585;

        public static int rect_transparent = 2131231586;

        public static int rect_transparent_less_rounded = 2131231587;

        public static int rect_transparent_rounded_corners = 2131231588;

        public static int rect_white = 2131231589;

        public static int relaytivelayout_bacg = 2131231590;

        public static int rename_icon = 2131231591;

        public static int rename_image = 2131231592;

        public static int romania_flag = 2131231593;

        public static int round_corners = 2131231594;

        public static int round_corners_white_bg = 2131231595;

        public static int russia = 2131231596;

        public static int saved_icon = 2131231597;

        public static int scrubber_icon = 2131231598;

        public static int search = 2131231599;

        public static int search_cams = 2131231600;

        public static int select_icon = 2131231601;

        public static int selected_bg = 2131231602;

        public static int selected_check_mark = 2131231603;

        public static int selector_line = 2131231604;

        public static int serbia_flag = 2131231605;

        public static int share_icon3 = 2131231606;

        public static int share_icon_2 = 2131231607;

        public static int singapore_flag = 2131231608;

        public static int slovakia_flag = 2131231609;

        public static int small_camera_icon = 2131231610;

        public static int south_flag = 2131231611;

        public static int southamerica = 2131231612;

        public static int spain_circle_flag = 2131231613;

        public static int spain_thumbnail = 2131231614;

        public static int spin_flag = 2131231615;

        public static int splash_bg_new = 2131231616;

        public static int stroke = 2131231617;

        public static int swedan = 2131231618;

        public static int switzerland = 2131231619;

        public static int switzerland_circle_flag = 2131231620;

        public static int swizerland_thumbnail = 2131231621;

        public static int tab_icon = 2131231622;

        public static int terms_bg = 2131231623;

        public static int thailand_flag = 2131231626;

        public static int time = 2131231627;

        public static int transparent_bg_neww = 2131231630;

        public static int turkey_flag = 2131231719;

        public static int uk_thumbnail = 2131231720;

        public static int ukrain_flag = 2131231721;

        public static int un_favorites_icon = 2131231722;

        public static int united_kigndom_flag = 2131231723;

        public static int unlimited_access_icon = 2131231724;

        public static int unselect_icon = 2131231725;

        public static int us_circle_flag = 2131231726;

        public static int usa_flag = 2131231727;

        public static int usa_thumbnail = 2131231728;

        public static int user_live_loc_icon = 2131231729;

        public static int video_cam = 2131231730;

        public static int video_icon_large = 2131231731;

        public static int video_icon_new = 2131231732;

        public static int video_thumbnail_bg = 2131231733;

        public static int vietnam_flag = 2131231734;

        public static int view_alpha = 2131231735;

        public static int view_bg = 2131231736;

        public static int view_checked = 2131231737;

        public static int view_loc_icon = 2131231738;

        public static int watcher_background = 2131231739;

        public static int weather_icon = 2131231740;

        public static int widget_img_1 = 2131231741;

        public static int widget_img_2 = 2131231742;

        public static int widget_img_3 = 2131231743;

        public static int widget_img_4 = 2131231744;

        public static int widget_img_5 = 2131231745;

        public static int widget_img_6 = 2131231746;

        public static int widgets_icon = 2131231747;

        public static int zoom = 2131231748;

        private drawable() {}
    }

    public static final class font {
        public static int gotham_bold = 2131296256;

        public static int gotham_light = 2131296257;

        public static int gotham_medium = 2131296258;

        public static int poppins_medium = 2131296259;

        public static int poppins_regular = 2131296260;

        public static int poppins_semi_bold = 2131296261;

        public static int public_sans_bold = 2131296262;

        public static int public_sans_medium = 2131296263;

        public static int public_sans_regular = 2131296264;

        public static int public_sans_semi_bold = 2131296265;

        public static int roboto = 2131296266;

        public static int roboto_bold = 2131296267;

        public static int urbanist_black = 2131296269;

        public static int urbanist_bold = 2131296270;

        public static int urbanist_medium = 2131296271;

        public static int urbanist_regular = 2131296272;

        public static int urbanist_semi_bold = 2131296273;

        private font() {}
    }

    public static final class id {
        public static int VideoInfoLayout = 2131361806;

        public static int accept = 2131361811;

        public static int activity_main = 2131361869;

        public static int ad_advertiser = 2131361870;

        public static int ad_attribution = 2131361871;

        public static int ad_body = 2131361872;

        public static int ad_call_to_action = 2131361873;

        public static int ad_card_view = 2131361874;

        public static int ad_choices_container = 2131361875;

        public static int ad_container_bottom = 2131361876;

        public static int ad_headline = 2131361879;

        public static int ad_icon = 2131361880;

        public static int ad_media = 2131361881;

        public static int ad_price = 2131361883;

        public static int ad_stars = 2131361884;

        public static int ad_store = 2131361885;

        public static int ad_unified_layout = 2131361886;

        public static int ad_unit = 2131361887;

        public static int ad_view = 2131361888;

        public static int adaptiveAdContainer = 2131361890;

        public static int adaptive_banner_container = 2131361891;

        public static int addressPickerLayout = 2131361893;

        public static int ads_container = 2131361896;

        public static int agree = 2131361897;

        public static int allCamerasIcon = 2131361901;

        public static int allCamerasText = 2131361902;

        public static int all_cameras = 2131361904;

        public static int all_videos_item = 2131361905;

        public static int animationView = 2131361910;

        public static int animationView2 = 2131361911;

        public static int app = 2131361914;

        public static int appLangCard = 2131361915;

        public static int appLangTxt = 2131361916;

        public static int appbar = 2131361919;

        public static int appbarLayout = 2131361920;

        public static int back = 2131361947;

        public static int banner_container = 2131361949;

        public static int banner_container_bottom = 2131361950;

        public static int bannersContainer = 2131361954;

        public static int bg_img = 2131361961;

        public static int bntBack = 2131361963;

        public static int bottom = 2131361964;

        public static int bottomAdContainer = 2131361965;

        public static int bottom_nav_card = 2131361966;

        public static int btnBack = 2131361976;

        public static int btnCancel = 2131361977;

        public static int btnClose = 2131361978;

        public static int btnCloseFullscreen = 2131361979;

        public static int btnContinue = 2131361980;

        public static int btnDelete = 2131361981;

        public static int btnDeleteAllData = 2131361982;

        public static int btnExit = 2131361983;

        public static int btnFlash = 2131361984;

        public static int btnFlip = 2131361985;

        public static int btnGDPR = 2131361986;

        public static int btnGrid = 2131361987;

        public static int btnHdr = 2131361988;

        public static int btnImage = 2131361989;

        public static int btnManageSubscription = 2131361990;

        public static int btnNext = 2131361991;

        public static int btnPlayPause = 2131361992;

        public static int btnPremium = 2131361993;

        public static int btnPrevious = 2131361994;

        public static int btnPrivacyPolicy = 2131361995;

        public static int btnRename = 2131361996;

        public static int btnRestore = 2131361997;

        public static int btnSave = 2131361998;

        public static int btnSettings = 2131361999;

        public static int btnShare = 2131362000;

        public static int btnStartCapturing = 2131362001;

        public static int btnVideo = 2131362002;

        public static int btn_allow = 2131362003;

        public static int btn_close = 2131362004;

        public static int btn_deny = 2131362005;

        public static int btn_gps = 2131362006;

        public static int btn_live_cam = 2131362007;

        public static int btn_loading = 2131362008;

        public static int btn_streets = 2131362009;

        public static int cameraToolsLayout = 2131362015;

        public static int cameraView = 2131362016;

        public static int cameras = 2131362017;

        public static int cancel = 2131362018;

        public static int cardContainer = 2131362021;

        public static int cardView = 2131362022;

        public static int categories = 2131362024;

        public static int categoriesIcon = 2131362025;

        public static int categoriesText = 2131362026;

        public static int cityText = 2131362039;

        public static int clAdFreeViewing = 2131362040;

        public static int clAppBar = 2131362041;

        public static int clBottom = 2131362042;

        public static int clCamera = 2131362043;

        public static int clFavLoc = 2131362044;

        public static int clGlobalCoverage = 2131362045;

        public static int clHDReplay = 2131362046;

        public static int clInstantAlerts = 2131362047;

        public static int clLiveLocInfo = 2131362048;

        public static int clMain = 2131362049;

        public static int clPermission = 2131362050;

        public static int clSaved = 2131362051;

        public static int clTopBar = 2131362052;

        public static int clUnlimitedAccess = 2131362053;

        public static int close = 2131362058;

        public static int commCard = 2131362062;

        public static int commTxt = 2131362063;

        public static int cond = 2131362065;

        public static int condDescr = 2131362066;

        public static int condIcon = 2131362067;

        public static int connecting = 2131362069;

        public static int container = 2131362071;

        public static int continents = 2131362075;

        public static int continentsIcon = 2131362076;

        public static int continentsText = 2131362077;

        public static int countries = 2131362082;

        public static int countriesIcon = 2131362083;

        public static int countriesText = 2131362084;

        public static int country = 2131362085;

        public static int country_ = 2131362086;

        public static int country_flag = 2131362087;

        public static int country_name = 2131362088;

        public static int current_date = 2131362091;

        public static int current_weather = 2131362092;

        public static int cvWeekly = 2131362096;

        public static int date = 2131362098;

        public static int day = 2131362100;

        public static int delettexd = 2131362106;

        public static int detailed_privacy = 2131362115;

        public static int detailsLayout = 2131362116;

        public static int drawer_heading = 2131362139;

        public static int end = 2131362163;

        public static int etAddress = 2131362169;

        public static int etName = 2131362170;

        public static int exit = 2131362171;

        public static int exitText = 2131362172;

        public static int exo_pause = 2131362203;

        public static int exo_play = 2131362204;

        public static int favorite = 2131362230;

        public static int favorites = 2131362231;

        public static int favourateText = 2131362232;

        public static int fifth_date_result = 2131362233;

        public static int first_date = 2131362240;

        public static int first_date_result = 2131362241;

        public static int first_forecast = 2131362242;

        public static int first_forecast_icon = 2131362243;

        public static int flFragmentContainer = 2131362253;

        public static int flag = 2131362254;

        public static int forecast = 2131362261;

        public static int forecast_weather = 2131362262;

        public static int forecasts = 2131362263;

        public static int fourth_date = 2131362265;

        public static int fourth_date_result = 2131362266;

        public static int fourth_forecast = 2131362267;

        public static int fourth_forecast_icon = 2131362268;

        public static int fragment_container = 2131362269;

        public static int fragments = 2131362271;

        public static int geoSnapItemVP = 2131362275;

        public static int googleMapView1 = 2131362286;

        public static int googleMapView2 = 2131362287;

        public static int googleMapView3 = 2131362288;

        public static int googleMapView4 = 2131362289;

        public static int googleMapView5 = 2131362290;

        public static int googleMapView6 = 2131362291;

        public static int head = 2131362301;

        public static int hiddenContainer = 2131362303;

        public static int hiddenPanorama1 = 2131362304;

        public static int hiddenPanorama2 = 2131362305;

        public static int hiddenPanorama3 = 2131362306;

        public static int hum = 2131362314;

        public static int hum_win_pre = 2131362315;

        public static int humidity = 2131362316;

        public static int ibNextOnboard = 2131362318;

        public static int ic_daytime = 2131362319;

        public static int ic_humidity = 2131362320;

        public static int ic_pressure = 2131362321;

        public static int ic_wind = 2131362322;

        public static int icon = 2131362323;

        public static int illustSuccess = 2131362329;

        public static int illustrationDelete = 2131362330;

        public static int illustrationRename = 2131362331;

        public static int img = 2131362335;

        public static int img1 = 2131362336;

        public static int img2 = 2131362337;

        public static int img3 = 2131362338;

        public static int img4 = 2131362339;

        public static int img5 = 2131362340;

        public static int imgCaptured = 2131362341;

        public static int imgCapturedMain = 2131362342;

        public static int img_weather = 2131362343;

        public static int imvAdFreeViewing = 2131362345;

        public static int imvArrow = 2131362346;

        public static int imvBack = 2131362347;

        public static int imvCam = 2131362348;

        public static int imvCountry = 2131362349;

        public static int imvDetail = 2131362350;

        public static int imvEdit = 2131362351;

        public static int imvFavLoc = 2131362352;

        public static int imvFullScreen = 2131362353;

        public static int imvGeoPhotoSnapshot = 2131362354;

        public static int imvGeoVideoSnapshot = 2131362355;

        public static int imvGlobalCoverage = 2131362356;

        public static int imvHDReplay = 2131362357;

        public static int imvImage = 2131362358;

        public static int imvInstantAlerts = 2131362359;

        public static int imvLive = 2131362360;

        public static int imvMapTheme = 2131362361;

        public static int imvOnb1 = 2131362362;

        public static int imvOnb2 = 2131362363;

        public static int imvPhotoSelector = 2131362364;

        public static int imvSelected = 2131362365;

        public static int imvThumbnail = 2131362366;

        public static int imvUnlimitedAccess = 2131362367;

        public static int imvUserLiveLoc = 2131362368;

        public static int imvVideo = 2131362369;

        public static int imvVideoDetail = 2131362370;

        public static int imvVideoIcon = 2131362371;

        public static int imvVideoSelector = 2131362372;

        public static int imv_cancel_ad = 2131362373;

        public static int imv_privacy_policy = 2131362374;

        public static int imv_vibrate = 2131362375;

        public static int infoLayout1 = 2131362380;

        public static int infoLayout2 = 2131362381;

        public static int itemTitle = 2131362389;

        public static int ivDot1 = 2131362391;

        public static int ivDot2 = 2131362392;

        public static int ivDot3 = 2131362393;

        public static int ivIllustration = 2131362394;

        public static int ivImage = 2131362395;

        public static int ivSelectedCheck = 2131362396;

        public static int ivThemePreview = 2131362397;

        public static int ivWidget = 2131362398;

        public static int label_for_more = 2131362402;

        public static int label_privacy_policy = 2131362403;

        public static int langBtn = 2131362405;

        public static int langIcon = 2131362406;

        public static int langNameTxt = 2131362407;

        public static int language = 2131362408;

        public static int languagesRV = 2131362409;

        public static int layout = 2131362410;

        public static int layoutBottom = 2131362411;

        public static int layoutCaptureButtons = 2131362412;

        public static int layoutDateTime = 2131362413;

        public static int layoutMapView1 = 2131362414;

        public static int layoutMapView2 = 2131362415;

        public static int layoutMapView3 = 2131362416;

        public static int layoutMapView4 = 2131362417;

        public static int layoutMapView5 = 2131362418;

        public static int layoutMapView6 = 2131362419;

        public static int layoutPictureTemplate = 2131362420;

        public static int lifetime = 2131362424;

        public static int llAdFreeViewing = 2131362433;

        public static int llDelete = 2131362435;

        public static int llDistance = 2131362436;

        public static int llDots = 2131362437;

        public static int llFavLoc = 2131362438;

        public static int llGlobalCoverage = 2131362439;

        public static int llHDReplay = 2131362440;

        public static int llInstantAlerts = 2131362441;

        public static int llItems = 2131362442;

        public static int llMain = 2131362443;

        public static int llRename = 2131362444;

        public static int llShare = 2131362445;

        public static int llTabs = 2131362446;

        public static int llUnlimitedAccess = 2131362447;

        public static int ll_weekly2 = 2131362448;

        public static int ll_weeklyHeader = 2131362449;

        public static int ll_weekly_price = 2131362450;

        public static int load = 2131362451;

        public static int load_more = 2131362452;

        public static int loader = 2131362453;

        public static int loading = 2131362454;

        public static int loadingAdText = 2131362455;

        public static int loadingAdTxt = 2131362456;

        public static int loadingText = 2131362457;

        public static int loadingTxt = 2131362458;

        public static int locLayout = 2131362459;

        public static int location = 2131362461;

        public static int locationIc = 2131362462;

        public static int logo_agreement = 2131362463;

        public static int main = 2131362467;

        public static int mainLayout = 2131362468;

        public static int manageSubscription = 2131362469;

        public static int map = 2131362470;

        public static int mapContainer = 2131362471;

        public static int mapIcon = 2131362472;

        public static int mapSnapshot1 = 2131362473;

        public static int mapSnapshot2 = 2131362474;

        public static int mapSnapshot3 = 2131362475;

        public static int mapSnapshot4 = 2131362476;

        public static int mapSnapshot5 = 2131362477;

        public static int mapSnapshot6 = 2131362478;

        public static int mapText = 2131362479;

        public static int map_cardView = 2131362480;

        public static int map_pin = 2131362481;

        public static int marker_icon = 2131362482;

        public static int marker_title = 2131362483;

        public static int max_temp = 2131362509;

        public static int mbShareLoc = 2131362510;

        public static int mcvChild = 2131362698;

        public static int mcvCountries = 2131362699;

        public static int mcvLiveCam = 2131362700;

        public static int mcvLiveLocation = 2131362701;

        public static int mcvLiveWeather = 2131362702;

        public static int mcvMain = 2131362703;

        public static int mcvPermission = 2131362704;

        public static int mcvPreviousVideos = 2131362705;

        public static int mcvTurnOnLocation = 2131362706;

        public static int mcvViewLoc = 2131362707;

        public static int menu = 2131362709;

        public static int mic = 2131362711;

        public static int min_temp = 2131362713;

        public static int mobile_navigation = 2131362715;

        public static int month = 2131362717;

        public static int moreApps = 2131362724;

        public static int more_apps = 2131362725;

        public static int mv_Media = 2131362754;

        public static int my = 2131362755;

        public static int mytext = 2131362756;

        public static int name = 2131362757;

        public static int namePickerLayout = 2131362758;

        public static int nativeBannerAd = 2131362759;

        public static int nativeBannerAdContainer = 2131362760;

        public static int native_ad_body = 2131362761;

        public static int native_ad_call_to_action = 2131362762;

        public static int native_ad_container = 2131362763;

        public static int native_ad_container_bottom = 2131362764;

        public static int native_ad_icon = 2131362765;

        public static int native_ad_layout = 2131362766;

        public static int native_ad_media = 2131362767;

        public static int native_ad_social_context = 2131362768;

        public static int native_ad_sponsored_label = 2131362769;

        public static int native_ad_title = 2131362770;

        public static int native_icon_view = 2131362775;

        public static int nav = 2131362777;

        public static int nav_host_fragment = 2131362779;

        public static int nav_view = 2131362781;

        public static int navigation_all = 2131362782;

        public static int navigation_categories = 2131362789;

        public static int navigation_category = 2131362790;

        public static int navigation_continents = 2131362791;

        public static int navigation_countries = 2131362792;

        public static int navigation_country = 2131362793;

        public static int navigation_favorites = 2131362794;

        public static int navigation_favourate = 2131362795;

        public static int navigation_favourites = 2131362796;

        public static int navigation_home = 2131362798;

        public static int navigation_map = 2131362799;

        public static int navigation_maps = 2131362800;

        public static int noPlace = 2131362804;

        public static int no_content = 2131362807;

        public static int no_results = 2131362808;

        public static int nsl_privacy = 2131362815;

        public static int nsv = 2131362816;

        public static int on_boarding_view_pager = 2131362823;

        public static int panel = 2131362844;

        public static int photoCardView = 2131362855;

        public static int playbackControls = 2131362858;

        public static int press = 2131362862;

        public static int pressure = 2131362864;

        public static int preview = 2131362865;

        public static int privacy = 2131362866;

        public static int privacyPolicy = 2131362867;

        public static int privacy_policy = 2131362868;

        public static int privacy_settings = 2131362869;

        public static int profile_image = 2131362870;

        public static int progress = 2131362871;

        public static int progressBar = 2131362872;

        public static int rate = 2131362876;

        public static int rateUs = 2131362877;

        public static int rate_us = 2131362878;

        public static int read_more = 2131362880;

        public static int rectanglesContainer = 2131362882;

        public static int recyclerViewFlights = 2131362883;

        public static int relative_layout = 2131362884;

        public static int relview = 2131362885;

        public static int root = 2131362897;

        public static int rsvCountriesCamera = 2131362900;

        public static int rsvRecommendedCameras = 2131362901;

        public static int rsvVideoCamReels = 2131362902;

        public static int rvMapThemes = 2131362904;

        public static int rvSavedData = 2131362905;

        public static int rvWidgets = 2131362906;

        public static int rxvRecCam = 2131362907;

        public static int screenshotLayout = 2131362914;

        public static int scrollview = 2131362920;

        public static int search = 2131362921;

        public static int searchIcon = 2131362922;

        public static int searchView = 2131362923;

        public static int search_bar = 2131362925;

        public static int search_view = 2131362933;

        public static int searching = 2131362935;

        public static int second_date = 2131362936;

        public static int second_date_result = 2131362937;

        public static int second_forecast = 2131362938;

        public static int second_forecast_icon = 2131362939;

        public static int select_lang = 2131362941;

        public static int share = 2131362944;

        public static int shareApp = 2131362945;

        public static int space = 2131362967;

        public static int splashIcon = 2131362971;

        public static int streetView = 2131362992;

        public static int streetViewContainer = 2131362993;

        public static int streetViewPanorama = 2131362994;

        public static int streetViewUnavailable = 2131362995;

        public static int sub_fragment_container = 2131362997;

        public static int support = 2131363000;

        public static int switch_vibrate = 2131363005;

        public static int tabPhoto = 2131363007;

        public static int tabVideo = 2131363008;

        public static int tab_country = 2131363009;

        public static int tab_fav = 2131363010;

        public static int tab_live_cam = 2131363011;

        public static int tab_map = 2131363012;

        public static int tab_places = 2131363013;

        public static int tabsLayout = 2131363014;

        public static int temp = 2131363032;

        public static int textView = 2131363041;

        public static int third_date = 2131363053;

        public static int third_date_result = 2131363054;

        public static int third_forecast = 2131363055;

        public static int third_forecast_icon = 2131363056;

        public static int time = 2131363057;

        public static int title = 2131363058;

        public static int title_agreement = 2131363060;

        public static int title_privacy = 2131363061;

        public static int today_weather = 2131363063;

        public static int toolbar = 2131363065;

        public static int topHead = 2131363067;

        public static int topLayout = 2131363068;

        public static int top_ad_container = 2131363070;

        public static int top_buttons = 2131363071;

        public static int tvAddress1 = 2131363085;

        public static int tvAddress2 = 2131363086;

        public static int tvAddress3 = 2131363087;

        public static int tvAddress4 = 2131363088;

        public static int tvAddress5 = 2131363089;

        public static int tvAddress6 = 2131363090;

        public static int tvBodyOnBoard = 2131363091;

        public static int tvDesc = 2131363092;

        public static int tvDescription = 2131363093;

        public static int tvDestinationLocation = 2131363094;

        public static int tvDistance = 2131363095;

        public static int tvFlashText = 2131363096;

        public static int tvGet = 2131363097;

        public static int tvHead = 2131363098;

        public static int tvHeadOnBoard = 2131363099;

        public static int tvImageName = 2131363100;

        public static int tvLatitude1 = 2131363101;

        public static int tvLatitude2 = 2131363102;

        public static int tvLatitude3 = 2131363103;

        public static int tvLatitude4 = 2131363104;

        public static int tvLatitude5 = 2131363105;

        public static int tvLatitude6 = 2131363106;

        public static int tvLatitudeValue = 2131363107;

        public static int tvLatitudeValue6 = 2131363108;

        public static int tvLongitude1 = 2131363109;

        public static int tvLongitude2 = 2131363110;

        public static int tvLongitude3 = 2131363111;

        public static int tvLongitude4 = 2131363112;

        public static int tvLongitude5 = 2131363113;

        public static int tvLongitude6 = 2131363114;

        public static int tvLongitudeValue = 2131363115;

        public static int tvLongitudeValue6 = 2131363116;

        public static int tvRestoredSuccessfully = 2131363117;

        public static int tvSaved = 2131363118;

        public static int tvThemeName = 2131363119;

        public static int tvTime1 = 2131363120;

        public static int tvTime2 = 2131363121;

        public static int tvTime3 = 2131363122;

        public static int tvTime4 = 2131363123;

        public static int tvTime5 = 2131363124;

        public static int tvTime6 = 2131363125;

        public static int tvTimeValue = 2131363126;

        public static int tvTitle = 2131363127;

        public static int tvVideoTimer = 2131363128;

        public static int tvVideoTitle = 2131363129;

        public static int tvWeeklyPrice = 2131363130;

        public static int tv_subscription = 2131363131;

        public static int tv_weeklyHeader2 = 2131363132;

        public static int txvAdLoading = 2131363133;

        public static int txvCamera = 2131363134;

        public static int txvCountryName = 2131363135;

        public static int txvDelete = 2131363136;

        public static int txvDesc = 2131363137;

        public static int txvLoadingMoreStreetViews = 2131363138;

        public static int txvMorePopular = 2131363139;

        public static int txvNoPayment = 2131363140;

        public static int txvNoSavedData = 2131363141;

        public static int txvPermission = 2131363142;

        public static int txvRename = 2131363143;

        public static int txvRenew = 2131363144;

        public static int txvShare = 2131363145;

        public static int txvThreeDaysTrial = 2131363146;

        public static int txvVideoNotFound = 2131363147;

        public static int txvVideoTitle = 2131363148;

        public static int txvWatchLiveCam = 2131363149;

        public static int txvWidget = 2131363150;

        public static int txv_anytime = 2131363151;

        public static int txv_consent_desc = 2131363152;

        public static int txv_consent_req = 2131363153;

        public static int txv_disable = 2131363154;

        public static int txv_loc_address = 2131363155;

        public static int txv_loc_title = 2131363156;

        public static int txv_location_access = 2131363157;

        public static int txv_location_permission_needed = 2131363158;

        public static int txv_privacy_policy = 2131363159;

        public static int txv_privacy_policy_1 = 2131363160;

        public static int txv_vibrate = 2131363161;

        public static int upper = 2131363166;

        public static int videoCardView = 2131363171;

        public static int vieew = 2131363173;

        public static int view = 2131363174;

        public static int viewImage = 2131363175;

        public static int viewPager = 2131363176;

        public static int viewVideo = 2131363177;

        public static int vpPlayerView = 2131363189;

        public static int weather = 2131363190;

        public static int webView = 2131363191;

        public static int webview = 2131363192;

        public static int widgetDesign1 = 2131363196;

        public static int widgetDesign1l = 2131363197;

        public static int widgetDesign2 = 2131363198;

        public static int widgetDesign2l = 2131363199;

        public static int widgetDesign3 = 2131363200;

        public static int widgetDesign3l = 2131363201;

        public static int widgetDesign4 = 2131363202;

        public static int widgetDesign4l = 2131363203;

        public static int widgetDesign5 = 2131363204;

        public static int widgetDesign5l = 2131363205;

        public static int widgetDesign6 = 2131363206;

        public static int widgetDesign6l = 2131363207;

        public static int widgetDesignLayout1 = 2131363208;

        public static int widgetDesignLayout2 = 2131363209;

        public static int widgetDesignLayout3 = 2131363210;

        public static int widgetDesignLayout4 = 2131363211;

        public static int widgetDesignLayout5 = 2131363212;

        public static int widgetDesignLayout6 = 2131363213;

        public static int widgetDesignVideo = 2131363214;

        public static int widgetVideoTvAddress = 2131363215;

        public static int widgetVideoTvCompass = 2131363216;

        public static int widgetVideoTvDate = 2131363217;

        public static int widgetVideoTvDay = 2131363218;

        public static int widgetVideoTvLatitude = 2131363219;

        public static int widgetVideoTvLongitude = 2131363220;

        public static int widgetVideoTvTime = 2131363221;

        public static int wind = 2131363222;

        public static int windDeg = 2131363223;

        public static int windSpeed = 2131363224;

        public static int year = 2131363233;

        private id() {}
    }

    public static final class layout {
        public static int activity_all_cameras = 2131558428;

        public static int activity_all_cams = 2131558429;

        public static int activity_bottom_navigation = 2131558430;

        public static int activity_browser = 2131558431;

        public static int activity_categories_cams = 2131558432;

        public static int activity_check_street_views = 2131558433;

        public static int activity_continent = 2131558434;

        public static int activity_countries_cams = 2131558435;

        public static int activity_drawer = 2131558436;

        public static int activity_drawer_layout = 2131558437;

        public static int activity_exit = 2131558438;

        public static int activity_favorites = 2131558439;

        public static int activity_gpsmap_camera = 2131558440;

        public static int activity_home = 2131558441;

        public static int activity_iap = 2131558442;

        public static int activity_live_location = 2131558443;

        public static int activity_maps = 2131558444;

        public static int activity_media_view = 2131558445;

        public static int activity_onboarding = 2131558446;

        public static int activity_play_video_new = 2131558447;

        public static int activity_select_language = 2131558448;

        public static int activity_settings = 2131558449;

        public static int activity_splash = 2131558450;

        public static int activity_street3_dview = 2131558451;

        public static int activity_video_cam_reels = 2131558452;

        public static int activity_weather_forecast = 2131558453;

        public static int admob_native_ad_recyclerview = 2131558455;

        public static int all_cam_videos_layout = 2131558456;

        public static int app_bar = 2131558457;

        public static int app_open_ad_bg_loading = 2131558458;

        public static int appcheckerrdialog = 2131558459;

        public static int camera_consent_dialog = 2131558464;

        public static int category_cam_videos_layout = 2131558469;

        public static int continent_cam_videos_layout = 2131558470;

        public static int country_cam_videos_layout = 2131558471;

        public static int country_video_item = 2131558472;

        public static int dialog_image_name = 2131558490;

        public static int dialog_image_preview = 2131558491;

        public static int dialog_loading = 2131558492;

        public static int dialog_rename = 2131558493;

        public static int discloure_dialog = 2131558494;

        public static int exit_application_dialog = 2131558501;

        public static int exit_full_screen_dialog = 2131558502;

        public static int exoplayer_custom_controls = 2131558513;

        public static int favorite_cam_videos_layout = 2131558514;

        public static int forecast_item = 2131558515;

        public static int fragment_favourites = 2131558516;

        public static int fragment_g_p_s_map_camera = 2131558517;

        public static int fragment_live_streets_view = 2131558518;

        public static int fragment_tab = 2131558519;

        public static int geo_photo_snap_item = 2131558520;

        public static int geo_snap_deletion_dialog = 2131558521;

        public static int geo_video_snap_item = 2131558522;

        public static int item_cam_video_pager = 2131558525;

        public static int item_map_theme = 2131558526;

        public static int item_options_dialog = 2131558527;

        public static int item_photo_viewer = 2131558529;

        public static int item_title_rename_dialog = 2131558530;

        public static int item_video_reel = 2131558531;

        public static int item_vp_video = 2131558532;

        public static int item_widget = 2131558533;

        public static int language_item = 2131558534;

        public static int layout_onb1 = 2131558535;

        public static int layout_onb2 = 2131558536;

        public static int layout_onb3 = 2131558537;

        public static int layout_onb_native_ad = 2131558538;

        public static int loc_per_consent_dialog = 2131558541;

        public static int map_theme_dialog = 2131558548;

        public static int marker_with_title_layout = 2131558549;

        public static int marker_with_title_layout2 = 2131558550;

        public static int menu_left_drawer = 2131558629;

        public static int native_ad_container = 2131558662;

        public static int native_ad_full_screen = 2131558663;

        public static int native_ad_item = 2131558664;

        public static int native_ad_layout = 2131558665;

        public static int native_ads_layout_recycler = 2131558666;

        public static int native_banner_ad_unit = 2131558667;

        public static int nav_header = 2131558668;

        public static int privacy_policy = 2131558685;

        public static int privacy_policy_dialog = 2131558686;

        public static int purchase_success_dialog = 2131558687;

        public static int restore_success_dialog = 2131558688;

        public static int search_places_item = 2131558690;

        public static int search_view = 2131558691;

        public static int unified_ad = 2131558698;

        public static int unified_ad_recycler = 2131558699;

        public static int user_agreement = 2131558700;

        public static int widget_design_1 = 2131558701;

        public static int widget_design_2 = 2131558702;

        public static int widget_design_3 = 2131558703;

        public static int widget_design_4 = 2131558704;

        public static int widget_design_5 = 2131558705;

        public static int widget_design_6 = 2131558706;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131689472;

        public static int navigation_menu = 2131689475;

        public static int search_menu = 2131689476;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;

        public static int ic_launcher_foreground = 2131755009;

        public static int ic_launcher_round = 2131755010;

        private mipmap() {}
    }

    public static final class navigation {
        public static int mobile_navigation = 2131820544;

        private navigation() {}
    }

    public static final class raw {
        public static int a = 2131951616;

        public static int b = 2131951618;

        public static int crown_anim = 2131951621;

        public static int loading_animation = 2131951625;

        public static int map_night_mode = 2131951626;

        public static int splash_icon = 2131951628;

        public static int splash_loading = 2131951629;

        public static int splash_video = 2131951630;

        public static int splash_video2 = 2131951631;

        private raw() {}
    }

    public static final class string {
        public static int _24_hours = 2132017152;

        public static int _3d_view = 2132017153;

        public static int a_video_with_this_name_already_exists = 2132017154;

        public static int about_app = 2132017182;

        public static int ad = 2132017183;

        public static int ad_free_viewing = 2132017184;

        public static int ad_free_viewing2 = 2132017185;

        public static int ads_free_experience = 2132017186;

        public static int afrikaans = 2132017187;

        public static int agree_amp_continue = 2132017188;

        public static int all_cameras = 2132017189;

        public static int all_cams = 2132017190;

        public static int allow = 2132017191;

        public static int allow_camera_access = 2132017192;

        public static int allow_from_settings = 2132017193;

        public static int an_image_with_this_name_already_exists = 2132017194;

        public static int app_language = 2132017196;

        public static int app_name = 2132017197;

        public static int arabic = 2132017210;

        public static int are_you_sure_you_want_to_delete_all_items = 2132017211;

        public static int are_you_sure_you_want_to_delete_this_item = 2132017212;

        public static int auto_renewal_clickable_text = 2132017213;

        public static int auto_renewal_text = 2132017214;

        public static int benefit_desc_1 = 2132017215;

        public static int benefit_desc_2 = 2132017216;

        public static int benefit_desc_3 = 2132017217;

        public static int benefit_desc_4 = 2132017218;

        public static int benefit_desc_5 = 2132017219;

        public static int benefit_desc_6 = 2132017220;

        public static int brazil = 2132017227;

        public static int camera = 2132017235;

        public static int camera_is_not_working = 2132017236;

        public static int canada = 2132017263;

        public static int cancel = 2132017264;

        public static int cancel_anytime = 2132017265;

        public static int cancel_anytime2 = 2132017266;

        public static int cancel_anytime_from_google = 2132017267;

        public static int categories = 2132017268;

        public static int charge_after_trail = 2132017273;

        public static int chinese = 2132017274;

        public static int close = 2132017276;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017277;

        public static int com_google_firebase_crashlytics_version_control_info = 2132017278;

        public static int communication = 2132017297;

        public static int connecting = 2132017298;

        public static int connectivity = 2132017299;

        public static int consent_desc = 2132017300;

        public static int consent_required = 2132017301;

        public static int continents = 2132017302;

        public static int continue_for_free = 2132017303;

        public static int continue_free_trial = 2132017304;

        public static int continue_text = 2132017305;

        public static int continue_weekly = 2132017306;

        public static int continue_with_ads = 2132017307;

        public static int countries = 2132017309;

        public static int country = 2132017310;

        public static int country_not_found = 2132017311;

        public static int current_weather = 2132017312;

        public static int czech = 2132017313;

        public static int date_and_time = 2132017314;

        public static int default_text = 2132017315;

        public static int default_web_client_id = 2132017316;

        public static int delete = 2132017318;

        public static int delete_all = 2132017319;

        public static int delete_question_mark = 2132017320;

        public static int deletion_successful = 2132017321;

        public static int deny = 2132017322;

        public static int detailed_privacy_policy = 2132017324;

        public static int disable = 2132017325;

        public static int disable_coarse_location_access = 2132017326;

        public static int disable_location_access = 2132017327;

        public static int disable_permissions = 2132017328;

        public static int double_tap_to_exit = 2132017329;

        public static int dutch = 2132017330;

        public static int earth_camera_hd = 2132017348;

        public static int earth_map = 2132017349;

        public static int edit_anytime = 2132017350;

        public static int enable = 2132017351;

        public static int enabled_location_permission = 2132017352;

        public static int english = 2132017353;

        public static int error_loading_pictures = 2132017356;

        public static int exit = 2132017357;

        public static int exit_application = 2132017358;

        public static int exit_desc = 2132017359;

        public static int exit_desc2 = 2132017360;

        public static int exit_screen = 2132017361;

        public static int explore_more_popular_places = 2132017414;

        public static int failed_to_get_webCams = 2132017418;

        public static int failed_to_rename_file = 2132017419;

        public static int failed_to_restore = 2132017420;

        public static int failed_to_save_screenshot = 2132017421;

        public static int failed_to_save_video = 2132017422;

        public static int favorite_locations2 = 2132017426;

        public static int favorites = 2132017427;

        public static int favourite_locations = 2132017428;

        public static int favourites = 2132017429;

        public static int finnish = 2132017431;

        public static int firebase_database_url = 2132017432;

        public static int first_para = 2132017433;

        public static int for_more = 2132017434;

        public static int for_more_details = 2132017435;

        public static int for_more_details_visit_our = 2132017436;

        public static int france = 2132017437;

        public static int free_future_updates = 2132017438;

        public static int french = 2132017439;

        public static int from_settings = 2132017440;

        public static int gcm_defaultSenderId = 2132017441;

        public static int german = 2132017442;

        public static int germany = 2132017443;

        public static int get_pro_access = 2132017444;

        public static int global_coverage = 2132017445;

        public static int global_coverage2 = 2132017446;

        public static int google_api_key = 2132017447;

        public static int google_app_id = 2132017448;

        public static int google_crash_reporting_api_key = 2132017449;

        public static int google_maps_key = 2132017450;

        public static int google_play_store = 2132017451;

        public static int google_storage_bucket = 2132017452;

        public static int gps_cam = 2132017453;

        public static int gps_map_camera = 2132017454;

        public static int greek = 2132017455;

        public static int hd_replay = 2132017456;

        public static int hd_replay2 = 2132017457;

        public static int hindi = 2132017459;

        public static int home = 2132017460;

        public static int humidity = 2132017461;

        public static int image = 2132017463;

        public static int image_name = 2132017464;

        public static int image_name_already_exist = 2132017465;

        public static int image_name_is_required = 2132017466;

        public static int image_renamed = 2132017467;

        public static int image_saved = 2132017468;

        public static int indonesian = 2132017469;

        public static int instant_alerts = 2132017470;

        public static int instant_alerts2 = 2132017471;

        public static int internet = 2132017472;

        public static int italian = 2132017473;

        public static int italy = 2132017474;

        public static int japan = 2132017476;

        public static int japanese = 2132017477;

        public static int korean = 2132017478;

        public static int latitude = 2132017479;

        public static int leave = 2132017480;

        public static int lifetime = 2132017482;

        public static int line_subscription = 2132017483;

        public static int live = 2132017484;

        public static int live_cam = 2132017485;

        public static int live_camera_hd = 2132017486;

        public static int live_location = 2132017487;

        public static int live_street_camera = 2132017488;

        public static int live_streets = 2132017489;

        public static int live_weather = 2132017490;

        public static int loading_ad = 2132017491;

        public static int loading_content = 2132017492;

        public static int loading_more_street_view = 2132017493;

        public static int loc_per_req = 2132017494;

        public static int loc_perm_is_req_to = 2132017495;

        public static int loc_permission = 2132017496;

        public static int location = 2132017497;

        public static int location2 = 2132017498;

        public static int location_access_permission = 2132017499;

        public static int location_details = 2132017500;

        public static int location_permission = 2132017501;

        public static int longitude = 2132017502;

        public static int malay = 2132017525;

        public static int manage_subscription = 2132017526;

        public static int manage_subscription_underlined = 2132017527;

        public static int map = 2132017528;

        public static int map_view = 2132017529;

        public static int menu = 2132017599;

        public static int microphone = 2132017600;

        public static int microphone_permission = 2132017601;

        public static int month = 2132017602;

        public static int monthly = 2132017603;

        public static int monthly_id = 2132017604;

        public static int monthly_subscription_plan_restored = 2132017605;

        public static int more_apps = 2132017606;

        public static int next = 2132017676;

        public static int next2 = 2132017677;

        public static int night = 2132017678;

        public static int no_browser = 2132017679;

        public static int no_favorite_items_yet = 2132017680;

        public static int no_internet = 2132017681;

        public static int no_more_media_available = 2132017682;

        public static int no_more_videos = 2132017683;

        public static int no_payment_now = 2132017684;

        public static int no_place_found = 2132017685;

        public static int no_plan_available = 2132017686;

        public static int no_results = 2132017687;

        public static int no_saved_item = 2132017688;

        public static int no_streaming_found = 2132017689;

        public static int no_street_view_available = 2132017690;

        public static int no_web_browser_found = 2132017691;

        public static int no_web_cameras_available = 2132017692;

        public static int norwegian = 2132017693;

        public static int not_connected_to_the_internet = 2132017694;

        public static int not_found = 2132017695;

        public static int off = 2132017699;

        public static int ok = 2132017708;

        public static int on = 2132017709;

        public static int onb_desc_1 = 2132017710;

        public static int onb_desc_2 = 2132017711;

        public static int onb_desc_3 = 2132017712;

        public static int onb_title_1 = 2132017713;

        public static int onb_title_2 = 2132017714;

        public static int onb_title_3 = 2132017715;

        public static int open = 2132017716;

        public static int open_in_wikipedia = 2132017717;

        public static int per_month = 2132017723;

        public static int per_month_text = 2132017724;

        public static int per_req = 2132017725;

        public static int per_week = 2132017726;

        public static int per_week_text = 2132017727;

        public static int per_year = 2132017728;

        public static int per_year_text = 2132017729;

        public static int permission = 2132017730;

        public static int permissions_required = 2132017731;

        public static int persian = 2132017732;

        public static int photo = 2132017733;

        public static int photo_is_being_captured = 2132017734;

        public static int places = 2132017735;

        public static int play_store_not_available = 2132017736;

        public static int please_add_valid_image_name = 2132017737;

        public static int please_add_valid_video_name = 2132017738;

        public static int polish = 2132017739;

        public static int popular = 2132017740;

        public static int portuguese = 2132017741;

        public static int powered_by_miczon_llp = 2132017742;

        public static int powered_by_quality_app_zone = 2132017743;

        public static int premium = 2132017744;

        public static int premium_member = 2132017745;

        public static int pressure = 2132017746;

        public static int privacy_policy = 2132017747;

        public static int privacy_policy_ = 2132017748;

        public static int privacy_policy_u = 2132017749;

        public static int privacy_settings = 2132017750;

        public static int product_name = 2132017751;

        public static int project_id = 2132017752;

        public static int quickly_record_or_snap_with_a_single_tap = 2132017753;

        public static int rate_our_app = 2132017754;

        public static int rate_us = 2132017755;

        public static int read_more = 2132017756;

        public static int reanable_location = 2132017757;

        public static int recommend = 2132017758;

        public static int recommended_cameras = 2132017759;

        public static int record_audio_permission_is_required = 2132017760;

        public static int recorded = 2132017761;

        public static int recording_in_progress = 2132017762;

        public static int rename = 2132017763;

        public static int rename_item = 2132017764;

        public static int restore = 2132017765;

        public static int restore_purchase = 2132017766;

        public static int restore_subs = 2132017767;

        public static int russian = 2132017769;

        public static int satellite = 2132017777;

        public static int save = 2132017778;

        public static int save_image = 2132017779;

        public static int save_video = 2132017780;

        public static int saved = 2132017781;

        public static int search_here = 2132017782;

        public static int search_location = 2132017783;

        public static int searching_cameras = 2132017786;

        public static int see_our_privacy_policy = 2132017789;

        public static int select_language = 2132017790;

        public static int settings = 2132017791;

        public static int share = 2132017792;

        public static int share_app = 2132017793;

        public static int share_location = 2132017794;

        public static int show_on_map = 2132017795;

        public static int show_previous_videos = 2132017796;

        public static int show_weather = 2132017797;

        public static int something_went_wrong = 2132017800;

        public static int spain = 2132017801;

        public static int spanish = 2132017802;

        public static int speech_prompt = 2132017803;

        public static int start_capturing = 2132017804;

        public static int stream_error = 2132017806;

        public static int stream_error_occur = 2132017807;

        public static int subscription = 2132017810;

        public static int subscription_plan = 2132017811;

        public static int subscription_will_be_auto_renewed = 2132017812;

        public static int successfully_purchase = 2132017813;

        public static int support = 2132017814;

        public static int switzerland = 2132017815;

        public static int tab = 2132017816;

        public static int terms_of_use = 2132017819;

        public static int terms_of_use_underlined = 2132017820;

        public static int terrain = 2132017821;

        public static int text_for_more_visit_our = 2132017822;

        public static int text_privacy_detail = 2132017823;

        public static int text_underlined_Privacy_Policy = 2132017824;

        public static int thai = 2132017825;

        public static int thank_you = 2132017826;

        public static int thank_you_for_subscribing = 2132017827;

        public static int this_app_need_specific_permissions = 2132017828;

        public static int three_days_free_trail = 2132017829;

        public static int three_days_free_trial = 2132017830;

        public static int time = 2132017831;

        public static int title_activity_maps = 2132017832;

        public static int today_weather = 2132017833;

        public static int todo = 2132017834;

        public static int translator = 2132017835;

        public static int turkish = 2132017962;

        public static int turn_off_desc = 2132017963;

        public static int type = 2132017964;

        public static int type_address_here = 2132017965;

        public static int type_here = 2132017966;

        public static int type_item_name_here = 2132017967;

        public static int type_video_name_here = 2132017968;

        public static int uk = 2132017969;

        public static int unable_to_delete_the_image = 2132017970;

        public static int unable_to_fetch = 2132017971;

        public static int unable_to_get_webCams = 2132017972;

        public static int unlimited_access = 2132017973;

        public static int unlimited_access2 = 2132017974;

        public static int unlimited_tracking = 2132017975;

        public static int unlock_all_features = 2132017976;

        public static int upgrade_to_perfection = 2132017977;

        public static int usa = 2132017978;

        public static int user_agreement = 2132017979;

        public static int video = 2132017980;

        public static int video_live_needs_camera = 2132017981;

        public static int video_name = 2132017982;

        public static int video_name_already_exist = 2132017983;

        public static int video_name_is_required = 2132017984;

        public static int video_not_found = 2132017985;

        public static int video_recording_already = 2132017986;

        public static int video_recording_snapshot = 2132017987;

        public static int video_recording_started = 2132017988;

        public static int video_renamed = 2132017989;

        public static int video_saved_successfully = 2132017990;

        public static int vietnamese = 2132017991;

        public static int view = 2132017992;

        public static int view_location = 2132017993;

        public static int view_more = 2132017994;

        public static int watch_live_cam = 2132017995;

        public static int weather_forecast = 2132017997;

        public static int webcams = 2132017998;

        public static int weekly = 2132017999;

        public static int weekly_id = 2132018000;

        public static int weekly_premium = 2132018001;

        public static int weekly_rate = 2132018002;

        public static int weekly_subscription_plan_restored = 2132018003;

        public static int widget_template_selected = 2132018004;

        public static int widgets = 2132018005;

        public static int wind = 2132018006;

        public static int year = 2132018007;

        public static int yearly = 2132018008;

        public static int yearly_id = 2132018009;

        public static int yearly_subscription_plan_restored = 2132018010;

        public static int you_are_already_a_premium_member = 2132018011;

        private string() {}
    }

    public static final class style {
        public static int CustomDialogTheme = 2132082979;

        public static int Dialog_No_Border = 2132082980;

        public static int NoActionBarTheme = 2132083035;

        public static int Rounded = 2132083050;

        public static int RoundedSquareLess = 2132083051;

        public static int RoundedTopCorners = 2132083052;

        public static int SearchViewNoUnderline = 2132083070;

        public static int Toolbar_TitleText = 2132083480;

        public static int cursorSearchViewTheme = 2132083892;

        public static int roundedImageViewRounded = 2132083898;

        public static int tempStyle = 2132083899;

        public static int valData = 2132083913;

        private style() {}
    }

    public static final class styleable {
        public static int BorderCountdownView_cornerRadius = 0;

        public static int BorderCountdownView_fillColor = 1;

        public static int BorderCountdownView_strokeColor = 2;

        public static int BorderCountdownView_strokeWidth = 3;

        public static int[] BorderCountdownView = {
            2130969029, 2130969172, 2130969844, 2130969845
        };

        private styleable() {}
    }

    public static final class xml {
        public static int file_paths = 2132213761;

        public static int searchable = 2132213763;

        private xml() {}
    }
}
