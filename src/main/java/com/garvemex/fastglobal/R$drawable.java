/*
 * Maps drawable resource names to fixed int IDs, which resource-loading calls take in place of the
 * drawable itself. Every field is a public static final int with a literal value, so each one is a
 * compile-time constant, and the class holds no state, methods or logic beyond this table. All
 * values share the high bytes 0x7f08 and rise by exactly one from each field to the next, in the
 * order shown. Callers read a field and hand it to a lookup such as Resources.getDrawable or
 * View.setBackgroundResource; nothing in the class loads, checks or caches anything.
 */
package com.garvemex.fastglobal;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; every field is read statically, by class name and field name.
 */
public final class R$drawable {
    /**
     * Worked example of the ID layout: 0x7f080007 splits into package byte 0x7f, type byte 0x08
     * and a 16-bit entry index of 0x0007, which is 7. In decimal the whole value is 2131230727,
     * the number a log line or debugger shows when this field is passed to a lookup. The field
     * comes first because '_' (0x5F) sorts before every lowercase letter in ASCII, which fits the
     * name order the rest of the table follows.
     */
    public static final int _xpopup_shadow=0x7f080007;

    /**
     * The abc_ fields form one unbroken run, from 0x7f080008 here up to abc_vector_test at
     * 0x7f080056. The gap 0x56 - 0x08 = 0x4E, or 78, equals the number of steps between the first
     * and last abc_ field, so no value inside the run is skipped or used twice.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080008;

    public static final int abc_action_bar_item_background_material=0x7f080009;

    public static final int abc_btn_borderless_material=0x7f08000a;

    /**
     * A name and its _anim twin are two separate resources with two separate IDs, 0x7f08000b here
     * and 0x7f08000c on the next field. Nothing ties them together beyond being adjacent, so code
     * that switches between the plain and animated form must pass the exact field it wants.
     */
    public static final int abc_btn_check_material=0x7f08000b;

    public static final int abc_btn_check_material_anim=0x7f08000c;

    /**
     * Number suffixes such as _000 and _015 are only part of the name. The IDs still step by one,
     * 0x0d and then 0x0e, so the number in a name says nothing about the number in the value.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08000d;

    public static final int abc_btn_check_to_on_mtrl_015=0x7f08000e;

    public static final int abc_btn_colored_material=0x7f08000f;

    public static final int abc_btn_default_mtrl_shape=0x7f080010;

    public static final int abc_btn_radio_material=0x7f080011;

    public static final int abc_btn_radio_material_anim=0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080013;

    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080015;

    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080016;

    public static final int abc_cab_background_internal_bg=0x7f080017;

    public static final int abc_cab_background_top_material=0x7f080018;

    public static final int abc_cab_background_top_mtrl_alpha=0x7f080019;

    public static final int abc_control_background_material=0x7f08001a;

    public static final int abc_dialog_material_background=0x7f08001b;

    public static final int abc_edit_text_material=0x7f08001c;

    /**
     * Because each field is a constant expression, it can serve as a case label in a switch over a
     * resource ID. For the same reason javac copies the value into every class that reads the
     * field, so a class compiled against an older value keeps that old number until it is rebuilt
     * as well.
     */
    public static final int abc_ic_ab_back_material=0x7f08001d;

    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001e;

    public static final int abc_ic_clear_material=0x7f08001f;

    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080020;

    public static final int abc_ic_go_search_api_material=0x7f080021;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080022;

    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080023;

    public static final int abc_ic_menu_overflow_material=0x7f080024;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080025;

    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080026;

    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080027;

    public static final int abc_ic_search_api_material=0x7f080028;

    public static final int abc_ic_voice_search_api_material=0x7f080029;

    public static final int abc_item_background_holo_dark=0x7f08002a;

    public static final int abc_item_background_holo_light=0x7f08002b;

    public static final int abc_list_divider_material=0x7f08002c;

    public static final int abc_list_divider_mtrl_alpha=0x7f08002d;

    public static final int abc_list_focused_holo=0x7f08002e;

    public static final int abc_list_longpressed_holo=0x7f08002f;

    public static final int abc_list_pressed_holo_dark=0x7f080030;

    public static final int abc_list_pressed_holo_light=0x7f080031;

    public static final int abc_list_selector_background_transition_holo_dark=0x7f080032;

    public static final int abc_list_selector_background_transition_holo_light=0x7f080033;

