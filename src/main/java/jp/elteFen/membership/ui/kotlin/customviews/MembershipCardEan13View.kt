/*
 * Binds the membership card to the EAN-13 layout, giving the base card view the layout's card
 * image, barcode image and four text views.
 */
package jp.elteFen.membership.ui.kotlin.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import jp.elteFen.app.databinding.MembershipCardEan13Binding
import jp.elteFen.datamodel.Membership
import jp.enoteca.online.R

class MembershipCardEan13View : MembershipCardBaseView {
    val binding: MembershipCardEan13Binding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The one- and two-argument constructors end here with null attributes and style 0; the layout
     * is inflated and attached to this view before any override reads binding.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.membership_card_ean13, this, true)
    }

    override fun getCardImage(): ImageView = binding.cardImage
    override fun getBarcodeImage(): ImageView = binding.barcodeImage
    override fun getTextViews(): Array<AppCompatTextView> = arrayOf(binding.nameLabel, binding.nameValue, binding.idLabel, binding.idValue)

    override fun setMember(member: Membership.Member) { binding.member = member }
}
