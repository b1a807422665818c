package jp.elteFen.webview.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import kotlin.math.abs

/**
 * The app's web view. With [setAdvancedScrolling] it keeps the pull-to-refresh or pager around it
 * from taking gestures that the page itself should scroll.
 */
open class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    /**
     * While a finger is down, the parents may intercept only a downward pull at the top of the
     * page (pull to refresh); vertical scrolls inside the page and horizontal swipes stay with
     * the page.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setAdvancedScrolling() {
        // Nested scrolling is turned on so the scrolls inside the page reach a nested-scroll
        // parent.
        isNestedScrollingEnabled = true
        setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    // On touch down, the parent may not intercept, so every gesture starts in the
                    // page.
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.x - downX
                    val dy = event.y - downY
                    // A pull counts only if it points downward, is more vertical than horizontal,
                    // and the page is at its top. For example, dy 30, dx 10 at the top lets the
                    // refresh take it.
                    val pullAtTop = dy > 0 && abs(dy) > abs(dx) && !view.canScrollVertically(-1)
                    // This is decided again on every move, so a gesture can pass to the parent
                    // partway through.
                    view.parent?.requestDisallowInterceptTouchEvent(!pullAtTop)
                }
                // After the gesture ends, the parent may intercept again.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    view.parent?.requestDisallowInterceptTouchEvent(false)
            }
            // The page still gets every event.
            false
        }
    }
}
