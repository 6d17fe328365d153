package com.renvibex.callrecorder;

/**
 * Provides application R class
 */
public final class R {

    private R() {
//        Empty private constructor
    }

    public static final class array {

        private array() {
//            Empty private constructor
        }

        public static int welcome_items = 0x7f030000;

    }

    public static final class color {

        private color() {
//            Empty private constructor
        }

        public static int black = 0x7f060021;
        public static int gray_second = 0x7f06007f;
        public static int gray_stroke = 0x7f060080;

        public static int ic_launcher_background = 0x7f060083;
        public static int orange = 0x7f0600dc;

        public static int orange_stroke = 0x7f0600dd;
        public static int purple = 0x7f0600e6;
        public static int red = 0x7f0600e8;
        public static int red_light = 0x7f0600e9;
        public static int ripple_black = 0x7f0600ea;

        public static int ripple_orange = 0x7f0600ed;
        public static int ripple_white = 0x7f0600ee;
        public static int white = 0x7f0600fd;

    }

    public static final class drawable {

        private drawable() {
//            Empty private constructor
        }

        public static int background_reg = 0x7f080058;
        public static int background_with_shadow = 0x7f080059;

        public static int bg_auth = 0x7f08005a;
        public static int bg_vip = 0x7f08005b;
        public static int button_black = 0x7f080064;

        public static int button_circle = 0x7f080065;
        public static int button_orange = 0x7f080066;
        public static int button_rec = 0x7f080067;

        public static int button_rec_gray = 0x7f080068;
        public static int button_resend = 0x7f080069;
        public static int button_settings = 0x7f08006a;

        public static int button_stroke_white = 0x7f08006b;
        public static int button_transparent = 0x7f08006c;
        public static int button_white = 0x7f08006d;
        public static int ca = 0x7f08006e;

        public static int country = 0x7f08009b;
        public static int custom_thumb = 0x7f08009c;
        public static int custom_track = 0x7f08009d;

        public static int cz = 0x7f08009e;
        public static int gb = 0x7f0800a4;
        public static int ic_account_circle = 0x7f0800a7;

        public static int ic_account_circle_filled = 0x7f0800a8;
        public static int ic_add_circle = 0x7f0800a9;
        public static int ic_arrow_forward = 0x7f0800aa;
        public static int ic_arrow_forward_white = 0x7f0800ab;

        public static int ic_call = 0x7f0800ac;
        public static int ic_call_made = 0x7f0800b3;
        public static int ic_call_received = 0x7f0800b4;

        public static int ic_caller_person = 0x7f0800b5;
        public static int ic_check_circle = 0x7f0800b6;
        public static int ic_chevron_left = 0x7f0800b7;

        public static int ic_chevron_right = 0x7f0800b8;
        public static int ic_circle_gray = 0x7f0800b9;
        public static int ic_circle_red = 0x7f0800ba;
        public static int ic_close_white = 0x7f0800bc;

        public static int ic_delete = 0x7f0800bd;
        public static int ic_grade = 0x7f0800be;
        public static int ic_ion_gift = 0x7f0800bf;

        public static int ic_keyboard_voice = 0x7f0800c1;
        public static int ic_launcher_background = 0x7f0800c2;
        public static int ic_launcher_foreground = 0x7f0800c3;

        public static int ic_logo_splash = 0x7f0800c4;
        public static int ic_menu = 0x7f0800c5;
        public static int ic_notifications_active = 0x7f0800ca;

        public static int ic_outgoing_call = 0x7f0800cb;
        public static int ic_play_arrow = 0x7f0800cc;
        public static int ic_radio_button_checked = 0x7f0800cd;

        public static int ic_received_call = 0x7f0800ce;
        public static int ic_replay = 0x7f0800cf;
        public static int ic_save = 0x7f0800d0;

        public static int ic_settings = 0x7f0800d1;
        public static int input = 0x7f0800d3;
        public static int ion_gift = 0x7f0800d4;

        public static int ios_share = 0x7f0800d5;
        public static int line_gray = 0x7f0800d6;
        public static int no_country = 0x7f0800f5;

        public static int onb_indicator_off = 0x7f080102;
        public static int onb_indicator_on = 0x7f080103;
        public static int pagination = 0x7f080104;

