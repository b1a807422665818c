/*
 * Holds the decoded banner list and the news section list, and flattens both into an Android
 * Parcel. Each list is written as its size followed by every element's own writeToParcel output,
 * banners first, and createFromParcel reads them back in that order.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class NewsGeneral(
        val banners: List<Banner>,
        val sections: List<NewsSection>
) : DataModel, Parcelable {
    /**
     * For 2 banners and no sections, this writes 2, then two banner records, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(banners.size)
        banners.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(sections.size)
        sections.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsGeneral> = object : Parcelable.Creator<NewsGeneral> {
            // Banners must be read before sections, because each count is read just ahead of its
            // own elements.
            override fun createFromParcel(parcel: Parcel) = NewsGeneral(
                    mutableListOf<Banner>().let { banners ->
                        repeat(parcel.readInt()) {
                            banners.add(Banner.CREATOR.createFromParcel(parcel))
                        }
                        banners
                    },
                    mutableListOf<NewsSection>().let { sections ->
                        repeat(parcel.readInt()) {
                            sections.add(NewsSection.CREATOR.createFromParcel(parcel))
                        }
                        sections
                    }
            )

            override fun newArray(size: Int) = arrayOfNulls<NewsGeneral>(size)
        }
    }
}
