/*
 * Presenter whose only job is to ask the view to build its views once the view reports it was
 * created.
 */
package jp.elteFen.coupon.kotlin.ui.container

/**
 *  クーポンタブコンテナのプレゼンタです
 */
class CouponTabContainerPresenter(override val view: CouponTabContainerContract.View) :
    CouponTabContainerContract.Presenter {


    override fun onViewCreated() {
        view.setupViews()
    }

}