        public static int pause = 0x7f080105;
        public static int pincode_selector = 0x7f080106;
        public static int ripple = 0x7f080108;
        public static int ripple_setting_radius = 0x7f080109;
        public static int ripple_setting_rect = 0x7f08010a;
        public static int shape_black = 0x7f08010b;

        public static int shape_black_grade = 0x7f08010c;
        public static int shape_circle_black = 0x7f08010d;
        public static int shape_error = 0x7f08010e;
        public static int shape_gray = 0x7f08010f;
        public static int shape_red = 0x7f080110;
        public static int shape_settings = 0x7f080111;

        public static int shape_stroke_gray = 0x7f080112;
        public static int shape_white = 0x7f080113;

    }

    public static final class font {

        private font() {
//            Empty private constructor
        }

        public static int dmsans_bold = 0x7f090000;
        public static int dmsans_medium = 0x7f090001;
        public static int dmsans_regular = 0x7f090002;

    }

    public static final class id {

        private id() {
//            Empty private constructor
        }

        public static int VIPFirstFragment = 0x7f0a000e;
        public static int VIPSecondFragment = 0x7f0a000f;
        public static int action_VIPFragment_to_authPhoneFragment = 0x7f0a02ba;
        public static int action_VIPFragment_to_mainFragment = 0x7f0a02bb;
        public static int action_VIPFirstFragment_to_authPhoneFragment = 0x7f0a0036;
        public static int action_VIPFirstFragment_to_mainFragment = 0x7f0a0037;

        public static int action_VIPFirstFragment_to_permissionsPushFragment = 0x7f0a0038;
        public static int action_VIPFirstFragment_to_policyFragment = 0x7f0a0039;
        public static int action_VIPFirstFragment_to_termsOfServiceFragment = 0x7f0a003a;
        public static int action_VIPSecondFragment_to_authPhoneFragment = 0x7f0a003b;
        public static int action_VIPSecondFragment_to_mainFragment = 0x7f0a003c;
        public static int action_VIPSecondFragment_to_permissionsFragment = 0x7f0a003d;
        public static int action_VIPSecondFragment_to_policyFragment = 0x7f0a003e;
        public static int action_VIPSecondFragment_to_termsOfServiceFragment = 0x7f0a003f;
        public static int action_authConfirmFragment_to_VIPSecondFragment = 0x7f0a0040;
        public static int action_authConfirmFragment_to_authPhoneFragment = 0x7f0a0041;
        public static int action_authConfirmFragment_to_mainFragment = 0x7f0a0042;
        public static int action_authConfirmFragment_to_permissionsFragment = 0x7f0a0043;
        public static int action_authConfirmFragment_to_permissionsPushFragment = 0x7f0a0044;
        public static int action_authPhoneFragment_to_authConfirmFragment = 0x7f0a0045;
        public static int action_mainFragment_to_VIPSecondFragment = 0x7f0a0051;
        public static int action_mainFragment_to_recordedFragment = 0x7f0a0052;
        public static int action_mainFragment_to_settingsFragment = 0x7f0a0053;
        public static int action_onboardingContainerFragment_to_VIPFirstFragment = 0x7f0a0059;
        public static int action_permissionsFragment_to_authPhoneFragment = 0x7f0a005a;
        public static int action_permissionsFragment_to_mainFragment = 0x7f0a005b;
        public static int action_permissionsFragment_to_permissionsPushFragment = 0x7f0a005c;
        public static int action_permissionsPushFragment_to_VIPSecondFragment = 0x7f0a005d;
        public static int action_permissionsPushFragment_to_mainFragment = 0x7f0a005e;
        public static int action_settingsFragment_to_VIPSecondFragment = 0x7f0a005f;
        public static int action_settingsFragment_to_policyFragment = 0x7f0a0060;
        public static int action_settingsFragment_to_termsOfServiceFragment = 0x7f0a0061;
        public static int action_subscribeVipFirst_to_permissionsFragment = 0x7f0a0062;
        public static int appBar = 0x7f0a0073;
        public static int appBarButton = 0x7f0a0074;
        public static int appBarTextView = 0x7f0a0075;
        public static int authConfirmFragment = 0x7f0a0079;
        public static int authPhoneFragment = 0x7f0a007a;

