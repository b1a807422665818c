/*
 * Shows a membership card whose subclasses supply the card image, barcode image, text views and
 * member binding. setMembership displays a member and saves it, along with each downloaded image
 * bitmap, to shared preferences. restoreMember reads those three back so the card can be shown
 * without a new load. Text color and card-click forwarding are applied each time the view is
 * attached.
 */
package jp.elteFen.membership.ui.kotlin.customviews

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.squareup.picasso.Transformation

import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.sp.PrefsKey
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.datamodel.Membership
import jp.elteFen.datamodel.extensions.getMember
import jp.elteFen.datamodel.extensions.putMember
import jp.elteFen.membership.domain.model.MembershipCardTextColorType
import jp.enoteca.online.R

abstract class MembershipCardBaseView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun getCardImage(): ImageView
    abstract fun getBarcodeImage(): ImageView

    abstract fun setMember(member: Membership.Member)

    abstract fun getTextViews(): Array<AppCompatTextView>

    /**
     * Receives taps on the card image; the click lambda reads it at tap time, so it can be set or
     * replaced before or after attachment.
     */
    var cardClickListener: View.OnClickListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Handle click event
        getCardImage().setOnClickListener { v -> cardClickListener?.onClick(v) }

        // Set color
        val cardTextColorType = MembershipCardTextColorType.of(R.string.membership_card_text_color_type)
        getTextViews().forEach {
            it.setTextColor(cardTextColorType.color)
            if (!cardTextColorType.hasShadow) {
                it.setShadowLayer(0f, 0f, 0f, cardTextColorType.color)
            }
        }
    }

    fun setMembership(membership: Membership) {
        // Update
        visibility = View.VISIBLE
        setMember(membership.member)

        // Store
        SharedPreferencesManager.getInstance().putMember(membership.member)

        EAPImageLoader.load(context, membership.rank.current.backgroundImage)
                .transform(object : Transformation {
                    override fun key() = getCardImage().id.toString()
                    // Runs on the decoded bitmap, saves it under the card-image key and returns it
                    // unchanged, so saving is its only effect; key() ties the cache key to the
                    // view id.
                    override fun transform(source: Bitmap): Bitmap {
                        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_MEMBERSHIP_IMG, source)
                        return source
                    }
                })
                .into(getCardImage())
        // The barcode is loaded the same way but fitted to the view's size first, so the bitmap
        // saved here is the resized one.
        EAPImageLoader.load(context, membership.member.code.barcodeImage)
                .fit()
                .transform(object : Transformation {
                    override fun key() = getBarcodeImage().id.toString()
                    override fun transform(source: Bitmap): Bitmap {
                        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_MEMBERSHIP_BR, source)
                        return source
                    }
                })
                .into(getBarcodeImage())
    }

    /**
     * Returns true only when the member and both bitmaps are all found; otherwise nothing changes,
     * visibility included.
     */
    fun restoreMember(): Boolean {
        // Get from backup
        val member = SharedPreferencesManager.getInstance().getMember()
        val cardImage = SharedPreferencesManager.getInstance().getBitmap(PrefsKey.PREFS_MEMBERSHIP_IMG)
        val barcodeImage = SharedPreferencesManager.getInstance().getBitmap(PrefsKey.PREFS_MEMBERSHIP_BR)

        // Update
        if (member != null && cardImage != null && barcodeImage != null) {
            visibility = View.VISIBLE

            setMember(member)
            getCardImage().setImageBitmap(cardImage)
            getBarcodeImage().setImageBitmap(barcodeImage)
            return true
        }
        return false
    }
}
