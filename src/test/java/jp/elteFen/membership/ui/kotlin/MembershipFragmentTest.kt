package jp.elteFen.membership.ui.kotlin

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.oned.EAN13Reader
import java.time.Duration
import jp.elteFen.membership.MembershipModule
import jp.elteFen.membership.ui.kotlin.customviews.MembershipCardEan13View
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.waitForImage
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a 720 px wide phone, narrower than the card art
class MembershipFragmentTest {

    @get:Rule
    val standIn = ApiStandIn()

    private val member get() = standIn.data.getJSONArray("users").getJSONObject(0)

    @Test
    fun theMembershipTabShowsTheCardWithTheBarcodeOfTheCodeThePointsAndTheRank() {
        standIn.signIn(member.getString("member_code"))
        // The tab's root fragment, as MainActivity's tab manager adds it.
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its views can be found on the next line.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, MembershipModule.init().rootFragment).commitNow()

        val card = main.findViewById<MembershipCardEan13View>(R.id.membership_card_ean13)
        val barcode = card.binding.barcodeImage.waitForImage()
        val art = card.binding.cardImage.waitForImage()
        // The points count up after a short wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // membership_barcode_type is EAN13.
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.membership_card_qr).visibility)
        // The name shows with a space between its characters. For example, "Ab" shows as "A b".
        assertEquals(member.getString("name").toList().joinToString(" "), card.binding.nameValue.text.toString())
        // The stand-in draws the code as EAN-13: left-padded with zeros to 12 digits, then the check digit.
        assertEquals(member.getString("member_code").padStart(12, '0'), decodeEan13(barcode).dropLast(1))
        val point = main.findViewById<View>(R.id.membershipPoint)
        assertEquals("1,250", point.findViewById<TextView>(R.id.pointNumber).text.toString())
        // 1,250 points plus the 1750 named here make 3000, the points this data sets for Gold.
        assertEquals("1750 more points to Gold.", point.findViewById<TextView>(R.id.message).text.toString())
        // The member has usable coupons: the link to them says so.
        val couponLink = main.findViewById<View>(R.id.availableCouponNotification)
        assertEquals(View.VISIBLE, couponLink.visibility)
        assertEquals("You have coupons you can use. Tap to see them.", couponLink.findViewById<TextView>(R.id.pointNumber).text.toString())
        // The card lays itself out from the rank's art: the name in white on the dark art, above the
        // barcode at the art's bottom.
        assertTrue(card.binding.nameValue.top > card.binding.cardImage.top && card.binding.nameValue.bottom < card.binding.barcodeImage.top)
        assertEquals(Color.WHITE, card.binding.nameValue.currentTextColor)
        // The art is dark (luminance under 0.2) at its middle, a quarter of the way down, where
        // the white name sits.
        assertTrue(Color.luminance(art.getPixel(art.width / 2, art.height / 4)) < 0.2f)
        // On this phone and on a 1440 px wide one, the art takes the card's width in its own
        // proportions: no white band above it or beside it.
        for (width in listOf(card.width, 1440)) {
            // The height is left unspecified so the image sizes itself from the art's proportions.
            card.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            assertEquals(width, card.binding.cardImage.measuredWidth)
            // Allows 1 px for rounding. For example, art of 1000 x 630 at width 720 gives 453.6.
            assertEquals(width * art.height / art.width.toDouble(), card.binding.cardImage.measuredHeight.toDouble(), 1.0)
        }
    }

    /**
     * Copies the bitmap into ARGB ints for ZXing. decode throws if it finds no EAN-13 code.
     */
    private fun decodeEan13(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return EAN13Reader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