        public static int balanceMain = 0x7f0a0080;
        public static int bgBalance = 0x7f0a0086;
        public static int bgBtnSecond = 0x7f0a0087;
        public static int bgBtnTrial = 0x7f0a0088;
        public static int bgFirstVip = 0x7f0a0089;
        public static int btnMainAdDetails = 0x7f0a0096;
        public static int btnMainSettings = 0x7f0a0097;
        public static int btnPrivacyPolicy = 0x7f0a0098;
        public static int btnRecordingLaws = 0x7f0a0099;
        public static int btnRequestDeletion = 0x7f0a009a;
        public static int btnRestorePurchases = 0x7f0a009b;
        public static int btnSwitchSettings = 0x7f0a009c;
        public static int btnTermsOfUse = 0x7f0a009d;
        public static int btnVipFirstClose = 0x7f0a009e;
        public static int btnVipFirstNoPayment = 0x7f0a009f;
        public static int btnVipFirstPrivacyPolicy = 0x7f0a00a0;
        public static int btnVipFirstTermsOfUse = 0x7f0a00a1;
        public static int btnVipSecondBuyMinutes = 0x7f0a00a2;
        public static int btnVipSecondClose = 0x7f0a00a3;
        public static int btnVipSecondFreeTrial = 0x7f0a00a4;
        public static int btnVipSecondNoPayment = 0x7f0a00a5;
        public static int btnVipSecondPrivacyPolicy = 0x7f0a00a6;

        public static int btnVipSecondStart = 0x7f0a00a7;
        public static int btnVipSecondTermsOfUse = 0x7f0a00a8;
        public static int btn_vip_first_start = 0x7f0a00a9;
        public static int buttonAlert = 0x7f0a00ab;
        public static int buttonConfNext = 0x7f0a00ac;

        public static int buttonConfResend = 0x7f0a00ad;
        public static int buttonPermissions = 0x7f0a00af;
        public static int buttonRec = 0x7f0a00b0;
        public static int buttonRegNext = 0x7f0a00b1;
        public static int buttonSettingsChange = 0x7f0a00b2;
        public static int buttonSettingsVip = 0x7f0a00b3;
        public static int cardView2 = 0x7f0a00b8;
        public static int cardView3 = 0x7f0a00b9;

        public static int errorMain = 0x7f0a0114;
        public static int errorText = 0x7f0a0115;
        public static int etPinCode = 0x7f0a0116;
        public static int etRegNumber = 0x7f0a0117;
        public static int historyDay_rv = 0x7f0a0133;
        public static int historyDay_titleDay = 0x7f0a0134;
        public static int history_avatar = 0x7f0a0135;
        public static int history_callStatus = 0x7f0a0136;
        public static int icVipArrowFirst = 0x7f0a013c;
        public static int icVipArrowSecond = 0x7f0a013d;

        public static int icVipArrowThird = 0x7f0a013e;
        public static int imageAlert = 0x7f0a0146;
        public static int imageAlert1 = 0x7f0a0147;
        public static int imageAlert2 = 0x7f0a0148;
        public static int imageAlert3 = 0x7f0a0149;
        public static int imageCall = 0x7f0a014a;
        public static int imagePlayPause = 0x7f0a014b;
        public static int imageRec = 0x7f0a014c;
        public static int imageSettingsCountry = 0x7f0a014d;
        public static int imageView = 0x7f0a014e;

        public static int imageView10 = 0x7f0a014f;
        public static int imageView11 = 0x7f0a0150;
        public static int imageView2 = 0x7f0a0151;
        public static int imageView3 = 0x7f0a0152;
        public static int imageView4 = 0x7f0a0153;

        public static int imageView4sdfa = 0x7f0a0154;
        public static int imageView5 = 0x7f0a0155;
        public static int imageView6 = 0x7f0a0156;
        public static int imageView8 = 0x7f0a0157;
        public static int imageView9 = 0x7f0a0158;
        public static int imageViewShare = 0x7f0a0159;
        public static int imgBalanceAcc = 0x7f0a015a;
        public static int imgBalanceAdd = 0x7f0a015b;
        public static int imgToast = 0x7f0a015c;
        public static int layout = 0x7f0a0169;
        public static int linearLayout = 0x7f0a0172;

