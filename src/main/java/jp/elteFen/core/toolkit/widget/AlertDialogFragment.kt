/*
 * Builds the alert from strings kept in the fragment arguments, so it can be rebuilt when the
 * fragment is recreated. The listener is not in the arguments: newInstance or either setter sets
 * it, and on recreation it is looked up on the parent fragment and then on the activity. The
 * shorter newInstance overloads all end in the five-argument one.
 */
package jp.elteFen.core.toolkit.widget

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * An alert with an optional title, a message, a positive button (OK when no text is given) and a
 * negative button shown only when its text is given. Button taps go to the dialog listener.
 */
class AlertDialogFragment : DialogFragment() {

    interface DialogListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
    }

    // Callers both assign this property and call setDialogListener, so the setter keeps another
    // JVM name.
    @set:JvmName("assignDialogListener")
    var dialogListener: DialogListener? = null

    fun setDialogListener(dialogListener: DialogListener?) {
        this.dialogListener = dialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A recreated fragment starts with this field unset, so a parent fragment or activity that
        // implements DialogListener takes its place; if neither does, taps are reported to nobody.
        if (savedInstanceState != null && dialogListener == null) {
            dialogListener = (parentFragment as? DialogListener) ?: (activity as? DialogListener)
        }
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setMessage(args.getString(KEY_MESSAGE))
            .setPositiveButton(args.getString(KEY_POSITIVE) ?: getString(android.R.string.ok)) { _, _ ->
                dialogListener?.onPositiveButtonClick()
            }
        args.getString(KEY_NEGATIVE)?.let {
            builder.setNegativeButton(it) { _, _ -> dialogListener?.onNegativeButtonClick() }
        }
        return builder.create()
    }

    fun showDialog(manager: FragmentManager, tag: String?) {
        show(manager, tag)
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_POSITIVE = "positive_button_text"
        private const val KEY_NEGATIVE = "negative_button_text"

        @JvmStatic
        fun newInstance(message: String?): AlertDialogFragment =
            newInstance(null, message, null, null)

        /**
         * This form keeps the default OK button and has no title or negative button.
         */
        @JvmStatic
        fun newInstance(message: String?, dialogListener: DialogListener?): AlertDialogFragment =
            newInstance(null, message, null, null, dialogListener)

        /**
         * With no title and no negative button, this shows the message and one button with this
         * text, or OK when the text is null.
         */
        @JvmStatic
        fun newInstance(message: String?, positiveButtonText: String?): AlertDialogFragment =
            newInstance(null, message, positiveButtonText, null)

        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            positiveButtonText: String?,
            negativeButtonText: String?,
            dialogListener: DialogListener? = null
        ): AlertDialogFragment = AlertDialogFragment().apply {
            // Null strings are stored as well; getString then returns null, which shows no title,
            // or for the positive text falls back to OK.
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
                putString(KEY_POSITIVE, positiveButtonText)
                putString(KEY_NEGATIVE, negativeButtonText)
            }
            this.dialogListener = dialogListener
        }
    }
}