    public static final int abc_list_selector_disabled_holo_dark=0x7f080034;

    public static final int abc_list_selector_disabled_holo_light=0x7f080035;

    public static final int abc_list_selector_holo_dark=0x7f080036;

    public static final int abc_list_selector_holo_light=0x7f080037;

    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080038;

    public static final int abc_popup_background_mtrl_mult=0x7f080039;

    public static final int abc_ratingbar_indicator_material=0x7f08003a;

    public static final int abc_ratingbar_material=0x7f08003b;

    public static final int abc_ratingbar_small_material=0x7f08003c;

    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003d;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003e;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003f;

    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080040;

    public static final int abc_scrubber_track_mtrl_alpha=0x7f080041;

    public static final int abc_seekbar_thumb_material=0x7f080042;

    public static final int abc_seekbar_tick_mark_material=0x7f080043;

    public static final int abc_seekbar_track_material=0x7f080044;

    public static final int abc_spinner_mtrl_am_alpha=0x7f080045;

    public static final int abc_spinner_textfield_background_material=0x7f080046;

    public static final int abc_star_black_48dp=0x7f080047;

    public static final int abc_star_half_black_48dp=0x7f080048;

    public static final int abc_switch_thumb_material=0x7f080049;

    public static final int abc_switch_track_mtrl_alpha=0x7f08004a;

    public static final int abc_tab_indicator_material=0x7f08004b;

    public static final int abc_tab_indicator_mtrl_alpha=0x7f08004c;

    public static final int abc_text_cursor_material=0x7f08004d;

    public static final int abc_text_select_handle_left_mtrl=0x7f08004e;

    public static final int abc_text_select_handle_middle_mtrl=0x7f08004f;

    public static final int abc_text_select_handle_right_mtrl=0x7f080050;

    public static final int abc_textfield_activated_mtrl_alpha=0x7f080051;

    public static final int abc_textfield_default_mtrl_alpha=0x7f080052;

    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080053;

    public static final int abc_textfield_search_default_mtrl_alpha=0x7f080054;

    public static final int abc_textfield_search_material=0x7f080055;

    /**
     * Closes the abc_ run at entry 0x56. The next field, arrow, takes 0x57, so each new prefix
     * group starts where the previous one stopped, not at a fresh round number.
     */
    public static final int abc_vector_test=0x7f080056;

    public static final int arrow=0x7f080057;

    public static final int avd_hide_password=0x7f080058;

    public static final int avd_show_password=0x7f080059;

    public static final int bga_sbl_shadow=0x7f08005a;

    public static final int brvah_sample_footer_loading=0x7f08005b;

    public static final int brvah_sample_footer_loading_progress=0x7f08005c;

    public static final int btn_checkbox_checked_mtrl=0x7f08005d;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08005e;

    public static final int btn_checkbox_unchecked_mtrl=0x7f08005f;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080060;

    public static final int btn_radio_off_mtrl=0x7f080061;

    public static final int btn_radio_off_to_on_mtrl_animation=0x7f080062;

    public static final int btn_radio_on_mtrl=0x7f080063;

    public static final int btn_radio_on_to_off_mtrl_animation=0x7f080064;

    /**
     * The com_facebook_ run goes from 0x7f080065 here to com_facebook_tooltip_blue_xout at
     * 0x7f080080. Entry 0x80 is 128. Passing 0x7f in the lowest byte means nothing special,
     * because only the top byte 0x7f marks the package and the entry index is a full 16 bits wide.
     */
    public static final int com_facebook_auth_dialog_background=0x7f080065;

    public static final int com_facebook_auth_dialog_cancel_background=0x7f080066;

    public static final int com_facebook_auth_dialog_header_background=0x7f080067;

    public static final int com_facebook_button_background=0x7f080068;

    public static final int com_facebook_button_icon=0x7f080069;

    public static final int com_facebook_button_icon_blue=0x7f08006a;

    public static final int com_facebook_button_icon_white=0x7f08006b;

    public static final int com_facebook_button_like_background=0x7f08006c;

    public static final int com_facebook_button_like_icon_selected=0x7f08006d;

    public static final int com_facebook_button_login_background=0x7f08006e;

    public static final int com_facebook_button_login_logo=0x7f08006f;

    public static final int com_facebook_button_login_silver_background=0x7f080070;

    public static final int com_facebook_button_send_background=0x7f080071;

    public static final int com_facebook_button_send_icon_blue=0x7f080072;

