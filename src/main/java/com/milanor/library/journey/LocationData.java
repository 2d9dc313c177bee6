/*
 * Fixed table of the locations that journey items refer to by location index. getLocationCount
 * returns 15, matching the 15 entries in each array. Entry i of latitudes and entry i of
 * longitudes together give one location's coordinates.
 */
package com.milanor.library.journey;

public class LocationData {

	public static final int getLocationCount() {
		return 15;
	}

	public static final double[] latitudes = {
		22.279311622,
		22.271587756,
		22.292018819,
		22.285235888,
		22.315044916,
		22.305896494,
		22.324182195,
		22.313310630,
		22.319902728,
		22.309177485,
		22.404797024,
		22.389757785,
		22.426975789,
		22.464106829,
		22.401075772
	};

	public static final double[] longitudes = {
		114.172101664,
		114.180185283,
		114.193869616,
		114.221346549,
		114.166786346,
		114.178474746,
		114.178378266,
		114.176931903,
		114.206732056,
		114.184084134,
		114.207347960,
		114.210593926,
		114.206972621,
		114.053710459,
		113.977226590
	};
	
}
