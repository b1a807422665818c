/*
 * Shows a form for entering a restore code and PIN, and reports the outcome in dialogs. On
 * creation the fragment reads its entry type from its arguments to pick the screen tracking names.
 * It keeps the typed values in a RestoreViewModel that is saved and restored across recreation,
 * and hands the work to RestorePresenter, calling it from onViewCreated, onStart and the recover
 * button. The presenter answers through showProgress, the two error dialogs and showRestored,
 * whose OK button finishes the activity with RESULT_OK.
 */
package jp.elteFen.membership.ui.restore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.security.InvalidParameterException
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.RestoreBinding
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.Restore
import jp.elteFen.membership.domain.model.RestoreViewModel
import jp.enoteca.online.R

class RestoreFragment: FragmentBase<RestoreContract.View, RestoreContract.Presenter, RestoreBinding>(), RestoreContract.View {

    override val viewResourceId = R.layout.restore
    /**
     * Assigned in onCreate, so reading it earlier throws; onSaveInstanceState checks isInitialized
     * before saving it.
     */
    override lateinit var restore: RestoreViewModel
    /**
     * Once non-null, the recover button ignores taps; it is carried across recreation under
     * RESTORED_KEY.
     */
    override var restored: Restore? = null

    override fun createPresenter(): RestoreContract.Presenter = RestorePresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment not made through createFromIntent has no arguments or no type, and it fails
        // here at creation.
        val args = arguments ?: throw IllegalStateException("arguments must be set.")
        val type = args.getSerializable(TYPE_KEY) as? Type ?: throw IllegalStateException("type must be set in arguments.")
        // Each entry type maps to a tracking screen name and a ScreenView, both taken from string
        // resources, and the pair is passed to setScreen.
        var pair = when(type) {
            Type.WALK_THROUGH -> Pair(ResourceUtils.getString(R.string.ga_restore_walkthrough), ScreenView(ResourceUtils.getString(R.string.ga_restore_walkthrough_ea)))
            Type.SIDE_MENU -> Pair(ResourceUtils.getString(R.string.ga_restore_migration), ScreenView(ResourceUtils.getString(R.string.ga_restore_migration_ea)))
        }
        setScreen(pair.first, pair.second)

