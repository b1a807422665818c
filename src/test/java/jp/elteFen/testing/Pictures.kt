package jp.elteFen.testing

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until Picasso has put its image into this view; gives the bitmap it
 * decoded (Robolectric keeps the pixels of a decoded bitmap, not those of its scaled copy).
 */
fun ImageView.waitForImage(): Bitmap {
    // Up to 100 rounds of 50 ms looper time plus 50 ms real time: about 5 s.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        (drawable as? BitmapDrawable)?.bitmap?.let { return shadowOf(it).createdFromBitmap ?: it }
        // Real time for Picasso's loader threads to decode.
        Thread.sleep(50)
    }
    error("Picasso put no image into $this")
}
