/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no mutable
 * state and no required order of calls, and callers only read the fields. Each of the 132 fields
 * is a compile-time constant, so javac copies its number into every class that refers to it. A
 * changed value therefore reaches such a class only after that class is recompiled. The values are
 * pairwise distinct and together cover every integer from 2131361792 through 2131361923 with none
 * left out.
 */
package com.milanor.library.unifiedabout;

/**
 * Declared final, so no subclass can extend the table, and since every member is static, code
 * reads the constants through the class name without an instance. As constant variables they may
 * also serve as switch case labels or annotation values. Because no two are equal, any set of them
 * can share one switch without a duplicate-label compile error.
 */
public final class DimenResources {
    
    /**
     * Declaration order does not track numeric order: this field holds 2131361829 while the two
     * below hold 2131361827 and 2131361828. Neither a field's position in the list nor its
     * neighbours tell what value it carries, and a new field's number cannot be read off the one
     * above it.
     */
    public static final int abc_action_bar_content_inset_material = 2131361829;
    
    public static final int abc_action_bar_default_height_material = 2131361827;
    
    public static final int abc_action_bar_default_padding_material = 2131361828;
    
    public static final int abc_action_bar_icon_vertical_padding_material = 2131361832;
    
    public static final int abc_action_bar_navigation_padding_start_material = 2131361830;
    
    public static final int abc_action_bar_overflow_padding_end_material = 2131361831;
    
    public static final int abc_action_bar_overflow_padding_start_material = 2131361836;
    
    /**
     * These three fields count down as the list goes on, 2131361797, 2131361796 and then
     * 2131361795, another place where the value falls while the declarations advance.
     */
    public static final int abc_action_bar_progress_bar_size = 2131361797;
    
    public static final int abc_action_bar_stacked_max_height = 2131361796;
    
    public static final int abc_action_bar_stacked_tab_max_width = 2131361795;
    
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361834;
    
    public static final int abc_action_bar_subtitle_top_margin_material = 2131361833;
    
    public static final int abc_action_button_min_height_material = 2131361839;
    
    public static final int abc_action_button_min_width_material = 2131361838;
    
    public static final int abc_action_button_min_width_overflow_material = 2131361837;
    
    public static final int abc_alert_dialog_button_bar_height = 2131361821;
    
    public static final int abc_button_inset_horizontal_material = 2131361809;
    
    public static final int abc_button_inset_vertical_material = 2131361808;
    
    public static final int abc_button_padding_horizontal_material = 2131361811;
    
    public static final int abc_button_padding_vertical_material = 2131361810;
    
    /**
     * This field and the two disabled_alpha fields further down hold the three lowest values in
     * the table, 2131361794, 2131361793 and 2131361792. They are spread across the list rather
     * than grouped at its start.
     */
    public static final int abc_config_prefDialogWidth = 2131361794;
    
    public static final int abc_control_corner_material = 2131361814;
    
    public static final int abc_control_inset_material = 2131361812;
    
    public static final int abc_control_padding_material = 2131361813;
    
    public static final int abc_dialog_list_padding_vertical_material = 2131361822;
    
    public static final int abc_dialog_min_width_major = 2131361823;
    
    public static final int abc_dialog_min_width_minor = 2131361824;
    
    public static final int abc_dialog_padding_material = 2131361819;
    
    public static final int abc_dialog_padding_top_material = 2131361820;
    
    public static final int abc_disabled_alpha_material_dark = 2131361857;
    
    public static final int abc_disabled_alpha_material_light = 2131361856;
    
    public static final int abc_dropdownitem_icon_width = 2131361803;
    
    public static final int abc_dropdownitem_text_padding_left = 2131361801;
    
    public static final int abc_dropdownitem_text_padding_right = 2131361802;
    
    public static final int abc_edit_text_inset_bottom_material = 2131361817;
    
    public static final int abc_edit_text_inset_horizontal_material = 2131361815;
    
    public static final int abc_edit_text_inset_top_material = 2131361816;
    
