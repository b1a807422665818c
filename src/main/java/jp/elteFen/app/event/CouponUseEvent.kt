/*
 * Event carrying a used coupon, passed as the whole object.
 */
package jp.elteFen.app.event

import jp.elteFen.datamodel.CouponUse

data class CouponUseEvent(val coupon: CouponUse)
