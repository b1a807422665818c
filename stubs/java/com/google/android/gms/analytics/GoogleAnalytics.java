/*
 * Stand-in for Google Analytics v3 (play-services-analytics). The only served version, 8.4.0, fails at run time
 * against the served Play services base (NoSuchMethodError in GoogleAnalytics.getInstance), so the app could not
 * start with it. This one hands out Trackers that write each hit to logcat (tag "GAv3") instead of sending it.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics(context);
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /** A tracker from a configuration xml that names its id in {@code <string name="ga_trackingId">}. */
    public Tracker newTracker(int configResId) {
        try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
            String name = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) name = parser.getAttributeValue(null, "name");
                else if (event == XmlPullParser.TEXT && "ga_trackingId".equals(name)) return new Tracker(parser.getText().trim());
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("unreadable tracker configuration", e);
        }
        throw new IllegalArgumentException("the tracker configuration has no ga_trackingId");
    }
}
