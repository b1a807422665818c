/*
 * Supplies the cells for a dropdown of ItemApi.SortType values, each showing that value's label.
 * The closed view and the open list are built the same way. A new cell inflates the layout once
 * and stores a ViewHolder in the root view's tag. A reused cell only has its label rewritten
 * through that tag.
 */
package jp.elteFen.item.ui.feature

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import jp.elteFen.api.repository.kotlin.ItemApi
import jp.elteFen.app.databinding.FeatureSortDropdownCellBinding
import jp.enoteca.online.R

internal class ItemFeatureSortTypeAdapter(context: Context) :
        ArrayAdapter<ItemApi.SortType>(context, R.layout.feature_sort_dropdown_cell) {

    /**
     * If a reused view's tag is not a ViewHolder, the view is returned unchanged and keeps its old
     * text; a position with no item gives a null label.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            convertView?.also { view ->
                (view.tag as? ViewHolder)?.textView?.text = getItem(position)?.label
            } ?: FeatureSortDropdownCellBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                    .apply {
                        val holder = ViewHolder(labelSort)
                        root.tag = holder
                        holder.textView.text = getItem(position)?.label
                    }
                    .root


    /**
     * Mirrors getView, so the selected cell and the rows of the open list look alike.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            convertView?.also { view ->
                (view.tag as? ViewHolder)?.textView?.text = getItem(position)?.label
            } ?: FeatureSortDropdownCellBinding
                    .inflate(LayoutInflater.from(context), parent, false)
                    .apply {
                        val holder = ViewHolder(labelSort)
                        root.tag = holder
                        holder.textView.text = getItem(position)?.label
                    }
                    .root

    inner class ViewHolder(
            val textView: TextView
    )
}
