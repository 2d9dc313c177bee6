/*
 * Plain int constants. Java inlines them into callers and allows them in switch cases. Each must
 * equal its public.xml entry, or a lookup by that id finds no view.
 */
package com.milanor.library.unifiedpref;

/**
 * View ids of the language screen as compile-time constants, in the style of
 * com.milanor.library.resources.Ids. res/values/public.xml fixes each value.
 */
public final class Ids {
	public static final int fragment_toolbar = 0x7f0c00e7;
	public static final int frame_changelanguage = 0x7f0c00e8;
	public static final int listitem_changelanguage = 0x7f0c00e9;
	public static final int listitem_checked = 0x7f0c00ea;
	public static final int listitem_relativelayout = 0x7f0c00eb;
	public static final int listview_changelanguage = 0x7f0c00ec;
}