        // On first creation the model starts with a blank code and PIN and there is no result;
        // after recreation both come from the saved bundle.
        restore = savedInstanceState?.getParcelable(RestoreFragment.RESTORE_KEY) ?: RestoreViewModel("", "")
        restored = savedInstanceState?.getParcelable(RestoreFragment.RESTORED_KEY)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (this::restore.isInitialized) {
            outState.putParcelable(RESTORE_KEY, restore)
        }
        if (restored != null) {
            outState.putParcelable(RESTORED_KEY, restored)
        }
        super.onSaveInstanceState(outState)
    }

    override fun setupViews() {
        binding.restore = restore
        // Each watcher copies every edit into restore as it happens, so the presenter reads
        // current values from the model; a null text leaves the old value in place.
        binding.idEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    restore.code = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.pinEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    restore.pin = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        ClickEventUtils.setViewOnClickListener(binding.recoverbtn) {
            // After a success, taps do nothing; otherwise showKeyboard(null) hides the keyboard
            // before the presenter is asked to restore.
            if (restored == null) {
                showKeyboard(null)
                presenter.onClickRestore()
            }
        }
    }

    override fun showProgress(loading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden progress views take no layout space.
        val visibility: Int = if (loading) View.VISIBLE else View.GONE
        binding.progress.visibility = visibility
        binding.progressBase.visibility = visibility
    }

    override fun showValidationError() {
        // The message is whatever restore.errorMessage reports for the current input; pressing OK
        // moves focus back to a field via retryInput.
        val dialog = AlertDialogFragment.newInstance(restore.errorMessage, getString(R.string.dialog_ok))
        dialog.dialogListener = object : AlertDialogFragment.DialogListener {
            override fun onPositiveButtonClick() {
                retryInput()
            }

            override fun onNegativeButtonClick() {
            }
        }
        // Not cancelable, so the dialog closes only through its button.
        dialog.isCancelable = false
        dialog.show(childFragmentManager, null)
    }

    override fun showRestoreFailedError(message: String) {
        // This may be called when the fragment is no longer attached; the message is then only
        // logged instead of being shown.
        if (!isAdded) {
            EAPLogger.w("[showRestoreFailedError] fragment is not attached: $message")
            return
        }

        val dialog = AlertDialogFragment.newInstance(message, ResourceUtils.getString(R.string.dialog_ok))
        dialog.dialogListener = object : AlertDialogFragment.DialogListener {
            override fun onPositiveButtonClick() {
            }

            override fun onNegativeButtonClick() {
            }
        }
        dialog.isCancelable = false
        dialog.show(childFragmentManager, null)
    }

    override fun showRestored() {
        if (!isAdded) {
            EAPLogger.w("[showRestored] fragment is not attached")
            return
        }

        // The fragment manager restores dialog fragments with their tags, so a repeated call while
        // the success dialog is present adds no duplicate.
        val oldDialog  = childFragmentManager.findFragmentByTag(RESTORED_DIALOG_TAG)
        if (oldDialog != null) {
            return
        }

        val dialog = AlertDialogFragment.newInstance(
                null,
                ResourceUtils.getString(R.string.restore_dialog_complete_message),
                ResourceUtils.getString(R.string.restore_dialog_ok),
                null,
                object : AlertDialogFragment.DialogListener {
                    override fun onPositiveButtonClick() {
                        // The empty Intent carries no data, so the caller learns only RESULT_OK.
                        requireActivity().setResult(Activity.RESULT_OK, Intent())
                        requireActivity().finish()
                    }

                    override fun onNegativeButtonClick() {
                    }
                }
        )
        dialog.isCancelable = false
        dialog.show(childFragmentManager, RESTORED_DIALOG_TAG)
    }

    private fun retryInput() {
        // Focus goes to the ID field when no code has been entered, otherwise to the PIN field:
        // code "" focuses idEdit, while code "A1" focuses pinEdit.
        val editView = if (restore.code.isEmpty()) binding.idEdit else binding.pinEdit
        editView.requestFocus()
        showKeyboard(editView)
    }

    /**
     * A non-null view gets the keyboard shown for it. Null clears focus from the whole layout and
     * hides the keyboard through the root view's window token, and nothing happens if the view or
     * the token is absent.
     */
    private fun showKeyboard(editView: View?) {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (editView != null) {
            inputMethodManager.showSoftInput(editView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            val rootView = this.view
            if (rootView != null) {
                rootView.clearFocus()
                val windowToken: IBinder? = rootView.windowToken
                windowToken?.let {
                    inputMethodManager.hideSoftInputFromWindow(it, 0)
                }
            }
        }
    }

    companion object {
        /**
         * RESTORED_KEY and RESTORED_DIALOG_TAG share a value, but one is used in the saved-state
         * bundle and the other as a child fragment manager tag.
         */
        private const val TYPE_KEY = "type"
        private const val RESTORE_KEY = "restore"
        private const val RESTORED_KEY = "restored"
        private const val RESTORED_DIALOG_TAG = "restored"

        /**
         * Returns an intent with only the type extra; callers must still set the target class, as
         * RestoreActivity's factories do.
         */
        fun createIntent(type: Type): Intent {
            val intent = Intent()
            intent.putExtra(TYPE_KEY, type)
            return intent
        }

        fun createFromIntent(intent: Intent): RestoreFragment {
            // The type is copied from the intent extras into the fragment arguments that onCreate
            // requires; a missing or wrongly typed extra throws here.
            val type = intent.extras?.getSerializable(TYPE_KEY) as? Type ?: throw InvalidParameterException("type must be set in intent")
            val fragment = RestoreFragment()
            val bundle = Bundle()
            bundle.putSerializable(TYPE_KEY, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Records which entry point opened the screen; it is used only to choose the tracking names in
     * onCreate.
     */
    enum class Type {
        WALK_THROUGH,
        SIDE_MENU
    }

}