    public static final int com_facebook_button_send_icon_white=0x7f080073;

    public static final int com_facebook_close=0x7f080074;

    public static final int com_facebook_favicon_blue=0x7f080075;

    public static final int com_facebook_profile_picture_blank_portrait=0x7f080076;

    public static final int com_facebook_profile_picture_blank_square=0x7f080077;

    public static final int com_facebook_send_button_icon=0x7f080078;

    public static final int com_facebook_tooltip_black_background=0x7f080079;

    public static final int com_facebook_tooltip_black_bottomnub=0x7f08007a;

    public static final int com_facebook_tooltip_black_topnub=0x7f08007b;

    public static final int com_facebook_tooltip_black_xout=0x7f08007c;

    public static final int com_facebook_tooltip_blue_background=0x7f08007d;

    public static final int com_facebook_tooltip_blue_bottomnub=0x7f08007e;

    public static final int com_facebook_tooltip_blue_topnub=0x7f08007f;

    public static final int com_facebook_tooltip_blue_xout=0x7f080080;

    public static final int common_full_open_on_phone=0x7f080081;

    public static final int common_google_signin_btn_icon_dark=0x7f080082;

    public static final int common_google_signin_btn_icon_dark_focused=0x7f080083;

    public static final int common_google_signin_btn_icon_dark_normal=0x7f080084;

    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f080085;

    public static final int common_google_signin_btn_icon_disabled=0x7f080086;

    public static final int common_google_signin_btn_icon_light=0x7f080087;

    public static final int common_google_signin_btn_icon_light_focused=0x7f080088;

    public static final int common_google_signin_btn_icon_light_normal=0x7f080089;

    public static final int common_google_signin_btn_icon_light_normal_background=0x7f08008a;

    public static final int common_google_signin_btn_text_dark=0x7f08008b;

    public static final int common_google_signin_btn_text_dark_focused=0x7f08008c;

    public static final int common_google_signin_btn_text_dark_normal=0x7f08008d;

    public static final int common_google_signin_btn_text_dark_normal_background=0x7f08008e;

    public static final int common_google_signin_btn_text_disabled=0x7f08008f;

    public static final int common_google_signin_btn_text_light=0x7f080090;

    public static final int common_google_signin_btn_text_light_focused=0x7f080091;

    public static final int common_google_signin_btn_text_light_normal=0x7f080092;

    public static final int common_google_signin_btn_text_light_normal_background=0x7f080093;

    /**
     * Android reserves ID 0 as "no resource" (Resources.ID_NULL). No field in this table is 0, so
     * every one of them names a real entry, and a caller can still use 0 as its own "unset" marker
     * without clashing with any of them.
     */
    public static final int design_fab_background=0x7f080094;

    public static final int design_ic_visibility=0x7f080095;

    public static final int design_ic_visibility_off=0x7f080096;

    public static final int design_password_eye=0x7f080097;

    public static final int design_snackbar_background=0x7f080098;

    /**
     * The gmts_ fields run from 0x7f080099 to gmts_side_nav_bar at 0x7f0800b9, an unbroken span of
     * 0xb9 - 0x99 = 32 steps. Like every group here they stay in name order, so a name that sorts
     * later always has the larger value within this table.
     */
    public static final int gmts_ad_sources_icon=0x7f080099;

    public static final int gmts_ad_sources_icon_v2=0x7f08009a;

    public static final int gmts_blank_bg_radius=0x7f08009b;

    public static final int gmts_blank_bg_selector_sml=0x7f08009c;

    public static final int gmts_button_bg=0x7f08009d;

    public static final int gmts_button_bg_blue=0x7f08009e;

    public static final int gmts_button_bg_inset=0x7f08009f;

    public static final int gmts_button_bg_inset_disabled=0x7f0800a0;

    public static final int gmts_button_bg_radius=0x7f0800a1;

    public static final int gmts_button_bg_radius_disabled=0x7f0800a2;

    public static final int gmts_button_bg_selector_sml=0x7f0800a3;

    public static final int gmts_button_text_selector=0x7f0800a4;

    public static final int gmts_caption_background=0x7f0800a5;

    public static final int gmts_cb_selector=0x7f0800a6;

    public static final int gmts_circle=0x7f0800a7;

    public static final int gmts_dialog_background=0x7f0800a8;

    public static final int gmts_native_ad_frame=0x7f0800a9;

