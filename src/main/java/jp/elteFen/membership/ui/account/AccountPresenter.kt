/*
 * Drives the account edit screen. On start it either asks the view to reload the account or
 * fetches it through AccountApi. Button and date-picker events become view calls, and register
 * sends updates. Both requests deliver their Account to the view on the Android main thread, and
 * showErrorMessage shows errors as a plain alert.
 */
package jp.elteFen.membership.ui.account

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import jp.elteFen.api.repository.kotlin.AccountApi
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.core.RetryAction
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Account

class AccountPresenter(override val view: AccountContract.View) : AccountContract.Presenter {
    /**
     * The view must also implement ApiErrorReceiver, or this cast throws ClassCastException when
     * the presenter is built.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver

    private val service: AccountApi = ApiServiceFactory.createServiceFor(AccountApi::class.java)

    override var loading: Boolean = false

    override fun onViewCreated() {

        view.setupViews()
    }

    override fun onStart(isLoaded: Boolean) {

        // When the screen already holds data, the view reloads it itself and no get request is
        // made.
        if (isLoaded) {

            view.reloadAccount()
        } else {

            load()
        }
    }

    override fun onClickNicknameClear() {

        view.clearNickname()
    }

    override fun onClickPrefecture() {

        view.moveToPrefectureList()
    }

    override fun onClickBirthDate(date: Date?) {

        val calendar = Calendar.getInstance()

        if (date == null) {

            // With no saved birth date the picker opens at January 1, twenty years before now: if
            // the current year is Y, it shows year Y−20, month index 0, day 1.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 20)
            calendar.set(Calendar.MONTH, Calendar.JANUARY)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
        } else {

            calendar.time = date
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)

        // The picker is given the epoch (0 ms) and the current moment as its lower and upper
        // bounds.
        view.showDatePicker(year, month, day, 0L, Date().time)
    }

    override fun onClickBirthDateClear() {

        view.setBirthDate(null)
    }

    override fun onDatePickerDialogPositiveClicked(year: Int, month: Int, day: Int) {

        val calendar = Calendar.getInstance()
        // clear() resets the hour, minute, second and millisecond, so the stored birth date is
        // midnight of the chosen day. The month stays zero-based, as the picker passes it.
        calendar.clear()
        calendar.set(year, month, day)

        view.setBirthDate(calendar.time)
    }

    override fun onClickCancel(): Unit = view.close()

    override fun onClickRegister(parameters: AccountApi.UpdateParameters) {

        register(parameters)
    }

    private fun load() {

        if (loading) {
            return
        }

        // The request runs on the IO scheduler, off the UI thread, and observeOn hands the result
        // back on the main thread before the view is touched.
        service.get()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiResponseSingleContentObserver<Account, ApiResponse<Account>>(this) {

                    override fun onRequestSuccess(content: Account) {

                        view.setAccount(content)
                    }
                })
    }

    private fun register(parameters: AccountApi.UpdateParameters) {


        if (loading) {
            return
        }

        service.update(parameters)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiResponseSingleContentObserver<Account, ApiResponse<Account>>(this) {

                    override fun onRequestSuccess(content: Account) {

                        view.onRegistered(content)
                    }
                })
    }

    /**
     * The retry action is ignored; only the message is shown.
     */
    override fun showErrorMessage(message: String, retry: RetryAction?) {

        view.showAlert(message)
    }
}
