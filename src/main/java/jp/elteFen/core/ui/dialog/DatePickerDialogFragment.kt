/*
 * Stores the start date and the limits in the fragment arguments and builds a new DatePickerDialog
 * from them each time the dialog is created, so it survives recreation. The result listener is not
 * held: it is looked up at the moment a date is set, so a recreated parent fragment or activity is
 * found.
 */
package jp.elteFen.core.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A date picker limited to [minStamp, maxStamp]. The chosen date (month zero-based, as Calendar
 * gives it) goes to the parent fragment, or else the activity, when it is a DatePickerListener.
 */
class DatePickerDialogFragment : DialogFragment() {

    interface DatePickerListener {
        fun onDatePickerDialogPositiveClicked(year: Int, month: Int, day: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                (parentFragment as? DatePickerListener ?: activity as? DatePickerListener)
                    ?.onDatePickerDialogPositiveClicked(year, month, day)
            },
            args.getInt(KEY_YEAR),
            args.getInt(KEY_MONTH),
            args.getInt(KEY_DAY)
        )
        // DatePicker takes these limits as milliseconds since the epoch.
        dialog.datePicker.minDate = args.getLong(KEY_MIN_STAMP)
        dialog.datePicker.maxDate = args.getLong(KEY_MAX_STAMP)
        return dialog
    }

    companion object {
        private const val KEY_YEAR = "year"
        private const val KEY_MONTH = "month"
        private const val KEY_DAY = "day"
        private const val KEY_MIN_STAMP = "min_stamp"
        private const val KEY_MAX_STAMP = "max_stamp"

        /**
         * The month counts from zero (0 is January, 11 is December), the same way the listener
         * receives it back.
         */
        fun newInstance(year: Int, month: Int, day: Int, minStamp: Long, maxStamp: Long) =
            DatePickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_YEAR, year)
                    putInt(KEY_MONTH, month)
                    putInt(KEY_DAY, day)
                    putLong(KEY_MIN_STAMP, minStamp)
                    putLong(KEY_MAX_STAMP, maxStamp)
                }
            }
    }
}
