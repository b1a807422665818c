package jp.elteFen.testing

import android.os.Handler
import android.os.Message
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.android.R
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * The camera is absent here: hands [text] to the scanner view as zxing's decoder thread does once
 * the camera read a code of [format], a "decode succeeded" message to the view's result handler,
 * which passes it to the callback the capture screen registered.
 */
fun DecoratedBarcodeView.read(text: String, format: BarcodeFormat) {
    // resultHandler is a private field of BarcodeView, read by reflection; if it is renamed, this
    // throws NoSuchFieldException.
    val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(barcodeView) as Handler
    // The id comes from zxing's R, the one the result handler checks.
    Message.obtain(handler, R.id.zxing_decode_succeeded, BarcodeResult(Result(text, null, null, format), null)).sendToTarget()
}
