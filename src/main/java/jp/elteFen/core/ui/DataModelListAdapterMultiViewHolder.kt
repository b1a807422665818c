/*
 * Backs a RecyclerView with a growing list of DataModel items and, depending on loading state,
 * shows nothing, a single empty-state row, or the data rows followed by one footer row. append
 * moves the state out of NOT_LOADED on its first call and reset returns it there; getItemCount,
 * getItemViewType and onCreateViewHolder all branch on that shared state. Subclasses supply the
 * three layout ids and matching holder factories, and holders are inner classes so bind can read
 * the adapter's listener.
 */
package jp.elteFen.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.core.data.DataModel

abstract class DataModelListAdapterMultiViewHolder<D : DataModel, B : ViewDataBinding, E : ViewDataBinding, F : ViewDataBinding>(
        protected val context: Context,
        protected open val listener: OnClickListener<D>? = null
) : RecyclerView.Adapter<DataModelListAdapterMultiViewHolder<D, B, E, F>.ViewHolder>() {

    /**
     * Set only by the first append after construction or reset; later appends leave it unchanged.
     */
    var state = LoadingState.NOT_LOADED
        protected set

    var list: ArrayList<D> = arrayListOf()

    val items: List<D>
        get() = list

    /**
     * Adds to the existing list; on the first call an empty batch selects EMPTY and any items
     * select LOADED. For example, appending 3 items to a NOT_LOADED adapter gives LOADED and
     * notifies 3 rows inserted at index 0.
     */
    open fun append(list: List<D>) {
        val oldIndex = this.list.size
        this.list.addAll(list)
        if (state === LoadingState.NOT_LOADED) {
            state = if (list.isEmpty()) LoadingState.EMPTY else LoadingState.LOADED
        }
        when (state) {
            LoadingState.EMPTY -> notifyItemRangeInserted(0, 1)
            LoadingState.LOADED -> notifyItemRangeInserted(oldIndex, list.size)
            else -> {
            }
        }
    }

    /**
     * Swaps in a new list rather than clearing the old one, so the next append starts again from
     * NOT_LOADED.
     */
    open fun reset() {
        state = LoadingState.NOT_LOADED
        this.list = arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * View types are ViewHolderType ordinals: FOOTER 0, DATA 1, EMPTY 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (state) {
            LoadingState.EMPTY -> ViewHolderType.EMPTY.ordinal
            // The footer sits one past the last item, so with 3 items position 3 is the footer.
            LoadingState.LOADED -> if (position == items.size) ViewHolderType.FOOTER.ordinal else ViewHolderType.DATA.ordinal
            LoadingState.NOT_LOADED -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        @Suppress("UNCHECKED_CAST")
        return when (state) {
            LoadingState.EMPTY -> {
                val binding = DataBindingUtil.inflate<E>(LayoutInflater.from(context), emptyLayoutResourceId, parent, false)
                createEmptyViewHolder(binding)
            }
            LoadingState.LOADED ->
                if (viewType == ViewHolderType.FOOTER.ordinal) {
                    val binding = DataBindingUtil.inflate<F>(LayoutInflater.from(context), footerLayoutResourceId, parent, false)
                    createFooterViewHolder(binding)
                } else {
                    val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(context), dataLayoutResourceId, parent, false)
                    createDataViewHolder(binding)
                }
            // getItemCount is 0 in this state, so RecyclerView has no row to create.
            LoadingState.NOT_LOADED -> throw IllegalArgumentException("There is no ViewHolder for NOT_LOADED.")
        }
    }

    override fun getItemCount(): Int {
        return when (state) {
            LoadingState.EMPTY -> 1
            LoadingState.LOADED -> list.size + 1
            LoadingState.NOT_LOADED -> 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        if (holder is DataViewHolder) {
            holder.bind(list[position], position)
        }
        if (holder is EmptyViewHolder) {
            holder.bind()
        }
        if (holder is FooterViewHolder) {
            holder.bind()
        }
    }

    override fun getItemId(position: Int): Long {
        // Per-item ids apply only with stable ids enabled; the footer and other states use the
        // RecyclerView default.
        return if (hasStableIds()) {
            when (state) {
                // the footer row after the last item has no data item
                LoadingState.LOADED -> if (position < list.size) getItemId(list[position], position) else super.getItemId(position)
                LoadingState.EMPTY, LoadingState.NOT_LOADED -> super.getItemId(position)
            }
        } else super.getItemId(position)
    }

    /**
     * Override to give items stable ids; the default returns NO_ID.
     */
    open fun getItemId(item: D, position: Int): Long {
        return RecyclerView.NO_ID
    }

    protected abstract val dataLayoutResourceId: Int

    protected abstract val emptyLayoutResourceId: Int

    protected abstract val footerLayoutResourceId: Int

    protected abstract fun createDataViewHolder(binding: B): ViewHolder

    protected abstract fun createEmptyViewHolder(binding: E): ViewHolder

    protected abstract fun createFooterViewHolder(binding: F): ViewHolder

    /**
     * Combined with listener presence in DataViewHolder.bind to decide whether a row is clickable.
     */
    protected open fun isClickable(item: D, position: Int): Boolean {
        return true
    }

    interface OnClickListener<in D> {
        fun onDataClick(data: D, position: Int)
    }

    enum class LoadingState {
        NOT_LOADED, LOADED, EMPTY
    }

    private enum class ViewHolderType {
        FOOTER, DATA, EMPTY
    }

    abstract inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    abstract inner class DataViewHolder(val binding: B) : ViewHolder(binding.root) {

        /**
         * Overrides must call this so the clickable flag is reset for each bound row.
         */
        @CallSuper
        open fun bind(item: D, position: Int) {
            itemView.isClickable = listener != null && isClickable(item, position)
        }
    }

    abstract inner class EmptyViewHolder(val binding: E) : ViewHolder(binding.root) {

        @CallSuper
        open fun bind() {
        }
    }

    abstract inner class FooterViewHolder(val binding: F) : ViewHolder(binding.root) {

        @CallSuper
        open fun bind() {
        }
    }
}