    public static final int abc_floating_window_z = 2131361855;
    
    public static final int abc_list_item_padding_horizontal_material = 2131361835;
    
    public static final int abc_panel_menu_list_width = 2131361798;
    
    public static final int abc_search_view_preferred_width = 2131361800;
    
    public static final int abc_search_view_text_min_width = 2131361799;
    
    public static final int abc_switch_padding = 2131361818;
    
    public static final int abc_text_size_body_1_material = 2131361849;
    
    public static final int abc_text_size_body_2_material = 2131361848;
    
    public static final int abc_text_size_button_material = 2131361851;
    
    public static final int abc_text_size_caption_material = 2131361850;
    
    /**
     * The four display text sizes run against their digit: display_1 holds 2131361843, and each
     * step up in the digit takes one away, down to 2131361840 for display_4. Their value is
     * therefore 2131361844 minus the digit, not a base plus the digit; for display_3, 2131361844 -
     * 3 = 2131361841.
     */
    public static final int abc_text_size_display_1_material = 2131361843;
    
    public static final int abc_text_size_display_2_material = 2131361842;
    
    public static final int abc_text_size_display_3_material = 2131361841;
    
    public static final int abc_text_size_display_4_material = 2131361840;
    
    public static final int abc_text_size_headline_material = 2131361844;
    
    public static final int abc_text_size_large_material = 2131361852;
    
    public static final int abc_text_size_medium_material = 2131361853;
    
    public static final int abc_text_size_menu_material = 2131361847;
    
    public static final int abc_text_size_small_material = 2131361854;
    
    public static final int abc_text_size_subhead_material = 2131361846;
    
    public static final int abc_text_size_subtitle_material_toolbar = 2131361826;
    
    public static final int abc_text_size_title_material = 2131361845;
    
    public static final int abc_text_size_title_material_toolbar = 2131361825;
    
    /**
     * These two fields carry the two highest values in the class, 2131361922 and 2131361923.
     * Because the table fills its range with no gap, any field added to this class needs a value
     * outside 2131361792 to 2131361923 to stay distinct from all the others.
     */
    public static final int activity_horizontal_margin = 2131361922;
    
    public static final int activity_vertical_margin = 2131361923;
    
    public static final int card_width = 2131361861;
    
    public static final int cardview_compat_inset_shadow = 2131361860;
    
    public static final int cardview_default_elevation = 2131361859;
    
    public static final int cardview_default_radius = 2131361858;
    
    public static final int dialog_fixed_height_major = 2131361806;
    
    public static final int dialog_fixed_height_minor = 2131361807;
    
    public static final int dialog_fixed_width_major = 2131361804;
    
    public static final int dialog_fixed_width_minor = 2131361805;
    
    public static final int disabled_alpha_material_dark = 2131361793;
    
    public static final int disabled_alpha_material_light = 2131361792;
    
    /**
     * The name ends in 8dp but the value is 2131361874; nothing in this class relates the number
     * to the figure in the name.
     */
    public static final int material_8dp = 2131361874;
    
    public static final int material_font_body1_regular = 2131361865;
    
    public static final int material_font_body2_medium = 2131361866;
    
    public static final int material_font_button_medium = 2131361862;
    
    public static final int material_font_caption_regular = 2131361864;
    
    public static final int material_font_display1_regular = 2131361870;
    
    public static final int material_font_display2_regular = 2131361871;
    
    public static final int material_font_display3_regular = 2131361872;
    
    public static final int material_font_display4_light = 2131361873;
    
    public static final int material_font_headline_regular = 2131361869;
    
    public static final int material_font_menu_medium = 2131361863;
    
    public static final int material_font_subhead_regular = 2131361867;
    
    public static final int material_font_title_medium = 2131361868;
    
    public static final int material_metric_dialog_button_height = 2131361911;
    
    public static final int material_metric_dialog_button_paddingbottom = 2131361914;
    
    public static final int material_metric_dialog_button_paddingright = 2131361913;
    
    public static final int material_metric_dialog_button_sidebyside_width = 2131361915;
    
