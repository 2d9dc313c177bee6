/*
 * One compile-time string id constant, inlined into every caller.
 */
package com.milanor.library.unifiedpref;

/**
 * String ids of the language screen; res/values/public.xml fixes each value.
 */
public final class Strings {
	public static final int actionbar_languagepref = 0x7f0d00df;
}
