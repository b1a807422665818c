/*
 * Describes a product through the Item interface: an id, names, codes, a price, categories and
 * labels. Price, Category and Label are JSON classes read by Moshi and Parcelables. Each writes
 * its fields to a Parcel in constructor order, and its Creator reads them back in that same order,
 * so both sides must change together.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * Declares only properties; because Parcelable comes with it, each implementing class must supply
 * writeToParcel and a CREATOR of its own.
 */
interface Item : Parcelable {
    val id: Long
    val name: String
    @Json(name = "sub_text") val subText: String
    @Json(name = "item_code") val itemCode: String
    @Json(name = "jan_code") val janCode: String
    val price: Price
    val categories: List<Category>
    val labels: List<Label>

    @JsonClass(generateAdapter = true)
    data class Price(val regular: String,
                     val sale: String?,
                     @Json(name = "tax_notation") val taxNotation: String?
    ) : DataModel, Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(regular)
            parcel.writeString(sale)
            parcel.writeString(taxNotation)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Price> = Creator()
        }

        class Creator : Parcelable.Creator<Price> {
            /**
             * regular is forced non-null with !!, so a null in that slot throws, while sale and
             * taxNotation may come back null.
             */
            override fun createFromParcel(parcel: Parcel) = Price(parcel.readString()!!, parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
        }

        // The sale price wins when present: regular "1000" with sale "800" gives "800", and a null
        // sale gives "1000".
        val price: String
            get() = sale ?: regular
    }

    @JsonClass(generateAdapter = true)
    data class Category(val id: Long, val code: String?, val name: String) : DataModel, Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(code)
            parcel.writeString(name)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Category> = Creator()
        }

        class Creator : Parcelable.Creator<Category> {
            /**
             * code may come back null, but name is forced non-null, matching the constructor's
             * types.
             */
            override fun createFromParcel(parcel: Parcel) = Category(parcel.readLong(), parcel.readString(), parcel.readString()!!)
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Label(val id: Long, val name: String, @Json(name = "background_color") val backgroundColor: String) : DataModel, Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeString(backgroundColor)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Label> = Creator()
        }

        class Creator : Parcelable.Creator<Label> {
            /**
             * Both strings are forced non-null, so a parcel holding null for name or
             * backgroundColor throws here.
             */
            override fun createFromParcel(parcel: Parcel) = Label(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
        }
    }
}
