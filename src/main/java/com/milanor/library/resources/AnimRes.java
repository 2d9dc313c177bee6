/*
 * Declares a fixed table of named public static final int constants with no methods or state.
 * Since each is a compile-time constant, Java inlines its value into any code that reads it, so a
 * changed value here only takes effect after every such reader is recompiled.
 */
package com.milanor.library.resources;

public final class AnimRes {

    /**
     * Values rise in declaration order, mostly by one, but not every number in the range is used.
     */
    public static final int abc_fade_in = 2130968576;
    public static final int abc_fade_out = 2130968577;
    public static final int abc_grow_fade_in_from_bottom = 2130968578;
    public static final int abc_popup_enter = 2130968579;
    public static final int abc_popup_exit = 2130968580;
    public static final int abc_shrink_fade_out_from_bottom = 2130968581;
    public static final int abc_slide_in_bottom = 2130968582;
    public static final int abc_slide_in_top = 2130968583;
    public static final int abc_slide_out_bottom = 2130968584;
    public static final int abc_slide_out_top = 2130968585;
    public static final int anim_cardview = 2130968586;
    /**
     * 2130968587 is skipped before this entry, so one constant cannot be derived from another by
     * adding an offset.
     */
    public static final int down_from_top = 2130968588;
    public static final int fade_in_1s = 2130968589;
    public static final int fade_out_1s = 2130968590;
    public static final int karn_cycle = 2130968591;
    public static final int karn_fadein = 2130968592;
    public static final int karn_hyperspaceout = 2130968593;
    public static final int karn_pushleftin = 2130968595;
    public static final int karn_pushleftout = 2130968596;
    public static final int karn_pushupin = 2130968597;
    public static final int karn_pushupout = 2130968599;
    public static final int karn_shake = 2130968600;
    public static final int karn_slideinbottom = 2130968601;
    public static final int karn_slideintop = 2130968602;
    public static final int karn_wavescale = 2130968603;
    public static final int nothing = 2130968608;
    public static final int slide_right_in = 2130968611;
    public static final int slide_right_out = 2130968612;
    public static final int up_from_bottom = 2130968613;
}
