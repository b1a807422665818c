/*
 * Holds the banner and news lists of a response and lets them travel in Android Parcels. The
 * parcel stores each list as its size followed by its elements, banners first. The Parcel
 * constructor reads in exactly the order writeToParcel writes.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class NewsList (
    val banners: List<Banner>,
    val news: List<News>
) : DataModel, Parcelable {
    /**
     * For each list, reads the count and then that many elements through the element type's
     * CREATOR into a presized ArrayList.
     */
    constructor(parcel: Parcel) : this(
        parcel. let {
            val size = it.readInt()
            val _result = ArrayList<Banner>(size)
            for (_i in 0 until size) {
                _result += Banner.CREATOR.createFromParcel(it)
            }
            _result
        },
        parcel. let {
            val size = it.readInt()
            val _result = ArrayList<News>(size)
            for (_i in 0 until size) {
                _result += News.CREATOR.createFromParcel(it)
            }
            _result
        }
    )

    /**
     * Must write in the order the constructor reads. Swapping the two lists would make each one
     * decode as the other type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(banners.size)
        banners.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(news.size)
        news.forEach { it.writeToParcel(parcel, flags) }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object, so this companion's
     * name must stay.
     */
    companion object CREATOR : Parcelable .Creator<NewsList> {
        override fun createFromParcel(parcel: Parcel): NewsList {
            return NewsList(parcel)
        }

        override fun newArray(size: Int): Array<NewsList?> {
            return arrayOfNulls(size)
        }
    }
}
