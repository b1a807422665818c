/*
 * Base dialog fragment for popups: a subclass supplies the presenter, layout, binding step and
 * screen setup, and this class calls them in lifecycle order. onCreate builds the presenter and
 * runs setScreen(), onCreateView inflates the data binding once and reuses it afterwards,
 * onViewCreated then calls bind(), and onResume sends any stored screen name and screen view to
 * the tracking interface. Every subclass is shown under one shared tag, and its payload is read
 * from the arguments under DATA_KEY.
 */
package jp.elteFen.app.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.data.DataModel
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.core.toolkit.net.replaceWithUserCode
import jp.elteFen.googlefirebaseanalytics.GAEvent

/**
 * ポップアップに利用するダイアログの基底クラス
 */
abstract class PopupDialog<V, P, B, T> : DialogFragment()
        where V : ViewInterface<V, P>, P : PresenterInterface<V, P>, B : ViewDataBinding, T : DataModel, T : Parcelable {

    companion object {
        private val TAG = PopupDialog::class.java.name

        /**
         * Callers put the Parcelable payload under this key in the arguments before show; data
         * reads it back from there.
         */
        const val DATA_KEY = "data"

        /**
         * Because all subclasses share one tag, this is true while any popup fragment of whatever
         * type is attached and still holds its dialog.
         */
        fun isPresenting(fragmentManager: FragmentManager) =
                (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dialog != null
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    /**
     * Read from the arguments again on each access; throws IllegalStateException if the arguments
     * or the entry are missing.
     */
    protected val data: T
        get() = arguments?.getParcelable(DATA_KEY) ?: throw IllegalStateException("$DATA_KEY must be set in arguments.")

    lateinit var presenter: P
        private set

    private var screenName: String? = null
    private var screenView: ScreenView? = null

    protected lateinit var binding: B
        private set
    /**
     * Lets bind() tell a reused binding (true) from a freshly inflated one (false).
     */
    protected var isViewRestored = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = createPresenter()
        setScreen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (::binding.isInitialized) {
            // 画面回転した場合などは すでに binding している状態なので、そのまま使う
            isViewRestored = true
        } else {
            binding = DataBindingUtil.inflate(inflater, getViewResourceId(), container, false)
            isViewRestored = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is always set by the time a subclass binds.
        bind()
    }

    /**
     * Without an activity the default dialog is used, with neither the no-title feature nor the
     * transparent full-screen window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let { activity ->
            Dialog(activity).apply {
                // The title feature has to be requested before content is set, or Android throws.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(getViewResourceId())
                window?.apply {
                    // ダイアログの枠を透明にする
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // ダイアログの枠を画面いっぱいにする
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)

    override fun onResume() {
        super.onResume()

        sendScreenNameIfAvailable()
    }

    /**
     * presenterを生成します。
     */
    protected abstract fun createPresenter(): P

    /**
     * binding params
     */
    protected abstract fun bind()

    @LayoutRes
    protected abstract fun getViewResourceId(): Int

    /**
     * Called from onCreate; the tracked screen can only be stored through setScreen(screenName,
     * screenView) below.
     */
    protected abstract fun setScreen()


    fun openUrlScheme(url: Uri) {
        // The URI is passed through replaceWithUserCode before it is opened by whatever activity
        // handles ACTION_VIEW.
        val uri = url.replaceWithUserCode()
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun openWebSite(uri: Uri) {
        val url = uri.replaceWithUserCode()
        EnotecaPageMoveManager.startActivityForSsoWebView(activity, url.toString())
    }

    /**
     * Name and view are sent independently, so a screen that set neither sends nothing; this runs
     * on every resume.
     */
    private fun sendScreenNameIfAvailable() {
        screenName?.let {
            EAPBaseApplication.getGAManagerInterface().trackingPage(it)
        }

        screenView?.let {
            EAPBaseApplication.getGAManagerInterface().trackingPage(it)
        }
    }

    protected fun setScreen(screenName: String, screenView: ScreenView) {
        this.screenName = screenName
        this.screenView = screenView
    }

    /**
     * Both events go to the same tracking interface, one after the other.
     */
    protected fun sendEvent(ga: GAEvent, ea: Event) {
        EAPBaseApplication.getGAManagerInterface().trackingEvent(ga)
        EAPBaseApplication.getGAManagerInterface().trackingEvent(ea)
    }
}
