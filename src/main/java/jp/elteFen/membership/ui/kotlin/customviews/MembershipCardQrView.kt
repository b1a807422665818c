/*
 * A membership card view that inflates the QR layout into itself. Through its overrides it hands
 * its image views, its text views and the member binding to MembershipCardBaseView.
 */
package jp.elteFen.membership.ui.kotlin.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import jp.elteFen.app.databinding.MembershipCardQrBinding
import jp.elteFen.datamodel.Membership
import jp.enoteca.online.R

/**
 * Card variant that uses the QR code layout; like the EAN-13 card, the base class loads the
 * member's code image into [getBarcodeImage].
 */
class MembershipCardQrView : MembershipCardBaseView {
    val binding: MembershipCardQrBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // attachToRoot true makes the inflated layout a child of this view. binding is assigned
        // here because the other two constructors both end in this one.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.membership_card_qr, this, true)
    }

    override fun getCardImage(): ImageView = binding.cardImage
    override fun getBarcodeImage(): ImageView = binding.barcodeImage
    override fun getTextViews(): Array<AppCompatTextView> = arrayOf(binding.nameLabel, binding.nameValue, binding.idLabel, binding.idValue)

    /**
     * The layout's expressions read the member from this binding variable.
     */
    override fun setMember(member: Membership.Member) { binding.member = member }
}
