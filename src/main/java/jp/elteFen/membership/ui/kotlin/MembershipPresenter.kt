/*
 * Drives the membership screen. onStart restores cached member data or clears the view, then loads
 * fresh Membership data. onRefresh resets points and reloads. The load result fills the view in a
 * fixed order. A failure clears points and then lets the base observer handle the error, with load
 * itself as the retry action. Tap handlers forward mostly straight to view navigation. Link-menu
 * items are split into web view or deeplink by URL. KarteValue pairs are string resources chosen
 * on each read by account connection state.
 */
package jp.elteFen.membership.ui.kotlin

import android.net.Uri
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.MembershipApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.core.RetryAction
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Banner
import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.Membership
import jp.elteFen.datamodel.extensions.isHttp
import jp.enoteca.online.R

/**
 * The collaborators default to the app's factory and singletons. Any of them can be passed in
 * instead.
 */
internal class MembershipPresenter(
    override val view: MembershipContract.View,
    private val service: MembershipApi = ApiServiceFactory.createServiceFor(MembershipApi::class.java),
    private val loginManager: LoginManager = LoginManager,
    private val resourceUtils: ResourceUtils = ResourceUtils
) : MembershipContract.Presenter {

    /**
     * This is required by ApiSingleReceiver. load returns without requesting while it is true.
     */
    override var loading = false

    override val karteValue: MembershipContract.KarteValue
        get() {
            // Connected accounts get the regular keys and others get the provisional ones.
            // isAccountConnected is checked separately for each key on every read.
            val imageKey = if (loginManager.isAccountConnected()) {
                R.string.karte_membership_regular_image_key
            } else {
                R.string.karte_membership_provisional_image_key
            }
            val urlKey = if (loginManager.isAccountConnected()) {
                R.string.karte_membership_regular_url_key
            } else {
                R.string.karte_membership_provisional_url_key
            }
            return MembershipContract.KarteValue(
                imageKey = resourceUtils.getString(imageKey),
                urlKey = resourceUtils.getString(urlKey)
            )
        }

    override val karteValue2: MembershipContract.KarteValue
        get() {
            // This makes the same choice as karteValue, using the second set of string resources.
            val imageKey = if (loginManager.isAccountConnected()) {
                R.string.karte_membership_regular_image_key2
            } else {
                R.string.karte_membership_provisional_image_key2
            }
            val urlKey = if (loginManager.isAccountConnected()) {
                R.string.karte_membership_regular_url_key2
            } else {
                R.string.karte_membership_provisional_url_key2
            }
            return MembershipContract.KarteValue(
                imageKey = resourceUtils.getString(imageKey),
                urlKey = resourceUtils.getString(urlKey)
            )
        }

    /**
     * API errors go to the view, which is an EnotecaApiErrorReceiver.
     */
    override val apiErrorReceiver: ApiErrorReceiver
        get() = view

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onStart() {
        // Cached member data is shown if it exists; otherwise the screen is blanked. A fresh
        // request runs in both cases.
        if (!view.restoreMember()) {
            view.clearAll()
        }
        load()
    }

    /**
     * Leaving the screen restores normal brightness, resets the points display and hides the
     * coupon link until the next successful load shows it again.
     */
    override fun onStop() {
        view.resetScreenBrightness()
        view.resetPoint()
        view.showLinkToCouponList(false)
    }

    override fun onRefresh() {
        // The points display is reset before reloading, so it starts over when the new data
        // arrives.
        view.resetPoint()
        load()
    }

    override fun onClickCard() {
        view.toggleScreenBrightness()
    }

    override fun onClickPointHistory() {
        view.moveToPointHistoryList()
    }

    override fun onClickBanner(banner: Banner) {
        view.openBanner(banner)
    }

    override fun onClickInformation(information: Information) {
        view.moveToInformation(information)
    }

    override fun onClickInformationList() {
        view.moveToInformationList()
    }

    override fun onClickInformation(linkItem: Membership.LinkItem) {
        // A URL that fails to parse is ignored without feedback, because runCatching turns the
        // exception into null.
        val uri = 	runCatching { Uri.parse(linkItem.url)}.getOrNull() ?: return
        // URLs that isHttp accepts open in the web view with the original string. Any other URI is
        // handed over as a deeplink.
        if (uri.isHttp()) {
            view.moveToEnotecaWebView(linkItem.url)
        } else {
            view.handleDeeplink(uri)
        }
    }

    override fun onClickCouponList() {
        view.moveToCouponList()
    }

    private fun load() {
        if (loading) {
            return
        }
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can update the view.
        service.get()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                ApiResponseSingleContentObserver<Membership, ApiResponse<Membership>>(this) {
                // A retry calls load again, so the loading guard also applies to retries.
                override fun onRetryAction(): RetryAction = RetryAction {
                    load()
                }

                override fun onRequestComplete() {
                    view.hideRefreshing()
                }

                // The view is filled in this order: member, link menu, points, banners, then
                // coupon link visibility.
                override fun onRequestSuccess(content: Membership) {
                    view.setMember(content)
                    view.setLinkMenu(content.linkMenu)
                    view.setPoint(content)
                    view.setBannerList(content.banners)
                    view.showLinkToCouponList(content.hasCoupon)
                }

                // Points are cleared before the base observer handles the error.
                override fun onError(e: Throwable) {
                    view.clearPoint()
                    super.onError(e)
                }
            })
    }

}
