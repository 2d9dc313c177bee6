/*
 * Maps drawable names to int identifiers through public static final fields read as
 * DrawableResources.name. Most fields are initialized where declared and are compile-time
 * constants that javac inlines into each reading class. The five blank ones, bg_error,
 * ic_mic_black_24dp, ic_mic_none_black_24dp, ic_stoplight and listviewbg_indigo, are assigned by
 * the static block at the end during class initialization, so their values are read from this
 * class at run time. Values rise in step with the alphabetical names, including the five assigned
 * later.
 */
package com.milanor.library.resources;

/**
 * Final with static members only, so it acts as a namespace that cannot be subclassed. Because
 * values rise down the list, a value seen at run time can be located here by searching the hex
 * constants in order, unlike in DimenResources.
 */
public final class DrawableResources {
    /**
     * The lowest value here, 0x7f020006, is 2130837510 in decimal, the form it takes when printed
     * as an int; the highest, 0x7f0200e5, is 2130837733, so every field in this class prints
     * within that range.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020006;
    public static final int abc_btn_borderless_material = 0x7f020007;
    public static final int abc_btn_check_material = 0x7f020008;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020009;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f02000a;
    public static final int abc_btn_default_mtrl_shape = 0x7f02000b;
    public static final int abc_btn_radio_material = 0x7f02000c;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f02000d;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f02000e;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f02000f;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f020010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f020011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f020012;
    public static final int abc_cab_background_internal_bg = 0x7f020013;
    public static final int abc_cab_background_top_material = 0x7f020014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f020015;
    public static final int abc_dialog_material_background_dark = 0x7f020016;
    public static final int abc_dialog_material_background_light = 0x7f020017;
    public static final int abc_edit_text_material = 0x7f020018;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020019;
    public static final int abc_ic_clear_mtrl_alpha = 0x7f02001a;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f02001b;
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f02001c;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f02001d;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f02001e;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f02001f;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f020020;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f020021;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f020022;
    public static final int abc_ic_search_api_mtrl_alpha = 0x7f020023;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f020024;
    public static final int abc_item_background_holo_dark = 0x7f020025;
    public static final int abc_item_background_holo_light = 0x7f020026;
    public static final int abc_list_divider_mtrl_alpha = 0x7f020027;
    public static final int abc_list_focused_holo = 0x7f020028;
    public static final int abc_list_longpressed_holo = 0x7f020029;
    public static final int abc_list_pressed_holo_dark = 0x7f02002a;
    public static final int abc_list_pressed_holo_light = 0x7f02002b;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f02002c;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f02002d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f02002e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f02002f;
    public static final int abc_list_selector_holo_dark = 0x7f020030;
    public static final int abc_list_selector_holo_light = 0x7f020031;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020032;
    public static final int abc_popup_background_mtrl_mult = 0x7f020033;
    public static final int abc_ratingbar_full_material = 0x7f020034;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f020035;
    public static final int abc_spinner_textfield_background_material = 0x7f020036;
    public static final int abc_switch_thumb_material = 0x7f020037;
    public static final int abc_switch_track_mtrl_alpha = 0x7f020038;
    public static final int abc_tab_indicator_material = 0x7f020039;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f02003a;
    public static final int abc_text_cursor_mtrl_alpha = 0x7f02003b;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f02003c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f02003d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f02003e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f02003f;
    public static final int abc_textfield_search_material = 0x7f020040;
    /**
     * The sequence jumps from 0x7f020041 here to 0x7f020047 on bg_admob, so values are not dense
     * and a name's position cannot be turned into its value by counting lines.
     */
    public static final int activated_background = 0x7f020041;
    public static final int bg_admob = 0x7f020047;
    /**
     * Blank final: the static block must assign it exactly once, and without an initializer it is
     * not a constant variable, so it is not inlined into readers and cannot be a switch case
     * label. Its value 0x7f020048 still sits between bg_admob at 0x7f020047 and bg_loading at
     * 0x7f020049.
     */
    public static final int bg_error;
    public static final int bg_loading = 0x7f020049;
    public static final int bottom_shadow = 0x7f02004a;
    public static final int card_blue = 0x7f020051;
    public static final int card_header_selector = 0x7f020052;
    public static final int card_selector = 0x7f020053;
    /**
     * Same name as DimenResources.card_shadow but a different value, 0x7f020054 against
     * 0x7f0a008e, so the class name in the reference decides which identifier a caller gets.
     */
    public static final int card_shadow = 0x7f020054;
    public static final int card_shadow_lower = 0x7f020055;
    public static final int card_shadow_upper = 0x7f020056;
    public static final int card_white = 0x7f020057;
    /**
     * The cardhead_ entries run without a gap from 0x7f020058 to 0x7f020068, followed directly by
     * the circlebutton_ values 0x7f020069 to 0x7f02006b.
     */
    public static final int cardhead_amber_500b = 0x7f020058;
    public static final int cardhead_amber_900b = 0x7f020059;
    public static final int cardhead_blue_800w = 0x7f02005a;
    public static final int cardhead_bluegrey_200b = 0x7f02005b;
    public static final int cardhead_bluegrey_400w = 0x7f02005c;
    public static final int cardhead_brown_900w = 0x7f02005d;
    public static final int cardhead_grad_blue = 0x7f02005e;
    public static final int cardhead_grad_green = 0x7f02005f;
    public static final int cardhead_grad_red = 0x7f020060;
    public static final int cardhead_green_800w = 0x7f020061;
    public static final int cardhead_grey_900w = 0x7f020062;
    public static final int cardhead_orange_900500 = 0x7f020063;
    public static final int cardhead_pink_500w = 0x7f020064;
    public static final int cardhead_pink_600w = 0x7f020065;
    public static final int cardhead_pink_900w = 0x7f020066;
    public static final int cardhead_teal_500w = 0x7f020067;
    public static final int cardhead_teal_900w = 0x7f020068;
    public static final int circlebutton_blue = 0x7f020069;
    public static final int circlebutton_orange = 0x7f02006a;
    public static final int circlebutton_red = 0x7f02006b;
    /**
     * The common_ entries form an unbroken run of 26 values, 0x7f02006c to 0x7f020085, one per
     * line.
     */
    public static final int common_full_open_on_phone = 0x7f02006c;
    public static final int common_ic_googleplayservices = 0x7f02006d;
    public static final int common_signin_btn_icon_dark = 0x7f02006e;
    public static final int common_signin_btn_icon_disabled_dark = 0x7f02006f;
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020070;
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020071;
    public static final int common_signin_btn_icon_disabled_light = 0x7f020072;
    public static final int common_signin_btn_icon_focus_dark = 0x7f020073;
    public static final int common_signin_btn_icon_focus_light = 0x7f020074;
    public static final int common_signin_btn_icon_light = 0x7f020075;
    public static final int common_signin_btn_icon_normal_dark = 0x7f020076;
    public static final int common_signin_btn_icon_normal_light = 0x7f020077;
    public static final int common_signin_btn_icon_pressed_dark = 0x7f020078;
    public static final int common_signin_btn_icon_pressed_light = 0x7f020079;
    public static final int common_signin_btn_text_dark = 0x7f02007a;
    public static final int common_signin_btn_text_disabled_dark = 0x7f02007b;
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02007c;
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f02007d;
    public static final int common_signin_btn_text_disabled_light = 0x7f02007e;
    public static final int common_signin_btn_text_focus_dark = 0x7f02007f;
    public static final int common_signin_btn_text_focus_light = 0x7f020080;
    public static final int common_signin_btn_text_light = 0x7f020081;
    public static final int common_signin_btn_text_normal_dark = 0x7f020082;
    public static final int common_signin_btn_text_normal_light = 0x7f020083;
    public static final int common_signin_btn_text_pressed_dark = 0x7f020084;
    public static final int common_signin_btn_text_pressed_light = 0x7f020085;
    /**
     * After the common_ run the list skips 0x7f020086 and 0x7f020087, and later 0x7f02008e and
     * 0x7f02008f before greybutton_green at 0x7f020090.
     */
    public static final int flatbutton_amber = 0x7f020088;
    public static final int flatbutton_blue = 0x7f020089;
    public static final int flatbutton_bluegrey = 0x7f02008a;
    public static final int flatbutton_green = 0x7f02008b;
    public static final int flatbutton_indigo = 0x7f02008c;
    public static final int flatbutton_pink = 0x7f02008d;
    public static final int greybutton_green = 0x7f020090;
    public static final int ic_action_about = 0x7f020091;
    public static final int ic_action_error = 0x7f020097;
    public static final int ic_action_map = 0x7f020098;
    public static final int ic_action_refresh = 0x7f020099;
    public static final int ic_action_view_as_list = 0x7f02009b;
    public static final int ic_action_volume_on = 0x7f02009c;
    public static final int ic_clear_black_24dp = 0x7f0200a0;
    /**
     * Both ic_mic_ fields are blank finals set in the static block to 0x7f0200a9 and 0x7f0200aa,
     * which keeps them above ic_clear_black_24dp at 0x7f0200a0 and just below
     * ic_plusone_medium_off_client at 0x7f0200ab.
     */
    public static final int ic_mic_black_24dp;
    public static final int ic_mic_none_black_24dp;
    public static final int ic_plusone_medium_off_client = 0x7f0200ab;
    public static final int ic_plusone_small_off_client = 0x7f0200ac;
    public static final int ic_plusone_standard_off_client = 0x7f0200ad;
    public static final int ic_plusone_tall_off_client = 0x7f0200ae;
    /**
     * Another blank final; its value 0x7f0200b0 falls between 0x7f0200ae above and list_focused at
     * 0x7f0200b4, and it is read from this class at run time rather than copied into callers.
     */
    public static final int ic_stoplight;
    public static final int list_focused = 0x7f0200b4;
    public static final int listviewbg_amber = 0x7f0200b7;
    public static final int listviewbg_blue = 0x7f0200b8;
    public static final int listviewbg_bluegrey = 0x7f0200b9;
    public static final int listviewbg_darkorange = 0x7f0200ba;
    public static final int listviewbg_deeppurple = 0x7f0200bb;
    public static final int listviewbg_green = 0x7f0200bc;
    /**
     * Blank final assigned 0x7f0200bd, exactly the slot between listviewbg_green at 0x7f0200bc and
     * listviewbg_pink at 0x7f0200be, so the listviewbg_ run from 0x7f0200b7 to 0x7f0200be stays
     * consecutive.
     */
    public static final int listviewbg_indigo;
    public static final int listviewbg_pink = 0x7f0200be;
    public static final int powered_by_google_dark = 0x7f0200c0;
    public static final int powered_by_google_light = 0x7f0200c1;
    public static final int pressed_background = 0x7f0200c2;
    public static final int pressed_background_header = 0x7f0200c3;
    /**
     * The roundbutton_ and roundrec_ entries are consecutive, from 0x7f0200c8 to 0x7f0200d1.
     */
    public static final int roundbutton_amber = 0x7f0200c8;
    public static final int roundbutton_blue = 0x7f0200c9;
    public static final int roundbutton_bluegrey = 0x7f0200ca;
    public static final int roundbutton_green = 0x7f0200cb;
    public static final int roundbutton_indigo = 0x7f0200cc;
    public static final int roundbutton_pink = 0x7f0200cd;
    public static final int roundbutton_white = 0x7f0200ce;
    public static final int roundrec_lightgreen100b = 0x7f0200cf;
    public static final int roundrec_purple300w = 0x7f0200d0;
    public static final int roundrec_red500w = 0x7f0200d1;
    public static final int slidingtabbg_lightgreen100b = 0x7f0200d4;
    /**
     * The highest value in the list, 0x7f0200e5, follows slidingtabbg_lightgreen100b at 0x7f0200d4
     * after a gap.
     */
    public static final int unpressed_background = 0x7f0200e5;

    static {
        // Executes once during class initialization, which a first read of any of the five blank
        // fields from another class triggers; each must be assigned exactly once here, so deleting
        // or repeating a line stops the class from compiling.
        bg_error = 0x7f020048;
        ic_mic_black_24dp = 0x7f0200a9;
        ic_mic_none_black_24dp = 0x7f0200aa;
        ic_stoplight = 0x7f0200b0;
        listviewbg_indigo = 0x7f0200bd;
    }
}
