/*
 * Holds a flat table of named int constants, one public static final field per name, read as
 * DimenResources.name. Every field but one is initialized where declared, which makes it a
 * compile-time constant that javac copies into each class that reads it, so changing such a value
 * means recompiling those readers too. The one blank field, material_metric_increment_2x, gets its
 * value from the static block at the end when the class is initialized, and readers fetch it from
 * this class at run time. Nothing here computes or checks a value.
 */
package com.milanor.library.resources;

/**
 * Declared final with only static fields, so it works as a namespace and its fields are read
 * without an instance. Names follow alphabetical order but values do not, so finding the name for
 * a value means scanning the whole list.
 */
public final class DimenResources {
    /**
     * Each value is a positive int well below Integer.MAX_VALUE; for example 0x7f0a0025 is
     * 2131361829 in decimal, which is how it appears when concatenated into a string, so searching
     * printed output for that decimal form leads back to this field.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0a0025;
    public static final int abc_action_bar_default_height_material = 0x7f0a0023;
    public static final int abc_action_bar_default_padding_material = 0x7f0a0024;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a0028;
    public static final int abc_action_bar_navigation_padding_start_material = 0x7f0a0026;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a0027;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a002c;
    /**
     * Value order breaks here: this field holds 0x7f0a0005 while the line above holds 0x7f0a0028,
     * and the next two step down to 0x7f0a0004 and 0x7f0a0003, so neighbouring names say nothing
     * about neighbouring values.
     */
    public static final int abc_action_bar_progress_bar_size = 0x7f0a0005;
    public static final int abc_action_bar_stacked_max_height = 0x7f0a0004;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0003;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a002a;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0029;
    public static final int abc_action_button_min_height_material = 0x7f0a002f;
    public static final int abc_action_button_min_width_material = 0x7f0a002e;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0a002d;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0a001d;
    public static final int abc_button_inset_horizontal_material = 0x7f0a0011;
    public static final int abc_button_inset_vertical_material = 0x7f0a0010;
    public static final int abc_button_padding_horizontal_material = 0x7f0a0013;
    public static final int abc_button_padding_vertical_material = 0x7f0a0012;
    public static final int abc_config_prefDialogWidth = 0x7f0a0002;
    public static final int abc_control_corner_material = 0x7f0a0016;
    public static final int abc_control_inset_material = 0x7f0a0014;
    public static final int abc_control_padding_material = 0x7f0a0015;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f0a001e;
    public static final int abc_dialog_min_width_major = 0x7f0a001f;
    public static final int abc_dialog_min_width_minor = 0x7f0a0020;
    public static final int abc_dialog_padding_material = 0x7f0a001b;
    public static final int abc_dialog_padding_top_material = 0x7f0a001c;
    /**
     * These are distinct from disabled_alpha_material_dark and disabled_alpha_material_light
     * further down: the abc_ pair holds 0x7f0a0041 and 0x7f0a0040, the unprefixed pair 0x7f0a0001
     * and 0x7f0a0000, so dropping or adding the prefix changes the value a caller receives.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f0a0041;
    public static final int abc_disabled_alpha_material_light = 0x7f0a0040;
    public static final int abc_dropdownitem_icon_width = 0x7f0a000b;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0a0009;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0a000a;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0a0019;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0a0017;
    public static final int abc_edit_text_inset_top_material = 0x7f0a0018;
    public static final int abc_floating_window_z = 0x7f0a003f;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0a002b;
    public static final int abc_panel_menu_list_width = 0x7f0a0006;
    public static final int abc_search_view_preferred_width = 0x7f0a0008;
    public static final int abc_search_view_text_min_width = 0x7f0a0007;
    public static final int abc_switch_padding = 0x7f0a001a;
    public static final int abc_text_size_body_1_material = 0x7f0a0039;
    public static final int abc_text_size_body_2_material = 0x7f0a0038;
    public static final int abc_text_size_button_material = 0x7f0a003b;
    public static final int abc_text_size_caption_material = 0x7f0a003a;
    public static final int abc_text_size_display_1_material = 0x7f0a0033;
    public static final int abc_text_size_display_2_material = 0x7f0a0032;
    public static final int abc_text_size_display_3_material = 0x7f0a0031;
    public static final int abc_text_size_display_4_material = 0x7f0a0030;
    public static final int abc_text_size_headline_material = 0x7f0a0034;
    public static final int abc_text_size_large_material = 0x7f0a003c;
    public static final int abc_text_size_medium_material = 0x7f0a003d;
    public static final int abc_text_size_menu_material = 0x7f0a0037;
    public static final int abc_text_size_small_material = 0x7f0a003e;
    public static final int abc_text_size_subhead_material = 0x7f0a0036;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0022;
    public static final int abc_text_size_title_material = 0x7f0a0035;
    public static final int abc_text_size_title_material_toolbar = 0x7f0a0021;
    /**
     * The card_ names from here through card_title_margin_left sit together in value, 0x7f0a0084
     * to 0x7f0a008e, while card_width below drops back to 0x7f0a0045, next to the cardview_ values
     * 0x7f0a0042 to 0x7f0a0044.
     */
    public static final int card_inner_padding_left = 0x7f0a0089;
    public static final int card_inner_padding_right = 0x7f0a008a;
    public static final int card_inner_padding_vertical = 0x7f0a0088;
    public static final int card_outer_padding_bottom = 0x7f0a0086;
    public static final int card_outer_padding_firstlast = 0x7f0a0084;
    public static final int card_outer_padding_horizontal = 0x7f0a0087;
    public static final int card_outer_padding_top = 0x7f0a0085;
    /**
     * DrawableResources also declares card_shadow, holding 0x7f020054 rather than 0x7f0a008e, so a
     * file using both classes must qualify the field with its class name; statically importing
     * both would make the bare name ambiguous and fail to compile.
     */
    public static final int card_shadow = 0x7f0a008e;
    public static final int card_thumbnail = 0x7f0a008b;
    public static final int card_thumbnail_margin = 0x7f0a008c;
    public static final int card_title_margin_left = 0x7f0a008d;
    public static final int card_width = 0x7f0a0045;
    public static final int cardview_compat_inset_shadow = 0x7f0a0044;
    public static final int cardview_default_elevation = 0x7f0a0043;
    public static final int cardview_default_radius = 0x7f0a0042;
    public static final int dialog_fixed_height_major = 0x7f0a000e;
    public static final int dialog_fixed_height_minor = 0x7f0a000f;
    public static final int dialog_fixed_width_major = 0x7f0a000c;
    public static final int dialog_fixed_width_minor = 0x7f0a000d;
    public static final int disabled_alpha_material_dark = 0x7f0a0001;
    public static final int disabled_alpha_material_light = 0x7f0a0000;
    /**
     * The field stores the identifier 0x7f0a0052, 2131361874 in decimal, not the number 8; nothing
     * in this class turns an identifier into a size, so arithmetic on the field works on
     * 2131361874.
     */
    public static final int material_8dp = 0x7f0a0052;
    public static final int material_font_body1_regular = 0x7f0a0049;
    public static final int material_font_body2_medium = 0x7f0a004a;
    public static final int material_font_button_medium = 0x7f0a0046;
    public static final int material_font_caption_regular = 0x7f0a0048;
    public static final int material_font_display1_regular = 0x7f0a004e;
    public static final int material_font_display2_regular = 0x7f0a004f;
    public static final int material_font_display3_regular = 0x7f0a0050;
    public static final int material_font_display4_light = 0x7f0a0051;
    public static final int material_font_headline_regular = 0x7f0a004d;
    public static final int material_font_menu_medium = 0x7f0a0047;
    public static final int material_font_subhead_regular = 0x7f0a004b;
    public static final int material_font_title_medium = 0x7f0a004c;
    /**
     * The dialog entries run from 0x7f0a0075 for the width up to 0x7f0a007b, and the two button
     * heights follow one step apart at 0x7f0a007c for minifloating and 0x7f0a007d for floating.
     */
    public static final int material_metric_dialog_button_height = 0x7f0a0077;
    public static final int material_metric_dialog_button_paddingbottom = 0x7f0a007a;
    public static final int material_metric_dialog_button_paddingright = 0x7f0a0079;
    public static final int material_metric_dialog_button_sidebyside_width = 0x7f0a007b;
    public static final int material_metric_dialog_button_width = 0x7f0a0078;
    public static final int material_metric_dialog_messagearea_padding = 0x7f0a0076;
    public static final int material_metric_dialog_width = 0x7f0a0075;
    public static final int material_metric_floating_button_height = 0x7f0a007d;
    /**
     * The increment fields form a consecutive run, 0x7f0a0053, 0x7f0a0054, 0x7f0a0055 and
     * 0x7f0a0056 for the plain, 2x, 3x and 4x names; the 2x value is set in the static block yet
     * still fills its slot in that run.
     */
    public static final int material_metric_increment = 0x7f0a0053;
    /**
     * Blank final: Java requires the static block to assign it exactly once, and having no
     * initializer it is not a constant variable, so javac does not inline it into readers, and it
     * cannot be used as a switch case label or an annotation element value.
     */
    public static final int material_metric_increment_2x;
    public static final int material_metric_increment_3x = 0x7f0a0055;
    public static final int material_metric_increment_4x = 0x7f0a0056;
    public static final int material_metric_keyline_actionbar_height = 0x7f0a005a;
    public static final int material_metric_keyline_horizontal_margin = 0x7f0a0059;
    public static final int material_metric_keyline_icon_inner_padding_large = 0x7f0a005d;
    public static final int material_metric_keyline_icon_inner_padding_small = 0x7f0a005c;
    public static final int material_metric_keyline_icon_size = 0x7f0a005b;
    public static final int material_metric_keyline_layout_divider_double_height = 0x7f0a0063;
    public static final int material_metric_keyline_layout_divider_height = 0x7f0a0062;
    public static final int material_metric_keyline_layout_header_height = 0x7f0a0064;
    public static final int material_metric_keyline_layout_item_height = 0x7f0a0066;
    public static final int material_metric_keyline_layout_subhead_height = 0x7f0a0065;
    public static final int material_metric_keyline_listview_icon_width = 0x7f0a0061;
    public static final int material_metric_keyline_listview_listitem_height = 0x7f0a0060;
    public static final int material_metric_keyline_listview_subhead_height = 0x7f0a005f;
    public static final int material_metric_keyline_listview_text_leftmargin = 0x7f0a005e;
    /**
     * Keyline, sidenav and tablet values lie between 0x7f0a0057 and 0x7f0a0081, interleaved with
     * the dialog and button values at 0x7f0a0075 to 0x7f0a007d, so an alphabetical neighbour can
     * sit far away in value.
     */
    public static final int material_metric_keyline_padding = 0x7f0a0057;
    public static final int material_metric_keyline_sidenav_divider_double_height = 0x7f0a0073;
    public static final int material_metric_keyline_sidenav_divider_height = 0x7f0a006f;
    public static final int material_metric_keyline_sidenav_dividerline_bottommargin = 0x7f0a0071;
    public static final int material_metric_keyline_sidenav_dividerline_height = 0x7f0a0072;
    public static final int material_metric_keyline_sidenav_dividerline_topmargin = 0x7f0a0070;
    public static final int material_metric_keyline_sidenav_horizontal_margin = 0x7f0a0069;
    public static final int material_metric_keyline_sidenav_icon_drawablesize = 0x7f0a006c;
    public static final int material_metric_keyline_sidenav_icon_margin = 0x7f0a006d;
    public static final int material_metric_keyline_sidenav_icon_width = 0x7f0a006b;
    public static final int material_metric_keyline_sidenav_item_height = 0x7f0a0074;
    public static final int material_metric_keyline_sidenav_text_fromiconmargin = 0x7f0a006e;
    public static final int material_metric_keyline_sidenav_text_leftmargin = 0x7f0a006a;
    public static final int material_metric_keyline_tablet_rightpane_horizontal_margin = 0x7f0a007e;
    public static final int material_metric_keyline_tablet_rightpane_item_height = 0x7f0a0080;
    public static final int material_metric_keyline_tablet_rightpane_subhead_height = 0x7f0a0081;
    public static final int material_metric_keyline_tablet_rightpane_text_leftmargin = 0x7f0a007f;
    public static final int material_metric_keyline_width = 0x7f0a0058;
    public static final int material_metric_minifloating_button_height = 0x7f0a007c;
    public static final int material_metric_sidenav_headline_height = 0x7f0a0068;
    public static final int material_metric_sidenav_width = 0x7f0a0067;

    static {
        // Runs once, when the JVM initializes the class, after the declared initializers; reading
        // material_metric_increment_2x from another class triggers that initialization first, so
        // such a reader sees 0x7f0a0054 rather than the default 0.
        material_metric_increment_2x = 0x7f0a0054;
    }
}
