package jp.elteFen.app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.elteFen.app.R
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.ForceUpdate

class ForceUpdateDialog : DialogFragment() {

    companion object {
        private const val FORCE_UPDATE_KEY = "force_update"
        private val TAG: String = ForceUpdateDialog::class.java.name

        fun show(fragmentManager: FragmentManager, forceUpdate: ForceUpdate) {
            // すでに表示中なら何もしない
            // (One being dismissed keeps its dialog until it is removed, so showing is what counts.)
            if ((fragmentManager.findFragmentByTag(TAG) as? ForceUpdateDialog)?.dialog?.isShowing == true) return

            ForceUpdateDialog().apply {
                arguments = Bundle().apply { putParcelable(FORCE_UPDATE_KEY, forceUpdate) }
            }.show(fragmentManager, TAG)
        }

    }

    private lateinit var forceUpdate: ForceUpdate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments fail fast here, because onDismiss relies on forceUpdate being
        // initialised before it reopens the dialog.
        arguments?.getParcelable<ForceUpdate>(FORCE_UPDATE_KEY)?.let {
            forceUpdate = it
        } ?: throw IllegalStateException("$FORCE_UPDATE_KEY must be set in arguments.")

        // When the server sends no message, the bundled string is shown.
        val message = forceUpdate.updateMessage ?: ResourceUtils.getString(R.string.error_force_app_update)
        val view = activity!!.layoutInflater.inflate(R.layout.fragment_update_model, null, false)
        // Back and outside taps do not close the dialog; only the OK button leaves through the
        // store link.
        val dialog = AlertDialog.Builder(activity!!)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // The store URL is opened without closing this dialog, so returning to the
                        // app still shows it.
                        data = forceUpdate.androidStoreUrl
                    }
                    startActivity(intent)
                }
                .setView(view)
                .create()
        // The fragment sets its own flag on the dialog it shows, so it is the one to keep false.
        isCancelable = false
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // ダイアログが閉じられたら開き直す
        // A dialog closed with its screen (turned, or stopped and destroyed) is not shown again
        // here: its fragment is kept in the saved state and shows it again when restored.
        val fm = fragmentManager?.takeUnless { it.isStateSaved } ?: return
        // Dismissal always leads straight back to a new instance, so the update prompt cannot be
        // closed for good.
        show(fm, forceUpdate)
    }
}
