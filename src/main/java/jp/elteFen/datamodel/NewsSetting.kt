/*
 * Wraps the bottom items parsed from the bottom_items key and turns them into per-item tab content
 * lists through contentSettings. It is parcelled as a count followed by each item's own encoding,
 * and CREATOR reads back the same count and the items in the same order.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.contents.ContentListTabInterface
import jp.elteFen.core.data.DataModel
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class NewsSetting (
    @Json(name = "bottom_items") val bottomItems: List<BottomItemSetting>
) : DataModel, Parcelable {

    /**
     * Recomputed on every read; each bottom item is converted together with its position, starting
     * at index 0, so the outer list has one entry per item, in order.
     */
    val contentSettings: List<List<ContentListTabInterface>>
        get() = this.bottomItems
            .mapIndexed{index, item ->
                item.toList(index)
            }
            .toList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(this.bottomItems.size)
        this.bottomItems.forEach {
            it.writeToParcel(p0, p1)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsSetting> {
            override fun createFromParcel(source: Parcel): NewsSetting {
                // An empty list was written as just 0, so the loop never runs and an empty
                // NewsSetting is returned.
                val size = source.readInt()
                val bottomItems = ArrayList<BottomItemSetting>(size)
                for (i in 0 until size) {
                    bottomItems.add(BottomItemSetting.CREATOR.createFromParcel(source))
                }
                return NewsSetting(bottomItems)
            }

            override fun newArray(p0: Int): Array<NewsSetting?> {
                return arrayOfNulls(p0)
            }
        }
    }

}
