/*
 * Stand-in for Google Analytics v3's Tracker (see GoogleAnalytics.java here): each hit goes to logcat, tag "GAv3",
 * with the tracking id and the hit's parameters; nothing is sent.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    private final String trackingId;
    private long sessionTimeoutSec = 1800;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        Log.i("GAv3", "hit " + trackingId + " " + new TreeMap<>(params) + " (session timeout " + sessionTimeoutSec + " s)");
    }

    public void setSessionTimeout(long sessionTimeout) {
        sessionTimeoutSec = sessionTimeout;
    }
}
