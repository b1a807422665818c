/*
 * Declares the view/presenter pair for the account editing screen. The view takes commands from
 * the presenter, such as showing or reloading the account, opening the prefecture list or date
 * picker, confirming registration and closing. It also receives API errors and date-picker
 * results. The presenter gets lifecycle and click events from the view, and API results through
 * ApiSingleReceiver.
 */
package jp.elteFen.membership.ui.account

import java.util.Date

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.api.repository.kotlin.AccountApi
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.core.ui.dialog.DatePickerDialogFragment
import jp.elteFen.datamodel.Account

object AccountContract {
    interface View : ViewInterface<View, Presenter>, EnotecaApiErrorReceiver,
        DatePickerDialogFragment.DatePickerListener {
        fun setupViews()
        fun setAccount(account: Account)
        fun reloadAccount()
        fun clearNickname()
        fun moveToPrefectureList()
        /**
         * minStamp and maxStamp bound the dates the picker allows.
         */
        fun showDatePicker(year: Int, month: Int, day: Int, minStamp: Long, maxStamp: Long)
        fun setBirthDate(birthDate: Date?)
        fun onRegistered(account: Account)
        fun close()
    }

    interface Presenter : PresenterInterface<View, Presenter>, ApiSingleReceiver {
        fun onViewCreated()
        /**
         * The fragment passes true when its account model already exists, for example after a
         * state restore.
         */
        fun onStart(isRedraw: Boolean)
        fun onClickNicknameClear()
        fun onClickPrefecture()
        fun onClickBirthDate(currentBirthDate: Date?)
        /**
         * The picked date goes back through the presenter, which answers with setBirthDate or
         * setBirthDate(null) on clear.
         */
        fun onDatePickerDialogPositiveClicked(year: Int, month: Int, day: Int)
        fun onClickBirthDateClear()
        fun onClickRegister(parameters: AccountApi.UpdateParameters)
        fun onClickCancel()
    }
}
