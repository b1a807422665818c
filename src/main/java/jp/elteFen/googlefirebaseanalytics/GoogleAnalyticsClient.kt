/*
 * Keeps one shared client that fans analytics calls out to an optional GoogleAnalyticsTracker and
 * an optional FirebaseAnalyticsTracker, skipping whichever one is unset. initialize parses an XML
 * config resource and builds or clears each tracker from its enable flags, and setTracker and the
 * remove methods can swap them afterwards. Screen names and events go to both trackers, while
 * custom dimensions and sessions go only to the Google one. User code, properties, source events
 * and in-store events go only to the Firebase one. Each call is logged, and most methods return
 * the client for chaining.
 */
package jp.elteFen.googlefirebaseanalytics

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import com.google.firebase.analytics.FirebaseAnalytics
import jp.elteFen.googlefirebaseanalytics.configparser.ConfigParser
import jp.elteFen.googlefirebaseanalytics.logger.Logger

open class GoogleAnalyticsClient private constructor() {

    private val logger = Logger()
    private var isDebug: Boolean = false

    private var googleAnalyticsTracker: GoogleAnalyticsTracker? = null
    private var firebaseAnalyticsTracker: FirebaseAnalyticsTracker? = null

    fun getGoogleAnalyticsTracker(): GoogleAnalyticsTracker? = googleAnalyticsTracker
    fun getFirebaseAnalyticsTracker(): FirebaseAnalyticsTracker? = firebaseAnalyticsTracker

    /**
     * Defaults to 1800 seconds (30 * 60). This value is held here and reaches the trackers only
     * when the setter runs.
     */
    var sessionTimeoutSec: Long = DEFAULT_SESSION_TIMEOUT_SEC
        set(value) {
            // Zero or negative values are dropped without touching the trackers, so the last
            // accepted value stays. A positive value is pushed to whichever trackers are set
            // before it is stored.
            if (value <= 0) {
                return
            }
            googleAnalyticsTracker?.setSessionTimeoutSec(value)
            firebaseAnalyticsTracker?.setSessionTimeoutSec(value)
            field = value
        }


