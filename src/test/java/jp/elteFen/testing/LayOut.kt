package jp.elteFen.testing

import android.app.Activity
import android.view.View

/** Measures and lays out the activity's window as a 1080 x 1920 screen, so lists bind their rows. */
fun Activity.layOut() = window.decorView.run {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}
