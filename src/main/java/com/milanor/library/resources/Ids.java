/*
 * Maps names to fixed int values so other code can refer to them by name rather than by literal.
 * Every value here starts with 0x7f0c, while those in Integers, Layouts, Menus and Strings start
 * with 0x7f0b, 0x7f03, 0x7f10 and 0x7f0d, so no value here can equal one of theirs. Each field is
 * a static final int with a constant initializer, so javac copies the number into every class that
 * reads it. After changing a value, those classes must be recompiled or they keep the old number.
 * Entries are listed alphabetically by name, not by value.
 */
package com.milanor.library.resources;

/**
 * Final and holding only static fields, so it serves as a namespace and cannot be subclassed.
 */
public final class Ids {
	/**
	 * Low parts here range from 0x0000 (home) to 0x00e6 (action_tts), and position in the listing
	 * says nothing about numeric order: action_bar is 0x55 while the next entry is 0x03.
	 */
	public static final int action_bar = 0x7f0c0055;
	public static final int action_bar_activity_content = 0x7f0c0003;
	public static final int action_bar_container = 0x7f0c0054;
	public static final int action_bar_root = 0x7f0c0050;
	public static final int action_bar_spinner = 0x7f0c0002;
	public static final int action_bar_subtitle = 0x7f0c0039;
	public static final int action_bar_title = 0x7f0c0038;
	public static final int action_context_bar = 0x7f0c0056;
	/**
	 * Shares its name with Strings.action_desc, but the values differ (0x7f0c00e3 here, 0x7f0d0098
	 * there), so each must be read from its own class; action_tts is the same case.
	 */
	public static final int action_desc = 0x7f0c00e3;
	public static final int action_jtilist = 0x7f0c00e4;
	public static final int action_jtimap = 0x7f0c00e5;
	public static final int action_menu_divider = 0x7f0c0005;
	public static final int action_menu_presenter = 0x7f0c0006;
	public static final int action_mode_bar = 0x7f0c0052;
	public static final int action_mode_bar_stub = 0x7f0c0051;
	public static final int action_mode_close_button = 0x7f0c003a;
	/**
	 * action_refresh, action_desc, action_jtilist, action_jtimap and action_tts hold the
	 * consecutive low parts 0xe2 through 0xe6.
	 */
	public static final int action_refresh = 0x7f0c00e2;
	public static final int action_tts = 0x7f0c00e6;
	public static final int activity_chooser_view_content = 0x7f0c003b;
	public static final int adjust_height = 0x7f0c0023;
	public static final int adjust_width = 0x7f0c0024;
	public static final int alertTitle = 0x7f0c0045;
	/**
	 * always, collapseActionView, ifRoom, never and withText take the consecutive low parts 0x19
	 * to 0x1d, though alphabetical order scatters them.
	 */
	public static final int always = 0x7f0c0019;
	/**
	 * beginning, end and middle are 0x20, 0x21 and 0x22.
	 */
	public static final int beginning = 0x7f0c0020;
	/**
	 * book_now, buy_now and the two entries after them in value run 0x30 to 0x33; classic,
	 * grayscale, monochrome and slide continue at 0x34 to 0x37.
	 */
	public static final int book_now = 0x7f0c0030;
	public static final int buttonPanel = 0x7f0c004b;
	public static final int buyButton = 0x7f0c002d;
	public static final int buy_now = 0x7f0c0031;
	public static final int buy_with_google = 0x7f0c0032;
	public static final int card_shadow = 0x7f0c0073;
	public static final int checkbox = 0x7f0c004d;
	public static final int classic = 0x7f0c0034;
	public static final int collapseActionView = 0x7f0c001a;
	public static final int contentPanel = 0x7f0c0046;
	public static final int custom = 0x7f0c004a;
	public static final int customPanel = 0x7f0c0049;
	public static final int decor_content_parent = 0x7f0c0053;
	public static final int default_activity_button = 0x7f0c003e;
	public static final int dialog = 0x7f0c001e;
	/**
	 * The dialog_noconn_* ids run 0x74 to 0x78 in the order error_card, emptyheader, emptytext,
	 * emptyreload, emptyconfig, which is not their alphabetical order.
	 */
	public static final int dialog_noconn_emptyconfig = 0x7f0c0078;
	public static final int dialog_noconn_emptyheader = 0x7f0c0075;
	public static final int dialog_noconn_emptyreload = 0x7f0c0077;
	public static final int dialog_noconn_emptytext = 0x7f0c0076;
	public static final int dialog_noconn_error_card = 0x7f0c0074;
	/**
	 * The dialog_yesno_* ids continue straight after, at 0x79 to 0x7d: error_card, emptyheader,
	 * emptytext, ok, cancel.
	 */
	public static final int dialog_yesno_cancel = 0x7f0c007d;
	public static final int dialog_yesno_emptyheader = 0x7f0c007a;
	public static final int dialog_yesno_emptytext = 0x7f0c007b;
	public static final int dialog_yesno_error_card = 0x7f0c0079;
	public static final int dialog_yesno_ok = 0x7f0c007c;
	public static final int disableHome = 0x7f0c000d;
	public static final int donate_with_google = 0x7f0c0033;
	public static final int dropdown = 0x7f0c001f;
	public static final int edit_query = 0x7f0c0057;
	public static final int end = 0x7f0c0021;
	public static final int expand_activities_button = 0x7f0c003c;
	public static final int expanded_menu = 0x7f0c004c;
	public static final int grayscale = 0x7f0c0035;
	public static final int gridview = 0x7f0c00de;
	public static final int header = 0x7f0c0070;
	public static final int holo_dark = 0x7f0c0028;
	public static final int holo_light = 0x7f0c0029;
	public static final int home = 0x7f0c0000;
	public static final int homeAsUp = 0x7f0c000e;
	/**
	 * hybrid, satellite and terrain are 0x25 to 0x27, and holo_dark, holo_light, production,
	 * sandbox and strict_sandbox continue at 0x28 to 0x2c.
	 */
	public static final int hybrid = 0x7f0c0025;
	public static final int icon = 0x7f0c0040;
	public static final int ifRoom = 0x7f0c001b;
	public static final int image = 0x7f0c003d;
	public static final int inner_frame = 0x7f0c006f;
	/**
	 * jti_listview (0x93) and jti_mapview (0x94) are adjacent, while the jti_listview_* entries
	 * sit much higher, at 0xc9 to 0xcf, in the order location1, location2, indicator, destination,
	 * mintext, minutes, date.
	 */
	public static final int jti_listview = 0x7f0c0093;
	public static final int jti_listview_date = 0x7f0c00cf;
	public static final int jti_listview_destination = 0x7f0c00cc;
	public static final int jti_listview_indicator = 0x7f0c00cb;
	public static final int jti_listview_location1 = 0x7f0c00c9;
	public static final int jti_listview_location2 = 0x7f0c00ca;
	public static final int jti_listview_mintext = 0x7f0c00cd;
	public static final int jti_listview_minutes = 0x7f0c00ce;
	public static final int jti_mapview = 0x7f0c0094;
	/**
	 * From 0x95 the jti_mapview_* ids go infobar, location, date, panel1, divider2, panel2,
	 * divider3, panel3, error, ending at 0x9d, so each divider value lies between the panel values
	 * on either side of it.
	 */
	public static final int jti_mapview_date = 0x7f0c0097;
	/**
	 * jti_mapview_loc, destination, indicator, minutes and mintext form a separate run from 0xd2
	 * to 0xd6, right after listview_date and listview_text at 0xd0 and 0xd1. Unlike the
	 * jti_listview_* run, indicator comes after destination here and minutes comes before mintext.
	 */
	public static final int jti_mapview_destination = 0x7f0c00d3;
	public static final int jti_mapview_divider2 = 0x7f0c0099;
	public static final int jti_mapview_divider3 = 0x7f0c009b;
	public static final int jti_mapview_error = 0x7f0c009d;
	public static final int jti_mapview_indicator = 0x7f0c00d4;
	public static final int jti_mapview_infobar = 0x7f0c0095;
	public static final int jti_mapview_loc = 0x7f0c00d2;
	public static final int jti_mapview_location = 0x7f0c0096;
	public static final int jti_mapview_mintext = 0x7f0c00d6;
	public static final int jti_mapview_minutes = 0x7f0c00d5;
	public static final int jti_mapview_panel1 = 0x7f0c0098;
	public static final int jti_mapview_panel2 = 0x7f0c009a;
	public static final int jti_mapview_panel3 = 0x7f0c009c;
	/**
	 * kwsearch_input, kwsearch_speakButton and kwsearch_clearButton are 0xb0, 0xb1 and 0xb2;
	 * tss_gridview follows at 0xb3.
	 */
	public static final int kwsearch_clearButton = 0x7f0c00b2;
	public static final int kwsearch_input = 0x7f0c00b0;
	public static final int kwsearch_speakButton = 0x7f0c00b1;
	/**
	 * listMode, normal and tabMode take 0x0a, 0x0b and 0x0c. disableHome, homeAsUp, none,
	 * showCustom, showHome, showTitle and useLogo follow at 0x0d to 0x13.
	 */
	public static final int listMode = 0x7f0c000a;
	public static final int list_item = 0x7f0c003f;
	public static final int listview_date = 0x7f0c00d0;
	public static final int listview_text = 0x7f0c00d1;
	public static final int match_parent = 0x7f0c002f;
	public static final int middle = 0x7f0c0022;
	public static final int monochrome = 0x7f0c0036;
	/**
	 * multiply and screen (0x14, 0x15) precede src_atop, src_in and src_over (0x16 to 0x18).
	 */
	public static final int multiply = 0x7f0c0014;
	public static final int never = 0x7f0c001c;
	public static final int none = 0x7f0c000f;
	public static final int normal = 0x7f0c000b;
	public static final int outer_frame = 0x7f0c006e;
	public static final int pager = 0x7f0c00dd;
	public static final int panelfootnote = 0x7f0c0072;
	public static final int panelimage = 0x7f0c0071;
	public static final int parentPanel = 0x7f0c0042;
	public static final int production = 0x7f0c002a;
	public static final int progress_circular = 0x7f0c0007;
	public static final int progress_horizontal = 0x7f0c0008;
	public static final int radio = 0x7f0c004f;
	public static final int sandbox = 0x7f0c002b;
	public static final int satellite = 0x7f0c0026;
	public static final int screen = 0x7f0c0015;
	public static final int scrollView = 0x7f0c0047;
	/**
	 * edit_query, the search_* ids and submit_area fill 0x57 to 0x62 without a break, in the order
	 * edit_query, bar, badge, button, edit_frame, mag_icon, plate, src_text, close_btn,
	 * submit_area, go_btn, voice_btn.
	 */
	public static final int search_badge = 0x7f0c0059;
	public static final int search_bar = 0x7f0c0058;
	public static final int search_button = 0x7f0c005a;
	public static final int search_close_btn = 0x7f0c005f;
	public static final int search_edit_frame = 0x7f0c005b;
	public static final int search_go_btn = 0x7f0c0061;
	public static final int search_mag_icon = 0x7f0c005c;
	public static final int search_plate = 0x7f0c005d;
	public static final int search_src_text = 0x7f0c005e;
	public static final int search_voice_btn = 0x7f0c0062;
	public static final int select_dialog_listview = 0x7f0c0063;
	public static final int selectionDetails = 0x7f0c002e;
	public static final int shortcut = 0x7f0c004e;
	public static final int showCustom = 0x7f0c0010;
	public static final int showHome = 0x7f0c0011;
	public static final int showTitle = 0x7f0c0012;
	public static final int slide = 0x7f0c0037;
	/**
	 * slidingtabs, pager and gridview are consecutive at 0xdc, 0xdd and 0xde.
	 */
	public static final int slidingtabs = 0x7f0c00dc;
	public static final int split_action_bar = 0x7f0c0004;
	public static final int src_atop = 0x7f0c0016;
	public static final int src_in = 0x7f0c0017;
	public static final int src_over = 0x7f0c0018;
	public static final int strict_sandbox = 0x7f0c002c;
	public static final int submit_area = 0x7f0c0060;
	public static final int tabMode = 0x7f0c000c;
	public static final int terrain = 0x7f0c0027;
	public static final int textSpacerNoButtons = 0x7f0c0048;
	public static final int title = 0x7f0c0041;
	public static final int title_template = 0x7f0c0044;
	public static final int topPanel = 0x7f0c0043;
	public static final int traffic_listview = 0x7f0c00a7;
	/**
	 * tss_innerframe, tss_image and tss_footnote (0xc0 to 0xc2) keep the same relative order as
	 * inner_frame, panelimage and panelfootnote (0x6f, 0x71, 0x72).
	 */
	public static final int tss_footnote = 0x7f0c00c2;
	public static final int tss_gridview = 0x7f0c00b3;
	public static final int tss_image = 0x7f0c00c1;
	public static final int tss_innerframe = 0x7f0c00c0;
	public static final int up = 0x7f0c0001;
	public static final int useLogo = 0x7f0c0013;
	public static final int withText = 0x7f0c001d;
	/**
	 * The ten lowest values, 0x00 to 0x09, belong in turn to home, up, action_bar_spinner,
	 * action_bar_activity_content, split_action_bar, action_menu_divider, action_menu_presenter,
	 * progress_circular, progress_horizontal and wrap_content. match_parent is far away at 0x2f.
	 */
	public static final int wrap_content = 0x7f0c0009;
}
