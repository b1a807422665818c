/*
 * Shows one dot image per page in a horizontal row and highlights the dot for the current page.
 * setup or reset rebuilds every dot from a page count. The LoopViewPager callback
 * onIndicatorPageChanged then moves the selected state between the existing dots.
 */
package jp.elteFen.core.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import jp.elteFen.core.R

/**
 * Page Indicator
 */
open class SimplePageIndicatorView : LinearLayout, LoopViewPager.IndicatorPageChangeListener {
    private var indicatorCount: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setup(count: Int) {
        indicatorCount = count
        createIndicators()
    }

    fun reset(count: Int) {
        setup(count)
    }

    override fun onIndicatorPageChanged(newPosition: Int) {
        val count = childCount
        // A position outside 0 until childCount leaves every dot unselected.
        for (i in 0 until count) {
            getChildAt(i).isSelected = (i == newPosition)
        }
    }

    private fun createIndicators() {
        // With zero or one page the row is hidden, though a single page still gets its dot
        // created.
        visibility = if (indicatorCount > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        removeAllViews()

        for (i in 0 until indicatorCount) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.page_indicator)
            imageView.setPadding(imageView.resources.getDimensionPixelSize(R.dimen.default_mini_margin), 0, imageView.resources.getDimensionPixelSize(R.dimen.default_mini_margin), 0)
            val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.gravity = Gravity.BOTTOM
            imageView.layoutParams = lp
            // Only the first dot starts selected, matching page 0 until the first page-change
            // callback arrives.
            imageView.isSelected = (i == 0)
            addView(imageView)
        }

        invalidate()
    }
}