    public static final int gmts_quantum_ic_check_circle_white_24=0x7f0800aa;

    public static final int gmts_quantum_ic_chevron_left_white_24=0x7f0800ab;

    public static final int gmts_quantum_ic_chevron_right_white_24=0x7f0800ac;

    public static final int gmts_quantum_ic_close_white_24=0x7f0800ad;

    public static final int gmts_quantum_ic_error_white_24=0x7f0800ae;

    public static final int gmts_quantum_ic_info_grey_24=0x7f0800af;

    public static final int gmts_quantum_ic_info_white_24=0x7f0800b0;

    public static final int gmts_quantum_ic_progress_activity_white_24=0x7f0800b1;

    public static final int gmts_quantum_ic_sdk_white_24=0x7f0800b2;

    public static final int gmts_quantum_ic_search_white_24=0x7f0800b3;

    public static final int gmts_quantum_ic_settings_input_component_white_24=0x7f0800b4;

    public static final int gmts_quantum_ic_signal_wifi_off_white_24=0x7f0800b5;

    public static final int gmts_quantum_ic_visibility_white_24=0x7f0800b6;

    public static final int gmts_quantum_ic_warning_vd_black_24=0x7f0800b7;

    public static final int gmts_quantum_ic_warning_white_24=0x7f0800b8;

    public static final int gmts_side_nav_bar=0x7f0800b9;

    public static final int gnt_outline_shape=0x7f0800ba;

    public static final int gnt_rounded_corners_shape=0x7f0800bb;

    public static final int googleg_disabled_color_18=0x7f0800bc;

    public static final int googleg_standard_color_18=0x7f0800bd;

    public static final int ic_clock_black_24dp=0x7f0800be;

    public static final int ic_keyboard_black_24dp=0x7f0800bf;

    public static final int ic_launcher_background=0x7f0800c0;

    public static final int ic_launcher_foreground=0x7f0800c1;

    public static final int ic_mopub_close_button=0x7f0800c2;

    public static final int ic_mopub_skip_button=0x7f0800c3;

    public static final int ic_mtrl_checked_circle=0x7f0800c4;

    public static final int ic_mtrl_chip_checked_black=0x7f0800c5;

    public static final int ic_mtrl_chip_checked_circle=0x7f0800c6;

    public static final int ic_mtrl_chip_close_circle=0x7f0800c7;

    /**
     * Calls such as NotificationCompat.Builder.setSmallIcon take an int drawable ID rather than a
     * Drawable. A field like this one is passed straight through, and the platform resolves it
     * later against the app's resources.
     */
    public static final int ic_os_notification_fallback_white_24dp=0x7f0800c8;

    public static final int material_cursor_drawable=0x7f0800c9;

    public static final int material_ic_calendar_black_24dp=0x7f0800ca;

    public static final int material_ic_clear_black_24dp=0x7f0800cb;

    public static final int material_ic_edit_black_24dp=0x7f0800cc;

    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0800cd;

    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0800ce;

    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0800cf;

    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0800d0;

    public static final int material_ic_menu_arrow_down_black_24dp=0x7f0800d1;

    public static final int material_ic_menu_arrow_up_black_24dp=0x7f0800d2;

    /**
     * Entries 0xd3 through 0xe8 hold the media2_widget_ names in the same name order. Code that
     * picks among them, for instance a play icon or a pause icon depending on state, chooses the
     * field and passes it to the view; no state-to-icon mapping is kept here.
     */
    public static final int media2_widget_custom_progress=0x7f0800d3;

    public static final int media2_widget_custom_progress_thumb=0x7f0800d4;

    public static final int media2_widget_ic_audiotrack=0x7f0800d5;

    public static final int media2_widget_ic_check=0x7f0800d6;

    public static final int media2_widget_ic_chevron_left=0x7f0800d7;

    public static final int media2_widget_ic_chevron_right=0x7f0800d8;

    public static final int media2_widget_ic_default_album_image=0x7f0800d9;

    public static final int media2_widget_ic_forward_30=0x7f0800da;

    public static final int media2_widget_ic_fullscreen=0x7f0800db;

    public static final int media2_widget_ic_fullscreen_exit=0x7f0800dc;

    public static final int media2_widget_ic_launch=0x7f0800dd;

    public static final int media2_widget_ic_pause_circle_filled=0x7f0800de;

    public static final int media2_widget_ic_play_circle_filled=0x7f0800df;

