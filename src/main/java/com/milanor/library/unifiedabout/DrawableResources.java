/*
 * Lists 174 named int constants with no methods, no shared mutable state and no call order; code
 * only reads them. Every field is a compile-time constant, so javac inlines its number into each
 * referencing class, and an edit here takes effect there only once that class is recompiled. Read
 * top to bottom, the fields are in character-code order of name, and their values rise strictly
 * with that order, from 2130837510 to 2130837734. No two fields share a value, even though the 174
 * fields span 225 numbers.
 */
package com.milanor.library.unifiedabout;

/**
 * Declared final, so nothing can extend the table, and since all members are static, callers use
 * the class name directly and never need an instance. As constant variables the fields are valid
 * switch case labels, and being distinct they never clash there.
 */
public final class DrawableResources {
    
    /**
     * The first 59 fields, each with the abc_ prefix, take every integer from 2130837510 through
     * 2130837568 without a gap, one per step down the list. Within this run a field's value equals
     * 2130837510 plus its position counted from zero. For example, abc_btn_check_material, third
     * in the run at position 2, is 2130837510 + 2 = 2130837512.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837510;
    
    public static final int abc_btn_borderless_material = 2130837511;
    
    public static final int abc_btn_check_material = 2130837512;
    
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837513;
    
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837514;
    
    public static final int abc_btn_default_mtrl_shape = 2130837515;
    
    public static final int abc_btn_radio_material = 2130837516;
    
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837517;
    
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837518;
    
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837519;
    
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837520;
    
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837521;
    
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837522;
    
    public static final int abc_cab_background_internal_bg = 2130837523;
    
    public static final int abc_cab_background_top_material = 2130837524;
    
    public static final int abc_cab_background_top_mtrl_alpha = 2130837525;
    
    public static final int abc_dialog_material_background_dark = 2130837526;
    
    public static final int abc_dialog_material_background_light = 2130837527;
    
    public static final int abc_edit_text_material = 2130837528;
    
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837529;
    
    public static final int abc_ic_clear_mtrl_alpha = 2130837530;
    
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837531;
    
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837532;
    
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837533;
    
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837534;
    
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837535;
    
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837536;
    
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837537;
    
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837538;
    
    public static final int abc_ic_search_api_mtrl_alpha = 2130837539;
    
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837540;
    
    public static final int abc_item_background_holo_dark = 2130837541;
    
    public static final int abc_item_background_holo_light = 2130837542;
    
    public static final int abc_list_divider_mtrl_alpha = 2130837543;
    
    public static final int abc_list_focused_holo = 2130837544;
    
    public static final int abc_list_longpressed_holo = 2130837545;
    
    public static final int abc_list_pressed_holo_dark = 2130837546;
    
    public static final int abc_list_pressed_holo_light = 2130837547;
    
    public static final int abc_list_selector_background_transition_holo_dark = 2130837548;
    
    public static final int abc_list_selector_background_transition_holo_light = 2130837549;
    
    public static final int abc_list_selector_disabled_holo_dark = 2130837550;
    
    public static final int abc_list_selector_disabled_holo_light = 2130837551;
    
    public static final int abc_list_selector_holo_dark = 2130837552;
    
    public static final int abc_list_selector_holo_light = 2130837553;
    
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837554;
    
    public static final int abc_popup_background_mtrl_mult = 2130837555;
    
    public static final int abc_ratingbar_full_material = 2130837556;
    
    public static final int abc_spinner_mtrl_am_alpha = 2130837557;
    
    public static final int abc_spinner_textfield_background_material = 2130837558;
    
    public static final int abc_switch_thumb_material = 2130837559;
    
    public static final int abc_switch_track_mtrl_alpha = 2130837560;
    
    public static final int abc_tab_indicator_material = 2130837561;
    
    public static final int abc_tab_indicator_mtrl_alpha = 2130837562;
    
    public static final int abc_text_cursor_mtrl_alpha = 2130837563;
    
    public static final int abc_textfield_activated_mtrl_alpha = 2130837564;
    
    public static final int abc_textfield_default_mtrl_alpha = 2130837565;
    
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837566;
    
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837567;
    
    /**
     * This is the last value of the unbroken abc_ run; the next field, banner_coffee, holds
     * 2130837570. The rule of base plus position stops here and cannot be used to work out any
     * later field.
     */
    public static final int abc_textfield_search_material = 2130837568;
    
    public static final int banner_coffee = 2130837570;
    
    public static final int banner_coffeepaid = 2130837571;
    
