/*
 * Loads the logged-in user's Membership from MembershipApi and passes it to a
 * UserInfoManagerReceiver to build the navigation drawer.
 */
package jp.elteFen.app.manager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.MembershipApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Membership

object UserInfoManagerManager : ApiReceiver {
    private var service: MembershipApi? = null
    override var loading = false

    fun getUserInfo(receiver: UserInfoManagerReceiver) {
        // The call is skipped while loading is set or no user is logged in, so the receiver may
        // get no callback at all.
        if (loading) return

        if (!LoginManager.isLogin()) return

        service = ApiServiceFactory.createServiceFor<MembershipApi>()

        // The request runs on the io scheduler and the result arrives on the main thread; the
        // receiver is called only from onRequestSuccess.
        service!!.get()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentSimpleObserver<Membership, ApiResponse<Membership>>(this) {
                override fun onRequestSuccess(membership: Membership) {
                    receiver.initNavigationDrawer(membership)
                }

                override fun onRequestComplete() {}
            })
    }
}
