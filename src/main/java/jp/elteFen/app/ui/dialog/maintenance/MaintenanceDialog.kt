/*
 * Shows a maintenance message with the stored member data and a membership barcode bitmap, as a
 * dialog that cannot be cancelled. create stores the message under "data". onCreateView inflates
 * the binding once and calls setupViews, which reads that argument and the
 * SharedPreferencesManager values. show and isPresenting share TAG, so callers can check whether
 * the dialog is already up before showing it again.
 */
package jp.elteFen.app.ui.dialog.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import jp.elteFen.app.R
import jp.elteFen.app.databinding.MaintenanceDialogBinding
import jp.elteFen.core.toolkit.sp.PrefsKey
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.datamodel.extensions.getMember

class MaintenanceDialog : DialogFragment() {

    /**
     * Kept across onCreateView calls on the same instance; whether it is initialized is what marks
     * a restored view.
     */
    lateinit var binding: MaintenanceDialogBinding

    /**
     * True when onCreateView found binding already set, meaning an earlier call already filled in
     * the views.
     */
    var isViewRestored: Boolean = false
        private set

    companion object {
        private var TAG = "MaintenanceDialogTAG"
        fun create(message: String): MaintenanceDialog {
            return MaintenanceDialog().apply {
                arguments = Bundle().apply {
                    putString("data", message)
                }
            }
        }

        /**
         * True only when a DialogFragment exists under TAG and its dialog is not null. A fragment
         * whose dialog is gone counts as not presenting.
         */
        fun isPresenting(fragmentManager: FragmentManager): Boolean {
            val fragment = (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)
            return fragment?.dialog != null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Checked before inflating: the first call sees false and inflates, and later calls reuse
        // the old binding and make setupViews return at once.
        isViewRestored = ::binding.isInitialized
        if (!isViewRestored) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.maintenance_dialog, container, false
            )
        }
        setupViews()
        return binding.root
    }


    fun setupViews() {
        if (isViewRestored) return
        // A missing argument gives an empty message instead of null.
        val message = arguments?.getString("data").orEmpty()
        binding.message.text = message
        binding.member = SharedPreferencesManager.getInstance().getMember()
        // The barcode image is set only when a bitmap is stored; otherwise the view keeps what the
        // layout gave it.
        SharedPreferencesManager.getInstance().getBitmap(PrefsKey.PREFS_MEMBERSHIP_BR)?.let {
            binding.barcodeImage.setImageBitmap(it)
        }

        // Back presses and outside taps do not dismiss it, so it has to be dismissed from code.
        this.isCancelable = false
    }


    fun show(fragmentManager: FragmentManager) {
        // Shown under the same tag isPresenting() looks up, at once, so that isPresenting() sees it
        // for the next call. Showing it any other way makes isPresenting() miss it.
        showNow(fragmentManager, TAG)

    }

}