        public static int linearLayout2 = 0x7f0a0173;
        public static int mainFragment = 0x7f0a0179;
        public static int menuSettings = 0x7f0a0191;
        public static int navHostFragment = 0x7f0a01b5;
        public static int nav_graph = 0x7f0a01b7;
        public static int onbText = 0x7f0a01cf;

        public static int onboardingContainerFragment = 0x7f0a01d0;
        public static int onboarding_btnNext = 0x7f0a01d1;
        public static int onboarding_indicator = 0x7f0a01d2;
        public static int onboarding_lottieAnim = 0x7f0a01d3;
        public static int onboarding_viewPager = 0x7f0a01d4;
        public static int permissionBody = 0x7f0a01e5;
        public static int permissionTitle = 0x7f0a01e6;
        public static int permissionsFragment = 0x7f0a01e7;
        public static int permissionsPushFragment = 0x7f0a01e8;
        public static int policyAppBar = 0x7f0a01ea;
        public static int policyFragment = 0x7f0a01eb;
        public static int radioBtnSecond = 0x7f0a01f2;
        public static int radioBtnTrial = 0x7f0a01f3;
        public static int radionBtnVipFirst = 0x7f0a01f4;

        public static int record_btnBack = 0x7f0a01f6;
        public static int record_btnDelete = 0x7f0a01f7;
        public static int record_btnPlay = 0x7f0a01f8;
        public static int record_btnShare = 0x7f0a01f9;
        public static int record_image = 0x7f0a01fa;
        public static int record_progressBar = 0x7f0a01fb;
        public static int record_seekBar = 0x7f0a01fc;
        public static int record_textName = 0x7f0a01fd;
        public static int record_textPhone = 0x7f0a01fe;
        public static int record_textTypeDate = 0x7f0a01ff;
        public static int recordedFragment = 0x7f0a0200;
        public static int right_arrow_request_deletion = 0x7f0a0208;
        public static int rvHistory = 0x7f0a020e;
        public static int settingsFragment = 0x7f0a0226;
        public static int settingsPrivacy = 0x7f0a0227;
        public static int settingsRecording = 0x7f0a0228;
        public static int settingsRequestDeletion = 0x7f0a0229;

        public static int settingsRestore = 0x7f0a022a;
        public static int settingsTerms = 0x7f0a022b;
        public static int settingsTxtPush = 0x7f0a022c;
        public static int termsAppBar = 0x7f0a0267;
        public static int termsOfServiceFragment = 0x7f0a0268;
        public static int textAlert1 = 0x7f0a026f;
        public static int textAlert2 = 0x7f0a0270;

        public static int textAlert3 = 0x7f0a0271;
        public static int textAlertBody = 0x7f0a0272;
        public static int textAlertTitle = 0x7f0a0273;
        public static int textBodyCall = 0x7f0a0274;
        public static int textConfBody = 0x7f0a0275;
        public static int textConfTitle = 0x7f0a0276;
        public static int textHistoryDuration = 0x7f0a0278;
        public static int textHistoryName = 0x7f0a0279;
        public static int textHistoryNumber = 0x7f0a027a;
        public static int textHistoryTimeAgo = 0x7f0a027b;

        public static int textRecBody = 0x7f0a027c;
        public static int textRecTitle = 0x7f0a027d;
        public static int textRegBody = 0x7f0a027e;
        public static int textRegTitle = 0x7f0a027f;
        public static int textSettingsNumber = 0x7f0a0280;
        public static int textSettingsShape = 0x7f0a0281;
        public static int textTitleCall = 0x7f0a0285;
        public static int textView = 0x7f0a0287;
        public static int textView16 = 0x7f0a0288;
        public static int txtBalance = 0x7f0a02a3;
        public static int txtBalanceCount = 0x7f0a02a4;
        public static int txtFreeTrial = 0x7f0a02a5;
        public static int txtMainAdBody = 0x7f0a02a6;
        public static int txtMainAdHeader = 0x7f0a02a7;
        public static int txtMainHeader = 0x7f0a02a8;
        public static int txtPolicy = 0x7f0a02a9;
        public static int txtSecond = 0x7f0a02aa;
        public static int txtSecondCount = 0x7f0a02ab;
        public static int txtSecondTrial = 0x7f0a02ac;
        public static int txtTerms = 0x7f0a02ad;
        public static int txtToastBody = 0x7f0a02ae;
        public static int txtToastTitle = 0x7f0a02af;
        public static int txtTrial = 0x7f0a02b0;
        public static int txtVipFirst = 0x7f0a02b1;
        public static int txtVipFirstHeader = 0x7f0a02b2;
        public static int txtVipFirstSpecialOffer = 0x7f0a02b3;

