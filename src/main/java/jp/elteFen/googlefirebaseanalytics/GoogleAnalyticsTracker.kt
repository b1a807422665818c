/*
 * Wraps a Google Analytics Tracker and sends screen views and events through it, adding session
 * and custom-dimension data to each hit. Each send builds a hit, then applies the pending
 * new-session flag, the persistent custom dimensions and the one-time custom dimensions, in that
 * order, before sending. The new-session flag and the one-time dimensions are spent by the next
 * hit sent, whether it is a screen view or an event. Persistent dimensions stay until they are
 * removed or cleared. The companion factories build the wrapper from a resource id, a tracking id
 * string or an existing Tracker.
 */
package jp.elteFen.googlefirebaseanalytics

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class GoogleAnalyticsTracker(private val tracker: Tracker) {

    /**
     * Set by startNewSession and reset by setNewSessionIfNeeded, so only the next hit sent is
     * marked as starting a session.
     */
    private var newSession: Boolean = false

    private val customDimensions: MutableMap<Int, String> = mutableMapOf()
    /**
     * Holds values for the next hit only; setOneTimeCustomDimensions empties it once they are
     * applied.
     */
    private val oneTimeCustomDimensions: MutableMap<Int, String> = mutableMapOf()

    internal val trackerType: TrackerType
        get() = TrackerType.GOOGLE_ANALYTICS

    internal fun sendScreenName(screenName: String) {
        val screenViewBuilder = HitBuilders.ScreenViewBuilder()
        // Sets the Measurement Protocol screen name parameter directly on the hit.
        screenViewBuilder.set("&cd", screenName)
        setNewSessionIfNeeded(screenViewBuilder)
        setCustomDimensions(screenViewBuilder)
        // One-time dimensions are applied after the persistent ones, so if both hold the same key,
        // the one-time value is set last.
        setOneTimeCustomDimensions(screenViewBuilder)
        tracker.send(screenViewBuilder.build())
    }

    internal fun sendEvent(category: String, action: String, label: String?, value: Long?) {
        val eventBuilder = HitBuilders.EventBuilder()
        eventBuilder.setCategory(category)
        eventBuilder.setAction(action)
        // Label and value are optional; when null they are left off the hit rather than sent
        // empty.
        label?.let {
            eventBuilder.setLabel(label)
        }
        value?.let {
            eventBuilder.setValue(value)
        }
        setNewSessionIfNeeded(eventBuilder)
        setCustomDimensions(eventBuilder)
        setOneTimeCustomDimensions(eventBuilder)
        tracker.send(eventBuilder.build())
    }

    internal fun setSessionTimeoutSec(timeoutSec: Long) {
        // Passes the timeout through to the underlying Tracker; this wrapper keeps no copy of it.
        tracker.setSessionTimeout(timeoutSec)
    }

    internal fun startNewSession() {
        newSession = true
    }

    internal fun clearCustomDimensions() {
        customDimensions.clear()
        oneTimeCustomDimensions.clear()
    }

    /**
     * A null value removes the key, so callers unset a dimension by passing null; any other value
     * adds or replaces the entry.
     */
    internal fun setCustomDimension(key: Int, value: String?) {
        when (value) {
            null -> {
                if (customDimensions.containsKey(key)) {
                    customDimensions.remove(key)
                }
            }
            else -> {
                customDimensions[key] = value
            }
        }
    }

    /**
     * Same null-removes rule as setCustomDimension, but for the map that is emptied after each
     * hit.
     */
    internal fun setOneTimeCustomDimension(key: Int, value: String?) {
        when (value) {
            null -> {
                if (oneTimeCustomDimensions.containsKey(key)) {
                    oneTimeCustomDimensions.remove(key)
                }
            }
            else -> {
                oneTimeCustomDimensions[key] = value
            }
        }
    }

    internal fun hasCustomDimension(key: Int): Boolean {
        return customDimensions.containsKey(key)
    }

    fun setNewSessionIfNeeded(builder: HitBuilders.HitBuilder<*>) {
        if (newSession) {
            builder.setNewSession()
        }
        // Reset on every call, not only when set, so the flag marks exactly one hit.
        newSession = false
    }

    fun setCustomDimensions(builder: HitBuilders.HitBuilder<*>) {
        customDimensions.forEach { (key, value) ->
            builder.setCustomDimension(key, value)
        }
    }

    fun setOneTimeCustomDimensions(builder: HitBuilders.HitBuilder<*>) {
        oneTimeCustomDimensions.forEach { (key, value) ->
            builder.setCustomDimension(key, value)
        }
        // Cleared after use; for example, a dimension set once then two events sent appears only
        // on the first event.
        oneTimeCustomDimensions.clear()
    }

    companion object {

        @JvmStatic
        fun create(context: Context, resourceId: Int): GoogleAnalyticsTracker {
            // Builds a Tracker from a tracker configuration resource; the string overload below
            // uses a tracking id instead.
            val tracker = GoogleAnalytics.getInstance(context).newTracker(resourceId)
            return GoogleAnalyticsTracker(tracker)
        }

        @JvmStatic
        fun create(context: Context, trackerId: String): GoogleAnalyticsTracker {
            val tracker = GoogleAnalytics.getInstance(context).newTracker(trackerId)
            return GoogleAnalyticsTracker(tracker)
        }

        @JvmStatic
        fun create(tracker: Tracker): GoogleAnalyticsTracker {
            return GoogleAnalyticsTracker(tracker)
        }
    }
}
