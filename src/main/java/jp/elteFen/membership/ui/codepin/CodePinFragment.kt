/*
 * Shows the member code and PIN and lets the user send them to another app. On onViewCreated the
 * presenter loads the stored code and PIN into codePin and calls setupViews. setupViews binds that
 * model and wires the send button. A tap records analytics and returns through the presenter to
 * copyCodePin, which shares the model's description as plain text. codePin must be set before
 * either method runs.
 */
package jp.elteFen.membership.ui.codepin

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.CodePinBinding
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.membership.domain.model.CodePinViewModel
import jp.enoteca.online.R

/**
 *
 * 引き継ぎ用の会員コードとPINを表示する画面
 * */

internal class CodePinFragment :
    FragmentBase<CodePinContract.View, CodePinContract.Presenter, CodePinBinding>(),
    CodePinContract.View {

    /**
     * This is assigned only by the presenter in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var codePin: CodePinViewModel

    override val viewResourceId: Int
        get() = R.layout.code_pin

    /**
     * GoogleFirebaseAnalyticsのScreenNameとして使用する。
     */
    init {
        val ga = ResourceUtils.getString(R.string.ga_restore_display)
        val ea = ScreenView(ResourceUtils.getString(R.string.ga_restore_display_ea))
        // The screen names are set when the fragment is constructed, before any view exists.
        setScreen(ga, ea)
    }

    override fun createPresenter(): CodePinContract.Presenter {
        return CodePinPresenter(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs once the view exists, so the presenter's chain of codePin assignment and then
        // setupViews can use the binding.
        presenter.onViewCreated()
    }

    override fun setupViews() {
        // The data-bound layout reads its displayed values from this model.
        binding.codePin = codePin

        binding.sendbtn.setOnClickListener {
            // The tap is logged twice, as a GAEvent and as an Event, before the share starts. Both
            // use the same action string, but their category and screen strings differ.
            sendEvent(
                GAEvent(
                    ResourceUtils.getString(R.string.ga_restore_display_id_pin_copy_category),
                    ResourceUtils.getString(R.string.ga_restore_display_id_pin_copy_action),
                    ResourceUtils.getString(R.string.ga_restore_display)
                ),
                Event(
                    ResourceUtils.getString(R.string.ga_restore_display_id_pin_copy_category_ea),
                    ResourceUtils.getString(R.string.ga_restore_display_id_pin_copy_action),
                    ResourceUtils.getString(R.string.ga_restore_display_ea)
                )
            )
            presenter.onClickCopy()
        }
    }

    override fun copyCodePin() {
        val intent= Intent()
        intent.action = Intent.ACTION_SEND
        intent.type= "text/plain"
        // The shared text is the model's description, not the raw code and pin fields.
        intent.putExtra(Intent.EXTRA_TEXT, codePin.description)
        // If no app handles ACTION_SEND, startActivity throws ActivityNotFoundException. An alert
        // is shown instead.
        try {
            startActivity(intent)
        }catch (e: ActivityNotFoundException){
            showAlert(ResourceUtils.getString(R.string.restore_dialog_nothing_app))
        }

        
    }


}
