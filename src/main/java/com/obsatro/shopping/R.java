package com.obsatro.shopping;

public final class R {

    // Private constructor to prevent instantiation
    private R() {}

    public static final class color {
        public static int colorGreen = 2131099733;
        public static int darkGreen = 2131099751;
        public static int ic_launcher_background = 2131099842;
        public static int white = 2131100487;

        private color() {}
    }

    public static final class drawable {
        public static int assets_addcarticon = 2131230805;
        public static int assets_cross = 2131230806;
        public static int assets_footerbottomtab_account_tab = 2131230807;
        public static int assets_footerbottomtab_cart_tab = 2131230808;
        public static int assets_footerbottomtab_home_tab = 2131230809;
        public static int assets_footerbottomtab_orders_tab = 2131230810;
        public static int assets_header_back = 2131230811;
        public static int assets_header_hamburger_menu = 2131230812;
        public static int assets_header_logo_header = 2131230813;
        public static int assets_paypal = 2131230814;
        public static int assets_photosearch_slide_one = 2131230815;
        public static int assets_photosearch_slide_two = 2131230816;
        public static int assets_searchbar_camera = 2131230817;
        public static int assets_searchbar_search = 2131230818;
        public static int assets_trash = 2131230819;
        public static int cart = 2131230853;
        public static int logo = 2131231249;
        public static int node_modules_reactnativedropdownpicker_src_themes_dark_icons_arrowdown = 2131231309;
        public static int node_modules_reactnativedropdownpicker_src_themes_dark_icons_arrowup = 2131231310;
        public static int node_modules_reactnativedropdownpicker_src_themes_dark_icons_close = 2131231311;
        public static int node_modules_reactnativedropdownpicker_src_themes_dark_icons_tick = 2131231312;
        public static int node_modules_reactnativedropdownpicker_src_themes_light_icons_arrowdown = 2131231313;
        public static int node_modules_reactnativedropdownpicker_src_themes_light_icons_arrowup = 2131231314;
        public static int node_modules_reactnativedropdownpicker_src_themes_light_icons_close = 2131231315;
        public static int node_modules_reactnativedropdownpicker_src_themes_light_icons_tick = 2131231316;
        public static int node_modules_reactnativeelementdropdown_src_assets_close = 2131231317;
        public static int node_modules_reactnativeelementdropdown_src_assets_down = 2131231318;
        public static int node_modules_reactnativenetworklogger_src_components_images_close = 2131231319;
        public static int node_modules_reactnativenetworklogger_src_components_images_filter = 2131231320;
        public static int node_modules_reactnativenetworklogger_src_components_images_more = 2131231321;
        public static int node_modules_reactnativenetworklogger_src_components_images_search = 2131231322;
        public static int node_modules_reactnativenetworklogger_src_components_images_share = 2131231323;
        public static int node_modules_reactnativepaper_src_assets_backchevron = 2131231324;
        public static int node_modules_reactnavigation_drawer_src_views_assets_toggledrawericon = 2131231325;
        public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131231326;
        public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131231327;
        public static int orders = 2131231340;
        public static int rn_edit_text_material = 2131231384;
        public static int search = 2131231385;
        public static int specials = 2131231386;
        public static int splash_inset = 2131231387;
        public static int splash_screen = 2131231388;

        private drawable() {}
    }

    public static final class integer {
        public static int react_native_dev_server_port = 2131427389;
        public static int react_native_inspector_proxy_port = 2131427390;

        private integer() {}
    }

    public static final class mipmap {
        public static int bootsplash_logo = 2131623936;
        public static int ic_launcher = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_launcher_round = 2131623939;
        public static int logo = 2131623940;
        public static int logo_round = 2131623941;

        private mipmap() {}
    }

    public static final class string {
        public static int PUSH_ACCESS_TOKEN = 2131820544;
        public static int PUSH_APPLICATION_ID = 2131820545;
        public static int PUSH_SENDER_ID = 2131820546;
        public static int PUSH_TSE = 2131820547;
        public static int app_name = 2131820578;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820659;
        public static int default_notification_channel_id = 2131820681;
        public static int gcm_defaultSenderId = 2131820745;
        public static int google_api_key = 2131820746;
        public static int google_app_id = 2131820747;
        public static int google_crash_reporting_api_key = 2131820748;
        public static int google_storage_bucket = 2131820749;
        public static int project_id = 2131820955;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131886090;
        public static int SplashTheme = 2131886688;

        private style() {}
    }
}
