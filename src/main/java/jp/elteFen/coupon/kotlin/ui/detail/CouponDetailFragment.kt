/*
 * Shows one coupon and lets the user use it. In onCreate the coupon is taken from saved state or
 * from the arguments. If the arguments carry only an id, the id is kept instead and handed to the
 * presenter in onViewCreated. Tapping the use button disables it and calls
 * presenter.onClickCoupon. The view then shows a confirmation dialog, whose accept button calls
 * presenter.onClickAccept. The used-message dialog closes the activity with RESULT_OK. The use
 * button is turned back on by the dialog's negative button or by resetButton.
 */
package jp.elteFen.coupon.kotlin.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.FragmentCouponDetailBinding
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.Coupon
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R

/**
 *  クーポン詳細Fragmentです
 */
class CouponDetailFragment : FragmentBase<CouponDetailContract.View, CouponDetailContract.Presenter, FragmentCouponDetailBinding>(),
    CouponDetailContract.View {
    override val viewResourceId: Int = R.layout.fragment_coupon_detail

    /**
     * Each non-null assignment sends a screen view to analytics and to Karte, including the
     * reassignment made on restore. Assigning null only clears the field.
     */
    override var coupon: Coupon? = null
        set(value) {
            field = value
            field?.let {
                setScreen(ResourceUtils.getString(R.string.ga_coupon_detail, it.id), ScreenView(ResourceUtils.getString(R.string.ga_coupon_detail_ea), it.title, it.id.toString()))
                KarteManager.sendView(ResourceUtils.getString(R.string.karte_event_coupon_detail, it.id), ResourceUtils.getString(R.string.karte_event_coupon_detail_ja))
            }
        }

    /**
     * Set only from an id argument. When a coupon is restored from saved state it stays null, so
     * the presenter gets null.
     */
    private var couponId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // restore
        coupon = if (savedInstanceState != null && savedInstanceState.containsKey(KEY_COUPON)) {
            savedInstanceState.getParcelable(KEY_COUPON)
        } else {
            // With no arguments, onCreate returns without assigning coupon, so no screen view is
            // sent.
            val arguments = arguments ?: return
            when {
                arguments.containsKey(KEY_COUPON_ID) -> {
                    couponId = arguments.getLong(KEY_COUPON_ID)
                    // The coupon is left null here; it is loaded later using couponId.
                    null
                }
                arguments.containsKey(KEY_COUPON) -> arguments.getParcelable(KEY_COUPON)
                else -> null
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(couponId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a loaded coupon is saved; without one, the next onCreate reads the arguments again.
        coupon?.let { outState.putParcelable(KEY_COUPON, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun createPresenter(): CouponDetailContract.Presenter = CouponDetailPresenter(this)

    override fun setupViews() {
        // Without a coupon nothing is bound and the button gets no listener.
        val coupon = this.coupon ?: return
        binding.coupon = coupon
        binding.imageView.setAspectRatio(1f)
        binding.useButton.setOnClickListener {
            // The button is disabled before calling the presenter so that repeated taps do not
            // start a second use.
            it.isEnabled = false
            presenter.onClickCoupon()
        }
    }

    override fun showUseConfirmationDialog() {
        // Skipped when the fragment is not attached, since childFragmentManager would not be
        // usable.
        if (!isAdded) return
        val fragment = AlertDialogFragment.newInstance("", ResourceUtils.getString(R.string.coupon_detail_consume_title), ResourceUtils.getString(R.string.coupon_detail_yes), ResourceUtils.getString(R.string.coupon_detail_no))
        // Not cancelable, so the user must choose a button; one of the two buttons leaves the use
        // button disabled until something re-enables it.
        fragment.isCancelable = false
        fragment.setDialogListener(object : AlertDialogFragment.DialogListener {
            override fun onPositiveButtonClick() {
                fragment.dialog?.dismiss()
                presenter.onClickAccept()
            }

            override fun onNegativeButtonClick() {
                fragment.dialog?.dismiss()
                binding.useButton.isEnabled = true
            }
        })
        fragment.show(childFragmentManager, null)
    }

    override fun showUsedMessageDialogAndFinish(message: String) {
        // When detached, the activity still finishes with RESULT_OK, but the message is not shown.
        if (!isAdded) {
            this.activity?.setResult(Activity.RESULT_OK, Intent())
            this.activity?.finish()
            return
        }
        val fragment = AlertDialogFragment.newInstance(message, ResourceUtils.getString(R.string.coupon_detail_yes))
        fragment.isCancelable = false
        fragment.setDialogListener(object : AlertDialogFragment.DialogListener {
            override fun onPositiveButtonClick() {
                // The dialog's own activity is used here, because the dialog is shown through this
                // fragment's child manager.
                fragment.requireActivity().setResult(Activity.RESULT_OK, Intent())
                fragment.requireActivity().finish()
            }

            // This dialog is built with only one button label, so the negative callback does
            // nothing.
            override fun onNegativeButtonClick() {}
        })
        fragment.show(childFragmentManager, null)
    }

    override fun resetButton() {
        binding.useButton.isEnabled = true
    }

    /**
     * Analytics gets the coupon id as its label, and the other tracker gets the title and the id.
     */
    override fun sendUseCouponEvent(coupon: Coupon) = sendEvent(
        GAEvent(ResourceUtils.getString(R.string.ga_event_coupon_id_coupon), ResourceUtils.getString(R.string.ga_event_coupon_use), coupon.id.toString(), null),
        Event(ResourceUtils.getString(R.string.ga_event_coupon_id_coupon), ResourceUtils.getString(R.string.ga_event_coupon_use), coupon.title, coupon.id.toString())
    )

    companion object {
        private const val KEY_COUPON = "key_coupon"
        private const val KEY_COUPON_ID = "key_coupon_id"

        // A null coupon still stores the key, so onCreate takes the coupon branch and ends with
        // coupon null.
        fun newInstance(coupon: Coupon?) = CouponDetailFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_COUPON, coupon) }
        }

        fun newInstance(couponId: Long) = CouponDetailFragment().apply {
            arguments = Bundle().apply { putLong(KEY_COUPON_ID, couponId) }
        }
    }


}
