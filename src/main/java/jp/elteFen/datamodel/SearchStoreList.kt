/*
 * Wraps a list of StoreLocationWithoutDistance for JSON decoding and for parceling. The parcel
 * form is a count followed by each store's own parcel data, so an empty list writes just 0, and
 * createFromParcel reads back exactly that many entries.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
class SearchStoreList(val stores: List<StoreLocationWithoutDistance>) : DataModel, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count must come first because createFromParcel needs it before reading any store.
        out.writeInt(stores.size)
        stores.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchStoreList> {
        override fun createFromParcel(parcel: Parcel): SearchStoreList {
            return SearchStoreList(mutableListOf<StoreLocationWithoutDistance>().apply {
                repeat(parcel.readInt()) {
                    add(StoreLocationWithoutDistance.CREATOR.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<SearchStoreList?> = arrayOfNulls(size)
    }
}
