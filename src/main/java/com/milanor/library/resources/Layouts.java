/*
 * Named int constants, each beginning 0x7f03, so none can equal a value in Ids, Integers, Menus or
 * Strings. Because they are static final ints with constant initializers, javac copies them into
 * any class that reads them. A changed value therefore needs those readers recompiled.
 */
package com.milanor.library.resources;

public final class Layouts {
	/**
	 * The abc_* entries fill low parts 0x00 to 0x18 one per line in listing order, so their
	 * alphabetical and numeric orders agree.
	 */
	public static final int abc_action_bar_title_item = 0x7f030000;
	public static final int abc_action_bar_up_container = 0x7f030001;
	public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
	public static final int abc_action_menu_item_layout = 0x7f030003;
	public static final int abc_action_menu_layout = 0x7f030004;
	public static final int abc_action_mode_bar = 0x7f030005;
	public static final int abc_action_mode_close_item_material = 0x7f030006;
	public static final int abc_activity_chooser_view = 0x7f030007;
	public static final int abc_activity_chooser_view_list_item = 0x7f030008;
	public static final int abc_alert_dialog_material = 0x7f030009;
	public static final int abc_dialog_title_material = 0x7f03000a;
	public static final int abc_expanded_menu_layout = 0x7f03000b;
	public static final int abc_list_menu_item_checkbox = 0x7f03000c;
	public static final int abc_list_menu_item_icon = 0x7f03000d;
	public static final int abc_list_menu_item_layout = 0x7f03000e;
	public static final int abc_list_menu_item_radio = 0x7f03000f;
	public static final int abc_popup_menu_item_layout = 0x7f030010;
	public static final int abc_screen_content_include = 0x7f030011;
	public static final int abc_screen_simple = 0x7f030012;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f030013;
	public static final int abc_screen_toolbar = 0x7f030014;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f030015;
	public static final int abc_search_view = 0x7f030016;
	public static final int abc_select_dialog_material = 0x7f030017;
	public static final int abc_simple_dropdown_hint = 0x7f030018;
	/**
	 * From card_ntspeedmap on, the low parts are not contiguous (0x1b, 0x1c, 0x1d, then 0x23), so
	 * no value can be worked out from its neighbours in the listing.
	 */
	public static final int card_ntspeedmap = 0x7f03001b;
	public static final int dialog_noconn = 0x7f03001c;
	public static final int dialog_yesno = 0x7f03001d;
	public static final int fragment_jti_list = 0x7f030023;
	public static final int fragment_jti_map = 0x7f030024;
	public static final int fragment_ntspeedmap = 0x7f030025;
	public static final int fragment_stn = 0x7f03002a;
	public static final int fragment_tss_gridview = 0x7f03002c;
	public static final int item_tss = 0x7f030030;
	public static final int listview_jti = 0x7f030033;
	public static final int listview_stn = 0x7f030034;
	public static final int panel_jti_map = 0x7f030035;
	/**
	 * The three select_dialog_* entries are consecutive at 0x36 to 0x38, and the two viewpager_*
	 * entries sit at 0x3e and 0x3f.
	 */
	public static final int select_dialog_item_material = 0x7f030036;
	public static final int select_dialog_multichoice_material = 0x7f030037;
	public static final int select_dialog_singlechoice_material = 0x7f030038;
	public static final int support_simple_spinner_dropdown_item = 0x7f03003c;
	public static final int viewpager_pagertitlestrip = 0x7f03003e;
	public static final int viewpager_pagertitlestrip_gridview = 0x7f03003f;
}
