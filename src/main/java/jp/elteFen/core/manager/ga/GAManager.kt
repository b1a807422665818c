/*
 * Fans analytics calls out to two optional back ends, a GoogleAnalyticsClient and an
 * EngagementAnalytics instance, each assigned through a chainable setter. When a client is absent,
 * safe calls skip it. Persistent custom dimensions are also mirrored in a local map so subclasses
 * can query them. Some methods reach both back ends and others only one, so the method or overload
 * a caller picks decides where the data lands.
 */
package jp.elteFen.core.manager.ga

import jp.co.brimetec.engagementanalytics.EngagementAnalytics
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.Ext
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.R
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.googlefirebaseanalytics.GoogleAnalyticsClient

open class GAManager: GAManagerInterface {

    // ========================================
    // Properties
    // ========================================

    private var googleAnalyticsClient: GoogleAnalyticsClient? = null
    protected fun getGoogleAnalyticsClient() = googleAnalyticsClient
    private var engagementAnalytics: EngagementAnalytics? = null
    protected fun getEngagementAnalytics() = engagementAnalytics
    /**
     * Records only dimensions set through setCustomDimension, not one-time ones. It is cleared
     * only when startNewSession receives true.
     */
    private val customDimensions: MutableMap<Int, String> = mutableMapOf()

    // ========================================
    // Implementation
    // ========================================

    fun setGoogleAnalyticsClient(googleAnalyticsClient: GoogleAnalyticsClient?) = apply {
        this.googleAnalyticsClient = googleAnalyticsClient
    }

    /**
     * Like the Google setter, this returns this through apply for chaining. Passing null turns off
     * every engagement call.
     */
    fun setEngagementAnalytics(engagementAnalytics: EngagementAnalytics?) = apply {
        this.engagementAnalytics = engagementAnalytics
    }

    override fun startNewSession(clearCustomDimensions: Boolean) {
        googleAnalyticsClient?.startNewSession(clearCustomDimensions)
        engagementAnalytics?.startNewSession(clearCustomDimensions)
        if (clearCustomDimensions) customDimensions.clear()
    }

    /**
     * The map updates even with no Google client set. A null value removes the index instead of
     * storing null, so hasCustomDimension then returns false.
     */
    override fun setCustomDimension(index: Int, value: String?) {
        googleAnalyticsClient?.setCustomDimension(index, value)
        value?.let {
            customDimensions[index] = it
        } ?: customDimensions.remove(index)
    }

    override fun setOneTimeCustomDimension(index: Int, value: String?) {
        googleAnalyticsClient?.setOneTimeCustomDimension(index, value)
    }

    /**
     * The string overload goes only to Google, together with the current activity. The ScreenView
     * overload goes only to Engagement Analytics.
     */
    override fun trackingPage(screenName: String) {
        val activity = EAPBaseApplication.getInstance().getCurrentActivity()
        googleAnalyticsClient?.sendScreenName(activity, screenName)
    }

    override fun trackingPage(screenView: ScreenView) {
        engagementAnalytics?.sendScreenName(screenView)
    }

    override fun trackingEvent(event: GAEvent) {
        trackingEvent(event.category, event.action, event.label, event.value)
    }

    override fun trackingEvent(category: String, action: String, label: String?, value: Long?) {
        googleAnalyticsClient?.sendEvent(category, action, label, value)
    }

    override fun trackingEvent(event: Event) {
        engagementAnalytics?.sendEvent(event)
    }

    /**
     * The order is intentional. The session restarts while keeping dimensions, then the one-time
     * vos dimension is attached, and finally a push event using vos as its id reaches both back
     * ends.
     */
    fun setCustomDimensionVos(vos: String) {
        startNewSession(false)
        setOneTimeCustomDimension(ResourceUtils.getInteger(R.integer.ga_custom_dimension_vos), vos)
        sendPushEvent(id = vos)
    }

    fun setUserCode(userCode: String, token: String) {
        googleAnalyticsClient?.setUserCode(userCode)
        // setUser runs only when the token converts to a non-null user. Otherwise it is not
        // called.
        EngagementAnalytics.tokenToEngagementAnalyticsUser(token)?.let {
            engagementAnalytics?.setUser(it)
        }
    }

    fun clearUserCode() {
        googleAnalyticsClient?.setUserCode(null)
        engagementAnalytics?.setUser(null)
    }

    fun sendInstallEvent() {
        engagementAnalytics?.installEvent()
    }

    fun sendPushEvent(id: String) {
        engagementAnalytics?.pushEvent(id)
        googleAnalyticsClient?.sendSourceEvent(id)
    }

    fun sendInStoreEvent(storeId: String) {
        engagementAnalytics?.inStoreEvent(storeId)
        googleAnalyticsClient?.sendInStoreEvent(storeId)
    }

    fun sendLoginEvent() {
        engagementAnalytics?.loginEvent()
    }

    fun sendLogoutEvent() {
        engagementAnalytics?.logoutEvent()
    }

    fun sendNewUserEvent() {
        engagementAnalytics?.newUserEvent()
    }

    fun setFavoriteStoresProperty(favoriteStores: List<String>) {
        googleAnalyticsClient?.setFavoriteStoresProperty(favoriteStores)
    }

    fun flush() {
        engagementAnalytics?.flush()
    }

    /**
     * Check for specified custom dimension index.
     */
    protected fun hasCustomDimension(index: Int): Boolean {
        return customDimensions.containsKey(index)
    }

    /**
     * Set Engagement Analytics extra value.
     */
    fun setExtraValue(key: Ext.Type, value: String?) {
        engagementAnalytics?.setExtValue(key, value)
    }
}
