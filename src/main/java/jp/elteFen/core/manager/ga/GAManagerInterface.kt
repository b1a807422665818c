package jp.elteFen.core.manager.ga

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.googlefirebaseanalytics.GAEvent

/**
 * Tracking contract shared by analytics managers. Overloads taking ScreenView or Event target
 * engagement analytics, and the String and GAEvent forms target Google Analytics.
 */
interface GAManagerInterface {

    /**
     * Start new session.
     */
    fun startNewSession(clearCustomDimensions: Boolean)

    /**
     * Set custom dimension by value.
     */
    fun setCustomDimension(index: Int, value: String?)

    /**
     * Set one time custom dimension by value.
     */
    fun setOneTimeCustomDimension(index: Int, value: String?)

    /**
     * Track screen name.
     */
    fun trackingPage(screenName: String)

    /**
     * Track screen name.
     */
    fun trackingPage(screenView: ScreenView)

    /**
     * Track event.
     */
    fun trackingEvent(event: GAEvent)

    /**
     * Track event.
     */
    fun trackingEvent(category: String, action: String, label: String?, value: Long?)

    /**
     * Track event.
     */
    fun trackingEvent(event: Event)
}
