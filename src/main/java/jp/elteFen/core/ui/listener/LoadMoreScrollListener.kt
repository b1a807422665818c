package jp.elteFen.core.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls `onLoadMore` on each scroll event where the last visible position is within 10 of the item
 * count. For example, with 50 items and position 40 visible, 50 <= 40 + 10, so it fires, and it
 * fires again on every later event.
 */
abstract class LoadMoreScrollListener(private val linearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (linearLayoutManager.itemCount <= (linearLayoutManager.findLastVisibleItemPosition() + 10)) {
            onLoadMore()
        }
    }

    abstract fun onLoadMore()
}
