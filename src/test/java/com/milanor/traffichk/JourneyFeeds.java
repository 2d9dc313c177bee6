/*
 * Builds journey-time XML in the provider's layout and writes it where FeedServer serves it. Each
 * row string is split on single spaces into five fields, which fill LOCATION_ID, DESTINATION_ID,
 * JOURNEY_TYPE, JOURNEY_DATA and COLOUR_ID in that order.
 */
package com.milanor.traffichk;

import java.nio.file.Files;
import java.nio.file.Path;

/** Journey feeds for the journey tests, laid out as the provider's: children split by \r\n and tabs. */
final class JourneyFeeds {

    /** One row per "LOCATION DESTINATION TYPE DATA COLOUR", all captured at 15:20. */
    static String feed(String... rows) {
        StringBuilder xml = new StringBuilder("<jtis_journey_list xmlns=\"http://data.one.gov.hk/td\">\r\n");
        for (String row : rows) {
            // "H1 CH 1 12 2" gives location H1, destination CH, type 1, data 12 and colour 2.
            // Fewer than five fields makes String.format throw, and extra fields are ignored.
            xml.append(String.format("<jtis_journey_time>\r\n\t<LOCATION_ID>%s</LOCATION_ID>\r\n\t<DESTINATION_ID>%s"
                    + "</DESTINATION_ID>\r\n\t<CAPTURE_DATE>2026-12-15T15:20:00</CAPTURE_DATE>\r\n\t<JOURNEY_TYPE>%s"
                    + "</JOURNEY_TYPE>\r\n\t<JOURNEY_DATA>%s</JOURNEY_DATA>\r\n\t<COLOUR_ID>%s</COLOUR_ID>\r\n"
                    + "\t<JOURNEY_DESC></JOURNEY_DESC>\r\n</jtis_journey_time>\r\n", (Object[]) row.split(" ")));
        }
        return xml.append("</jtis_journey_list>\r\n").toString();
    }

    /** A feed folder for FeedServer with these journeys and no news. */
    static Path folder(String... rows) throws Exception {
        Path root = StartApp.emptyFeeds();
        // Overwrites the journey file inside the otherwise empty feed folder.
        Files.writeString(root.resolve("td/journeytime.xml"), feed(rows));
        return root;
    }
}
