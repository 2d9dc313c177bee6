/*
 * Four named int constants, 0x7f100003 to 0x7f100006, one per consecutive low part.
 */
package com.milanor.library.resources;

public final class Menus {
	public static final int fragment_menu_generic = 0x7f100003;
	public static final int fragment_menu_stn_list = 0x7f100004;
	public static final int fragment_menu_stn_map = 0x7f100005;
	public static final int fragment_menu_tts = 0x7f100006;
}
