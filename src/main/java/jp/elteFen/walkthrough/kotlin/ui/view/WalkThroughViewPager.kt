/*
 * Provides a ViewPager that ignores touch input, so pages change only when code moves them. Both
 * constructors use reflection to replace ViewPager's private scroller with FixedSpeedScroller, so
 * every page change takes the duration set in a resource. If the field cannot be found or set, the
 * error is logged and the default scroller stays in place. The first pageSize children of an
 * optional indicator group are kept in step with the current position.
 */
package jp.elteFen.walkthrough.kotlin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.enoteca.online.R

class WalkThroughViewPager : ViewPager, ViewPager.OnPageChangeListener {
    private var pagerIndicator: ViewGroup? = null
    private var pageSize = 0

    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            try {
                // Reflection on the private mScroller field; this only works while ViewPager keeps
                // that field name.
                val field = ViewPager::class.java.getDeclaredField("mScroller")
                field.isAccessible = true
                val mScroller = FixedSpeedScroller(context, AccelerateInterpolator())
                field.set(this, mScroller)
            } catch (e: Exception) {
                EAPLogger.e(e)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) {
            try {
                val field = ViewPager::class.java.getDeclaredField("mScroller")
                field.isAccessible = true
                val mScroller = FixedSpeedScroller(getContext(), AccelerateInterpolator())
                field.set(this, mScroller)
            } catch (e: Exception) {
                EAPLogger.e(e)
            }
        }
    }

    /**
     * Both values must be set before indicator updates have any effect; pageSize 0 leaves the
     * indicator untouched.
     */
    fun setIndicator(pagerIndicator: ViewGroup, pageSize: Int) {
        this.pagerIndicator = pagerIndicator
        this.pageSize = pageSize
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Each child from 0 to pageSize - 1 is selected only when its index equals position;
        // children that are missing are skipped by the null-safe call.
        for (i in 0 until pageSize) {
            pagerIndicator?.getChildAt(i)?.isSelected = i == position
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageSelected(position: Int) {
        for (i in 0 until pageSize) {
            pagerIndicator?.getChildAt(i)?.isSelected = i == position
        }
    }

    /**
     * タッチイベントを横取りしない
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false here and in onTouchEvent means swipes never move pages.
        return false
    }

    /**
     * タッチイベントを処理しない
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    inner class FixedSpeedScroller constructor(
        context: Context,
        interpolator: Interpolator,
    ) : Scroller(context, interpolator) {

        /**
         * Read once, when the scroller is created.
         */
        private val customDuration = ResourceUtils.getInteger(R.integer.walk_through_move_page_duration)

        /**
         * The duration passed in is ignored, so both overloads always scroll for customDuration.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, customDuration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, customDuration)
        }
    }

}
