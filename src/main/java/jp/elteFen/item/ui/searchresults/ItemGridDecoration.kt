package jp.elteFen.item.ui.searchresults

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for a grid of spanCount columns: space between cells and on both outer sides.
 * Each cell takes its share of the gaps so all columns keep the same width.
 */
class ItemGridDecoration(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each cell's left and right add up to space * (spanCount + 1) / spanCount. For example,
        // with space 12 and spanCount 3, columns get 12/4, 8/8 and 4/12, so inner gaps are 12.
        // Integer division can be off by one pixel. Only the bottom gets space, never the top.
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        outRect.bottom = space
    }
}
