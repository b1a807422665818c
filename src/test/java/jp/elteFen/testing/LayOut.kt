package jp.elteFen.testing

import android.app.Activity
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.Window

/** Measures and lays out the activity's window as a 1080 x 1920 screen, so lists bind their rows. */
fun Activity.layOut() = window.layOut()

/** Lays out the window on a 1080 x 1920 screen as its size asks: the whole screen, or centred at its measured size. */
fun Window.layOut() = decorView.run {
    // MATCH_PARENT takes EXACTLY the screen; WRAP_CONTENT or a fixed size is measured AT_MOST the
    // screen.
    val spec = { size: Int, screen: Int -> MeasureSpec.makeMeasureSpec(screen, if (size == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST) }
    measure(spec(attributes.width, 1080), spec(attributes.height, 1920))
    // Centred: a 600 px wide window gets left = (1080 - 600) / 2 = 240; a full-screen one gets 0.
    val left = (1080 - measuredWidth) / 2
    val top = (1920 - measuredHeight) / 2
    layout(left, top, left + measuredWidth, top + measuredHeight)
}
