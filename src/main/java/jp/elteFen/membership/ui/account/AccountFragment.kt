/*
 * Edits the member's account through an AccountViewModel that is bound to the layout. User actions
 * go to AccountPresenter, and the presenter's commands are applied back to the model and views.
 * The model is created by setAccount or onRegistered, or it is restored from saved state in
 * onCreate, and onStart tells the presenter whether it exists yet. The prefecture comes back
 * through onActivityResult with request code 5002. The birth date comes from a child
 * DatePickerDialogFragment, whose callback passes through the presenter to setBirthDate. The
 * is_first argument chooses the analytics screen names and whether register/cancel events are
 * sent.
 */
package jp.elteFen.membership.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import java.security.InvalidParameterException
import java.util.Date

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.AccountBinding
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.dialog.DatePickerDialogFragment
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.Account
import jp.elteFen.datamodel.Gender
import jp.elteFen.datamodel.Prefecture
import jp.elteFen.datamodel.extensions.date
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.membership.domain.model.AccountViewModel
import jp.elteFen.membership.ui.account.prefecture.PrefectureListActivity
import jp.enoteca.online.R

class AccountFragment : FragmentBase<AccountContract.View, AccountContract.Presenter, AccountBinding>(),
    AccountContract.View {
    override val viewResourceId = R.layout.account

    /**
     * Read from arguments in onCreate; true marks the first-registration flow for analytics.
     */
    private var isFirst = false
    /**
     * Assigned by setAccount, onRegistered or the restore in onCreate. Only onStart,
     * onSaveInstanceState and the nickname watcher check isInitialized before using it.
     */
    private lateinit var account: AccountViewModel

    override fun createPresenter(): AccountContract.Presenter {
        return AccountPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // createFromIntent always sets arguments, so a fragment built any other way fails here.
        val args = arguments ?: throw IllegalStateException("arguments must be set.")
        isFirst = args.getBoolean(IS_FIRST_KEY)
        if (isFirst) {
            val screenName = ResourceUtils.getString(R.string.ga_membership_first)
            val screen = ScreenView(ResourceUtils.getString(R.string.ga_membership_first_ea))
            setScreen(screenName, screen)
        } else {
            val screenName = ResourceUtils.getString(R.string.ga_membership)
            val screen = ScreenView(ResourceUtils.getString(R.string.ga_membership_ea))
            setScreen(screenName, screen)
        }
        // Restores the model saved by onSaveInstanceState. With no saved model, account stays
        // uninitialized until the presenter calls setAccount.
        savedInstanceState?.let {
            it.getParcelable<AccountViewModel>(MODEL_KEY)?.let { viewModel ->
                account = viewModel
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        // Reports true after a restore or an earlier setAccount, and false on the very first
        // start.
        presenter.onStart(::account.isInitialized)
    }

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 都道府県選択画面からの結果
            5002 -> {
                // A cancelled pick or missing data leaves the current prefecture unchanged.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return
                }
                // The safe cast yields null if the extra is not a Prefecture, which clears the
                // model's prefecture.
                account.address.prefecture = data.getSerializableExtra("prefecture") as? Prefecture
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved before the model exists, so the next onCreate finds no MODEL_KEY and
        // leaves account uninitialized.
        if (::account.isInitialized) {
            outState.putParcelable(MODEL_KEY, account)
        }
    }

    override fun setupViews() {
        binding.nickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text changes that happen before the model exists are ignored, not written into
                // it.
                if (!this@AccountFragment::account.isInitialized) {
                    return
                }
                account.nickname = s?.toString()
                // The clear button is visible only while the field has text.
                binding.nicknameClearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.nicknameClearButton.setOnClickListener {
            presenter.onClickNicknameClear()
        }

        binding.address.setOnClickListener { presenter.onClickPrefecture() }

        binding.birthDate.setOnClickListener {
            presenter.onClickBirthDate(account.birthDate)
        }

        binding.birthDateClearButton.setOnClickListener {
            presenter.onClickBirthDateClear()
        }

        // Any id other than female or male becomes UNSELECTED, including -1 when the group's check
        // is cleared.
        binding.gender.setOnCheckedChangeListener { _, checkedId ->
            account.gender = when (checkedId) {
                R.id.female -> Gender.FEMALE
                R.id.male -> Gender.MALE
                else -> Gender.UNSELECTED
            }
        }

        // The register event is sent only in the first flow; the parameters are built from the
        // model as it stands at click time.
        binding.registerButton.setOnClickListener {
            if (isFirst) {
                sendEvent(
                    GAEvent(
                        ResourceUtils.getString(R.string.ga_membership_first_category),
                        ResourceUtils.getString(R.string.ga_membership_first_register_action),
                        null
                    ), Event(
                        ResourceUtils.getString(R.string.ga_membership_first_category_ea),
                        ResourceUtils.getString(R.string.ga_membership_first_register_action)
                    )
                )
            }
            presenter.onClickRegister(account.toParameters())
        }

        binding.cancelButton.setOnClickListener {
            if (isFirst) {
                sendEvent(
                    GAEvent(
                        ResourceUtils.getString(R.string.ga_membership_first_category),
                        ResourceUtils.getString(R.string.ga_membership_first_later_action),
                        null
                    ), Event(
                        ResourceUtils.getString(R.string.ga_membership_first_category_ea),
                        ResourceUtils.getString(R.string.ga_membership_first_later_action)
                    )
                )
            }
            presenter.onClickCancel()
        }
    }

    override fun setAccount(account: Account) {
        // Wraps the fetched account with isFirst and rebinds the layout to the new model.
        this.account = AccountViewModel(account, isFirst)
        binding.account = this.account

        updateBirthDateClearButtonVisibility()
    }

    override fun reloadAccount() {
        // Rebinds the existing model without building a new one, for example after a restore.
        binding.account = account
        updateBirthDateClearButtonVisibility()
    }

    override fun clearNickname() {
        account.nickname = null
        // Clearing the field also fires the nickname TextWatcher above.
        binding.nickname.text.clear()

        binding.nicknameClearButton.visibility = View.GONE
    }

    override fun moveToPrefectureList() {
        // 5002 must match the request code handled in onActivityResult.
        startActivityForResult(PrefectureListActivity.createIntent(), 5002)
    }

    override fun showDatePicker(year: Int, month: Int, day: Int, minStamp: Long, maxStamp: Long) {
        // Shown with the child fragment manager and tagged with the dialog's class name.
        DatePickerDialogFragment.newInstance(year, month, day, minStamp, maxStamp)
            .show(
                childFragmentManager,
                DatePickerDialogFragment::class.java.name
            )
    }

    override fun onDatePickerDialogPositiveClicked(year: Int, month: Int, day: Int) {
        // The result is not written to the model here; the presenter decides and then calls
        // setBirthDate.
        presenter.onDatePickerDialogPositiveClicked(year, month, day)
    }

    override fun setBirthDate(birthDate: Date?) {
        account.birthDate = birthDate
        // A null date is passed through to date, so clearing the birth date also updates the
        // label.
        binding.birthDate.text = birthDate.date
        updateBirthDateClearButtonVisibility()
    }

    override fun onRegistered(account: Account) {
        // Replaces the model with the account returned after registering, so the screen shows the
        // saved values.
        this.account = AccountViewModel(account, isFirst)
        binding.account = this.account
        updateBirthDateClearButtonVisibility()
        val dialogFragment =
            AlertDialogFragment.newInstance(ResourceUtils.getString(R.string.account_registered))
        dialogFragment.setDialogListener(object : AlertDialogFragment.DialogListener {
            override fun onPositiveButtonClick() {
                close()
            }

            override fun onNegativeButtonClick() {
            }
        })
        // Not cancelable, so the only way out is the positive button, which closes the activity.
        dialogFragment.isCancelable = false
        dialogFragment.show(childFragmentManager, null)
    }

    override fun close() {
        requireActivity().finish()
    }

    private fun updateBirthDateClearButtonVisibility() {
        binding.birthDateClearButton.visibility =
            if (account.isBirthDateCancellable) View.VISIBLE else View.GONE
    }

    companion object {
        private const val IS_FIRST_KEY = "is_first"
        private const val MODEL_KEY = "model"

        /**
         * The returned intent has no target class; AccountActivity.createIntent adds it.
         */
        fun createIntent(isFirst: Boolean): Intent {
            val intent = Intent()
            intent.putExtra(IS_FIRST_KEY, isFirst)
            return intent
        }

        /**
         * Containerからの生成用
         */
        fun createFromIntent(intent: Intent): AccountFragment {
            when {
                // Throws only when extras exist but lack the key. With no extras, the test is null
                // == false, which is false, so no exception is thrown; the args stay empty, and
                // onCreate then reads isFirst as false.
                intent.extras?.containsKey(IS_FIRST_KEY) == false -> {
                    throw InvalidParameterException("$IS_FIRST_KEY must be set in intent")
                }
            }
            val fragment = AccountFragment()
            val args = Bundle()
            // Only the boolean is copied, so other extras on the intent do not reach the fragment.
            intent.extras?.let { args.putBoolean(IS_FIRST_KEY, it.getBoolean(IS_FIRST_KEY)) }
            fragment.arguments = args
            return fragment
        }
    }
}
