/*
 * An image view whose measured height follows its width by a fixed width-to-height ratio. The
 * ratio comes from the width_scale and height_scale XML attributes at construction, or is set
 * later through aspectRatio. When the ratio is null, the standard image view measurement stands;
 * otherwise onMeasure replaces only the height after the normal pass.
 */
package jp.elteFen.core.toolkit.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import jp.elteFen.core.R

/**
 * アスペクト比を維持する[androidx.appcompat.widget.AppCompatImageView]
 */
open class AspectRatioImageView : AppCompatImageView {

    /**
     * アスペクト比を設定する
     * このプロパティが設定されている場合は、指定されたアスペクト比(横/縦)としてリサイズされる
     *
     * この値が未設定の場合は、imageviewがgoneでない限り画像に依存している
     *
     * 1以上：横長
     * 1：正方形
     * 1以下：縦長
     */
    // Callers also set it through the call form, which keeps the JVM name.
    @set:JvmName("assignAspectRatio")
    var aspectRatio: Float? = null
        set(value) {
            value?.apply {
                // Zero and negative ratios throw before the field changes; null skips the check
                // and turns the resizing off.
                validateRatio(this)
            }
            field = value
        }

    fun setAspectRatio(aspectRatio: Float?) {
        this.aspectRatio = aspectRatio
    }

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            init(attrs)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        aspectRatio?.apply {
            // The height is the measured width divided by the ratio, rounded, and the height spec
            // is ignored: a width of 300 with a ratio of 1.5 gives 200.
            val height = Math.round(measuredWidth.run {
                this.toFloat() / this@apply
            })
            setMeasuredDimension(measuredWidth, height)
        }
    }

    private fun validateRatio(aspectRatio: Float) {
        if (aspectRatio <= 0) {
            throw IllegalArgumentException("aspect ratio must be greater than 0")
        }
    }

    /**
     * 属性初期化
     */
    private fun init(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
        val widthScale = typedArray.getInteger(R.styleable.AspectRatioImageView_width_scale, -1)
        val heightScale = typedArray.getInteger(R.styleable.AspectRatioImageView_height_scale, -1)
        typedArray.recycle()
        // Both scales must be positive, otherwise the ratio stays null; scales of 16 and 9 give
        // about 1.78.
        if (0 < widthScale && 0 < heightScale) {
            aspectRatio = widthScale.toFloat() / heightScale
        }
    }
}
