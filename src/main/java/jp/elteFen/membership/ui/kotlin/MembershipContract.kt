/*
 * Declares the contract between the membership screen and its presenter. Lifecycle and tap
 * callbacks go to the Presenter. The Presenter loads Membership data through ApiSingleReceiver and
 * pushes it into the View's setters. The View also performs navigation, brightness changes and
 * restoring cached member data. KarteValue carries the pair of string keys that the presenter
 * chooses.
 */
package jp.elteFen.membership.ui.kotlin

import android.net.Uri
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Banner
import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.Membership

internal object MembershipContract {
    internal interface View : ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {
        fun setupViews()

        fun clearAll()

        fun moveToPointHistoryList()

        fun toggleScreenBrightness()

        fun resetScreenBrightness()

        fun moveToEnotecaWebView(url: String)

        /**
         * Returns false when there is nothing to restore. The presenter then calls clearAll before
         * loading.
         */
        fun restoreMember(): Boolean

        fun setMember(member: Membership)

        fun setPoint(member: Membership)

        fun clearPoint()

        fun resetPoint()

        fun hideRefreshing()

        fun setLinkMenu(linkMenu: List<Membership.LinkItem>?)

        fun setBannerList(bannerList: List<Banner>)

        fun moveToInformation(information: Information)

        fun moveToInformationList()

        fun handleDeeplink(uri: Uri)

        fun showLinkToCouponList(show: Boolean)

        fun openBanner(banner: Banner)

        fun moveToCouponList()

    }

    internal interface Presenter : PresenterInterface<View, Presenter>, ApiSingleReceiver {
        /**
         * Both values are chosen by the account connection state.
         */
        val karteValue: KarteValue
        val karteValue2: KarteValue
        fun onViewCreated()

        fun onStart()

        fun onStop()

        fun onRefresh()

        fun onClickCard()

        fun onClickPointHistory()

        fun onClickBanner(banner: Banner)

        fun onClickInformation(information: Information)

        fun onClickInformationList()

        /**
         * This overload handles link-menu items, routing each by the scheme of its URL.
         */
        fun onClickInformation(linkItem: Membership.LinkItem)

        fun onClickCouponList()
    }

    /**
     * Both keys default to empty strings.
     */
    internal data class KarteValue(
        val imageKey: String = "",
        val urlKey: String = ""
    )
}
