/*
 * On each draw, the view's full bounds become a rounded-rectangle path that clips the canvas while
 * the aspect-ratio image view draws. The canvas is then restored to its saved state, so the clip
 * does not reach later drawing.
 */
package jp.elteFen.core.toolkit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

/**
 * [AspectRatioImageView] whose image is clipped to rounded corners.
 */
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {

    /**
     * The radius is converted from dp to pixels once; for example, at density 3.0 the 8dp radius
     * is 24 pixels.
     */
    private val cornerRadius = CORNER_RADIUS_DP * resources.displayMetrics.density
    private val clipPath = Path()
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }

    companion object {
        private const val CORNER_RADIUS_DP = 8f
    }
}