        public static int txtVipFirstSubInfo = 0x7f0a02b4;
        public static int txtVipSecond = 0x7f0a02b5;
        public static int txtVipSecondHeader = 0x7f0a02b6;
        public static int txtVipSecondHeaderSecond = 0x7f0a02b7;
        public static int txtVipSecondSubInfo = 0x7f0a02b8;
        public static int txtVipThird = 0x7f0a02b9;

    }

    public static final class layout {

        private layout() {
//            Empty private constructor
        }

        public static int activity_main = 0x7f0d001c;
        public static int app_bar = 0x7f0d001d;
        public static int custom_toast = 0x7f0d0026;
        public static int error_main = 0x7f0d0036;

        public static int floating_record = 0x7f0d0037;
        public static int fragment_auth_confirm = 0x7f0d0038;
        public static int fragment_auth_phone = 0x7f0d0039;
        public static int fragment_main = 0x7f0d003a;
        public static int fragment_onboarding = 0x7f0d003b;
        public static int fragment_permissions = 0x7f0d003c;
        public static int fragment_permissions_push = 0x7f0d003d;
        public static int fragment_policy = 0x7f0d003e;
        public static int fragment_recorded_call = 0x7f0d003f;
        public static int fragment_settings = 0x7f0d0040;
        public static int fragment_sub_vip_first = 0x7f0d0041;
        public static int fragment_sub_vip_second = 0x7f0d0042;
        public static int fragment_terms_of_service = 0x7f0d0043;
        public static int fragment_vip = 0x7f0d006f;
        public static int fragment_welcome = 0x7f0d0044;
        public static int item_balance = 0x7f0d0045;
        public static int item_container_history = 0x7f0d0046;
        public static int item_history = 0x7f0d0047;
        public static int item_settings = 0x7f0d0048;
        public static int item_trial = 0x7f0d0049;
        public static int onboarding = 0x7f0d006e;

    }

    public static final class mipmap {

        private mipmap() {
//            Empty private constructor
        }

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;

    }

    public static final class navigation {

        private navigation() {
//            Empty private constructor
        }

        public static int nav_graph = 0x7f0f0000;

    }

    public static final class raw {

        private raw() {
//            Empty private constructor
        }

        public static int onb1 = 0x7f110001;
        public static int onb2 = 0x7f110002;
        public static int onb3 = 0x7f110003;
        public static int onb4 = 0x7f110004;

    }

    public static final class string {

        private string() {
//            Empty private constructor
        }

        public static int alert_body = 0x7f12001b;
        public static int alert_item_1 = 0x7f12001c;
        public static int alert_item_2 = 0x7f12001d;
        public static int alert_item_3 = 0x7f12001e;
        public static int alert_title = 0x7f12001f;

        public static int app_name = 0x7f120021;
        public static int button_change_location = 0x7f120025;
        public static int button_change_number = 0x7f120026;
        public static int button_continue = 0x7f120027;
        public static int button_continue_with_limited = 0x7f120028;
        public static int button_get_premium = 0x7f120029;

        public static int button_more_details = 0x7f12002a;
        public static int button_next = 0x7f12002b;
        public static int button_rec = 0x7f12002c;
        public static int button_resend_code = 0x7f12002d;
        public static int button_save = 0x7f12002e;
        public static int button_start_trial = 0x7f12002f;

        public static int button_use_default_location = 0x7f120030;
        public static int change_selected = 0x7f120038;
        public static int change_storage = 0x7f120039;
        public static int change_title = 0x7f12003a;
        public static int confirm_body = 0x7f120069;

        public static int default_notification_channel_id = 0x7f12006a;
        public static int default_web_client_id = 0x7f12006b;
        public static int dialog_internet_message = 0x7f12006d;
        public static int dialog_internet_positive_button = 0x7f12006e;
        public static int dialog_internet_title = 0x7f12006f;

