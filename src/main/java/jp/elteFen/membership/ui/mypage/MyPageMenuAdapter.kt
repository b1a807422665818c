/*
 * Lists membership link items for the my-page menu, with one cell layout for items and one for the
 * empty state; the generic base adapter chooses between the two holders created here. A tap on a
 * cell reports its item and position to the listener.
 */
package jp.elteFen.membership.ui.mypage

import android.content.Context

import jp.elteFen.app.databinding.MembershipMyPageCellBinding
import jp.elteFen.app.databinding.MembershipMyPageEmptyBinding
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.Membership
import jp.enoteca.online.R

class MyPageMenuAdapter(context: Context, listener: OnClickListener)
    : DataModelListAdapter<Membership.LinkItem, MembershipMyPageCellBinding, MembershipMyPageEmptyBinding>(context, listener) {
    interface OnClickListener : DataModelListAdapter.OnClickListener<Membership.LinkItem>

    override val dataLayoutResourceId: Int = R.layout.membership_my_page_cell
    override val emptyLayoutResourceId: Int = R.layout.membership_my_page_empty

    override fun createDataViewHolder(binding: MembershipMyPageCellBinding) = DataViewHolder(binding)

    override fun createEmptyViewHolder(binding: MembershipMyPageEmptyBinding) = EmptyViewHolder(binding)

    inner class DataViewHolder(binding: MembershipMyPageCellBinding): DataModelListAdapter<Membership.LinkItem, MembershipMyPageCellBinding, MembershipMyPageEmptyBinding>.DataViewHolder(binding) {
        // Puts the item on the cell binding and sets a click handler that calls onDataClick only
        // when a listener is present, then lets the base holder finish binding.
        override fun bind(linkItem: Membership.LinkItem, position: Int) {
            binding.linkItem = linkItem
            binding.root.setOnClickListener { listener?.onDataClick(linkItem, position) }
            super.bind(linkItem, position)
        }
    }

    inner class EmptyViewHolder(binding: MembershipMyPageEmptyBinding): DataModelListAdapter<Membership.LinkItem, MembershipMyPageCellBinding, MembershipMyPageEmptyBinding>.EmptyViewHolder(binding)
}
