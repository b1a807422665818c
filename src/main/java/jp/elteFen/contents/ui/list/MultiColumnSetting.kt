/*
 * Holds a list's column count, margin in pixels and grid flag, and writes them to a Parcel and
 * reads them back in one fixed order.
 */
package jp.elteFen.contents.ui.list

import android.os.Parcel
import android.os.Parcelable

data class MultiColumnSetting(val numColumns: Int = 2,
                              val marginPx: Int = 0,
                              val isGridDesign: Boolean = false) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(numColumns)
        out.writeInt(marginPx)
        // The flag is stored as the int 1 or 0 and read back as true for any non-zero value.
        out.writeInt(if (isGridDesign) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultiColumnSetting> {
            // The reads must stay in the same order as the writes in writeToParcel.
            override fun createFromParcel(parcel: Parcel) =
                MultiColumnSetting(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<MultiColumnSetting?> = arrayOfNulls(size)
        }
    }
}
