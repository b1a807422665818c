/*
 * Shows one thin bar per banner page as a progress-style indicator, where the current page's bar
 * fills from left to right over a set time. setup builds the bars. On each page change, bars
 * before the new position are painted solid, bars after it go back to the faded color, and the bar
 * at the position restarts its fill. Each bar draws a rectangle whose paint shader holds a hard
 * edge between the solid and faded colors, and the animator moves that edge.
 */
package jp.elteFen.item.ui.shopping

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import jp.elteFen.core.toolkit.DisplayUtils
import jp.elteFen.core.toolkit.view.LoopViewPager

import kotlin.math.min

open class ShoppingBannerPageIndicatorView : LinearLayout, LoopViewPager.IndicatorPageChangeListener {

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

    /**
     * Writes the companion value, so it changes the duration for every instance of this class.
     * Bars that are already animating keep the duration they started with.
     */
    fun setDuration(duration: Long) {
        animationDuration = duration
    }

    private fun createIndicators() {
        // Fewer than two pages hides the indicator entirely.
        visibility = if (indicatorCount > 1) View.VISIBLE else View.GONE
        removeAllViews()
        for (i in 0 until indicatorCount) {
            val indicator = AnimatedColorView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // 2dp on each side leaves a 4dp gap between neighbouring bars.
                    val margin = DisplayUtils.convertDpToPx(2)
                    setMargins(margin, 0, margin,0)
                    gravity = Gravity.BOTTOM
                }
            }
            addView(indicator)
        }
        invalidate()
    }

    override fun onIndicatorPageChanged(newPosition: Int) {
        var view: AnimatedColorView?
        // ページ前後の処理
        for (i in  0 until indicatorCount) {
            view =  getChildAt(i) as? AnimatedColorView
            view?.run {
                when {
                    i < newPosition -> {
                        fillColor()
                    }

                    i > newPosition -> {
                        resetColor()
                    }

                    else -> {
                        startAnimate()
                    }

                }
            }
        }

        // ページタイミングの処理
        view =  getChildAt(newPosition) as? AnimatedColorView
        // startAnimate cancels any running animator first, so this call restarts the fill from
        // zero rather than running a second animator.
        view?.startAnimate()
    }

    /**
     * A bar that is solid endColor left of a moving edge and faded startColor right of it.
     */
    class AnimatedColorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr) {

        private val paint = Paint()
        private val rect = RectF()
        private var gradientShader: LinearGradient? = null
        private var valueAnimator: ValueAnimator? = null
        /**
         * Same white as endColor but with partial alpha; used for the unfilled part.
         */
        private val startColor = 0x88ffffff.toInt()
        private val endColor = 0xffffffff.toInt()

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // The rectangle covers the full bounds; only the paint shader decides which part is
            // solid.
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            canvas.drawRect(rect, paint)
        }

        fun startAnimate() {
            // Before the first layout, width is 0 and position / w would be 0/0. Posting retries
            // after layout.
            if (width <= 0) {
                post { startAnimate() }
                return
            }

            // Detaching the old listener stops it from overwriting the shader once the new
            // animator runs.
            valueAnimator?.run {
                if (isRunning) cancel()
                removeAllUpdateListeners()
            }

            val w = width.toFloat()
            valueAnimator = ValueAnimator.ofFloat(0f, w).apply {
                duration = animationDuration
                interpolator = LinearInterpolator()
                addUpdateListener {
                    val position = it.animatedValue as Float
                    // Both stops sit at colorPosition, so there is a hard edge at colorPosition
                    // times the gradient length, with CLAMP extending each color outward. For
                    // example, with w 96 at the halfway point, position is 48 and colorPosition is
                    // 0.5, so the edge falls at x 24. The solid part reaches the full width only
                    // at the end.
                    val colorPosition = position / w
                    gradientShader = LinearGradient(
                        0f, 0f, position, 0f,
                        intArrayOf(endColor, startColor),
                        floatArrayOf(colorPosition, colorPosition),
                        Shader.TileMode.CLAMP
                    )
                    paint.shader = gradientShader
                    invalidate()
                }
                start()
            }
        }

        /**
         * Stops any fill and shows the bar fully faded, which is used for pages after the current
         * one.
         */
        fun resetColor() {
            valueAnimator?.cancel()
            valueAnimator = null
            resetShader(startColor)
        }

        /**
         * Stops any fill and shows the bar fully solid, which is used for pages before the current
         * one.
         */
        fun fillColor() {
            valueAnimator?.cancel()
            valueAnimator = null
            resetShader(endColor)
        }

        /**
         * Both colors are the passed value, so the stops don't matter and the bar is one flat
         * color. The parameter shadows the endColor field.
         */
        private fun resetShader(endColor: Int) {
            val w = width.toFloat()
            gradientShader = LinearGradient(0f, 0f, w, 0f,
                intArrayOf(endColor, endColor),
                floatArrayOf(w, w),
                Shader.TileMode.CLAMP
            )
            paint.shader = gradientShader
            invalidate()
        }

        /**
         * Defaults to 32dp by 2dp. AT_MOST caps each side at the parent's limit, for example a
         * 20dp limit gives 20dp, and EXACTLY takes the parent's size as given.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var width = DisplayUtils.convertDpToPx(32)
            var height = DisplayUtils.convertDpToPx(2)
            val wMode = MeasureSpec.getMode(widthMeasureSpec)
            val wSize = MeasureSpec.getSize(widthMeasureSpec)
            val hMode = MeasureSpec.getMode(heightMeasureSpec)
            val hSize = MeasureSpec.getSize(heightMeasureSpec)

            when (wMode) {
                MeasureSpec.UNSPECIFIED -> {}
                MeasureSpec.AT_MOST -> {
                    width = min(width, wSize)
                }
                MeasureSpec.EXACTLY -> {
                    width = wSize
                }
            }

            when (hMode) {
                MeasureSpec.UNSPECIFIED -> {}
                MeasureSpec.AT_MOST -> {
                    height = min(height, hSize)
                }
                MeasureSpec.EXACTLY -> {
                    height = hSize
                }
            }

            setMeasuredDimension(width, height)
        }
    }

    companion object {
        /**
         * Milliseconds for one full fill, shared by all bars in all instances.
         */
        var animationDuration = 4000.toLong()
    }
}
