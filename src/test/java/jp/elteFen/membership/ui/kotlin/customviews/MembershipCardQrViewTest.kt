package jp.elteFen.membership.ui.kotlin.customviews

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.time.Duration
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.MembershipApi
import jp.elteFen.testing.ApiStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The card of an app whose membership_barcode_type is QR; its server then draws the member's code
 * as a QR code.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipCardQrViewTest {

    @get:Rule
    val standIn = ApiStandIn { it.put("barcode_type", "QR") }

    @Test
    fun theQrCardShowsTheMembersCodeAsAQrCode() {
        val code = standIn.data.getJSONArray("users").getJSONObject(0).getString("member_code")
        standIn.signIn(code)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = MembershipCardQrView(activity)
        activity.setContentView(card)

        card.setMembership(ApiServiceFactory.createServiceFor(MembershipApi::class.java).get().blockingGet().content!!)

        // Picasso loads the image on its own threads.
        var shown: BitmapDrawable? = null
        var waits = 0
        // At most 100 rounds of 50 ms idle and 50 ms sleep, about 10 s. The sleep gives Picasso's
        // threads time to finish.
        while (shown == null && waits++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shown = card.binding.barcodeImage.drawable as? BitmapDrawable
            if (shown == null) Thread.sleep(50)
        }
        // Robolectric keeps the pixels of the bitmap Picasso decoded, not those of its scaled copy.
        val drawn = shadowOf(shown!!.bitmap).createdFromBitmap ?: shown.bitmap
        val pixels = IntArray(drawn.width * drawn.height)
        drawn.getPixels(pixels, 0, drawn.width, 0, 0, drawn.width, drawn.height)
        val source = RGBLuminanceSource(drawn.width, drawn.height, pixels)
        // decode throws if it finds no QR code in the pixels.
        assertEquals(code, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }
}
