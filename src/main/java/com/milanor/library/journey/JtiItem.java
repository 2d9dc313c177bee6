/*
 * Holds one row of journey data and turns its short codes into display text. Location and
 * destination codes are matched case-insensitively against fixed sets and mapped to string
 * resources. The time, kind and two levels are returned as stored. JtiTabsFragment.formatItems
 * groups rows by getCode and picks each line's format from getKind.
 */
package com.milanor.library.journey;

import android.content.res.Resources;

import com.milanor.library.resources.Strings;

import java.util.Date;

/**
 * Contains partial information for a single item in the jti list.
 * 
 */
public class JtiItem {
	
	/**
	 * Station code. Every lookup below calls a method on it, so a null code throws
	 * NullPointerException on any name, index or prefix call.
	 */
	private final String locationCode;
	/**
	 * Destination code; it is only read by getDestinationName.
	 */
	private final String destinationCode;
	private final Date departureTime;
	/**
	 * formatItems treats 1 as a line with destination, color and minutes, and any other value as a
	 * line with a congestion level.
	 */
	private final int kind;
	/**
	 * When kind is 1, formatItems prints this as a minute count; otherwise it maps it to one of
	 * four congestion texts, and values outside 1 to 3 get the fourth.
	 */
	private final int jdLevel;
	/**
	 * This is read only when kind is 1. formatItems maps 1, 2 and 3 to the red, yellow and green
	 * texts and leaves any other value blank.
	 */
	private final int colorLevel;
	@SuppressWarnings("unused")
	private final String remark;
	
	/**
	 * Construct a partial jti item with a location and destination code, a time, a kind,
	 * a congestion level, a color level and a remark
	 */
	public JtiItem(String location_code, String destination_code, Date departure_time, int kind, int jd_level, 
			int color_level, String remark){
		this.locationCode = location_code;
		this.destinationCode = destination_code;
		this.departureTime = departure_time;
		this.kind = kind;
		this.jdLevel = jd_level;
		this.colorLevel = color_level;
		this.remark = remark;
	}
	
	/**
	 * Returns the raw location code, which formatItems compares case-insensitively to find where a
	 * new station heading starts.
	 */
	public final String getCode(){
		return locationCode;
	}
	
	/**
	 * An unknown code gives an empty string rather than an error, so its row prints an empty
	 * station heading. For example, "k03" matches K03 because the comparison ignores case.
	 */
	public final String getLocationName(Resources rs){
		return locationCode.equalsIgnoreCase("H1") ? rs.getString(Strings.jti_location_H1) 
				: locationCode.equalsIgnoreCase("H2") ? rs.getString(Strings.jti_location_H2)
				: locationCode.equalsIgnoreCase("H3") ? rs.getString(Strings.jti_location_H3)
				: locationCode.equalsIgnoreCase("H11") ? rs.getString(Strings.jti_location_H11)
				: locationCode.equalsIgnoreCase("K01") ? rs.getString(Strings.jti_location_K01)
				: locationCode.equalsIgnoreCase("K02") ? rs.getString(Strings.jti_location_K02)
				: locationCode.equalsIgnoreCase("K03") ? rs.getString(Strings.jti_location_K03)
				: locationCode.equalsIgnoreCase("K04") ? rs.getString(Strings.jti_location_K04)
				: locationCode.equalsIgnoreCase("K05") ? rs.getString(Strings.jti_location_K05)
				: locationCode.equalsIgnoreCase("K06") ? rs.getString(Strings.jti_location_K06)
				: locationCode.equalsIgnoreCase("SJ1") ? rs.getString(Strings.jti_location_SJ1)
				: locationCode.equalsIgnoreCase("SJ2") ? rs.getString(Strings.jti_location_SJ2)
				: locationCode.equalsIgnoreCase("SJ3") ? rs.getString(Strings.jti_location_SJ3)
				: locationCode.equalsIgnoreCase("SJ4") ? rs.getString(Strings.jti_location_SJ4)
				: locationCode.equalsIgnoreCase("SJ5") ? rs.getString(Strings.jti_location_SJ5)
				: "";
	}
	
	/**
	 * Gives the code's position in the same fifteen-code order used by the name lookups: 0 for H1
	 * through 14 for SJ5, or -1 for any other code.
	 */
	public final int getLocationIndex(){
		return locationCode.equalsIgnoreCase("H1") ? 0
				: locationCode.equalsIgnoreCase("H2") ? 1
				: locationCode.equalsIgnoreCase("H3") ? 2
				: locationCode.equalsIgnoreCase("H11") ? 3
				: locationCode.equalsIgnoreCase("K01") ? 4
				: locationCode.equalsIgnoreCase("K02") ? 5
				: locationCode.equalsIgnoreCase("K03") ? 6
				: locationCode.equalsIgnoreCase("K04") ? 7
				: locationCode.equalsIgnoreCase("K05") ? 8
				: locationCode.equalsIgnoreCase("K06") ? 9
				: locationCode.equalsIgnoreCase("SJ1") ? 10
				: locationCode.equalsIgnoreCase("SJ2") ? 11
				: locationCode.equalsIgnoreCase("SJ3") ? 12
				: locationCode.equalsIgnoreCase("SJ4") ? 13
				: locationCode.equalsIgnoreCase("SJ5") ? 14
				: -1;
	}

