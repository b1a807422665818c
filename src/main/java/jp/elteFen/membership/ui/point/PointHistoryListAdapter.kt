/*
 * Renders a point history as one header bound to the whole PointHistoryList, a cell for each
 * PointHistory entry, and an empty layout. Header and rows report themselves as not clickable. The
 * only tap target is the header's membership point link button, which is wired to the listener
 * passed in by the fragment.
 */
package jp.elteFen.membership.ui.point

import android.content.Context
import android.view.View
import jp.elteFen.app.databinding.PointHistoryCellBinding
import jp.elteFen.app.databinding.PointHistoryEmptyBinding
import jp.elteFen.app.databinding.PointHistoryHeaderBinding
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.core.ui.DataModelListAdapterWithOptionalHeader
import jp.elteFen.datamodel.PointHistory
import jp.elteFen.datamodel.PointHistoryList
import jp.enoteca.online.R

/**
 * onclickListener is read each time a header is bound, so replacing it affects only headers bound
 * afterwards.
 */
class PointHistoryListAdapter(context: Context, var onclickListener: View.OnClickListener)
    : DataModelListAdapterWithOptionalHeader<PointHistoryList, PointHistoryHeaderBinding, PointHistory, PointHistoryCellBinding, PointHistoryEmptyBinding>(context) {

    /**
     * Returning false here and in isClickable means the adapter handles no taps on the header or
     * rows. Interaction goes only through the link button.
     */
    override fun isHeaderClickable(item: PointHistoryList): Boolean {
        return false
    }

    override fun isClickable(item: PointHistory, position: Int): Boolean {
        return false
    }

    override fun createHeaderViewHolder(binding: PointHistoryHeaderBinding): ViewHolder {
        return HeaderViewHolder(binding)
    }

    override fun createDataViewHolder(binding: PointHistoryCellBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: PointHistoryEmptyBinding): ViewHolder {
        return EmptyViewHolder(binding)
    }

    override val headerLayoutResourceId = R.layout.point_history_header

    override val emptyLayoutResourceId = R.layout.point_history_empty


    override val dataLayoutResourceId = R.layout.point_history_cell


    inner class DataViewHolder(binding: PointHistoryCellBinding) : DataModelListAdapter<PointHistory, PointHistoryCellBinding, PointHistoryEmptyBinding>.DataViewHolder(binding) {

        override fun bind(data: PointHistory, position: Int) {
            (binding as PointHistoryCellBinding).history = data
            super.bind(data, position)
        }
    }

    inner class EmptyViewHolder(binding: PointHistoryEmptyBinding) : DataModelListAdapter<PointHistory, PointHistoryCellBinding, PointHistoryEmptyBinding>.EmptyViewHolder(binding)

    inner class HeaderViewHolder(binding: PointHistoryHeaderBinding) : DataModelListAdapterWithOptionalHeader<PointHistoryList, PointHistoryHeaderBinding, PointHistory, PointHistoryCellBinding, PointHistoryEmptyBinding>.HeaderViewHolder(binding) {

        /**
         * The expiry row is shown only when the point summary has a non-null expiry. For example,
         * a null expiry sets the container to GONE, so it takes no space.
         */
        override fun bind(pointHistoryList: PointHistoryList) {
            (binding as PointHistoryHeaderBinding).pointHistoryList = pointHistoryList
            (binding as PointHistoryHeaderBinding).expiryContainer.visibility = if (pointHistoryList.point.expiry != null) View.VISIBLE else View.GONE
            (binding as PointHistoryHeaderBinding).membershipPointLinkButton.setOnClickListener(onclickListener)
            super.bind(pointHistoryList)
        }
    }
}
