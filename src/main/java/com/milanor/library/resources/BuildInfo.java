/*
 * Holds a fixed build label and returns it through a static getter.
 */
package com.milanor.library.resources;

public class BuildInfo {
	private static String buildVersion = "150526 build 109";
	
	public static final String getBuildVersion() {	return buildVersion; }
}
