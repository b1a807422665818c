/*
 * Drives the coupon detail screen. When the view is created, it either shows a coupon the view
 * already holds or fetches one by id. When the user accepts the confirmation dialog, it calls the
 * use endpoint. Both requests run on the IO scheduler, deliver results on the main thread and put
 * their subscriptions in one CompositeDisposable, which onDestroy disposes. Failures go to the
 * observer base class along with this presenter and a RetryAction that repeats the same request,
 * and a failed use also resets the view's button.
 */
package jp.elteFen.coupon.kotlin.ui.detail

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.CouponApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.app.event.CouponUseEvent
import jp.elteFen.core.EAPError
import jp.elteFen.core.RetryAction
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Coupon
import jp.elteFen.datamodel.CouponUse

class CouponDetailPresenter(view: CouponDetailContract.View) : CouponDetailContract.Presenter {
    override val view: CouponDetailContract.View = view
    override var loading: Boolean = false
    /**
     * The cast throws ClassCastException at construction unless the view also implements
     * ApiErrorReceiver.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver

    private val service: CouponApi = ApiServiceFactory.createServiceFor(CouponApi::class.java)
    /**
     * Shared by both requests and by their retries; after onDestroy disposes it, any subscription
     * added later is disposed at once.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(couponId: Long?) {
        when {
            // A coupon already held by the view wins over the id, so no request is made; if both
            // are null, nothing happens.
            view.coupon != null -> view.setupViews()
            couponId != null -> loadCoupon(couponId)
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    override fun onClickCoupon() {
        view.showUseConfirmationDialog()
    }

    override fun onClickAccept() {
        // Does nothing when the view holds no coupon yet, for example while loadCoupon is still
        // pending.
        view.coupon?.let { coupon ->
            useCoupon(coupon)
        }
    }

    private fun loadCoupon(couponId: Long) {
        service.get(couponId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentObserver<Coupon, ApiResponse<Coupon>>(this) {
                override fun onRetryAction(): RetryAction {
                    return RetryAction {
                        // A retry starts a new subscription with the same id, which onSubscribe
                        // again adds to the composite.
                        loadCoupon(couponId)
                    }
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    disposable.addTo(compositeDisposable)
                }

                override fun onRequestSuccess(content: Coupon) {
                    // The coupon must be set before setupViews, which reads it from the view.
                    view.coupon = content
                    view.setupViews()
                }
            })
    }

    private fun useCoupon(coupon: Coupon) {
        service.use(coupon.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentObserver<CouponUse, ApiResponse<CouponUse>>(this) {
                override fun onRetryAction(): RetryAction {
                    return RetryAction {
                        useCoupon(coupon)
                    }
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    disposable.addTo(compositeDisposable)
                }

                override fun onRequestSuccess(content: CouponUse) {
                    // The event goes out on the bus before the view reports the use and closes, so
                    // listeners hear of it even as this screen finishes.
                    RxEventBus.post(CouponUseEvent(content))
                    view.sendUseCouponEvent(coupon)
                    view.showUsedMessageDialogAndFinish(content.completedMessage)
                }

                override fun onRequestError(error: EAPError) {
                    super.onRequestError(error)
                    // Runs after the base handling so the button becomes usable again for another
                    // attempt.
                    view.resetButton()
                }
            })
    }
}
