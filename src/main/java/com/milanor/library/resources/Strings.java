/*
 * Named int constants, each beginning 0x7f0d, so none can equal a value in Ids, Integers, Layouts
 * or Menus, even where a name repeats, as with action_desc and action_tts. Being static final ints
 * with constant initializers, they are inlined by javac into every class that reads them, so
 * changing one needs those readers recompiled. Entries are sorted by name, but numeric order
 * differs. Several groups are laid out so that related names sit a fixed distance apart.
 */
package com.milanor.library.resources;

/**
 * Final and holding only static fields, so it serves as a namespace and cannot be subclassed.
 */
public final class Strings {
	/**
	 * The abc_* strings fill 0x00 to 0x10, with action_mode_done lowest at 0x00 and
	 * shareactionprovider_share_with highest at 0x10. share_action_provider_share_with follows at
	 * 0x11.
	 */
	public static final int abc_action_bar_home_description = 0x7f0d0001;
	public static final int abc_action_bar_home_description_format = 0x7f0d0005;
	public static final int abc_action_bar_home_subtitle_description_format = 0x7f0d0006;
	public static final int abc_action_bar_up_description = 0x7f0d0002;
	public static final int abc_action_menu_overflow_description = 0x7f0d0003;
	public static final int abc_action_mode_done = 0x7f0d0000;
	public static final int abc_activity_chooser_view_see_all = 0x7f0d000e;
	public static final int abc_activitychooserview_choose_application = 0x7f0d000d;
	public static final int abc_search_hint = 0x7f0d0008;
	public static final int abc_searchview_description_clear = 0x7f0d000a;
	public static final int abc_searchview_description_query = 0x7f0d0009;
	public static final int abc_searchview_description_search = 0x7f0d0007;
	public static final int abc_searchview_description_submit = 0x7f0d000b;
	public static final int abc_searchview_description_voice = 0x7f0d000c;
	public static final int abc_shareactionprovider_share_with = 0x7f0d0010;
	public static final int abc_shareactionprovider_share_with_application = 0x7f0d000f;
	public static final int abc_toolbar_collapse_description = 0x7f0d0004;
	/**
	 * accept and decline are adjacent at 0x19 and 0x1a, between store_picture_message (0x18) and
	 * create_calendar_title (0x1b).
	 */
	public static final int accept = 0x7f0d0019;
	/**
	 * action_disclaimer, action_desc, action_map, action_list and action_tts run 0x97 to 0x9b in
	 * that order, which differs from the listing.
	 */
	public static final int action_desc = 0x7f0d0098;
	public static final int action_disclaimer = 0x7f0d0097;
	public static final int action_list = 0x7f0d009a;
	public static final int action_map = 0x7f0d0099;
	public static final int action_tts = 0x7f0d009b;
	public static final int app_name = 0x7f0d0016;
	/**
	 * chooseActivity, share, copy, text_copied, app_name, store_picture_title and
	 * store_picture_message run consecutively from 0x12 to 0x18.
	 */
	public static final int chooseActivity = 0x7f0d0012;
	/**
	 * The common_* strings occupy low parts from 0x1d (notification_ticker) up to 0x3b
	 * (sign_in_failed_text). commono_google_play_services_api_unavailable_text, at 0x39, sits
	 * inside that range.
	 */
	public static final int common_android_wear_notification_needs_update_text = 0x7f0d0020;
	public static final int common_android_wear_update_text = 0x7f0d002d;
	public static final int common_android_wear_update_title = 0x7f0d002b;
	public static final int common_google_play_services_enable_button = 0x7f0d0029;
	public static final int common_google_play_services_enable_text = 0x7f0d0028;
	public static final int common_google_play_services_enable_title = 0x7f0d0027;
	public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f0d0022;
	public static final int common_google_play_services_install_button = 0x7f0d0026;
	public static final int common_google_play_services_install_text_phone = 0x7f0d0024;
	public static final int common_google_play_services_install_text_tablet = 0x7f0d0025;
	public static final int common_google_play_services_install_title = 0x7f0d0023;
	public static final int common_google_play_services_invalid_account_text = 0x7f0d0031;
	public static final int common_google_play_services_invalid_account_title = 0x7f0d0030;
	public static final int common_google_play_services_needs_enabling_title = 0x7f0d0021;
	public static final int common_google_play_services_network_error_text = 0x7f0d002f;
	public static final int common_google_play_services_network_error_title = 0x7f0d002e;
	public static final int common_google_play_services_notification_needs_installation_title = 0x7f0d001e;
	public static final int common_google_play_services_notification_needs_update_title = 0x7f0d001f;
	public static final int common_google_play_services_notification_ticker = 0x7f0d001d;
	public static final int common_google_play_services_sign_in_failed_text = 0x7f0d003b;
	public static final int common_google_play_services_sign_in_failed_title = 0x7f0d003a;
	public static final int common_google_play_services_unknown_issue = 0x7f0d0032;
	public static final int common_google_play_services_unsupported_text = 0x7f0d0034;
	public static final int common_google_play_services_unsupported_title = 0x7f0d0033;
	public static final int common_google_play_services_update_button = 0x7f0d0035;
	public static final int common_google_play_services_update_text = 0x7f0d002c;
	public static final int common_google_play_services_update_title = 0x7f0d002a;
	public static final int common_open_on_phone = 0x7f0d0038;
	public static final int common_signin_button_text = 0x7f0d0036;
	public static final int common_signin_button_text_long = 0x7f0d0037;
	public static final int commono_google_play_services_api_unavailable_text = 0x7f0d0039;
	/**
	 * psi_disclaimer, httpErrorIO, refresh, settings, connerr and locale take 0x9c to 0xa1 in that
	 * order, directly after action_tts.
	 */
	public static final int connerr = 0x7f0d00a0;
	public static final int contentServiceSync = 0x7f0d0096;
	public static final int copy = 0x7f0d0014;
	public static final int create_calendar_message = 0x7f0d001c;
	public static final int create_calendar_title = 0x7f0d001b;
	public static final int decline = 0x7f0d001a;
	public static final int httpErrorIO = 0x7f0d009d;
	/**
	 * jti (0xa5), jti_desc, jti_intro, jti_label_update and jti_label_every2mins run consecutively
	 * to 0xa9, right after the timestamp group.
	 */
	public static final int jti = 0x7f0d00a5;
	public static final int jti_desc = 0x7f0d00a6;
	/**
	 * The jti_destination_* values run 0xc8 to 0xd2, but WH, listed last, takes 0xca between EH
	 * and LRT. Numeric order is therefore CH, EH, WH, LRT, SMT, TCT, TKTL, TKTM, TSCA, TWCP, TWTM.
	 */
	public static final int jti_destination_CH = 0x7f0d00c8;
	public static final int jti_destination_EH = 0x7f0d00c9;
	public static final int jti_destination_LRT = 0x7f0d00cb;
	public static final int jti_destination_SMT = 0x7f0d00cc;
	public static final int jti_destination_TCT = 0x7f0d00cd;
	public static final int jti_destination_TKTL = 0x7f0d00ce;
	public static final int jti_destination_TKTM = 0x7f0d00cf;
	public static final int jti_destination_TSCA = 0x7f0d00d0;
	public static final int jti_destination_TWCP = 0x7f0d00d1;
	public static final int jti_destination_TWTM = 0x7f0d00d2;
	public static final int jti_destination_WH = 0x7f0d00ca;
	/**
	 * jti_mins is 0xd3 and jti_jd1 to jti_jd4 follow at 0xd4 to 0xd7. After them come jti_noinfo,
	 * jti_red, jti_yellow and jti_green at 0xd8 to 0xdb.
	 */
	public static final int jti_green = 0x7f0d00db;
	public static final int jti_intro = 0x7f0d00a7;
	public static final int jti_jd1 = 0x7f0d00d4;
	public static final int jti_jd2 = 0x7f0d00d5;
	public static final int jti_jd3 = 0x7f0d00d6;
	public static final int jti_jd4 = 0x7f0d00d7;
	public static final int jti_label_every2mins = 0x7f0d00a9;
	public static final int jti_label_update = 0x7f0d00a8;
	/**
	 * Each of the 15 jti_location_* values, from 0xaa to 0xb8, has a _near partner exactly 0x0f
	 * higher: H1 is 0xaa and H1_near 0xb9, SJ5 is 0xb8 and SJ5_near 0xc7. The two runs stay in
	 * step only while both keep this spacing. Numeric order is H1, H2, H3, H11, K01 to K06, SJ1 to
	 * SJ5, whereas the listing puts H11 before H2.
	 */
	public static final int jti_location_H1 = 0x7f0d00aa;
	public static final int jti_location_H11 = 0x7f0d00ad;
	public static final int jti_location_H11_near = 0x7f0d00bc;
	public static final int jti_location_H1_near = 0x7f0d00b9;
	public static final int jti_location_H2 = 0x7f0d00ab;
	public static final int jti_location_H2_near = 0x7f0d00ba;
	public static final int jti_location_H3 = 0x7f0d00ac;
	public static final int jti_location_H3_near = 0x7f0d00bb;
	public static final int jti_location_K01 = 0x7f0d00ae;
	public static final int jti_location_K01_near = 0x7f0d00bd;
	public static final int jti_location_K02 = 0x7f0d00af;
	public static final int jti_location_K02_near = 0x7f0d00be;
	public static final int jti_location_K03 = 0x7f0d00b0;
	public static final int jti_location_K03_near = 0x7f0d00bf;
	public static final int jti_location_K04 = 0x7f0d00b1;
	public static final int jti_location_K04_near = 0x7f0d00c0;
	public static final int jti_location_K05 = 0x7f0d00b2;
	public static final int jti_location_K05_near = 0x7f0d00c1;
	public static final int jti_location_K06 = 0x7f0d00b3;
	public static final int jti_location_K06_near = 0x7f0d00c2;
	public static final int jti_location_SJ1 = 0x7f0d00b4;
	public static final int jti_location_SJ1_near = 0x7f0d00c3;
	public static final int jti_location_SJ2 = 0x7f0d00b5;
	public static final int jti_location_SJ2_near = 0x7f0d00c4;
	public static final int jti_location_SJ3 = 0x7f0d00b6;
	public static final int jti_location_SJ3_near = 0x7f0d00c5;
	public static final int jti_location_SJ4 = 0x7f0d00b7;
	public static final int jti_location_SJ4_near = 0x7f0d00c6;
	public static final int jti_location_SJ5 = 0x7f0d00b8;
	public static final int jti_location_SJ5_near = 0x7f0d00c7;
	public static final int jti_mins = 0x7f0d00d3;
	public static final int jti_noinfo = 0x7f0d00d8;
	public static final int jti_red = 0x7f0d00d9;
	public static final int jti_yellow = 0x7f0d00da;
	/**
	 * stn_url, wws_url and jtis_url are 0x91, 0x92 and 0x93, between tagSearch (0x90) and
	 * psiuilang (0x94).
	 */
	public static final int jtis_url = 0x7f0d0093;
	public static final int loading = 0x7f0d0095;
	public static final int locale = 0x7f0d00a1;
	/**
	 * ntspeed is 0x78. Its title, tab and url groups each hold five values in the suffix order
	 * tpr, tch, th, sth, tmr, starting at 0x79, 0x7e and 0x83. Each suffix's tab value is
	 * therefore its title value plus 5, and its url value the title plus 10: title_th is 0x7b,
	 * tab_th 0x80 and url_th 0x85.
	 */
	public static final int ntspeed = 0x7f0d0078;
	/**
	 * ntspeed_desc, ntspeed_intro, ntspeed_label_update, ntspeed_label_every2mins and
	 * ntspeed_label_source continue at 0x88 to 0x8c, after the last url value.
	 */
	public static final int ntspeed_desc = 0x7f0d0088;
	public static final int ntspeed_intro = 0x7f0d0089;
	public static final int ntspeed_label_every2mins = 0x7f0d008b;
	public static final int ntspeed_label_source = 0x7f0d008c;
	public static final int ntspeed_label_update = 0x7f0d008a;
	public static final int ntspeed_tab_sth = 0x7f0d0081;
	public static final int ntspeed_tab_tch = 0x7f0d007f;
	public static final int ntspeed_tab_th = 0x7f0d0080;
	public static final int ntspeed_tab_tmr = 0x7f0d0082;
	public static final int ntspeed_tab_tpr = 0x7f0d007e;
	public static final int ntspeed_title_sth = 0x7f0d007c;
	public static final int ntspeed_title_tch = 0x7f0d007a;
	public static final int ntspeed_title_th = 0x7f0d007b;
	public static final int ntspeed_title_tmr = 0x7f0d007d;
	public static final int ntspeed_title_tpr = 0x7f0d0079;
	public static final int ntspeed_url_sth = 0x7f0d0086;
	public static final int ntspeed_url_tch = 0x7f0d0084;
	public static final int ntspeed_url_th = 0x7f0d0085;
	public static final int ntspeed_url_tmr = 0x7f0d0087;
	public static final int ntspeed_url_tpr = 0x7f0d0083;
	public static final int psi_disclaimer = 0x7f0d009c;
	/**
	 * psiuilang, loading and contentServiceSync are 0x94 to 0x96, leading into the action_* run at
	 * 0x97.
	 */
	public static final int psiuilang = 0x7f0d0094;
	public static final int refresh = 0x7f0d009e;
	public static final int settings = 0x7f0d009f;
	public static final int share = 0x7f0d0013;
	public static final int share_action_provider_share_with = 0x7f0d0011;
	/**
	 * stn, stn_intro and stn_emtpylist are 0xdc, 0xdd and 0xde, the highest values in this class.
	 */
	public static final int stn = 0x7f0d00dc;
	public static final int stn_emtpylist = 0x7f0d00de;
	public static final int stn_intro = 0x7f0d00dd;
	public static final int stn_url = 0x7f0d0091;
	public static final int store_picture_message = 0x7f0d0018;
	public static final int store_picture_title = 0x7f0d0017;
	public static final int tagSearch = 0x7f0d0090;
	public static final int text_copied = 0x7f0d0015;
	/**
	 * timestamp, timestamp_tts and timestamp_time are 0xa2, 0xa3 and 0xa4, so timestamp_tts sits
	 * below timestamp_time although it is listed after it.
	 */
	public static final int timestamp = 0x7f0d00a2;
	public static final int timestamp_time = 0x7f0d00a4;
	public static final int timestamp_tts = 0x7f0d00a3;
	/**
	 * tss, tss_desc and tss_intro take 0x8d to 0x8f, straight after the ntspeed labels end at
	 * 0x8c.
	 */
	public static final int tss = 0x7f0d008d;
	public static final int tss_desc = 0x7f0d008e;
	public static final int tss_intro = 0x7f0d008f;
	/**
	 * Holds 0x3c, one above sign_in_failed_text, the highest common_* value.
	 */
	public static final int wallet_buy_button_place_holder = 0x7f0d003c;
	public static final int wws_url = 0x7f0d0092;
}
