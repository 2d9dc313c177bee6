/*
 * Fetches an XML list of journey times over Volley, parses it and reports the outcome to a
 * Handler. load cancels earlier work, then queues a GET. The response goes through onResponse and
 * parseResponse, which cleans the XML and selects the journey nodes into a static node list.
 * parseJourneys then builds and sorts JtiItem objects. Depending on byLocation, either
 * buildLocationIndex or categorize prepares the lookup that the getters read afterwards. Each
 * outcome is posted as a message whose resultCount is the number of journeys, or -1 with errMsg on
 * failure.
 */
package com.milanor.library.journey;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.milanor.library.resources.Strings;

import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class JourneyLoader implements Response.Listener<String>, Response.ErrorListener {
	/**
	 * Set by cancel and cleared at the start of load. While it is true, responses are not parsed
	 * and no messages are sent.
	 */
	private boolean cancelled = false;

	/**
	 * Static, so it is shared by every JourneyLoader instance: a parse in one instance changes
	 * what count() returns in all of them.
	 */
	private static NodeList journeyNodes = null;
	private final boolean debug;
	private final boolean byLocation;
	private JtiItem[] journeys;
	private final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss", Locale.US);

	private int[] locationStartIndex;

	private RequestQueue requestQueue;
	private Handler handler;

	// divide journeys into three categories
	private ArrayList<JtiItem> firstTypeList;
	private ArrayList<JtiItem> secondTypeList;
	private ArrayList<JtiItem> thirdTypeList;

	public JourneyLoader(boolean debug, boolean byLocation, RequestQueue requestQueue, Handler handler) {
		this.debug = debug;
		this.byLocation = byLocation;
		this.requestQueue = requestQueue;
		this.handler = handler;
	}

	private final Date parseDate(String date) {
		// Defaulting to the current time means an unparsable date yields now rather than null.
		Date ret = new Date();

		try {
			ret = dateFormat.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return ret;
	}

	private final void sendResultCount(int i) {
		if (!cancelled) {
			Bundle bundle = new Bundle();
			Message msg = new Message();
			bundle.putInt("resultCount", i);
			msg.setData(bundle);
			handler.sendMessage(msg);
		}
	}

	private final void sendError(String e) {
		if (!cancelled) {
			Bundle bundle = new Bundle();
			Message msg = new Message();
			// -1 marks failure; ResultHandler treats any negative count as an error.
			bundle.putInt("resultCount", -1);
			bundle.putString("errMsg", e);
			msg.setData(bundle);
			handler.sendMessage(msg);
		}
	}

	private final void categorize() {
		// divide journeys into three categories
		firstTypeList = new ArrayList<JtiItem>();
		secondTypeList = new ArrayList<JtiItem>();
		thirdTypeList = new ArrayList<JtiItem>();

		// An item goes only to the first matching list, checked in the order H, K, S. Items
		// matching none of the three are left out of all lists.
		if (journeys != null) {
			for (JtiItem j : journeys) {
				if (j.isHStation()) {
					firstTypeList.add(j);
				} else if (j.isKStation()) {
					secondTypeList.add(j);
				} else if (j.isSStation()) {
					thirdTypeList.add(j);
				}
			}
		}
	}

	private final void parseJourneys() {
		if(journeyNodes != null) {
			int length = count();
			journeys = new JtiItem[length];

			for (int i = 0; i < length; i++) {
				Node node = journeyNodes.item(i);
				NodeList details = node.getChildNodes();

				if (debug) {
					Log.d("XPath dump", "length=" + details.getLength());
					Log.d("XPath dump",
							String.format("[%s,%s,%s,%s,%s,%s,%s]",
									details.item(1).getTextContent(),
									details.item(3).getTextContent(),
									details.item(5).getTextContent(),
									details.item(7).getTextContent(),
									details.item(9).getTextContent(),
									details.item(11).getTextContent(),
									details.item(13).getTextContent()));
				}

				// The seven child nodes at odd positions 1 to 13 supply the constructor arguments
				// in order. Position 5 is parsed as a date and positions 7, 9 and 11 as integers.
				// A non-numeric value throws NumberFormatException, and a missing child gives null
				// and then NullPointerException; parseResponse reports both as errors.
				JtiItem item = new JtiItem(
						details.item(1).getTextContent(),
						details.item(3).getTextContent(),
						parseDate(details.item(5).getTextContent()),
						Integer.parseInt(details.item(7).getTextContent()),
						Integer.parseInt(details.item(9).getTextContent()),
						Integer.parseInt(details.item(11).getTextContent()),
						details.item(13).getTextContent());

				journeys[i] = item;
			}

			boolean completed = true;

			// bubble sort by location index
			do {
				// Sorts ascending by location index and swaps only when strictly greater, so items
				// sharing a location keep their response order. For example, indices [2,0,2,1]
				// become [0,1,2,2]. buildLocationIndex and getJourneysByLocation depend on each
				// location's items being contiguous.
				completed = true;
				for (int i = 0; i < journeys.length - 1; i++) {

					if (journeys[i].getLocationIndex() > journeys[i + 1]
							.getLocationIndex()) {
						completed = false;
						// swap;
						JtiItem temp = journeys[i];
						journeys[i] = journeys[i + 1];
						journeys[i + 1] = temp;
					}
				}

			} while (!completed);
		}
	}

	/**
	 * Records the first array position of each location in the sorted array, leaving -1 where a
	 * location has no journeys. For example, sorted indices [0,0,0,0,3,3] give start 0 for
	 * location 0, start 4 for location 3 and -1 elsewhere. Every item's location index must lie in
	 * 0 to getLocationCount()-1.
	 */
	private final void buildLocationIndex() {
		int locationIndex;

		locationStartIndex = new int[LocationData.getLocationCount()];
		Arrays.fill(locationStartIndex, -1);

		for (int i = 0, len = journeys.length; i < len; i++) {
			locationIndex = journeys[i].getLocationIndex();

			if (locationStartIndex[locationIndex] == -1) {
				locationStartIndex[locationIndex] = i;

				if (debug)
					Log.d("splitArraysForMap", String.format(
							"Setting mLocationIndexStart[%d] = %d",
							locationIndex, i));
			}
		}
	}

	public final void cancel() {
		// The filter accepts everything, so this cancels every request in the shared queue, not
		// only this loader's.
		requestQueue
				.cancelAll(new AcceptAllFilter(this));
		cancelled = true;
	}

	public final void load(Context context) {
		// Cancelling first drops any response still pending from an earlier load before the flag
		// is reset.
		cancel();

		cancelled = false;

		String url = context.getString(Strings.jtis_url);

		StringRequest stringRequest = new StringRequest(
				Request.Method.GET, url, this, this);

		requestQueue.add(stringRequest);
	}

	public final void parseResponse(String response) {
		if (!cancelled) {
			XPathFactory factory = XPathFactory.newInstance();
			XPath xPath = factory.newXPath();

			// Attributes are removed from the root element so the absolute path below matches by
			// plain element name. Every newline and space is removed too, including any inside
			// text values.
			String res = response.replaceAll("<jtis_journey_list [^>]*>", "<jtis_journey_list>");
			res = res.replaceAll("\n", "");
			res = res.replaceAll(" ", "");

			if (debug)
				System.out.println(res);
			try {

				InputSource inputSource = new InputSource(new StringReader(res));

				if (inputSource != null) {
					journeyNodes = (NodeList) xPath
							.compile("/jtis_journey_list/jtis_journey_time")
							.evaluate(inputSource,
									XPathConstants.NODESET);
				}

				// When no nodes are found, 0 is sent and any previously parsed arrays and lists
				// are left as they were.
				if (count() > 0) {
					parseJourneys();
					if (byLocation)
						buildLocationIndex();
					else
						categorize();

					sendResultCount(count());
				} else {
					sendResultCount(0);
				}

			} catch (XPathExpressionException | NumberFormatException | NullPointerException e) {
				// A response that cannot be read is an error (-1), not an empty list.
				sendError(e.toString());

				if (debug) {
					Log.e(getClass().toString(), "XPath Error");
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns an empty array when no index was built, the index is out of range, or the location
	 * has no journeys. Otherwise it returns a new array holding the same item objects.
	 */
	public final JtiItem[] getJourneysByLocation(int locationIndex) {
		int retArrLength;
		JtiItem[] retArray;

		if (locationStartIndex == null
				|| locationIndex < 0
				|| locationIndex >= LocationData.getLocationCount()
				|| locationStartIndex[locationIndex] == -1) {
			return new JtiItem[0];
		}

		// A slice ends where the next location with journeys starts, or at the end of the array
		// when no later location has any. For example, start positions 0 and 4 give location 0
		// four journeys.
		int next = locationIndex + 1;
		while (next < LocationData.getLocationCount() && locationStartIndex[next] == -1)
			next++;
		if (next == LocationData.getLocationCount()) {
			retArrLength = journeys.length - locationStartIndex[locationIndex];

			if (debug)
				Log.d("getArrayByLocation", String.format("retArrLength = %d - %d",
						journeys.length, locationStartIndex[locationIndex]));
		} else {
			retArrLength = locationStartIndex[next] - locationStartIndex[locationIndex];

			if (debug)
				Log.d("getArrayByLocation", String.format("retArrLength = %d - %d",
						locationStartIndex[next],
						locationStartIndex[locationIndex]));
		}

		if (retArrLength >= 0) {
			retArray = new JtiItem[retArrLength];

			for (int i = 0; i < retArrLength; i++) {
				retArray[i] = journeys[locationStartIndex[locationIndex] + i];
			}
		}
		else {
			retArray = new JtiItem[0];
		}

		return retArray;
	}

	/**
	 * Reads the shared static node list, so the count is 0 until some loader has parsed a
	 * response.
	 */
	public final int count() {
		if (journeyNodes == null) {
			if (debug)
				Log.e(getClass().toString(), "count() is empty");
			return 0;
		} else {
			if (debug)
				Log.d(getClass().toString(), "count()=" + journeyNodes.getLength());
			return journeyNodes.getLength();
		}
	}

	/**
	 * Stays null until categorize runs, which happens only after a non-empty response with
	 * byLocation false.
	 */
	public final ArrayList<JtiItem> getFirstTypeList() {
		return firstTypeList;
	}

	public final ArrayList<JtiItem> getSecondTypeList() {
		return secondTypeList;
	}

	public final ArrayList<JtiItem> getThirdTypeList() {
		return thirdTypeList;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// Network failures report -1 with the error text through the same handler, unless the
		// loader was cancelled.
		sendError(error.toString());

		if (debug)
			Log.e(getClass().toString(), String.format("Volley Error: %s", error.toString()));
	}

	@Override
	public void onResponse(String response) {
		parseResponse(response);
	}
}
