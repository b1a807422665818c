/*
 * Shows the user's code and PIN, read from SharedPreferencesManager, and lets the user share them
 * as plain text. Its ConfirmCodePinPageConfig arrives in the fragment arguments and is read lazily
 * on first use. Control passes through ConfirmCodePinPresenter. onPageStart leads to showCodePin,
 * which builds and binds a CodePinViewModel. The send button leads to shareInformation, which
 * reads that model. onNextPage finishes the page through the coordinator.
 */
package jp.elteFen.walkthrough.kotlin.ui.confirm

import android.os.Bundle
import androidx.core.app.ShareCompat
import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.app.databinding.FragmentIdPinBinding
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.membership.domain.model.CodePinViewModel
import jp.elteFen.walkthrough.kotlin.domain.model.ConfirmCodePinPageConfig
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughFragmentBase
import jp.enoteca.online.R

class ConfirmCodePinFragment : WalkThroughFragmentBase<ConfirmCodePinContract.View, ConfirmCodePinContract.Presenter, FragmentIdPinBinding>(), ConfirmCodePinContract.View {
    companion object {

        private const val CONFIG_KEY = "key_config"

        fun newInstance(confirmCodePinPageConfig: ConfirmCodePinPageConfig): ConfirmCodePinFragment {
            val fragment = ConfirmCodePinFragment()
            val bundle = Bundle()
            bundle.putParcelable(CONFIG_KEY, confirmCodePinPageConfig)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Throws IllegalStateException on first use if the arguments or the config are missing, for
     * example when the fragment was not created through newInstance.
     */
    private val config by lazy {
        val bundle = arguments ?: error("bundle must be set")
        bundle.getParcelable<ConfirmCodePinPageConfig>(CONFIG_KEY) ?: error("config must be set")
    }

    override val viewResourceId: Int
        get() = R.layout.fragment_id_pin

    /**
     * Set only in showCodePin; shareInformation reads its description, so showCodePin must run
     * first or the lateinit access throws.
     */
    private lateinit var codePin:CodePinViewModel
    override fun onPageStart() {
        presenter.onPageStart()
        // Screen reporting needs both screenName and screenView to be non-null, as on the image
        // page.
        val screenName = config.page.screenName ?: return
        val screenView = config.page.screenView ?: return
        setScreen(screenName, screenView)

    }

    override fun onNextPage() {
        presenter.onClickOk()
    }

    override fun createPresenter(): ConfirmCodePinContract.Presenter = ConfirmCodePinPresenter(this)

    override fun showCodePin() {
        // The values are read afresh from preferences on each call, so a repeated page start
        // rebinds the current code and PIN.
        val userCode = SharedPreferencesManager.getInstance().userCode
        val userPin = SharedPreferencesManager.getInstance().userPin
        codePin = CodePinViewModel(userCode, userPin)
        binding.codePin = codePin
    }

    override fun shareInformation() {
        // Records the share as one GAEvent and one Event, both built from string resources, before
        // the chooser opens.
        sendEvent(
                GAEvent(ResourceUtils.getString(R.string.ga_restore_display_id_pin_copy_category),
                        ResourceUtils.getString(R.string.ga_restore_display_id_pin_copy_action),
                        ResourceUtils.getString(R.string.ga_walkthrough_05)),
                Event(
                        ResourceUtils.getString(R.string.ga_restore_display_id_pin_copy_category_ea),
                        ResourceUtils.getString(R.string.ga_restore_display_id_pin_copy_action),
                        ResourceUtils.getString(R.string.ga_walkthrough_05_ea)
                )
        )
        // The shared text is the view model's description sent as text/plain, and startChooser
        // lets the user pick the target app.
        val builder = ShareCompat.IntentBuilder.from(requireActivity()).apply {
            setText(codePin.description)
            setType("text/plain")
        }
        builder.startChooser()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = config.page.title
        // The click goes through the presenter, which calls back into shareInformation.
        binding.sendbtn.setOnClickListener {
            presenter.onClickShare()
        }
    }
}
