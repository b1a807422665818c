/*
 * Binds each Coupon into a coupon_cell row and uses an empty-state layout supplied by the caller,
 * leaving the choice between data and empty holders to DataModelListAdapter. The data holder puts
 * the coupon on its binding, then routes a tap on the whole cell to the listener.
 */
package jp.elteFen.coupon.kotlin.ui.list

import android.content.Context

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import jp.elteFen.app.databinding.CouponCellBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.Coupon
import jp.enoteca.online.R

class CouponListAdapter<EB : ViewDataBinding> constructor(
    context: Context,
    listener: OnClickListener,
    @LayoutRes emptyLayoutId: Int
) : DataModelListAdapter<Coupon, CouponCellBinding, EB>(context, listener) {

    interface OnClickListener : DataModelListAdapter.OnClickListener<Coupon>

    @LayoutRes
    override val dataLayoutResourceId = R.layout.coupon_cell

    @LayoutRes
    override val emptyLayoutResourceId = emptyLayoutId

    override fun createDataViewHolder(binding: CouponCellBinding): ViewHolder =
        DataViewHolder(binding)

    override fun createEmptyViewHolder(binding: EB): ViewHolder =
        EmptyViewHolder(binding)

    inner class DataViewHolder(binding: CouponCellBinding) :
        DataModelListAdapter<Coupon, CouponCellBinding, EB>.DataViewHolder(binding) {

        override fun bind(item: Coupon, position: Int) {
            binding.coupon = item
            // The listener is nullable, so without one a tap does nothing; the position passed is
            // the one given at bind time.
            ClickEventUtils.setViewOnClickListener(binding.root) { listener?.onDataClick(item, position) }
            // The base bind runs only after the coupon and click handler are set on the binding.
            super.bind(item, position)
        }
    }

    inner class EmptyViewHolder(binding: EB) :
        DataModelListAdapter<Coupon, CouponCellBinding, EB>.EmptyViewHolder(binding)
}
