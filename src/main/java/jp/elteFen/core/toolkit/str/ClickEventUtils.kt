/*
 * Wraps a click listener so the view disables itself while the click runs and re-enables one
 * second later, which blocks rapid repeated taps.
 */
package jp.elteFen.core.toolkit.str

import android.view.View

object ClickEventUtils {

    /**
     * 連続して同じボタンをクリックする現象を抑制する
     */
    fun setViewOnClickListener(
        target: View,
        onclickListener: View.OnClickListener
    ) {
        target.setOnClickListener {
            target.isEnabled = false
            onclickListener.onClick(target)
            target.postDelayed({
                target.isEnabled = true
            }, 1000L)
        }
    }
}
