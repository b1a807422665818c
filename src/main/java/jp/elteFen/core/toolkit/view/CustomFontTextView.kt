package jp.elteFen.core.toolkit.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's text view. As an [AppCompatTextView] it takes its font from `android:fontFamily` or
 * `app:fontFamily` (font resources or system families) and its style from `android:textStyle`.
 */
open class CustomFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
