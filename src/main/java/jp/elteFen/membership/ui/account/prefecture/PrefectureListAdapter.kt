/*
 * Shows a fixed list with a leading no-selection row, followed by one row per Prefecture value in
 * enum order. Each row is bound through data binding. A tap on any row hands that row's prefecture
 * to the OnClickListener given at construction. The list is filled once in init and never changes
 * afterwards.
 */
package jp.elteFen.membership.ui.account.prefecture

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.app.databinding.PrefectureChoiceCellBinding
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.Prefecture
import jp.enoteca.online.R

class PrefectureListAdapter(
    private val context: Context,
    private val listener: OnClickListener
) : RecyclerView.Adapter<PrefectureListAdapter.PrefectureChoiceViewHolder>() {

    private val items: MutableList<PrefectureChoice> = mutableListOf()

    init {
        // First entry carries no prefecture
        items.add(PrefectureChoice(ResourceUtils.getString(R.string.membership_search_content_01), null))
        // Row order follows Prefecture.values(), and the shown text is each value's label. With N
        // enum values getItemCount returns N + 1, and position 0 is the null row.
        items.addAll(Prefecture.values().map { PrefectureChoice(it.label, it) })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrefectureChoiceViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<PrefectureChoiceCellBinding>(
            inflater,
            R.layout.prefecture_choice_cell,
            parent,
            false
        )
        return PrefectureChoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrefectureChoiceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * name is the text the cell shows, and a null prefecture marks the leading row.
     */
    data class PrefectureChoice(val name: String, val prefecture: Prefecture?)

    /**
     * Declared inner so bind can reach the adapter's listener.
     */
    inner class PrefectureChoiceViewHolder(private val binding: PrefectureChoiceCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(prefectureChoice: PrefectureChoice) {
            binding.prefectureChoice = prefectureChoice
            // The click listener is replaced on every bind. A recycled holder therefore reports
            // the item bound now, not one from an earlier position.
            binding.root.setOnClickListener { listener.onDataClick(prefectureChoice.prefecture) }
        }
    }

    interface OnClickListener {
        fun onDataClick(data: Prefecture?)
    }
}