    fun setDebug(context: Context, isDebug: Boolean): GoogleAnalyticsClient = this.apply {
        // The client's own flag changes only when the app is built debuggable, but the logger's
        // flag follows the argument either way.
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            this.isDebug = isDebug
        }
        logger.isDebug = isDebug
    }

    fun setTracker(tracker: GoogleAnalyticsTracker?): GoogleAnalyticsClient = this.apply {
        logger.log("setTacker: $tracker")
        this.googleAnalyticsTracker = tracker
    }

    fun setTracker(tracker: FirebaseAnalyticsTracker?): GoogleAnalyticsClient = this.apply {
        logger.log("setTacker: $tracker")
        this.firebaseAnalyticsTracker = tracker
    }

    fun removeGoogleAnalyticsTracker(): GoogleAnalyticsClient = this.apply {
        logger.log("removeGoogleAnalyticsTracker")
        this.googleAnalyticsTracker = null
    }

    fun removeFirebaseAnalyticsTracker(): GoogleAnalyticsClient = this.apply {
        logger.log("removeFirebaseAnalyticsTracker")
        this.firebaseAnalyticsTracker = null
    }

    fun sendScreenName(activity: Activity?, screenName: String): GoogleAnalyticsClient = this.apply {
        logger.log("google analytics sendScreen: $screenName")
        googleAnalyticsTracker?.sendScreenName(screenName)

        // Firebase needs an Activity, so with a null activity only the Google tracker gets the
        // screen. The activity's simple class name is sent as the screen class.
        activity?.run {
            logger.log("firebase analytics sendScreen: $screenName (activity=$activity)")
            firebaseAnalyticsTracker?.sendScreenName(this, screenName, this.javaClass.simpleName)
        }
    }

    fun sendEvent(category: String, action: String, label: String? = null, value: Long? = null): GoogleAnalyticsClient {
        logger.log("category=$category, action=$action, label=$label, value=$value")
        googleAnalyticsTracker?.sendEvent(category, action, label, value)
        firebaseAnalyticsTracker?.sendEvent(category, action, label, value)
        return this
    }

    fun sendEvent(gaEvent: GAEvent): GoogleAnalyticsClient = sendEvent(gaEvent.category, gaEvent.action, gaEvent.label, gaEvent.value)

    fun startNewSession(clearCustomDimensions: Boolean): GoogleAnalyticsClient {
        logger.log("startNewSession")
        // Dimensions are cleared before the Google tracker starts the new session.
        if (clearCustomDimensions) clearCustomDimensions()
        googleAnalyticsTracker?.startNewSession()
        return this
    }

    fun setCustomDimension(key: Int, value: String?): GoogleAnalyticsClient {
        logger.log("customDimension: key=$key, value=$value")
        googleAnalyticsTracker?.setCustomDimension(key, value)
        return this
    }

    fun setOneTimeCustomDimension(key: Int, value: String?): GoogleAnalyticsClient {
        logger.log("oneTimeCustomDimension: key=$key, value=$value")
        googleAnalyticsTracker?.setOneTimeCustomDimension(key, value)
        return this
    }

    fun clearCustomDimensions(): GoogleAnalyticsClient {
        logger.log("clearCustomDimensions")
        googleAnalyticsTracker?.clearCustomDimensions()
        // Clearing also resets the Firebase user ID by passing null as the user code.
        firebaseAnalyticsTracker?.setUserCode(null)
        return this
    }

    fun setUserCode(userCode: String?): GoogleAnalyticsClient = this.apply {
        logger.log("userCode=$userCode")
        firebaseAnalyticsTracker?.setUserCode(userCode)
    }

    fun setProperty(name: String, value: String?) {
        logger.log("setProperty: name=$name, value=$value")
        firebaseAnalyticsTracker?.setProperty(name, value)
    }

    fun sendSourceEvent(source: String?) {
        logger.log("setSourceProperty: source=$source")
        firebaseAnalyticsTracker?.sendSourceEvent(source)
    }

    fun setFavoriteStoresProperty(storeIds: List<String>, separator: String = ",") {
        // For example, ["12", "34"] becomes "12,34". An empty list yields an empty string, which
        // is still sent.
        val favoriteStores = storeIds.joinToString(separator)
        logger.log("setFavoriteStoresProperty: favoriteStores=$favoriteStores")
        firebaseAnalyticsTracker?.setFavoriteStores(favoriteStores)
    }

    fun sendInStoreEvent(storeId: String?) {
        logger.log("setInStoreProperty: storeId=$storeId")
        firebaseAnalyticsTracker?.sendInStoreEvent(storeId)
    }

    fun hasCustomDimension(key: Int): Boolean {
        logger.log("hasCustomDimension: key=$key")
        // Without a Google tracker this reports false.
        return googleAnalyticsTracker?.hasCustomDimension(key) ?: false
    }

    companion object {
        private const val DEFAULT_SESSION_TIMEOUT_SEC: Long = 30 * 60

        private var instance: GoogleAnalyticsClient? = null

        @JvmStatic
        fun getInstance(): GoogleAnalyticsClient {
            // Reuses the stored client once it has been created. The constructor is private, so
            // this method and initialize are the ways to obtain the client.
            return instance ?: synchronized(this) {
                GoogleAnalyticsClient().also { instance = it }
            }
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun initialize(context: Context, xmlRes: Int): GoogleAnalyticsClient {
            val result: ConfigParser.Result = ConfigParser.toConfig(context, xmlRes)
            // Applies the config to the shared client, so calling this again replaces both
            // trackers from the new config.
            return getInstance().apply {
                when {
                    // The Google tracker is built only when a tracking ID is present and enabled.
                    // An ID starting with "@" only triggers a warning and is still used as given.
                    result.gaTrackingId != null && result.gaEnable -> {
                        if (result.gaTrackingId!!.startsWith("@")) {
                            logger.log("WARNING: GAトラッキングIDは文字列で指定してください。@stringsなどの文字列リソースは利用できません。")
                        }
                        this.googleAnalyticsTracker = GoogleAnalyticsTracker.create(context, result.gaTrackingId!!)
                    }
                    else -> this.googleAnalyticsTracker = null
                }

                when(result.faEnable) {
                    true -> {
                        // Collection is switched on the shared FirebaseAnalytics instance before
                        // the tracker is created or dropped.
                        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
                        this.firebaseAnalyticsTracker = FirebaseAnalyticsTracker.create(context)
                    }
                    false -> {
                        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
                        this.firebaseAnalyticsTracker = null
                    }

                }
            }
        }

    }

}
