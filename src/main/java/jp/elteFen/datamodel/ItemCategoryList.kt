/*
 * Wraps a list of categories so it can travel as JSON or in a Parcel. writeToParcel writes the
 * count and then each category's own record. The CREATOR companion reads the count and rebuilds
 * that many categories through ItemCategory.CREATOR, in the same order.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class ItemCategoryList(val categories: List<ItemCategory>) : DataModel, Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categories.size)
        categories.forEach { category ->
            category.writeToParcel(dest, flags)
        }
    }

    /**
     * Because the companion is named CREATOR, Kotlin emits a static CREATOR field, which is the
     * one Android looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ItemCategoryList> {
        override fun createFromParcel(source: Parcel): ItemCategoryList {
            val size = source.readInt()
            val categories = (0 until size).map { ItemCategory.CREATOR.createFromParcel(source) }
            return ItemCategoryList(categories)
        }

        override fun newArray(size: Int): Array<ItemCategoryList?> = arrayOfNulls(size)
    }
}
