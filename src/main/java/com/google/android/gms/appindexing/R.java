package com.google.android.gms.appindexing;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int buttonSize = 2130968681;
        public static final int circleCrop = 2130968722;
        public static final int colorScheme = 2130968749;
        public static final int imageAspectRatio = 2130968866;
        public static final int imageAspectRatioAdjust = 2130968867;
        public static final int scopeUris = 2130969128;
    }

    public static final class color {
        private color() {
        }

        public static final int common_action_bar_splitter = 2131099763;
        public static final int common_google_signin_btn_text_dark = 2131099764;
        public static final int common_google_signin_btn_text_dark_default = 2131099765;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099766;
        public static final int common_google_signin_btn_text_dark_focused = 2131099767;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099768;
        public static final int common_google_signin_btn_text_light = 2131099769;
        public static final int common_google_signin_btn_text_light_default = 2131099770;
        public static final int common_google_signin_btn_text_light_disabled = 2131099771;
        public static final int common_google_signin_btn_text_light_focused = 2131099772;
        public static final int common_google_signin_btn_text_light_pressed = 2131099773;
        public static final int common_plus_signin_btn_text_dark = 2131099774;
        public static final int common_plus_signin_btn_text_dark_default = 2131099775;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131099776;
        public static final int common_plus_signin_btn_text_dark_focused = 2131099777;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131099778;
        public static final int common_plus_signin_btn_text_light = 2131099779;
        public static final int common_plus_signin_btn_text_light_default = 2131099780;
        public static final int common_plus_signin_btn_text_light_disabled = 2131099781;
        public static final int common_plus_signin_btn_text_light_focused = 2131099782;
        public static final int common_plus_signin_btn_text_light_pressed = 2131099783;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int common_full_open_on_phone = 2131230857;
        public static final int common_google_signin_btn_icon_dark = 2131230858;
        public static final int common_google_signin_btn_icon_dark_disabled = 2131230859;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230860;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230861;
        public static final int common_google_signin_btn_icon_dark_pressed = 2131230862;
        public static final int common_google_signin_btn_icon_light = 2131230863;
        public static final int common_google_signin_btn_icon_light_disabled = 2131230864;
        public static final int common_google_signin_btn_icon_light_focused = 2131230865;
        public static final int common_google_signin_btn_icon_light_normal = 2131230866;
        public static final int common_google_signin_btn_icon_light_pressed = 2131230867;
        public static final int common_google_signin_btn_text_dark = 2131230868;
        public static final int common_google_signin_btn_text_dark_disabled = 2131230869;
        public static final int common_google_signin_btn_text_dark_focused = 2131230870;
        public static final int common_google_signin_btn_text_dark_normal = 2131230871;
        public static final int common_google_signin_btn_text_dark_pressed = 2131230872;
        public static final int common_google_signin_btn_text_light = 2131230873;
        public static final int common_google_signin_btn_text_light_disabled = 2131230874;
        public static final int common_google_signin_btn_text_light_focused = 2131230875;
        public static final int common_google_signin_btn_text_light_normal = 2131230876;
        public static final int common_google_signin_btn_text_light_pressed = 2131230877;
        public static final int common_ic_googleplayservices = 2131230878;
        public static final int common_plus_signin_btn_icon_dark = 2131230879;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2131230880;
        public static final int common_plus_signin_btn_icon_dark_focused = 2131230881;
        public static final int common_plus_signin_btn_icon_dark_normal = 2131230882;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2131230883;
        public static final int common_plus_signin_btn_icon_light = 2131230884;
        public static final int common_plus_signin_btn_icon_light_disabled = 2131230885;
        public static final int common_plus_signin_btn_icon_light_focused = 2131230886;
        public static final int common_plus_signin_btn_icon_light_normal = 2131230887;
        public static final int common_plus_signin_btn_icon_light_pressed = 2131230888;
        public static final int common_plus_signin_btn_text_dark = 2131230889;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131230890;
        public static final int common_plus_signin_btn_text_dark_focused = 2131230891;
        public static final int common_plus_signin_btn_text_dark_normal = 2131230892;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131230893;
        public static final int common_plus_signin_btn_text_light = 2131230894;
        public static final int common_plus_signin_btn_text_light_disabled = 2131230895;
        public static final int common_plus_signin_btn_text_light_focused = 2131230896;
        public static final int common_plus_signin_btn_text_light_normal = 2131230897;
        public static final int common_plus_signin_btn_text_light_pressed = 2131230898;
    }

    public static final class id {
        private id() {
        }

        public static final int adjust_height = 2131296360;
        public static final int adjust_width = 2131296361;
        public static final int auto = 2131296437;
        public static final int dark = 2131297067;
        public static final int icon_only = 2131297345;
        public static final int light = 2131297454;
        public static final int none = 2131297799;
        public static final int normal = 2131297803;
        public static final int standard = 2131298454;
        public static final int wide = 2131298739;
        public static final int wrap_content = 2131298747;
    }

    public static final class integer {
        private integer() {
        }

        public static final int google_play_services_version = 2131361800;
    }

    public static final class string {
        private string() {
        }

        public static final int auth_google_play_services_client_facebook_display_name = 2131689534;
        public static final int auth_google_play_services_client_google_display_name = 2131689535;
        public static final int common_google_play_services_api_unavailable_text = 2131689565;
        public static final int common_google_play_services_enable_button = 2131689566;
        public static final int common_google_play_services_enable_text = 2131689567;
        public static final int common_google_play_services_enable_title = 2131689568;
        public static final int common_google_play_services_install_button = 2131689569;
        public static final int common_google_play_services_install_text_phone = 2131689570;
        public static final int common_google_play_services_install_text_tablet = 2131689571;
        public static final int common_google_play_services_install_title = 2131689572;
        public static final int common_google_play_services_invalid_account_text = 2131689573;
        public static final int common_google_play_services_invalid_account_title = 2131689574;
        public static final int common_google_play_services_network_error_text = 2131689575;
        public static final int common_google_play_services_network_error_title = 2131689576;
        public static final int common_google_play_services_notification_ticker = 2131689577;
        public static final int common_google_play_services_restricted_profile_text = 2131689578;
        public static final int common_google_play_services_restricted_profile_title = 2131689579;
        public static final int common_google_play_services_sign_in_failed_text = 2131689580;
        public static final int common_google_play_services_sign_in_failed_title = 2131689581;
        public static final int common_google_play_services_unknown_issue = 2131689582;
        public static final int common_google_play_services_unsupported_text = 2131689583;
        public static final int common_google_play_services_unsupported_title = 2131689584;
        public static final int common_google_play_services_update_button = 2131689585;
        public static final int common_google_play_services_update_text = 2131689586;
        public static final int common_google_play_services_update_title = 2131689587;
        public static final int common_google_play_services_updating_text = 2131689588;
        public static final int common_google_play_services_updating_title = 2131689589;
        public static final int common_google_play_services_wear_update_text = 2131689590;
        public static final int common_open_on_phone = 2131689591;
        public static final int common_signin_button_text = 2131689592;
        public static final int common_signin_button_text_long = 2131689593;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] LoadingImageView = new int[]{2130968722, 2130968866, 2130968867};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = new int[]{2130968681, 2130968749, 2130969128};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
