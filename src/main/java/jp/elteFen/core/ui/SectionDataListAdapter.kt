/*
 * Keeps a map from section to items, which append fills and reset replaces, and flattens it after
 * each change into a row list where a header entry has a null item. Item count, view types and
 * binding all read that row list, and the loading state chooses between no rows, one placeholder
 * and the flattened rows. Subclasses supply the three layouts, the matching view holders, the map
 * and the rule that gives an item its section.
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

/**
 * A list whose rows are grouped under section headers. Each appended item goes to the section
 * createSection gives it; sections come out in the order of the map createDataSource returns,
 * each header followed by its items. With no item at all, one empty row is shown.
 */
abstract class SectionDataListAdapter<S, SB : ViewDataBinding, D, DB : ViewDataBinding, EB : ViewDataBinding>(
    val context: Context,
    protected val listener: OnClickListener<S, D>?
) : RecyclerView.Adapter<SectionDataListAdapter<S, SB, D, DB, EB>.ViewHolder>() {

    /**
     * NOT_LOADED shows no rows, EMPTY one placeholder row, LOADED the sections and their items.
     */
    enum class LoadingState {
        NOT_LOADED,
        LOADED,
        EMPTY
    }

    /**
     * Only the adapter and its subclasses change it.
     */
    var state: LoadingState = LoadingState.NOT_LOADED
        protected set

    interface OnClickListener<S, D> {
        fun onSectionHeaderClick(section: S, position: Int) {}
        fun onDataClick(section: S, data: D, position: Int)
    }

    /**
     * The map's own ordering sets the section order: a LinkedHashMap keeps sections in the order
     * their first item arrived, and a TreeMap sorts them.
     */
    private var dataSource: MutableMap<S, MutableList<D>> = createDataSource()

    // One entry per row: a header has no item.
    private var rows: List<Pair<S, D?>> = emptyList()

    private enum class ViewHolderType {
        SECTION_HEADER,
        DATA,
        EMPTY
    }

    /**
     * Adds the items to their sections; later pages join the sections already shown.
     */
    open fun append(list: List<D>) {
        list.forEach { dataSource.getOrPut(createSection(it)) { ArrayList() }.add(it) }
        // Rebuilt in full from the map each time, so an item that joins an earlier section shifts
        // every row after it. For example, with an insertion-ordered map, items a1, b1, a2 in
        // sections A and B give rows A, a1, a2, B, b1.
        rows = dataSource.flatMap { (section, items) -> listOf(Pair<S, D?>(section, null)) + items.map { Pair<S, D?>(section, it) } }
        // Each section brings its header row, so rows is empty only when the map is; appending an
        // empty list to an empty adapter therefore shows the placeholder.
        state = if (rows.isEmpty()) LoadingState.EMPTY else LoadingState.LOADED
        notifyDataSetChanged()
    }

    open fun reset() {
        state = LoadingState.NOT_LOADED
        dataSource = createDataSource()
        rows = emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = when (state) {
        LoadingState.EMPTY -> 1
        LoadingState.LOADED -> rows.size
        LoadingState.NOT_LOADED -> 0
    }

    override fun getItemViewType(position: Int): Int = when {
        state == LoadingState.EMPTY -> ViewHolderType.EMPTY.ordinal
        // Headers are told apart by their null item, so data rows are expected to hold non-null
        // items.
        rows[position].second == null -> ViewHolderType.SECTION_HEADER.ordinal
        else -> ViewHolderType.DATA.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            ViewHolderType.SECTION_HEADER.ordinal ->
                createSectionHeaderViewHolder(DataBindingUtil.inflate(inflater, sectionHeaderLayoutResourceId, parent, false))
            ViewHolderType.DATA.ordinal ->
                createDataViewHolder(DataBindingUtil.inflate(inflater, dataLayoutResourceId, parent, false))
            else -> createEmptyViewHolder(DataBindingUtil.inflate(inflater, emptyLayoutResourceId, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The placeholder row needs no binding; a data row gets its item together with its
        // section.
        when (holder) {
            is SectionHeaderViewHolder -> holder.bind(rows[position].first, position)
            is DataViewHolder -> holder.bind(rows[position].first, rows[position].second!!, position)
        }
    }

    override fun getItemId(position: Int): Long {
        // Items supply ids only when stable ids are on and the rows are loaded; headers and the
        // placeholder fall back to RecyclerView's default, NO_ID.
        val item = if (hasStableIds() && state == LoadingState.LOADED) rows[position].second else null
        return if (item != null) getItemId(item, position) else super.getItemId(position)
    }

    /**
     * Subclasses that turn on stable ids return a unique id for each item here.
     */
    open fun getItemId(item: D, position: Int): Long = RecyclerView.NO_ID

    @get:LayoutRes
    protected abstract val sectionHeaderLayoutResourceId: Int

    @get:LayoutRes
    protected abstract val dataLayoutResourceId: Int

    @get:LayoutRes
    protected abstract val emptyLayoutResourceId: Int

    protected abstract fun createSectionHeaderViewHolder(binding: SB): ViewHolder
    protected abstract fun createDataViewHolder(binding: DB): ViewHolder
    protected abstract fun createEmptyViewHolder(binding: EB): ViewHolder

    protected abstract fun createDataSource(): MutableMap<S, MutableList<D>>
    protected abstract fun createSection(item: D): S

    abstract inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    abstract inner class SectionHeaderViewHolder(val binding: SB) : ViewHolder(binding.root) {
        open fun bind(section: S, position: Int) {}
    }

    abstract inner class DataViewHolder(val binding: DB) : ViewHolder(binding.root) {
        open fun bind(section: S, item: D, position: Int) {}
    }

    abstract inner class EmptyViewHolder(val binding: EB) : ViewHolder(binding.root)
}