    public static final int material_metric_dialog_button_width = 2131361912;
    
    public static final int material_metric_dialog_messagearea_padding = 2131361910;
    
    public static final int material_metric_dialog_width = 2131361909;
    
    public static final int material_metric_floating_button_height = 2131361917;
    
    /**
     * Unlike the display text sizes, the four increment fields rise with their multiplier: 1x
     * through 4x take 2131361875, 2131361876, 2131361877 and 2131361878 in turn.
     */
    public static final int material_metric_increment = 2131361875;
    
    public static final int material_metric_increment_2x = 2131361876;
    
    public static final int material_metric_increment_3x = 2131361877;
    
    public static final int material_metric_increment_4x = 2131361878;
    
    public static final int material_metric_keyline_actionbar_height = 2131361882;
    
    public static final int material_metric_keyline_horizontal_margin = 2131361881;
    
    public static final int material_metric_keyline_icon_inner_padding_large = 2131361885;
    
    public static final int material_metric_keyline_icon_inner_padding_small = 2131361884;
    
    public static final int material_metric_keyline_icon_size = 2131361883;
    
    public static final int material_metric_keyline_layout_divider_double_height = 2131361891;
    
    public static final int material_metric_keyline_layout_divider_height = 2131361890;
    
    public static final int material_metric_keyline_layout_header_height = 2131361892;
    
    public static final int material_metric_keyline_layout_item_height = 2131361894;
    
    public static final int material_metric_keyline_layout_subhead_height = 2131361893;
    
    public static final int material_metric_keyline_listview_icon_width = 2131361889;
    
    public static final int material_metric_keyline_listview_listitem_height = 2131361888;
    
    public static final int material_metric_keyline_listview_subhead_height = 2131361887;
    
    public static final int material_metric_keyline_listview_text_leftmargin = 2131361886;
    
    public static final int material_metric_keyline_padding = 2131361879;
    
    public static final int material_metric_keyline_sidenav_divider_double_height = 2131361907;
    
    public static final int material_metric_keyline_sidenav_divider_height = 2131361903;
    
    public static final int material_metric_keyline_sidenav_dividerline_bottommargin = 2131361905;
    
    public static final int material_metric_keyline_sidenav_dividerline_height = 2131361906;
    
    public static final int material_metric_keyline_sidenav_dividerline_topmargin = 2131361904;
    
    public static final int material_metric_keyline_sidenav_horizontal_margin = 2131361897;
    
    public static final int material_metric_keyline_sidenav_icon_drawablesize = 2131361900;
    
    public static final int material_metric_keyline_sidenav_icon_margin = 2131361901;
    
    public static final int material_metric_keyline_sidenav_icon_width = 2131361899;
    
    public static final int material_metric_keyline_sidenav_item_height = 2131361908;
    
    public static final int material_metric_keyline_sidenav_text_fromiconmargin = 2131361902;
    
    public static final int material_metric_keyline_sidenav_text_leftmargin = 2131361898;
    
    /**
     * The four tablet right-pane fields use 2131361918 to 2131361921, but numbered in the order
     * horizontal margin, text left margin, item height, subhead height, which is not the order in
     * which they are declared.
     */
    public static final int material_metric_keyline_tablet_rightpane_horizontal_margin = 2131361918;
    
    public static final int material_metric_keyline_tablet_rightpane_item_height = 2131361920;
    
    public static final int material_metric_keyline_tablet_rightpane_subhead_height = 2131361921;
    
    public static final int material_metric_keyline_tablet_rightpane_text_leftmargin = 2131361919;
    
    public static final int material_metric_keyline_width = 2131361880;
    
    public static final int material_metric_minifloating_button_height = 2131361916;
    
    public static final int material_metric_sidenav_headline_height = 2131361896;
    
    /**
     * The last declared field is not the last number: 2131361895 lies inside the range, and the
     * highest value, 2131361923, belongs to activity_vertical_margin much higher up the list.
     */
    public static final int material_metric_sidenav_width = 2131361895;
}
