package jp.elteFen.util

import android.view.View

/**
 * 連打防止
 * @param delayMillis 有効にする時間（mills秒、デフォルトは1000）
 * @param event クリックイベントに投げるラムダ
 *
 * 例)
 * 基本
 * button.setOnDebounceClickListener {
 *      Log.d("test", "hoooo")
 * }
 *
 * timeやapply構文を使う場合
 * books = books.apply {
 *      setOnDebounceClickListener({ filterBooksToSeens() }, 300)
 * }
 */
fun View.setOnDebounceClickListener(event: () -> Unit, delayMillis: Long = 1000) {
    setOnClickListener {
        // The view is disabled before the event runs, so clicks during the event and the delay are
        // ignored. With the default, a tap at 0 ms blocks taps until 1000 ms.
        isEnabled = false
        event()
        // Re-enabling is posted to the view, so the delay starts after event() returns, not when
        // the tap happened.
        postDelayed({
            isEnabled = true
        }, delayMillis)
    }
}

/** The trailing-lambda form of the example above, with the default delay. */
fun View.setOnDebounceClickListener(event: () -> Unit) = setOnDebounceClickListener(event, 1000)
