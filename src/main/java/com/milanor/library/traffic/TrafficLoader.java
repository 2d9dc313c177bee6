/*
 * Runs one GET for the feed URL through a shared Volley queue and reports to a Handler. load
 * cancels pending requests, then queues a StringRequest. Its success callback parses the body with
 * XPath into TrafficItem objects, and its failure callback reports an error. Parsed message nodes
 * are kept in a static field that every loader instance shares, and getCount and getItem read that
 * field, so the latest parse by any instance decides the count. The cancelled flag stops messages
 * to the handler after cancel.
 */
package com.milanor.library.traffic;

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

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Fetches the feed with Volley and parses /body/message nodes. It reports a count to the handler:
 * above 0 means items, 0 means empty, -1 means a network error or a feed that cannot be read.
 */
public class TrafficLoader implements Response.Listener<String>,
                                      Response.ErrorListener {

    private RequestQueue queue;
    private Handler handler;

    /**
     * cancel sets it and load clears it; sendResultCount, sendError and parseResponse check it
     * before doing any work.
     */
    protected boolean cancelled = false;
    private final boolean debug;

    private TrafficItem[] items;
    /**
     * Because it is static, it outlives this loader and is shared across instances; if a later
     * parse throws before assigning it, the previous nodes remain.
     */
    private static NodeList cachedNodes = null;

    public TrafficLoader(final boolean debug, final RequestQueue queue, final Handler handler) {
        super();
        this.debug = debug;
        this.queue = queue;
        this.handler = handler;
    }

    /**
     * Returns each node's text in order; a null list gives null, and an empty list gives an empty
     * array.
     */
    private final String[] toStringArray(final NodeList nodes) {
        String[] items;
        if(nodes != null) {
            int len = nodes.getLength();
            items = new String[len];
            for(int i = 0; i < len; i++) {
                items[i] = nodes.item(i).getTextContent();
            }
        } else {
            items = null;
        }
        return(items);
    }

    /**
     * Posts the count under resultCount in a Bundle, which is the key ResultHandler reads.
     */
    private final void sendResultCount(final int len) {
        if (!cancelled) {
            final Bundle data = new Bundle();
            final Message msg = new Message();
            data.putInt("resultCount", len);
            msg.setData(data);
            this.handler.sendMessage(msg);
        }
    }

    /**
     * Posts -1 as the count, with the error text under errMsg.
     */
    private final void sendError(final String errMsg) {
        if (!cancelled) {
            final Bundle data = new Bundle();
            final Message msg = new Message();
            data.putInt("resultCount", -1);
            data.putString("errMsg", errMsg);
            msg.setData(data);
            this.handler.sendMessage(msg);
        }
    }

    /**
     * Builds one TrafficItem per message from its child nodes by index: 0 is id, 1 is type, 2 to 7
     * are text fields, and 8 is parsed as level, with the texts of 8's children as subItems.
     * Because children are taken by index, parseResponse first joins tags that are separated only
     * by a line break. A non-numeric field throws NumberFormatException, and a missing child makes
     * NodeList.item return null, which leads to a NullPointerException; parseResponse catches
     * both.
     */
    private final void parseItems() {
        if (cachedNodes != null) {
            int len = getCount();
            items = new TrafficItem[len];
            for (int i = 0; i < len; i++) {
                NodeList item = cachedNodes.item(i).getChildNodes();
                NodeList childs = item.item(8).getChildNodes();

                TrafficItem psiItem = new TrafficItem(Integer.parseInt(item.item(0).getTextContent()),
                                                      Integer.parseInt(item.item(1).getTextContent()),
                                                      item.item(2).getTextContent(),
                                                      item.item(3).getTextContent(),
                                                      item.item(4).getTextContent(),
                                                      item.item(5).getTextContent(),
                                                      item.item(6).getTextContent(),
                                                      item.item(7).getTextContent(),
                                                      Integer.parseInt(item.item(8).getTextContent()),
                                                      toStringArray(childs)
                );
                this.items[i] = psiItem;
            }
        }
    }

    /**
     * Returns null for an index at or past getCount; smaller indexes read the array that
     * parseItems filled.
     */
    public final TrafficItem getItem(final int index) {
        return((index < getCount()) ? items[index] : null);
    }

    /**
     * Cancels every request in the queue, since the filter matches all of them, then sets the flag
     * so later callbacks post nothing.
     */
    public final void cancel() {
        this.queue.cancelAll(new CancelAllFilter(this));
        cancelled = true;
    }

    public final void load(final Context context) {
        // Cancelling first drops any earlier request; the flag is cleared right after, so this
        // request's result is delivered.
        cancel();
        this.cancelled = false;

        String url = context.getString(Strings.stn_url);

        // Volley
        StringRequest req = new StringRequest(Request.Method.GET, url, this, this);

        queue.add(req);
    }

    public final void parseResponse(final String responseText) {
        if (!cancelled) {
            // For example, "<a>\n<b>x\ny</b>" becomes "<a><b>x\ny</b>": the break between the tags
            // goes, and the break inside the text stays.
            XPath xPath = XPathFactory.newInstance().newXPath();
            // Strip body attributes and drop line breaks between adjacent tags
            String content = responseText.replaceAll("<body [^>]*>", "<body>")
                    .replaceAll("\n", "##BR##")
                    .replaceAll(">##BR##<", "><")
                    .replaceAll("##BR##", "\n");
            if (this.debug) {
                System.out.println(content);
            }
            try {

                InputSource source = new InputSource(new StringReader(content));

                if (source != null) {
                    // Only message elements directly under a root body element are selected; a
                    // different root gives an empty list, which is reported as 0.
                    TrafficLoader.cachedNodes = (NodeList) xPath.compile("/body/message")
                            .evaluate(source, XPathConstants.NODESET);
                }

                if (getCount() > 0) {
                    parseItems();
                    sendResultCount(getCount());

                } else {
                    sendResultCount(0);
                }
            } catch (XPathExpressionException | NumberFormatException | NullPointerException ex) {
                // A feed that cannot be read, such as malformed XML, a non-numeric field or a
                // message with missing children, is reported as an error (-1), not as an empty list.
                sendError(ex.toString());
                if (this.debug) {
                    Log.e(getClass().toString(), "XPath Error");
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Counts the nodes in the static cache, and returns 0 before any successful parse.
     */
    public final int getCount() {
        final int len;
        if (TrafficLoader.cachedNodes == null) {
            if (this.debug) {
                Log.e(getClass().toString(), "count() is empty");
            }
            len = 0;
        } else {
            if (this.debug) {
                Log.d(getClass().toString(),
                      String.format("count()=%d", TrafficLoader.cachedNodes.getLength()));
            }
            len = TrafficLoader.cachedNodes.getLength();
        }
        return len;
    }

    /**
     * Returns an empty array, not null, before parseItems has run.
     */
    public final TrafficItem[] getItems() {
        TrafficItem[] results;
        if (this.items == null) {
            results = new TrafficItem[0];
        } else {
            results = this.items;
        }
        return(results);
    }

    /**
     * Network failures reach the handler as -1 through sendError, unless cancel ran first.
     */
    @Override
    public final void onErrorResponse(final VolleyError error) {
        sendError(error.toString());
        if (this.debug) {
            Log.e(getClass().toString(),
                  String.format("Volley Error: %s", error.toString()));
        }
    }

    @Override
    public void onResponse(final String responseStr) {
        parseResponse(responseStr);
    }
}
