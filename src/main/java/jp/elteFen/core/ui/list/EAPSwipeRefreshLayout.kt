package jp.elteFen.core.ui.list

import android.content.Context
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import jp.elteFen.core.R

/**
 * The app's pull-to-refresh container; its spinner takes the app's accent colour.
 */
open class EAPSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    init {
        // A single colour, so the spinner keeps one colour throughout instead of cycling.
        setColorSchemeResources(R.color.colorAccent)
    }
}
