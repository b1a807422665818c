package jp.elteFen.core.toolkit.view

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that shrinks its text, from the size set in the layout down to [MIN_TEXT_SIZE_SP], until
 * the text fits on one line of the view's width.
 */
open class ResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The size given by the layout or style, in pixels; fitting never goes above it. */
    private val maxTextSize = textSize

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Refits whenever the width changes.
        fitText(w)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The TextView constructor sets the text before maxTextSize is assigned. The width is
        // still 0 then, so fitText returns before reading it.
        fitText(width)
    }

    private fun fitText(viewWidth: Int) {
        val available = viewWidth - compoundPaddingLeft - compoundPaddingRight
        // Before the first layout there is no width to fit into.
        if (available <= 0) return
        // For example, 8sp at a scaled density of 2 gives 16px.
        val minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, resources.displayMetrics)
        // A copy, so the trial sizes leave the view's own paint alone.
        val measurePaint = TextPaint(paint)
        val content = text?.toString() ?: ""
        var size = maxTextSize
        measurePaint.textSize = size
        // Steps down 1px at a time, for example 40px, 39px and so on. It can end up to 1px under
        // the minimum, and text that still overflows keeps that size.
        while (size > minTextSize && measurePaint.measureText(content) > available) {
            size -= 1f
            measurePaint.textSize = size
        }
        // Setting the size requests a new layout, so it is skipped when the size is unchanged.
        if (size != textSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    companion object {
        private const val MIN_TEXT_SIZE_SP = 8f
    }
}
