/*
 * Holds the result of posting to the shopping cart as one optional string, which Moshi reads from
 * JSON and which can be written to and rebuilt from an Android Parcel.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * ショッピングカート投稿結果オブジェクト
 * @property ignore 無視可能文字列
 */
@JsonClass(generateAdapter = true)
data class ShoppingPostResult(val ignore : String? = null) : DataModel, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ignore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShoppingPostResult> {
        override fun createFromParcel(parcel: Parcel): ShoppingPostResult {
            // Reads back the single string written by writeToParcel, so a null ignore stays null.
            return ShoppingPostResult(parcel.readString())
        }

        override fun newArray(size: Int): Array<ShoppingPostResult?> {
            return arrayOfNulls(size)
        }
    }
}
