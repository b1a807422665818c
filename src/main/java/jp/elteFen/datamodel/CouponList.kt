/*
 * Holds a list of coupons and passes it through an Android Parcel. The coupon count is written
 * first, then each coupon in turn. The Creator reads the same layout back in the same order.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class CouponList(
    val coupons: List<Coupon>
) : DataModel, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(coupons.size)
        // Each coupon writes itself straight into the same parcel, so the reader must consume them
        // one after another with Coupon.CREATOR.
        coupons.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<CouponList> {
        override fun createFromParcel(parcel: Parcel): CouponList {
            // Size prefix followed by each coupon, as written by writeToParcel
            val size = parcel.readInt()
            // The list is presized with the count read from the parcel. For example, a count of 3
            // means three calls to Coupon.CREATOR.
            val list = ArrayList<Coupon>(size)
            var i = 0
            while (i != size) {
                list.add(Coupon.CREATOR.createFromParcel(parcel))
                i++
            }
            return CouponList(list)
        }

        override fun newArray(size: Int): Array<CouponList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CouponList> = Creator()
    }
}
