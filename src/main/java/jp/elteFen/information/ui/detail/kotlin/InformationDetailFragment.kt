/*
 * Shows one information item, either passed in whole or fetched by id through the presenter. The
 * companion encodes an id or a full item as intent extras, and createFromIntent turns them into
 * fragment arguments. onCreate reads these back, or a saved item after recreation. onStart asks
 * the presenter to fill the screen, and the presenter calls setupViews once information is
 * present. Assigning information also reports an analytics screen view. URI navigation with a tab
 * id restarts MainActivity as a new, cleared task; without one it is handed to the application.
 */
package jp.elteFen.information.ui.detail.kotlin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View.VISIBLE
import androidx.annotation.LayoutRes
import java.security.InvalidParameterException
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.InformationDetailBinding
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.ViewType
import jp.elteFen.information.ui.detail.kotlin.InformationDetailContract.Presenter
import jp.elteFen.information.ui.detail.kotlin.InformationDetailContract.View
import jp.enoteca.online.R

class InformationDetailFragment : FragmentBase<View, Presenter, InformationDetailBinding>(), View, UriPageMoveListener {

    @LayoutRes
    override val viewResourceId: Int = R.layout.information_detail

    private var informationId: Long? = null
    override var information: Information? = null
        set(value) {
            field = value
            if (value != null) {
                val screen = ResourceUtils.getString(R.string.ga_information_detail, value.id, value.title)
                val customValue = ScreenView(
                    ResourceUtils.getString(R.string.ga_information_detail_ea),
                    value.title,
                    value.id.toString()
                )
                setScreen(screen, customValue)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority, so after recreation the item is restored without an id and
        // is not fetched again. If nothing was saved, for example because the load had not
        // finished, the arguments are read again.
        if (savedInstanceState != null && savedInstanceState.containsKey(INFORMATION_BUNDLE_KEY)) {
            information = savedInstanceState.getParcelable(INFORMATION_BUNDLE_KEY)
        } else {
            val arguments = arguments ?: return
            if (arguments.containsKey(ID_BUNDLE_KEY)) {
                informationId = arguments.getLong(ID_BUNDLE_KEY)
            }
            if (arguments.containsKey(INFORMATION_BUNDLE_KEY)) {
                information = arguments.getParcelable(INFORMATION_BUNDLE_KEY)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start. The presenter only loads when no item is held yet, so a
        // returning screen reuses the item it already has.
        presenter.onStart(informationId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (information != null) {
            outState.putParcelable(INFORMATION_BUNDLE_KEY, information)
        }
    }

    override fun createPresenter(): Presenter = InformationDetailPresenter(this)

    override fun setupViews() {
        val information = information ?: return

        binding.information = information

        // The detail button stays hidden unless the item is a native view with a URL. The click
        // handler captures this local item rather than the property.
        if (information.viewType === ViewType.NATIVE && information.url != null) {
            binding.detailBtn.visibility = VISIBLE
            binding.detailBtn.setOnClickListener { presenter.onClickDetail(information.url!!) }
        }
    }

    override fun moveToWebView(url: Uri) {
        EnotecaPageMoveManager.startActivityForSsoWebView(activity, url.toString())
    }

    override fun moveUriEvent(urlScheme: String?, name: String?, selectTabId: Int?, tmpUri: Uri?) {
        // With a tab id, MainActivity is launched with the scheme and a current-time timestamp as
        // extras, and the optional URI as data.
        if (selectTabId != null) {
            val intent = with(Intent(activity, MainActivity::class.java)) {
                if (tmpUri != null) {
                    setData(tmpUri)
                }
                putExtras(Bundle().apply {
                    putString("url_scheme", urlScheme)
                })
                putExtra(
                    "KeyNotificationTimestamp",
                    System.currentTimeMillis()
                )
                // Assigning flags replaces any earlier flags, leaving only NEW_TASK and CLEAR_TASK set.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // with returns the block's last expression, so the configured intent itself must
                // be returned here.
                this
            }
            activity!!.startActivity(intent)
        } else {
            EAPBaseApplication.getInstance().moveUriEvent(activity, urlScheme, name)
        }
    }

    companion object {
        private const val ID_BUNDLE_KEY = "id"
        private const val INFORMATION_BUNDLE_KEY = "information"

        fun createIntent(informationId: Long): Intent {
            return Intent().apply {
                putExtra(ID_BUNDLE_KEY, informationId)
            }
        }

        fun createIntent(information: Information): Intent {
            return Intent().apply {
                putExtra(INFORMATION_BUNDLE_KEY, information)
            }
        }

        fun createFromIntent(intent: Intent): InformationDetailFragment {
            val extras = intent.extras

            // getLong returns 0 when the key is absent, so an id of 0 cannot be told apart from no
            // id and falls through to the whole-item extra. For example, an intent from
            // createIntent(information) has no id key, reads 0L, and the fragment is built from
            // the parcelable.
            val informationId = extras?.getLong(ID_BUNDLE_KEY) ?: 0L
            if (informationId != 0L) {
                return create(informationId)
            }

            val information = intent.getParcelableExtra<Information>(INFORMATION_BUNDLE_KEY)
                ?: throw InvalidParameterException("Either informationId or information must be put in intent")

            return create(information)
        }

        private fun create(informationId: Long): InformationDetailFragment {
            return InformationDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong(ID_BUNDLE_KEY, informationId)
                }
            }
        }

        private fun create(information: Information): InformationDetailFragment {
            return InformationDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INFORMATION_BUNDLE_KEY, information)
                }
            }
        }
    }
}