    public static final int banner_contactus = 2130837572;
    
    public static final int banner_cyris = 2130837573;
    
    public static final int banner_ux = 2130837574;
    
    public static final int bg_admob = 2130837575;
    
    /**
     * Between bg_admob at 2130837575 and card_blue at 2130837585, the values step by 3 and then by
     * 7, so the distance from one field to the next is not fixed in this part of the list.
     */
    public static final int bottom_shadow = 2130837578;
    
    public static final int card_blue = 2130837585;
    
    public static final int card_shadow = 2130837588;
    
    public static final int card_shadow_lower = 2130837589;
    
    public static final int card_shadow_upper = 2130837590;
    
    public static final int card_white = 2130837591;
    
    /**
     * From here, the 46 fields through common_signin_btn_text_pressed_light fill 2130837592 to
     * 2130837637 with no gap. Within that stretch, a field's value is 2130837592 plus its offset
     * in the list; circlebutton_blue, at offset 17, is 2130837609.
     */
    public static final int cardhead_amber_500b = 2130837592;
    
    public static final int cardhead_amber_900b = 2130837593;
    
    public static final int cardhead_blue_800w = 2130837594;
    
    public static final int cardhead_bluegrey_200b = 2130837595;
    
    public static final int cardhead_bluegrey_400w = 2130837596;
    
    public static final int cardhead_brown_900w = 2130837597;
    
    public static final int cardhead_grad_blue = 2130837598;
    
    public static final int cardhead_grad_green = 2130837599;
    
    public static final int cardhead_grad_red = 2130837600;
    
    public static final int cardhead_green_800w = 2130837601;
    
    public static final int cardhead_grey_900w = 2130837602;
    
    public static final int cardhead_orange_900500 = 2130837603;
    
    public static final int cardhead_pink_500w = 2130837604;
    
    public static final int cardhead_pink_600w = 2130837605;
    
    public static final int cardhead_pink_900w = 2130837606;
    
    public static final int cardhead_teal_500w = 2130837607;
    
    public static final int cardhead_teal_900w = 2130837608;
    
    public static final int circlebutton_blue = 2130837609;
    
    public static final int circlebutton_orange = 2130837610;
    
    public static final int circlebutton_red = 2130837611;
    
    public static final int common_full_open_on_phone = 2130837612;
    
    public static final int common_ic_googleplayservices = 2130837613;
    
    /**
     * The 24 sign-in fields form two blocks of twelve, icon then text, with the same suffixes in
     * the same order. Each text field therefore holds its icon counterpart's value plus 12; for
     * example, common_signin_btn_icon_focus_dark is 2130837619 and
     * common_signin_btn_text_focus_dark is 2130837631.
     */
    public static final int common_signin_btn_icon_dark = 2130837614;
    
    public static final int common_signin_btn_icon_disabled_dark = 2130837615;
    
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837616;
    
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837617;
    
    public static final int common_signin_btn_icon_disabled_light = 2130837618;
    
    public static final int common_signin_btn_icon_focus_dark = 2130837619;
    
    public static final int common_signin_btn_icon_focus_light = 2130837620;
    
    public static final int common_signin_btn_icon_light = 2130837621;
    
    public static final int common_signin_btn_icon_normal_dark = 2130837622;
    
    public static final int common_signin_btn_icon_normal_light = 2130837623;
    
    public static final int common_signin_btn_icon_pressed_dark = 2130837624;
    
    public static final int common_signin_btn_icon_pressed_light = 2130837625;
    
    public static final int common_signin_btn_text_dark = 2130837626;
    
    public static final int common_signin_btn_text_disabled_dark = 2130837627;
    
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837628;
    
    public static final int common_signin_btn_text_disabled_focus_light = 2130837629;
    
    public static final int common_signin_btn_text_disabled_light = 2130837630;
    
    public static final int common_signin_btn_text_focus_dark = 2130837631;
    
    public static final int common_signin_btn_text_focus_light = 2130837632;
    
    public static final int common_signin_btn_text_light = 2130837633;
    
    public static final int common_signin_btn_text_normal_dark = 2130837634;
    
    public static final int common_signin_btn_text_normal_light = 2130837635;
    
    public static final int common_signin_btn_text_pressed_dark = 2130837636;
    
    public static final int common_signin_btn_text_pressed_light = 2130837637;
    
    /**
     * The six flatbutton fields, the two gradient fields and greybutton_green run without a gap
     * from 2130837640 to 2130837648. Here nine fields hold nine consecutive values.
     */
    public static final int flatbutton_amber = 2130837640;
    
