/*
 * Adds analytics screen and event reporting to ActivityBase. setScreen stores a screen name and a
 * ScreenView, and each onStart resends them, so the screen is reported again whenever the activity
 * returns to the foreground. Every send goes through the tracker returned by
 * EAPBaseApplication.getGAManagerInterface().
 */
package jp.elteFen.core.ui.kotlin

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.googlefirebaseanalytics.GAEvent

abstract class BasicActivity<B : ViewDataBinding?> : ActivityBase<B>() {

    private var screenName: String? = null
    private var screenView: ScreenView? = null

    @CallSuper
    override fun onStart() {
        super.onStart()
        sendScreenNameIfAvailable()
    }

    private fun sendScreenNameIfAvailable() {
        // Copied to a local so the null check smart-casts the mutable property.
        val screenName = screenName
        if (screenName != null) {
            sendScreenName(screenName)
        }
        val screenView = screenView
        if (screenView != null) {
            sendScreenView(screenView)
        }
    }

    protected fun sendScreenNameIfRunning() {
        if (isRunning) {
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

    /**
     * Stores both values every time but reports immediately only when the name differs from the
     * stored one, without checking isRunning; for example setScreen("A", v1) then setScreen("A",
     * v2) sends nothing, and v2 is reported at the next onStart.
     */
    protected fun setScreen(screenName: String, screenView: ScreenView) {
        val screenNameChanged = this.screenName != screenName
        this.screenName = screenName
        this.screenView = screenView
        if (screenNameChanged) {
            sendScreenNameIfAvailable()
        }
    }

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