    public static final int media2_widget_ic_replay_circle_filled=0x7f0800e0;

    public static final int media2_widget_ic_rewind_10=0x7f0800e1;

    public static final int media2_widget_ic_settings=0x7f0800e2;

    public static final int media2_widget_ic_skip_next=0x7f0800e3;

    public static final int media2_widget_ic_skip_previous=0x7f0800e4;

    public static final int media2_widget_ic_speed=0x7f0800e5;

    public static final int media2_widget_ic_subtitle_off=0x7f0800e6;

    public static final int media2_widget_ic_subtitle_on=0x7f0800e7;

    public static final int media2_widget_title_bar_gradient=0x7f0800e8;

    public static final int media_session_service_notification_ic_music_note=0x7f0800e9;

    public static final int media_session_service_notification_ic_pause=0x7f0800ea;

    public static final int media_session_service_notification_ic_play=0x7f0800eb;

    public static final int media_session_service_notification_ic_skip_to_next=0x7f0800ec;

    public static final int media_session_service_notification_ic_skip_to_previous=0x7f0800ed;

    public static final int messenger_bubble_large_blue=0x7f0800ee;

    public static final int messenger_bubble_large_white=0x7f0800ef;

    public static final int messenger_bubble_small_blue=0x7f0800f0;

    public static final int messenger_bubble_small_white=0x7f0800f1;

    public static final int messenger_button_blue_bg_round=0x7f0800f2;

    public static final int messenger_button_blue_bg_selector=0x7f0800f3;

    public static final int messenger_button_send_round_shadow=0x7f0800f4;

    public static final int messenger_button_white_bg_round=0x7f0800f5;

    public static final int messenger_button_white_bg_selector=0x7f0800f6;

    public static final int mtrl_dialog_background=0x7f0800f7;

    public static final int mtrl_dropdown_arrow=0x7f0800f8;

    public static final int mtrl_ic_arrow_drop_down=0x7f0800f9;

    public static final int mtrl_ic_arrow_drop_up=0x7f0800fa;

    public static final int mtrl_ic_cancel=0x7f0800fb;

    public static final int mtrl_ic_error=0x7f0800fc;

    public static final int mtrl_navigation_bar_item_background=0x7f0800fd;

    public static final int mtrl_popupmenu_background=0x7f0800fe;

    public static final int mtrl_popupmenu_background_dark=0x7f0800ff;

    /**
     * Together with the field before it, this shows the entry index carrying past one byte:
     * mtrl_popupmenu_background_dark is 0x7f0800ff and this field is 0x7f080100. The type byte
     * 0x08 does not change, because the 16-bit index only reaches 0x153 in this class.
     */
    public static final int mtrl_tabs_default_indicator=0x7f080100;

    public static final int navigation_empty_icon=0x7f080101;

    public static final int notification_action_background=0x7f080102;

    public static final int notification_bg=0x7f080103;

    public static final int notification_bg_low=0x7f080104;

    public static final int notification_bg_low_normal=0x7f080105;

    public static final int notification_bg_low_pressed=0x7f080106;

    public static final int notification_bg_normal=0x7f080107;

    public static final int notification_bg_normal_pressed=0x7f080108;

    public static final int notification_icon_background=0x7f080109;

    public static final int notification_template_icon_bg=0x7f08010a;

    public static final int notification_template_icon_low_bg=0x7f08010b;

    public static final int notification_tile_bg=0x7f08010c;

    public static final int notify_panel_notification_icon_bg=0x7f08010d;

    /**
     * Short names like progress share one namespace with every prefixed name in the class. Java
     * allows only one field per name in a class, so a second drawable called progress could not
     * sit beside this one with another value.
     */
    public static final int progress=0x7f08010e;

    public static final int progress_small=0x7f08010f;

    public static final int selector_pickerview_btn=0x7f080110;

    public static final int speed_cl_bg=0x7f080111;

    public static final int spring_progress=0x7f080112;

    public static final int spring_progress_small=0x7f080113;

    public static final int test_custom_background=0x7f080114;

    public static final int tooltip_frame_dark=0x7f080115;

    public static final int tooltip_frame_light=0x7f080116;

    public static final int utils_toast_bg=0x7f080117;

    /**
     * The view_ fields run from 0x7f080118 here to the last field at 0x7f080153. Each name
     * receives whatever number falls at its place in the order, so code that stores a raw number
     * instead of reading the field is bound to this exact table.
     */
    public static final int view_area_more=0x7f080118;

