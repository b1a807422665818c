/*
 * Adds an optional header row at position 0 to the list adapter, ahead of either the data rows or
 * the empty-state row, and counts no footer row. headerData is the shared state that shifts every
 * position: getItemCount adds one for it, getItemViewType reports HEADER at 0, and
 * onBindViewHolder subtracts one to reach the list index. Header holders are built here; all other
 * view types go to the parent's onCreateViewHolder.
 */
package jp.elteFen.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jp.elteFen.core.data.DataModel

abstract class DataModelListAdapterWithOptionalHeader<HD : DataModel, HB : ViewDataBinding, DD : DataModel, DB : ViewDataBinding, EB : ViewDataBinding>(
        context: Context,
        listener: OnClickListener<HD, DD>? = null
) : DataModelListAdapter<DD, DB, EB>(context, listener) {

    var headerData: HD? = null
        private set

    /**
     * Sends no change notification of its own.
     */
    fun updateHeader(data: HD?) {
        this.headerData = data
    }

    /**
     * Replaces the list instead of adding to it, then notifies the header plus items as inserted
     * from 0; with no header and no items it falls back to a full refresh.
     */
    fun append(headerData: HD?, list: List<DD>) {
        this.headerData = headerData
        this.list = list
        if (state === DataModelListAdapter.LoadingState.NOT_LOADED) {
            state = if (list.isEmpty()) DataModelListAdapter.LoadingState.EMPTY else DataModelListAdapter.LoadingState.LOADED
        }
        val itemCount = (if (headerData == null) 0 else 1) + list.size
        if (itemCount == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(0, itemCount)
        }
    }

    /**
     * With a header, new items start one row later: a header plus 2 items, then appending 3,
     * notifies 3 rows inserted at index 3.
     */
    override fun append(list: List<DD>) {
        val offset = if (headerData == null) 0 else 1
        val oldIndex = offset + this.list.size
        val oldItemCount = getItemCount()
        this.list = this.list + list
        if (state === DataModelListAdapter.LoadingState.NOT_LOADED) {
            state = if (list.isEmpty()) DataModelListAdapter.LoadingState.EMPTY else DataModelListAdapter.LoadingState.LOADED
        }
        val itemCount = getItemCount()
        if (oldItemCount == 0) {
            // Nothing was shown before, so every row now shown is new.
            notifyItemRangeInserted(0, itemCount)
        } else {
            notifyItemRangeInserted(oldIndex, list.size)
        }
    }

    /**
     * The header is cleared before the parent reset runs, so the header offset is already gone.
     */
    override fun reset() {
        headerData = null
        super.reset()
    }

    override fun getItemViewType(position: Int): Int {
        return when (state) {
            DataModelListAdapter.LoadingState.NOT_LOADED -> super.getItemViewType(position)
            DataModelListAdapter.LoadingState.LOADED -> if (headerData != null && position == 0) ViewHolderType.HEADER.ordinal else ViewHolderType.DATA.ordinal
            DataModelListAdapter.LoadingState.EMPTY -> if (headerData != null && position == 0) ViewHolderType.HEADER.ordinal else ViewHolderType.EMPTY.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataModelListAdapter<DD, DB, EB>.ViewHolder {
        // View types are ordinals of the local ViewHolderType, where HEADER is 0; other values
        // pass unchanged to the parent.
        return when (ViewHolderType.values()[viewType]) {
            ViewHolderType.HEADER -> {
                @Suppress("UNCHECKED_CAST")
                val binding = DataBindingUtil.inflate<HB>(LayoutInflater.from(context), headerLayoutResourceId, parent, false)
                createHeaderViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemCount(): Int {
        val offset = if (headerData == null) 0 else 1
        return when (state) {
            DataModelListAdapter.LoadingState.NOT_LOADED -> 0
            DataModelListAdapter.LoadingState.LOADED -> list.size + offset
            // One empty-state row, plus the header when present.
            DataModelListAdapter.LoadingState.EMPTY -> 1 + offset
        }
    }

    override fun onBindViewHolder(holder: DataModelListAdapter<DD, DB, EB>.ViewHolder, position: Int) {
        if (holder is DataModelListAdapter<*, *, *>.DataViewHolder) {
            @Suppress("UNCHECKED_CAST")
            val index = if (headerData != null) position - 1 else position
            val viewHolder = holder as DataModelListAdapter<DD, DB, EB>.DataViewHolder
            viewHolder.bind(this.list[index], position)
        } else if (holder !is DataModelListAdapter<*, *, *>.EmptyViewHolder) {
            headerData?.let {
                @Suppress("UNCHECKED_CAST")
                val viewHolder = holder as DataModelListAdapterWithOptionalHeader<HD, HB, DD, DB, EB>.HeaderViewHolder
                viewHolder.bind(it)
            }
        }
    }

    protected abstract val headerLayoutResourceId: Int

    protected abstract fun createHeaderViewHolder(binding: HB): DataModelListAdapter<DD, DB, EB>.ViewHolder

    /**
     * Combined with listener presence in HeaderViewHolder.bind to decide header clickability.
     */
    protected open fun isHeaderClickable(headerData: HD): Boolean {
        return true
    }

    /**
     * The same listener object is passed to the parent as its data-row listener.
     */
    interface OnClickListener<in HD, in DD> : DataModelListAdapter.OnClickListener<DD> {

        fun onHeaderClick(data: HD)
    }

    private enum class ViewHolderType {
        HEADER, DATA, EMPTY
    }

    abstract inner class HeaderViewHolder(val binding: HB) : DataModelListAdapter<DD, DB, EB>.ViewHolder(binding.root) {

        @CallSuper
        open fun bind(item: HD) {
            itemView.isClickable = listener != null && isHeaderClickable(item)
        }
    }
}
