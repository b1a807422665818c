/*
 * Holds producer sections decoded from JSON by a Moshi-generated adapter and moves them through an
 * Android Parcel by hand. The writer emits a count and then each section in order, and CREATOR
 * reads them back in that same order.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * コンテンツの製作元に関する情報
 */
@JsonClass(generateAdapter = true)
data class Producer(
    val producers: List<ProducerSection>
) : DataModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(producers.size)
        for (item in producers) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Producer> = object : Parcelable.Creator<Producer> {
            override fun createFromParcel(parcel: Parcel): Producer {
                return Producer(
                    (0 until parcel.readInt()).map {
                        // Sections are stored one after another with no markers between them, so
                        // each read must consume exactly what ProducerSection.writeToParcel wrote.
                        ProducerSection.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<Producer?> = arrayOfNulls(size)
        }
    }
}
