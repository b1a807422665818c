/*
 * A ViewPager that works with LoopPagerAdapter to loop through its items, advance pages on a
 * timer, report the real item index to an indicator listener and size its height to its tallest
 * child. A single page-change listener drives it. A selection records the page, notifies the
 * indicator and restarts the timer. When scrolling settles on a mirror page, the pager jumps to
 * the matching real page without animation. The timer, the indicator mapping and reset all read
 * and write currentPagePosition. Attaching to a window starts the timer, and detaching cancels it.
 */
package jp.elteFen.core.toolkit.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ループ用Pagerクラス
 */
class LoopViewPager : ViewPager {

    var indicatorPageChangeListener: IndicatorPageChangeListener? = null

    /**
     * Current page position
     */
    private var currentPagePosition: Int = 0

    /**
     * Set/Get looping flag
     */
    var isLooping: Boolean = true

    /**
     * if looping, first item indicator + 1
     * @return current indicator position
     */
    val indicatorPosition: Int
        get() {
            if (!isLooping) {
                return currentPagePosition
            }

            val adapt = adapter
            // With three looping items, pages 0 to 4 map to indicator positions 2, 0, 1, 2, 0;
            // adapters of other types report the raw page.
            return if (adapt !is LoopPagerAdapter<*>) {
                currentPagePosition
            } else if (currentPagePosition == 0) {
                adapt.itemCount - 1
            } else if (currentPagePosition == adapt.lastItemPosition + 1) {
                0
            } else {
                currentPagePosition - 1
            }
        }

    /**
     * @return indicators size
     */
    val indicatorCount: Int
        get() {
            val adapt = adapter
            return when (adapt) {
                is LoopPagerAdapter<*> -> adapt.itemCount
                null -> 0
                else -> adapt.count
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    /**
     * 高さが未確定の場合、子Viewの最大の高さに合わせて高さを再計算する。
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMeasureMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var newHeightMeasureSpec = heightMeasureSpec
        // 高さが指定されていない場合に再計算する。
        if (heightMeasureMode == MeasureSpec.AT_MOST || heightMeasureMode == MeasureSpec.UNSPECIFIED) {
            // The first pass lets the pager create its current pages, so that there are children
            // to measure.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                width - paddingLeft - paddingRight, View.MeasureSpec.EXACTLY
            )
            var maxHeight = 0
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                view.measure(
                    childWidthSpec,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val h = view.measuredHeight
                // Keeps the larger of the two heights; only pages that are currently children
                // count, not every page in the adapter.
                maxHeight = maxHeight.takeIf {
                    h <= maxHeight
                } ?: h
            }
            newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                maxHeight + paddingTop + paddingBottom,
                View.MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        // Removes any pending step so the handler does not scroll a detached view.
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    private fun initialize() {
        this.addOnPageChangeListener(object : OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPagePosition = position
                indicatorPageChangeListener?.onIndicatorPageChanged(indicatorPosition)
                autoScrollHandler.removeCallbacks(autoScrollRunnable)
                // Every selection, whether by hand or by the timer, pushes the next automatic step
                // a full interval away.
                autoScrollHandler.postDelayed(autoScrollRunnable, autoScrollInterval)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Without looping there are no mirror pages to leave, and drags do not pause the
                // timer here.
                if (!isLooping) return
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startAutoScroll()

                    val adapt = adapter ?: return
                    val itemCount = adapt.count
                    if (itemCount < 2) return

                    val curItem = currentItem
                    // With five pages, settling on page 0 jumps to page 3 and settling on page 4
                    // jumps to page 1, without animation; the jump is posted so it runs after this
                    // callback returns.
                    if (curItem == 0) {
                        autoScrollHandler.post {
                            setCurrentItem(itemCount - 2, false)
                        }
                    } else if (curItem == itemCount - 1) {
                        autoScrollHandler.post {
                            setCurrentItem(1, false)
                        }
                    }

                } else {
                    // Dragging or settling pauses the timer until the pager is idle again.
                    stopAutoScroll()
                }
            }
        })
        this.reset()
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        this.reset()
    }

    /**
     * ページング間隔(ミリ秒)
     */
    var autoScrollInterval = 4000L
        set(value) {
            field = value
            resetAutoScroll()
        }

    private val autoScrollHandler = Handler(Looper.getMainLooper())

    /**
     * Runs on the main thread and does not repost itself; the next step is scheduled by
     * onPageSelected or by startAutoScroll when the pager goes idle.
     */
    private val autoScrollRunnable = Runnable {
        val adapt = this.adapter ?: return@Runnable
        if (this.isAutoScroll && adapt.count > 1) {
            // Without looping, the last page wraps to 0 with an animated scroll back. With
            // looping, the step moves onto the trailing mirror page, which the idle handler then
            // swaps for page 1.
            if (!isLooping && adapt.count - 1 == currentPagePosition) {
                currentPagePosition = 0
            } else {
                currentPagePosition++
            }
            this.setCurrentItem(currentPagePosition, true)
        }
    }

    fun startAutoScroll() {
        if (isAutoScroll) {
            autoScrollHandler.postDelayed(autoScrollRunnable, autoScrollInterval)
        }
    }

    fun stopAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
    }

    /**
     * 動的な自動スクロールのON/OFF
     */
    var isAutoScroll = true
        set(value) {
            field = value
            resetAutoScroll()
        }

    private fun resetAutoScroll() {
        stopAutoScroll()
        startAutoScroll()
    }

    /**
     * reset paging to default position
     */
    fun reset() {
        // When looping, page 1 is the first real item, since page 0 mirrors the last one.
        val pos = if (isLooping) {
            1 // add first, last
        } else {
            0
        }
        this.setCurrentItem(pos, false)
        currentPagePosition = pos
    }

    /**
     * 一度だけこのViewのアスペクト比を実寸法に適用する。
     */
    fun setAspectRatioOnce(aspectRatio: Float) {
        if (aspectRatio <= 0) {
            return
        }
        // Posted so that measuredWidth comes from a finished layout: a width of 1080 with a ratio
        // of 1.6 sets the height to 675, and later width changes do not update it.
        post {
            Math.round(this.measuredWidth.run {
                this.toFloat() / aspectRatio
            }).apply {
                val params = layoutParams
                params.height = this
                layoutParams = params
            }
        }
    }

    interface IndicatorPageChangeListener {
        fun onIndicatorPageChanged(newPosition: Int)
    }
}
