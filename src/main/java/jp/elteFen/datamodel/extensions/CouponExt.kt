/*
 * Derives display text and colors for a Coupon from its start and end dates and usable status,
 * looking up strings and colors through ResourceUtils and formatting dates with DateFormatUtils.
 * Period getters on a nullable Coupon return null for a null coupon. A missing end date leaves the
 * end slot without a date, picks a different start string in the split getters, and gives a gray
 * end color.
 */
package jp.elteFen.datamodel.extensions

import jp.elteFen.core.toolkit.str.DateFormatUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.Coupon
import jp.elteFen.datamodel.UsableStatus
import jp.enoteca.online.R

val Coupon?.usablePeriod: CharSequence? get() {
    return this?.let {
        ResourceUtils.getString(
            R.string.coupon_detail_start_end,
            DateFormatUtils.defaultDateFormat(it.usableStartAt.time),
            it.usableEndAt?.let { end -> DateFormatUtils.defaultDateFormat(end.time) } ?: ""
        )
    }
}

val Coupon?.usablePeriodTime: CharSequence? get() {
    return this?.let {
        ResourceUtils.getString(
            R.string.coupon_detail_start_end,
            DateFormatUtils.defaultDateTimeFormat(it.usableStartAt.time),
            it.usableEndAt?.let { end -> DateFormatUtils.defaultDateTimeFormat(end.time) } ?: ""
        )
    }
}

val Coupon?.lastUsedAtFormatted: CharSequence? get() {
    return this?.lastUsedAt?.let { date ->
        ResourceUtils.getString(R.string.coupon_detail_last_used_at, DateFormatUtils.defaultDateTimeFormat(date.time))
    }
}

/**
 * ComingSoon is green and EndSoon is red; Active, Inactive and UsedInToday all fall through to
 * gray.
 */
val Coupon.usableStatusTextColor: Int get() {
    val resId = when(usableStatus) {
        UsableStatus.ComingSoon -> R.color.coupon_text_color_green
        UsableStatus.EndSoon -> R.color.coupon_text_color_red
        else -> R.color.coupon_text_color_gray
    }
    return ResourceUtils.getColor(resId)
}

/**
 * With an end date the start is the bare date, shown beside the end getter; without one it is
 * wrapped in the start-only string.
 */
val Coupon.usablePeriodDateStart: CharSequence get() {
    return if (this.usableEndAt != null) {
        DateFormatUtils.defaultDateFormat(usableStartAt.time)
    } else {
        ResourceUtils.getString(R.string.coupon_period_only_start, DateFormatUtils.defaultDateFormat(usableStartAt.time))
    }
}

val Coupon.usablePeriodDateStartColor: Int get() {
    val resId = when(usableStatus) {
        UsableStatus.ComingSoon -> R.color.coupon_text_color_green
        else -> R.color.coupon_text_color_gray
    }
    return ResourceUtils.getColor(resId)
}

val Coupon.usablePeriodDateEnd: CharSequence? get() {
    return usableEndAt?.let {
        ResourceUtils.getString(
            R.string.coupon_period_end,
            DateFormatUtils.defaultDateFormat(it.time)
        )
    }
}

/**
 * Red only when an end date exists and the status is EndSoon; with no end date the color is gray
 * whatever the status.
 */
val Coupon.usablePeriodDateEndColor: Int get() {
    return usableEndAt?.let {
        val resId = when(usableStatus) {
            UsableStatus.EndSoon -> R.color.coupon_text_color_red
            else -> R.color.coupon_text_color_gray
        }
        ResourceUtils.getColor(resId)
    } ?: ResourceUtils.getColor(R.color.coupon_text_color_gray)
}
