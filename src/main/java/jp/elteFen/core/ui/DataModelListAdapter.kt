/*
 * Drives a RecyclerView from a growing list of DataModel items and a LoadingState that decides
 * which rows exist: none before the first append, one empty-state row, or one row per item.
 * Subclasses supply the two layout ids and the two holder factories, and onCreateViewHolder
 * inflates whichever layout the current state names. reset returns to NOT_LOADED with an empty
 * list.
 */
package jp.elteFen.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import jp.elteFen.core.data.DataModel

/**
 * 複数の viewHolder Type をサポートするレイアウトのクラスです。データが無い場合と、通常の表示です。
 * ロード前の場合は上位のレイアウトで準備してください。
 */
@Suppress("RedundantSetter")
abstract class DataModelListAdapter<D: DataModel, B: ViewDataBinding, E: ViewDataBinding>(
    val context: Context,
    protected open val listener: OnClickListener<D>? = null
) : RecyclerView.Adapter<DataModelListAdapter<D, B, E>.ViewHolder>() {

    enum class LoadingState {
        NOT_LOADED,
        LOADED,
        EMPTY
    }

    /**
     * Changes only from NOT_LOADED on the first append, or back to NOT_LOADED through reset; later
     * appends keep whatever state the first one chose.
     */
    var state: LoadingState = LoadingState.NOT_LOADED
        protected set

    private enum class ViewHolderType {
        DATA,
        EMPTY
    }

    protected var list: List<D> = ArrayList()

    val items: List<D>
        get() = list

    interface OnClickListener<in T> {
        fun onDataClick(data: T, position: Int)
    }

    open fun append(list: List<D>) {
        val start = this.list.size
        // Example: with 10 items, appending 5 sets start to 10 and reports inserts at positions 10
        // to 14.
        this.list = this.list + list
        if (state == LoadingState.NOT_LOADED) {
            state = if (list.isEmpty()) LoadingState.EMPTY else LoadingState.LOADED
        }
        when (state) {
            // While EMPTY, each append reports one inserted row at position 0, whatever it added.
            LoadingState.EMPTY -> notifyItemRangeInserted(0, 1)
            LoadingState.LOADED -> notifyItemRangeInserted(start, list.size)
            LoadingState.NOT_LOADED -> {}
        }
    }

    open fun reset() {
        state = LoadingState.NOT_LOADED
        list = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = when (state) {
            // EMPTY maps to ordinal 1 and DATA to ordinal 0.
            LoadingState.EMPTY -> ViewHolderType.EMPTY.ordinal
            LoadingState.LOADED -> ViewHolderType.DATA.ordinal
            LoadingState.NOT_LOADED -> super.getItemViewType(position)
        }


    /**
     * The holder is chosen by state, not viewType; NOT_LOADED throws, but getItemCount is 0 then,
     * so no holder is requested.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (state) {
        LoadingState.EMPTY -> {
            createEmptyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), emptyLayoutResourceId, parent, false))
        }
        LoadingState.LOADED -> {
            createDataViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), dataLayoutResourceId, parent, false))
        }
        LoadingState.NOT_LOADED -> throw IllegalArgumentException("There is no ViewHolder for NOT_LOADED.")
    }


    override fun getItemCount() = when (state) {
        LoadingState.EMPTY -> 1
        LoadingState.LOADED -> list.size
        LoadingState.NOT_LOADED -> 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Empty-state holders get no binding; only DataViewHolder rows read list[position].
        when (holder) {
            is DataViewHolder -> holder.bind(list[position], position)
        }
    }

    /**
     * With stable ids, only loaded data rows use the per-item overload, which returns NO_ID unless
     * a subclass overrides it.
     */
    override fun getItemId(position: Int) = if (hasStableIds()) {
        when (state) {
            LoadingState.EMPTY, LoadingState.NOT_LOADED -> super.getItemId(position)
            LoadingState.LOADED -> getItemId(list[position], position)
        }
    } else {
        super.getItemId(position)
    }

    @get:LayoutRes
    protected abstract val emptyLayoutResourceId: Int

    @get:LayoutRes
    protected abstract val dataLayoutResourceId: Int

    open fun getItemId(item: D, position: Int): Long = RecyclerView.NO_ID

    protected abstract fun createEmptyViewHolder(binding: E): ViewHolder
    protected abstract fun createDataViewHolder(binding: B): ViewHolder


    abstract inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
    abstract inner class EmptyViewHolder(val binding: E) : ViewHolder(binding.root)
    abstract inner class DataViewHolder(val binding: B) : ViewHolder(binding.root) {
        open fun bind(item: D, position: Int) {
            // A row is clickable only when a listener exists and isClickable allows it; overrides
            // that skip super leave clickability as it was.
            binding.root.isClickable = listener != null && isClickable(item, position)
        }
    }

    protected open fun isClickable(item: D, position: Int): Boolean {
        return true
    }
}
