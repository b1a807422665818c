/*
 * Two coupon tabs whose titles are read from a string array by ordinal: ACTIVE at index 0,
 * INACTIVE at index 1.
 */
package jp.elteFen.coupon.domain.model

import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.enoteca.online.R

enum class CouponTabType {
    ACTIVE, INACTIVE;

    val title: String
        get() = ResourceUtils.getStringArray(R.array.coupon_tab_names)[this.ordinal]
}
