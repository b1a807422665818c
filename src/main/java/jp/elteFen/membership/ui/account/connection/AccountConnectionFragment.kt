/*
 * Shows the account connection form. setupViews runs through the presenter once the view exists.
 * It wires three debounced buttons that hide the keyboard and then forward to the presenter, plus
 * a touch listener on the main layout that hides the keyboard. On success the fragment sends a
 * login event and shows a dialog whose positive button finishes the host activity. The
 * screen-tracking names are set at construction.
 */
package jp.elteFen.membership.ui.account.connection

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.AccountConnectionBinding
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.util.setOnDebounceClickListener
import jp.enoteca.online.R

class AccountConnectionFragment : FragmentBase<AccountConnectionContract.View, AccountConnectionContract.Presenter, AccountConnectionBinding>(), AccountConnectionContract.View {

    /*****************************************************
     * RequiredImplements
     *****************************************************/

    override val viewResourceId: Int = R.layout.account_connection

    override fun setupViews() {

        binding.registerButton.setOnDebounceClickListener {

            // The keyboard is hidden before the presenter call so it is not left open over what
            // follows.
            hideKeyboard(binding.mainLayout)

            presenter.register(binding.idEditText.text.toString(), binding.passwordEditText.text.toString())
        }

        binding.passwordRemainder.setOnDebounceClickListener {

            hideKeyboard(binding.mainLayout)

            presenter.passwordRemainder()
        }

        binding.newAccount.setOnDebounceClickListener {

            hideKeyboard(binding.mainLayout)

            presenter.newAccount()
        }

        //キーボードを隠す機能
        binding.mainLayout.setOnTouchListener { view: View, motionEvent: MotionEvent ->

            hideKeyboard(view)
        }
    }

    /*****************************************************
     * LifeCycle
     *****************************************************/

    var loginManager: LoginManager = LoginManager

    init {
        // This runs in the constructor, before any view exists, so the screen names are in place
        // when the lifecycle starts.
        setScreen(ResourceUtils.getString(R.string.ga_membership_account_connection), ScreenView(ResourceUtils.getString(R.string.ga_membership_account_connection_ea)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter triggers setupViews from here, so the listeners are attached only after
        // the view has been created.
        presenter.onViewCreated()
    }

    /*****************************************************
     * WorkProgress
     *****************************************************/

    override fun createPresenter(): AccountConnectionContract.Presenter = AccountConnectionPresenter(this)

    /*****************************************************
     * Contents
     *****************************************************/

    override fun accountConnectionSuccess() {

        // The login event is sent even when the fragment is no longer attached; in that case only
        // the dialog is skipped.
        loginManager.sendLoginEvent()

        if(!isAdded) {
            return
        }

        val fragment = AlertDialogFragment.newInstance("ログインしました", object : AlertDialogFragment.DialogListener {
            override fun onPositiveButtonClick() {

                activity?.finish()
            }

            override fun onNegativeButtonClick() {
                // nop
            }
        })
        fragment.show(fragmentManager!!, null)

    }

    override fun moveToAccountConnectionPasswordRemainder() {

    }

    override fun moveToNewAccountConnection() {

    }
}
