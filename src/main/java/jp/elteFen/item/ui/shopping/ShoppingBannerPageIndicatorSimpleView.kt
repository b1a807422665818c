/*
 * Shows one ImageView dot per banner page in a horizontal row and marks the dot for the current
 * page as selected. setup builds the dots from a count, and onIndicatorPageChanged, the pager
 * listener callback, moves the selection. The row is hidden when there are fewer than two pages.
 */
package jp.elteFen.item.ui.shopping

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import jp.elteFen.core.toolkit.view.LoopViewPager
import jp.enoteca.online.R

open class ShoppingBannerPageIndicatorSimpleView : LinearLayout, LoopViewPager.IndicatorPageChangeListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs)

    private var indicatorCount = 0

    fun setup(indicatorCount: Int) {
        this.indicatorCount = indicatorCount
        createIndicators()
    }

    fun reset(indicatorCount: Int) {
        setup(indicatorCount)
    }

    private fun createIndicators() {
        // A count of 0 or 1 hides the whole row, so a single banner shows no dot.
        visibility = if (indicatorCount > 1) View.VISIBLE else View.GONE
        // Clearing first keeps repeated setup or reset calls from stacking old dots beside new
        // ones.
        removeAllViews()

        for (i in 0 until  indicatorCount) {
            ImageView(context).apply {
                // 画像をセット
                setImageResource(R.drawable.shopping_page_indicator)
                setPadding(
                    resources.getDimensionPixelSize(R.dimen.default_mini_margin),
                    0,
                    resources.getDimensionPixelSize(R.dimen.default_mini_margin),
                    0
                )

                // レイアウトパラメータを設定
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM
                }

                // 最初のインジケータは選択状態に
                isSelected = i == 0
            }.also { addView(it) }
        }

        invalidate()
    }

    override fun onIndicatorPageChanged(position: Int) {
        // Uses the real child count rather than indicatorCount. A position outside 0 until
        // childCount leaves every dot unselected.
        val childCount = childCount
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = (i == position)
        }
    }
}
