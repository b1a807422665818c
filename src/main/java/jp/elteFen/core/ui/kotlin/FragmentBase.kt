/*
 * Base for presenter-driven data-binding fragments that also receive API error callbacks. A
 * presenter from createPresenter is made in onCreate, and screen reporting mirrors BasicFragment
 * but also requires userVisibleHint. The ApiErrorReceiver methods turn errors into a snackbar, a
 * child alert dialog or application-level alerts, each skipped when the fragment cannot show it.
 * The URL helpers rewrite links with replaceWithUserCode before opening them.
 */
package jp.elteFen.core.ui.kotlin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.R
import jp.elteFen.core.RetryAction
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.net.URLUtils.replaceWithUserCode
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.core.ui.snackbar.SnackbarManager
import jp.elteFen.googlefirebaseanalytics.GAEvent

abstract class FragmentBase<V : ViewInterface<V, P>, P : PresenterInterface<V, P>, B : ViewDataBinding> : ViewDataBindingFragment<B>(), ApiErrorReceiver {

    protected abstract fun createPresenter(): P

    private var presenterField: P? = null

    /**
     * Throws until onCreate has run; the setter lets callers swap in another presenter.
     */
    var presenter: P
        get() = presenterField
            ?: throw UninitializedPropertyAccessException("presenter")
        set(value) {
            presenterField = value
        }

    /**
     * Replaces the presenter with a fresh one from createPresenter; nothing is called on the old
     * instance here.
     */
    protected fun refreshPresenter() {
        presenterField = createPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenterField = createPresenter()
    }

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

    /**
     * startActivity throws ActivityNotFoundException when no app handles the rewritten URI.
     */
    fun openUrlScheme(url: Uri) {
        val uri = replaceWithUserCode(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    open fun openWebSite(uri: Uri) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val activity = requireActivity()
        val url = replaceWithUserCode(uri)
        ChromeCustomTabsHelper.moveToCustomTabs(activity, url)
    }

    private var screenName: String? = null
    private var screenView: ScreenView? = null

    private var started = false

    /**
     * Open so subclasses can change the rule; by default a stored value is sent only while
     * userVisibleHint is true.
     */
    protected open fun sendScreenNameIfAvailable() {
        val screenName = screenName
        if (screenName != null && userVisibleHint) {
            sendScreenName(screenName)
        }
        val screenView = screenView
        if (screenView != null && userVisibleHint) {
            sendScreenView(screenView)
        }
    }

    protected fun sendScreenNameIfVisibile() {
        if (userVisibleHint) {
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
     * forceSet resends an unchanged name: setScreen("A", v, forceSet = true) while resumed and
     * visible reports A again, whereas a plain repeat of A sends nothing.
     */
    protected fun setScreen(screenName: String, screenView: ScreenView, forceSet: Boolean = false) {
        val preScreenName = this.screenName
        this.screenName = screenName
        this.screenView = screenView
        if ((preScreenName != screenName || forceSet) && started) {
            sendScreenNameIfVisibile()
        }
    }

    protected fun sendEvent(ga: GAEvent, ea: Event) {
        sendEvent(ga)
        sendEvent(ea)
    }

    private fun sendEvent(event: GAEvent) {
        EAPBaseApplication.getGAManagerInterface().trackingEvent(event)
    }

    /**
     * Protected, unlike the GAEvent overload, so subclasses can send a lone Event.
     */
    protected fun sendEvent(event: Event) {
        EAPBaseApplication.getGAManagerInterface().trackingEvent(event)
    }

    override fun showSnackbar(message: String, retry: RetryAction?) {
        val activity: FragmentActivity? = getActivity()
        // Shown only while visible and attached. The snackbar is anchored to the activity's
        // R.id.coordinator_layout, and nothing is shown if SnackbarManager.getInstance() returns
        // null.
        if (isVisible && activity != null) {
            if (retry == null) {
                SnackbarManager.getInstance()
                    ?.show(
                        activity.findViewById(R.id.coordinator_layout),
                        message
                    )
            } else {
                // The action is labelled with R.string.retry and calls retry.retry() when tapped.
                SnackbarManager.getInstance()
                    ?.show(activity.findViewById(R.id.coordinator_layout), message,
                        SnackbarManager.Action(
                            ResourceUtils.getString(R.string.retry)
                        ) {
                            retry.retry()
                        }
                    )
            }
        }
    }

    override fun showAlert(message: String) {
        // A detached fragment has no usable childFragmentManager, so the message is only logged.
        if (!isAdded) {
            EAPLogger.w("[showAlert] fragment is not attached: $message")
            return
        }
        val fragment = AlertDialogFragment.newInstance(message)
        fragment.setDialogListener(object : AlertDialogFragment.DialogListener {
            override fun onPositiveButtonClick() {
                fragment.dismiss()
            }

            override fun onNegativeButtonClick() {}
        })
        // Not cancelable, so the positive button is the only way to close it; the negative
        // callback does nothing.
        fragment.isCancelable = false
        fragment.show(childFragmentManager, fragment.tag)
    }

    override fun showMaintenanceAlert(message: String) {
        val fm: FragmentManager? = getFragmentManager()
        // Dropped unless the fragment is visible and has a fragment manager; the alert itself is
        // shown by the application instance.
        if (isVisible && fm != null) {
            EAPBaseApplication.getInstance().showMaintenanceAlert(message)
        }
    }

    override fun showRestartApplicationAlert(message: String) {
        val activity: FragmentActivity? = getActivity()
        val fm: FragmentManager? = getFragmentManager()
        // Same guard plus an attached activity; otherwise the message is dropped.
        if (isVisible && activity != null && fm != null) {
            enotecaLogout(message, this)
        }
    }

    override fun checkForceUpdate() {
        // Delegates with no visibility check.
        EAPBaseApplication.getInstance().checkForceUpdate()
    }
}
