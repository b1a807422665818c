/*
 * Describes one banner (image, optional link, display mode, width and height) read from JSON by
 * BannerJsonAdapter and passed between components as a Parcelable. The parcel holds an id presence
 * flag, then the two URIs, the enum name and the two sizes, and createFromParcel must consume them
 * in exactly that order.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class Banner(
    val id: Int? = null,
    val image: Uri,
    val url: Uri?,
    @Json(name = "view_type") val viewType: ViewType,
    val width: Int,
    val height: Int
) : DataModel, Parcelable {

    enum class ViewType {
       @Json(
           name = "webview"
       ) WEBVIEW,
        @Json(
            name = "url_scheme"
        ) URL_SCHEME,
        @Json(
            name = "none"
        ) NONE
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A nullable id is encoded with a flag: id 7 writes 1 then 7, and a null id writes
            // only 0.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            writeParcelable(image, flags)
            writeParcelable(url, flags)
            writeString(viewType.name)
            writeInt(width)
            writeInt(height)
        }
    }

    class Creator : Parcelable.Creator<Banner> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Any nonzero flag means a value follows. ViewType.valueOf throws if the stored name
            // is not a constant, and the !! on image throws if it was written as null.
            Banner(
                if(readInt() == 0) {
                    null
                }else {
                    readInt()
                },
                readParcelable(Banner::class.java.classLoader)!!,
                readParcelable(Banner::class.java.classLoader),
                ViewType.valueOf(readString()!!),
                readInt(),
                readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Banner?>(size)
    }

    companion object {
        
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = Creator()
    }

}