        public static int dialog_rate_negative_button = 0x7f120070;
        public static int dialog_rate_positive_button = 0x7f120071;
        public static int dialog_rate_title = 0x7f120072;
        public static int facebook_app_id = 0x7f120077;
        public static int facebook_client_token = 0x7f120078;

        public static int gcm_defaultSenderId = 0x7f12007a;
        public static int google_api_key = 0x7f12007b;
        public static int google_app_id = 0x7f12007c;
        public static int google_crash_reporting_api_key = 0x7f12007d;
        public static int google_storage_bucket = 0x7f12007e;

        public static int location_body = 0x7f120082;
        public static int location_title = 0x7f120083;
        public static int main_balance = 0x7f120084;
        public static int main_shape_body = 0x7f120085;
        public static int main_shape_title = 0x7f120086;

        public static int main_title = 0x7f120087;
        public static int main_today = 0x7f120088;
        public static int main_unlimited = 0x7f120089;
        public static int main_yesterday = 0x7f12008a;
        public static int permissions_body = 0x7f1200ca;

        public static int permissions_contacts = 0x7f1200cb;
        public static int permissions_contacts_body = 0x7f1200cc;
        public static int permissions_manage_calls = 0x7f1200cd;
        public static int permissions_manage_calls_body = 0x7f1200ce;
        public static int permissions_record_audio = 0x7f1200cf;

        public static int permissions_record_body = 0x7f1200d0;
        public static int permissions_storage = 0x7f1200d1;
        public static int permissions_storage_body = 0x7f1200d2;
        public static int permissions_title = 0x7f1200d3;
        public static int privacy_policy_body = 0x7f1200d4;

        public static int privacy_policy_title = 0x7f1200d5;
        public static int project_id = 0x7f1200d6;
        public static int register_body = 0x7f1200d7;
        public static int register_title = 0x7f1200d8;
        public static int settings_item_1 = 0x7f1200da;

        public static int settings_item_2 = 0x7f1200db;
        public static int settings_item_3 = 0x7f1200dc;
        public static int settings_item_4 = 0x7f1200dd;
        public static int settings_item_5 = 0x7f1200de;
        public static int settings_item_6 = 0x7f1200df;

        public static int settings_service_number = 0x7f1200e0;
        public static int settings_title = 0x7f1200e1;
        public static int sub_info = 0x7f1200e3;
        public static int subscribe_choose_plan = 0x7f1200e4;
        public static int subscribe_info_item_1 = 0x7f1200e5;

        public static int subscribe_info_item_2 = 0x7f1200e6;
        public static int subscribe_info_item_3 = 0x7f1200e7;
        public static int subscribe_item_1 = 0x7f1200e8;
        public static int subscribe_item_2 = 0x7f1200e9;
        public static int subscribe_item_2_count = 0x7f1200ea;

        public static int subscribe_item_3 = 0x7f1200eb;
        public static int subscribe_popular = 0x7f1200ec;
        public static int subscribe_title = 0x7f1200ed;
        public static int terms_of_service_body = 0x7f1200ee;
        public static int terms_of_service_title = 0x7f1200ef;

        public static int toast_body = 0x7f1200f0;
        public static int toast_title = 0x7f1200f1;

    }

    public static final class style {

        private style() {
//            Empty private constructor
        }

        public static int Theme_App_Starting = 0x7f1301a1;

        public static int Theme_Button = 0x7f1301b8;
        public static int Theme_Button_Black = 0x7f1301b9;
        public static int Theme_Button_Orange = 0x7f1301ba;
        public static int Theme_Button_Stroke = 0x7f1301bb;
        public static int Theme_Button_Stroke_White = 0x7f1301bc;
        public static int Theme_Button_White = 0x7f1301bd;

        public static int Theme_CallRecorder = 0x7f1301be;
        public static int Theme_TextView_Header = 0x7f1301f9;
        public static int Theme_TextView_Medium = 0x7f1301fa;
        public static int Theme_TextView_Second = 0x7f1301fb;

    }

    public static final class xml {

        private xml() {
//            Empty private constructor
        }

        public static int adgem_config = 0x7f150000;
        public static int provider_paths = 0x7f150001;

    }

}