    public static final int flatbutton_blue = 2130837641;
    
    public static final int flatbutton_bluegrey = 2130837642;
    
    public static final int flatbutton_green = 2130837643;
    
    public static final int flatbutton_indigo = 2130837644;
    
    public static final int flatbutton_pink = 2130837645;
    
    public static final int gradient_black = 2130837646;
    
    public static final int gradient_grey = 2130837647;
    
    public static final int greybutton_green = 2130837648;
    
    /**
     * Among the ic_ fields, the values still rise but the steps vary: from 2130837651 to
     * 2130837653 is 2, and from ic_action_share at 2130837658 to ic_action_web_site at 2130837662
     * is 4. The four plusone fields below are the only longer consecutive run in this group,
     * 2130837675 through 2130837678.
     */
    public static final int ic_action_accept = 2130837651;
    
    public static final int ic_action_copy = 2130837653;
    
    public static final int ic_action_download = 2130837654;
    
    public static final int ic_action_share = 2130837658;
    
    public static final int ic_action_web_site = 2130837662;
    
    public static final int ic_bug_report_grey600_36dp = 2130837663;
    
    public static final int ic_coffee = 2130837665;
    
    public static final int ic_coffee_grey600_18dp = 2130837666;
    
    public static final int ic_email_white_24dp = 2130837668;
    
    public static final int ic_fb_white_24dp = 2130837669;
    
    public static final int ic_forum_grey600_36dp = 2130837670;
    
    public static final int ic_gp_white_24dp = 2130837671;
    
    public static final int ic_insert_emoticon_grey600_36dp = 2130837672;
    
    public static final int ic_plusone_medium_off_client = 2130837675;
    
    public static final int ic_plusone_small_off_client = 2130837676;
    
    public static final int ic_plusone_standard_off_client = 2130837677;
    
    public static final int ic_plusone_tall_off_client = 2130837678;
    
    public static final int ic_security_grey600_36dp = 2130837679;
    
    public static final int ic_thumb_up_grey600_36dp = 2130837681;
    
    public static final int ic_wallet_giftcard_grey600_18dp = 2130837683;
    
    /**
     * The eight listviewbg fields hold 2130837687 through 2130837694 in declaration order, one
     * value apart, so each colour's value is 2130837687 plus its position in this group.
     */
    public static final int listviewbg_amber = 2130837687;
    
    public static final int listviewbg_blue = 2130837688;
    
    public static final int listviewbg_bluegrey = 2130837689;
    
    public static final int listviewbg_darkorange = 2130837690;
    
    public static final int listviewbg_deeppurple = 2130837691;
    
    public static final int listviewbg_green = 2130837692;
    
    public static final int listviewbg_indigo = 2130837693;
    
    public static final int listviewbg_pink = 2130837694;
    
    public static final int powered_by_google_dark = 2130837696;
    
    public static final int powered_by_google_light = 2130837697;
    
    /**
     * From roundbutton_amber through rwmms_logo_150, eleven fields take 2130837704 to 2130837714
     * with no gap, ending just before slidingtabbg_lightgreen100b at 2130837716.
     */
    public static final int roundbutton_amber = 2130837704;
    
    public static final int roundbutton_blue = 2130837705;
    
    public static final int roundbutton_bluegrey = 2130837706;
    
    public static final int roundbutton_green = 2130837707;
    
    public static final int roundbutton_indigo = 2130837708;
    
    public static final int roundbutton_pink = 2130837709;
    
    public static final int roundbutton_white = 2130837710;
    
    public static final int roundrec_lightgreen100b = 2130837711;
    
    public static final int roundrec_purple300w = 2130837712;
    
    public static final int roundrec_red500w = 2130837713;
    
    public static final int rwmms_logo_150 = 2130837714;
    
    public static final int slidingtabbg_lightgreen100b = 2130837716;
    
    /**
     * The last six fields, from here to the end of the class, hold the consecutive values
     * 2130837729 through 2130837734.
     */
    public static final int unifiedabouthd_bg_adsense = 2130837729;
    
    public static final int unifiedabouthd_bg_adsense_repeat = 2130837730;
    
    public static final int unifiedabouthd_bg_button = 2130837731;
    
    public static final int unifiedabouthd_img_rwlogo = 2130837732;
    
    public static final int unpressed_background = 2130837733;
    
    /**
     * The final field carries the highest value in the class, 2130837734, which matches the rule
     * that values rise strictly down the list.
     */
    public static final int vgradient_black = 2130837734;
}
