/*
 * Holds the cart-count API reply. All three fields may be null, since the JSON may omit them.
 * writeInt cannot store a null, so the parcel form puts a 0/1 flag before count. createFromParcel
 * reads the fields back in exactly the order they were written.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import jp.elteFen.core.data.DataModel

/**
 * カートの個数取得APIが返すJSONデータのDTO
 */
@JsonClass(generateAdapter = true)
data class CartCount(
        @Json(name = "item_quantity") val count: Int?,
        @Json(name = "id_token") val idToken: String?,
        @Json(name = "login_token") val loginToken: String?
) : DataModel, Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // null flag first, then the value when present
        if (this.count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.count)
        }
        parcel.writeString(this.idToken)
        parcel.writeString(this.loginToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartCount> = object : Parcelable.Creator<CartCount> {
            override fun createFromParcel(parcel: Parcel): CartCount {
                // Arguments are evaluated left to right, so the flag is read first and the count
                // only when the flag is 1. A count of 5 is stored as 1, 5, then the two token
                // strings, while a null count is stored as just 0.
                return CartCount(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CartCount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