    public static final int view_coupon_bg=0x7f080119;

    public static final int view_coupon_dialog_btn_bg=0x7f08011a;

    public static final int view_dialog_add_game_bottom=0x7f08011b;

    public static final int view_dialog_add_game_top=0x7f08011c;

    public static final int view_dialog_bg=0x7f08011d;

    public static final int view_dialog_progress_bg=0x7f08011e;

    public static final int view_dialog_progress_max_bg=0x7f08011f;

    public static final int view_feedback_bg=0x7f080120;

    public static final int view_feedback_default=0x7f080121;

    public static final int view_feedback_item_bg=0x7f080122;

    public static final int view_load_bg=0x7f080123;

    public static final int view_notice_item_bg=0x7f080124;

    public static final int view_notice_item_time_bg=0x7f080125;

    public static final int view_notice_title=0x7f080126;

    public static final int view_package_item_bg=0x7f080127;

    public static final int view_pay_model_img=0x7f080128;

    public static final int view_progress_bg=0x7f080129;

    public static final int view_shape_btn_bg=0x7f08012a;

    public static final int view_shape_country_select_bg=0x7f08012b;

    public static final int view_shape_coupon_default=0x7f08012c;

    public static final int view_shape_coupon_select=0x7f08012d;

    public static final int view_shape_coupon_selected=0x7f08012e;

    public static final int view_shape_coupon_unselected=0x7f08012f;

    public static final int view_shape_dialog_et_bg=0x7f080130;

    public static final int view_shape_et_bg=0x7f080131;

    public static final int view_shape_feedback_default=0x7f080132;

    public static final int view_shape_feedback_select=0x7f080133;

    public static final int view_shape_issue_bg=0x7f080134;

    public static final int view_shape_line_dialog_top_bg=0x7f080135;

    public static final int view_shape_meber_dot_bg=0x7f080136;

    public static final int view_shape_member_tv_bg=0x7f080137;

    public static final int view_shape_mine_buy_bg=0x7f080138;

    public static final int view_shape_mine_buy_btn_bg=0x7f080139;

    public static final int view_shape_package_default=0x7f08013a;

    public static final int view_shape_package_select=0x7f08013b;

    public static final int view_shape_pay_dialog_bg=0x7f08013c;

    public static final int view_shape_speed_area_bg=0x7f08013d;

    public static final int view_shape_speed_area_default=0x7f08013e;

    public static final int view_shape_speed_area_select=0x7f08013f;

    public static final int view_shape_speed_btn_bg=0x7f080140;

    public static final int view_shape_speed_btn_default=0x7f080141;

    public static final int view_shape_speed_btn_select=0x7f080142;

    public static final int view_shape_speed_buy_default=0x7f080143;

    public static final int view_shape_speed_buy_select=0x7f080144;

    public static final int view_shape_speed_connect_bg=0x7f080145;

    public static final int view_shape_speed_success_one_bg=0x7f080146;

    public static final int view_shape_speed_tv_bg=0x7f080147;

    public static final int view_shape_speed_tv_default=0x7f080148;

    public static final int view_shape_speed_tv_select=0x7f080149;

    /**
     * A selected and unselected pair is simply two plain IDs, 0x7f08014a and 0x7f08014b. The
     * choice between them, for example on a toggle, is made by the caller, because nothing here
     * links one to the other.
     */
    public static final int view_shape_time_btn_selected=0x7f08014a;

    public static final int view_shape_time_btn_unselected=0x7f08014b;

    public static final int view_speed_area_bg=0x7f08014c;

    public static final int view_speed_area_default_bg=0x7f08014d;

    public static final int view_speed_bg=0x7f08014e;

    public static final int view_speed_buy_bg=0x7f08014f;

    public static final int view_speed_map_bg=0x7f080150;

    public static final int view_speed_mine_bg=0x7f080151;

    public static final int view_start_bg=0x7f080152;

    /**
     * This is the highest value in the class, 0x7f080153, entry 0x153 = 339. The first field sits
     * at entry 7, so the fields cover 339 - 7 + 1 = 333 consecutive indexes, one per field, with
     * no gaps.
     */
    public static final int view_time_bt_bg=0x7f080153;

    /**
     * Empty and private: no instance is ever needed, since every member is static, and the
     * modifier keeps code outside the class from creating one.
     */
    private R$drawable() {
    }
}
