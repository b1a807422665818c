/*
 * Lists content categories, each with a fixed categoryName string. A value is parcelled by its
 * constant name, not by categoryName, and read back with valueOf.
 */
package jp.elteFen.contents.domain.model

import android.os.Parcel
import android.os.Parcelable
import jp.elteFen.core.data.DataModel

enum class NewsEnotecaCategory(val categoryName: String): DataModel, Parcelable {
    Market("マーケ"),
    SpecialFeature("特集"),
    Sale1("セール1"),
    Sale2("セール2"),
    WineSet("ワインセット"),
    NewBrewer("新着生産者"),
    Event("イベント"),
    Reading("読み物");
    companion object CREATOR: Parcelable.Creator<NewsEnotecaCategory> {
        override fun createFromParcel(parcel: Parcel): NewsEnotecaCategory {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NewsEnotecaCategory?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    /**
     * On read, valueOf throws IllegalArgumentException if the stored name matches no constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
