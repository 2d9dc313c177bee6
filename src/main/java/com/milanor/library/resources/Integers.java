/*
 * Named int constants, all beginning 0x7f0b. The two abc_config entries hold 0x0000 and 0x0001,
 * ahead of the other four.
 */
package com.milanor.library.resources;

public final class Integers {
	public static final int abc_config_activityDefaultDur = 0x7f0b0001;
	public static final int abc_config_activityShortDur = 0x7f0b0000;
	public static final int abc_max_action_buttons = 0x7f0b0002;
	public static final int google_play_services_version = 0x7f0b0003;
	public static final int tss_col = 0x7f0b0004;
	public static final int textIndex = 0x7f0b0005;
}
