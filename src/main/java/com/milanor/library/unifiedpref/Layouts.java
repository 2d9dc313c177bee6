/*
 * Compile-time layout id constants that are inlined into callers, so any value change needs those
 * callers recompiled.
 */
package com.milanor.library.unifiedpref;

/**
 * Layout ids of the language screen; res/values/public.xml fixes each value.
 */
public final class Layouts {
	public static final int activity_changelanguage = 0x7f030040;
	public static final int fragment_changelanguage = 0x7f030041;
	public static final int listitem_changelanguage = 0x7f030042;
}
