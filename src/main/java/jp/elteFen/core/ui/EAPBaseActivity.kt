package jp.elteFen.core.ui

import androidx.appcompat.app.AppCompatActivity
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.rx.event.RxApplicationEvent
import jp.elteFen.core.ui.util.EAPConcreteHandler

/**
 * Base of the activities that are not fragment containers. Its handler holds application events
 * back while the shown fragment is paused and runs them against this activity once it resumes.
 */
abstract class EAPBaseActivity : AppCompatActivity(), EAPConcreteHandler.EAPConcreteListener {

    val mEAPConcreteHandler: EAPConcreteHandler = EAPConcreteHandler.init(this)

    override fun onStart() {
        super.onStart()
        // The handler starts after super.onStart, and onStop stops it before super.onStop, so the
        // two calls mirror each other.
        mEAPConcreteHandler.startActivity()
    }

    override fun onResume() {
        super.onResume()
        // A screen that names its page sends it each time it comes to the front.
        (getAnalyticsPageData() as? String)?.let {
            // A value that is not a String sends nothing.
            EAPBaseApplication.getGAManagerInterface().trackingPage(it)
        }
    }

    override fun onStop() {
        mEAPConcreteHandler.stopActivity()
        super.onStop()
    }

    override fun startRxEvent(rxApplicationEvent: RxApplicationEvent) {
        // Every event runs against this activity.
        rxApplicationEvent.startEvent(this)
    }

    /**
     * The page name analytics records for this screen; null sends nothing.
     */
    protected abstract fun getAnalyticsPageData(): Any?
}
