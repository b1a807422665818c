/*
 * Holds recommendation sections decoded from JSON and parcels them as a count followed by each
 * section's own data. The writer calls each section's writeToParcel directly, while the reader
 * obtains the section creator through parcelableCreator.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel
import kotlinx.parcelize.parcelableCreator

/**
 * おすすめ情報。
 *
 * おすすめのセクション一覧を保持する
 */
@JsonClass(generateAdapter = true)
data class Recommend(
    val sections: List<RecommendSection>
) : DataModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sections.size)
        for (item in sections) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recommend> = object : Parcelable.Creator<Recommend> {
            override fun createFromParcel(parcel: Parcel): Recommend {
                return Recommend(
                    (0 until parcel.readInt()).map {
                        // parcelableCreator looks up RecommendSection's CREATOR, so this read must
                        // consume exactly what that section's writeToParcel emitted.
                        parcelableCreator<RecommendSection>().createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<Recommend?> = arrayOfNulls(size)
        }
    }
}