	/**
	 * Uses the same code table as getLocationName but returns the matching near-location text,
	 * again empty for unknown codes.
	 */
	public final String getLocationNearName(Resources rs){
		return locationCode.equalsIgnoreCase("H1") ? rs.getString(Strings.jti_location_H1_near) 
				: locationCode.equalsIgnoreCase("H2") ? rs.getString(Strings.jti_location_H2_near)
				: locationCode.equalsIgnoreCase("H3") ? rs.getString(Strings.jti_location_H3_near)
				: locationCode.equalsIgnoreCase("H11") ? rs.getString(Strings.jti_location_H11_near)
				: locationCode.equalsIgnoreCase("K01") ? rs.getString(Strings.jti_location_K01_near)
				: locationCode.equalsIgnoreCase("K02") ? rs.getString(Strings.jti_location_K02_near)
				: locationCode.equalsIgnoreCase("K03") ? rs.getString(Strings.jti_location_K03_near)
				: locationCode.equalsIgnoreCase("K04") ? rs.getString(Strings.jti_location_K04_near)
				: locationCode.equalsIgnoreCase("K05") ? rs.getString(Strings.jti_location_K05_near)
				: locationCode.equalsIgnoreCase("K06") ? rs.getString(Strings.jti_location_K06_near)
				: locationCode.equalsIgnoreCase("SJ1") ? rs.getString(Strings.jti_location_SJ1_near)
				: locationCode.equalsIgnoreCase("SJ2") ? rs.getString(Strings.jti_location_SJ2_near)
				: locationCode.equalsIgnoreCase("SJ3") ? rs.getString(Strings.jti_location_SJ3_near)
				: locationCode.equalsIgnoreCase("SJ4") ? rs.getString(Strings.jti_location_SJ4_near)
				: locationCode.equalsIgnoreCase("SJ5") ? rs.getString(Strings.jti_location_SJ5_near)
				: "";
	}
	
	/**
	 * Eleven destination codes are recognised. Any other code yields an empty string, which
	 * formatItems prints as a blank destination.
	 */
	public final String getDestinationName(Resources rs){
		return destinationCode.equalsIgnoreCase("CH") ? rs.getString(Strings.jti_destination_CH) 
				: destinationCode.equalsIgnoreCase("EH") ? rs.getString(Strings.jti_destination_EH)
				: destinationCode.equalsIgnoreCase("WH") ? rs.getString(Strings.jti_destination_WH)
				: destinationCode.equalsIgnoreCase("LRT") ? rs.getString(Strings.jti_destination_LRT)
				: destinationCode.equalsIgnoreCase("SMT") ? rs.getString(Strings.jti_destination_SMT)
				: destinationCode.equalsIgnoreCase("TCT") ? rs.getString(Strings.jti_destination_TCT)
				: destinationCode.equalsIgnoreCase("TKTL") ? rs.getString(Strings.jti_destination_TKTL)
				: destinationCode.equalsIgnoreCase("TKTM") ? rs.getString(Strings.jti_destination_TKTM)
				: destinationCode.equalsIgnoreCase("TSCA") ? rs.getString(Strings.jti_destination_TSCA)
				: destinationCode.equalsIgnoreCase("TWCP") ? rs.getString(Strings.jti_destination_TWCP)
				: destinationCode.equalsIgnoreCase("TWTM") ? rs.getString(Strings.jti_destination_TWTM)
				: "";
	}
	
	/**
	 * These prefix tests are case-sensitive, unlike the name lookups. So "h1" resolves to a name
	 * but is not reported as an H station.
	 */
	public final boolean isHStation(){
		return locationCode.startsWith("H");
	}
	
	public final boolean isKStation(){
		return locationCode.startsWith("K");
	}
	
	/**
	 * Any code starting with an upper-case S counts, which includes all the SJ codes.
	 */
	public final boolean isSStation(){
		return locationCode.startsWith("S");
	}

	public final Date getTime(){
		return departureTime;
	}
	
	public final int getKind(){
		return kind;
	}
	
	public final int getJdLevel(){
		return jdLevel;
	}

	public final int getColorLevel(){
		return colorLevel;
	}

}
