/*
 * Holds the total count and sort type of an article list, turned into JSON by the Moshi-generated
 * adapter and passed between Android components as a Parcelable. The parcel constructor must read
 * fields in the order writeToParcel writes them: the int first, then the sort type's enum name.
 */
package jp.elteFen.item.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import jp.elteFen.api.repository.kotlin.ItemApi
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class ArticleHeader(val totalCount: Int, val sortType: ItemApi.SortType) : DataModel, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ItemApi.SortType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        parcel.writeString(sortType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleHeader> {
            override fun createFromParcel(parcel: Parcel): ArticleHeader {
                return ArticleHeader(parcel)
            }

            override fun newArray(size: Int): Array<ArticleHeader?> {
                return Array(size) { null }
            }
        }
    }
}
