/*
 * Maps the white and black card text choices to a color and a shadow flag, both read from
 * resources on each access. The of function picks a choice from the text of a string resource.
 */
package jp.elteFen.membership.domain.model

import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.enoteca.online.R

enum class MembershipCardTextColorType {
    WHITE, BLACK;

    val color: Int
        get() = when (this) {
            WHITE -> ResourceUtils.getColor(R.color.MembershipCardWhiteTextColor)
            BLACK -> ResourceUtils.getColor(R.color.MembershipCardBlackTextColor)
        }

    val hasShadow: Boolean
        get() = when (this) {
            WHITE -> ResourceUtils.getBoolean(R.bool.MembershipCardWhiteTextHasShadow)
            BLACK -> ResourceUtils.getBoolean(R.bool.MembershipCardBlackTextHasShadow)
        }

    companion object {
        /**
         * The argument is a resource id, not text. The resolved string must be exactly "WHITE" or
         * "BLACK", case-sensitive unlike BarcodeType.of; anything else throws
         * IllegalArgumentException.
         */
        fun of(barcodeStrInt: Int): MembershipCardTextColorType =
            when (ResourceUtils.getString(barcodeStrInt)) {
                "WHITE" -> WHITE
                "BLACK" -> BLACK
                else -> throw IllegalArgumentException(
                    "\"[${values().joinToString(",")}]\" are allowed"
                )
            }
    }
}
