/*
 * Fetches a popup for a logged-in user and hands it to a PopupReceiver, which decides whether to
 * show it now. fetchPopup gives up if a request is loading, no user is logged in, the activity is
 * null or a PopupDialog is already presenting. It then either re-delivers a popup that was
 * deferred earlier or requests one from PopupApi. onPopup routes NEWS and INFORMATION popups to
 * the matching receiver overload, and every other outcome ends in onPopupNone.
 */
package jp.elteFen.app.manager

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.PopupApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.app.ui.dialog.PopupDialog
import jp.elteFen.core.EAPError
import jp.elteFen.datamodel.Popup

object PopupManager : ApiReceiver {
    override var loading = false
    @VisibleForTesting internal var service: PopupApi? = null

    /**
     * Popup the receiver declined by returning false; it is offered again on the next fetchPopup
     * call, which clears it first.
     */
    private var storedPopup: Popup? = null

    fun isPresenting(fragmentManager: FragmentManager): Boolean {
        return PopupDialog.isPresenting(fragmentManager)
    }

    fun fetchPopup(receiver: PopupReceiver, activity: FragmentActivity?) {
        if (loading) return

        if (!LoginManager.isLogin() || activity == null) return

        val fragmentManager = activity.supportFragmentManager
        if (isPresenting(fragmentManager)) return

        // also hands the old value over as it, so the field can be cleared before use; a declined
        // NEWS popup is offered again here with no network request, and it is stored again only if
        // the receiver declines once more.
        storedPopup.also {
            storedPopup = null

            if (it != null) {
                onPopup(receiver, it)
                return
            }
        }

        service = ApiServiceFactory.createServiceFor<PopupApi>()

        // The request runs on the io scheduler and the callbacks run on the main thread, so
        // receiver methods are called on the UI thread.
        service!!.get()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentSimpleObserver<Popup, ApiResponse<Popup>>(this) {
                override fun onRequestComplete() {
                    service = null
                }

                override fun onRequestSuccess(content: Popup) {
                    onPopup(receiver, content)
                }

                override fun onRequestError(error: EAPError) {
                    receiver.onPopupNone()
                }
            })

    }

    private fun onPopup(receiver: PopupReceiver, popup: Popup) {
        when (popup.actionType) {
            Popup.ActionType.NEWS -> {
                if (popup.news != null) {
                    if (!receiver.onPopup(popup.news!!)) storedPopup = popup
                    return
                }
            }
            Popup.ActionType.INFORMATION -> {
                if (popup.information != null) {
                    if (!receiver.onPopup(popup.information!!)) storedPopup = popup
                    return
                }
            }
            else -> {}
        }

        // Reached for action types other than NEWS and INFORMATION, or when the payload for the
        // type is null.
        receiver.onPopupNone()
    }
}
