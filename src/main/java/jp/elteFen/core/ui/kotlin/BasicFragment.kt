/*
 * Fragment counterpart of BasicActivity's screen and event reporting, built on
 * ViewDataBindingFragment. The stored screen is resent on each onResume, and started marks the
 * span between onResume and onPause so that setScreen reports only while the fragment is resumed.
 */
package jp.elteFen.core.ui.kotlin

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.googlefirebaseanalytics.GAEvent

abstract class BasicFragment<B : ViewDataBinding> : ViewDataBindingFragment<B>() {

    private var screenName: String? = null
    private var screenView: ScreenView? = null
    /**
     * True only between onResume and onPause, and cleared before super.onPause runs.
     */
    private var started = false

    @CallSuper
    override fun onResume() {
        super.onResume()
        started = true
        sendScreenNameIfAvailable()
    }

    @CallSuper
    override fun onPause() {
        started = false
        super.onPause()
    }

    private fun sendScreenNameIfAvailable() {
        val screenName = screenName
        if (screenName != null) {
            sendScreenName(screenName)
        }
        val screenView = screenView
        if (screenView != null) {
            sendScreenView(screenView)
        }
    }

    /**
     * Checks isVisible (added, not hidden, view attached to a window) rather than the started
     * flag.
     */
    protected fun sendScreenNameIfVisible() {
        if (isVisible) {
            sendScreenNameIfAvailable()
        }
    }

    private fun sendScreenName(screenName: String) {
        EAPBaseApplication.getGAManagerInterface().trackingPage(screenName)
    }

    private fun sendScreenView(screenView: ScreenView) {
        EAPBaseApplication.getGAManagerInterface().trackingPage(screenView)
    }

    protected fun sendScreen(screenName: String, screenView: ScreenView) {
        sendScreenName(screenName)
        sendScreenView(screenView)
    }

    private fun sendScreenName(screenView: ScreenView) {
        EAPBaseApplication.getGAManagerInterface().trackingPage(screenView)
    }

    /**
     * Reports only when the name changed and the fragment is resumed; otherwise the new values
     * wait for the next onResume. A change in screenView alone is never sent from here.
     */
    protected fun setScreen(screenName: String, screenView: ScreenView) {
        val preScreenName = this.screenName
        this.screenName = screenName
        this.screenView = screenView
        if (preScreenName != screenName && started) {
            sendScreenNameIfAvailable()
        }
    }

    /**
     * Sends to both tracker overloads in order, the GAEvent first.
     */
    protected fun sendEvent(ga: GAEvent, ea: Event) {
        sendEvent(ga)
        sendEvent(ea)
    }

    private fun sendEvent(event: GAEvent) {
        EAPBaseApplication.getGAManagerInterface().trackingEvent(event)
    }

    private fun sendEvent(event: Event) {
        EAPBaseApplication.getGAManagerInterface().trackingEvent(event)
    }
}
