/*
 * A PagerAdapter base for looping pages. When looping with two or more items, it adds a copy of
 * the last item before the first and a copy of the first after the last. It maps each pager
 * position back to a list index before asking subclasses to inflate and bind the page. Each page's
 * view serves as both the page and its key object, and every data change rebuilds all pages.
 */
package jp.elteFen.core.toolkit.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * ループ用Pagerアダプタベースクラス、継承して使用する。
 */
abstract class LoopPagerAdapter<T>(
    protected var context: Context,
    items: List<T> = emptyList(),
    private var isLooping: Boolean = true
) : PagerAdapter() {

    protected var itemList: List<T> = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val itemCount get() = itemList.size

    /**
     * With looping on, this is the pager position of the last real item (3 for three items);
     * otherwise it is the list's last index.
     */
    val lastItemPosition get() = if (isLooping) itemList.size else itemList.size - 1

    private val canLoop: Boolean get() = itemList.size > 1

    fun getItem(listPosition: Int): T? {
        return if (listPosition in itemList.indices) itemList[listPosition] else null
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var calculatedPosition = position
        if (isLooping && canLoop) {
            calculatedPosition = getLogicalPosition(position)
        }
        val viewType = getItemViewType(calculatedPosition)
        @Suppress("UnnecessaryVariable")
        val v = inflateView(viewType, container, calculatedPosition).also {
            bindView(viewType, it, calculatedPosition)
        }
        container.addView(v)
        return v
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    protected abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View

    protected abstract fun bindView(viewType: Int, convertView: View, listPosition: Int)
    protected fun getItemViewType(logicalPosition: Int) = logicalPosition

    override fun getCount(): Int {
        return if (isLooping && canLoop) {
            itemList.size + 2 // add first, last
        } else {
            itemList.size
        }
    }

    private fun getLogicalPosition(position: Int): Int {
        var localPosition: Int = position
        if (isLooping && canLoop) {
            // For three items there are five pages: page 0 maps to index 2, page 4 maps to index
            // 0, and page 2 maps to index 1.
            localPosition = if (position == 0) { // first
                count - 1 - 2 // subtract first, last
            } else if (position > count - 2) { // last
                0
            } else {
                localPosition - 1 // subtract first
            }
        }
        return localPosition
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the pager destroy and re-create every page after
        // notifyDataSetChanged.
        return POSITION_NONE
    }
}
