/*
 * Forwards analytics calls to a FirebaseAnalytics instance supplied at construction. These calls
 * cover screen views, generic category and action events sent as SELECT_CONTENT, the user ID, user
 * properties, the session timeout, and two custom events that each carry one string parameter.
 * Most setters return the tracker itself so calls can be chained. The companion's create methods
 * build a fresh tracker under a lock on every call and store it, replacing any earlier one, rather
 * than handing back an existing tracker.
 */
package jp.elteFen.googlefirebaseanalytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) {

    internal val trackerType = TrackerType.FIREBASE_ANALYTICS

    internal fun sendScreenName(activity: Activity, screenName: String, screenClass: String? = null) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, screenClass)
    }

    internal fun sendEvent(category: String, action: String, label: String?, value: Long?) {
        //GAのイベントをSELECT_CONTENTとして送信する
        val params: Bundle = Bundle().apply {
            // Builds three parameters. For example, category "menu", action "tap", label "home"
            // and value 3 give content type "menu_tap", item ID "home_3" and item name "home". A
            // null label with value 3 gives item ID "_3" and item name "". When both are null, the
            // item ID is empty.
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "${category}_${action}")
            putString(FirebaseAnalytics.Param.ITEM_ID, (label ?: "") + (value?.let { "_$it" } ?: ""))
            putString(FirebaseAnalytics.Param.ITEM_NAME, label ?: "")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    internal fun setSessionTimeoutSec(timeoutSec: Long): FirebaseAnalyticsTracker {
        firebaseAnalytics.setSessionTimeoutDuration(timeoutSec)
        return this
    }

    internal fun setUserCode(userCode: String?): FirebaseAnalyticsTracker {
        firebaseAnalytics.setUserId(userCode)
        return this
    }

    internal fun setProperty(name: String, value: String?): FirebaseAnalyticsTracker {
        firebaseAnalytics.setUserProperty(name, value)
        return this
    }

    internal fun sendSourceEvent(source: String?): FirebaseAnalyticsTracker {
        val params: Bundle = Bundle().apply {
            putString(KEY_NAME_SOURCE, source)
        }
        firebaseAnalytics.logEvent(NAME_SOURCE_EVENT_NAME, params)
        return this
    }

    internal fun setFavoriteStores(favoriteStoresString: String?): FirebaseAnalyticsTracker {
        // Passes the joined store string through setProperty under a fixed property name, so it is
        // stored as an ordinary user property.
        setProperty(NAME_FAVORITE_STORE_PROPERTY, favoriteStoresString)
        return this
    }

    internal fun sendInStoreEvent(storeId: String?): FirebaseAnalyticsTracker {
        val params: Bundle = Bundle().apply {
            putString(KEY_NAME_IN_STORE_CODE, storeId)
        }
        firebaseAnalytics.logEvent(NAME_IN_STORE_EVENT_NAME, params)
        return this
    }

    companion object {
        private var instance: FirebaseAnalyticsTracker? = null

        private const val KEY_NAME_SOURCE = "source"
        private const val NAME_SOURCE_EVENT_NAME = "eap_start_launch"
        private const val NAME_FAVORITE_STORE_PROPERTY = "favorite_store"
        private const val KEY_NAME_IN_STORE_CODE = "store_code"
        private const val NAME_IN_STORE_EVENT_NAME = "eap_in_store"

        @JvmStatic
        fun create(context: Context): FirebaseAnalyticsTracker = synchronized(this) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            instance = FirebaseAnalyticsTracker(firebaseAnalytics)
            instance!!
        }

        @JvmStatic
        fun create(firebaseAnalytics: FirebaseAnalytics): FirebaseAnalyticsTracker = synchronized(this) {
            instance = FirebaseAnalyticsTracker(firebaseAnalytics)
            instance!!
        }
    }
}
