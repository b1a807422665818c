/*
 * Holds one external content entry (an id, a raw type string, and an optional name and icon) that
 * Moshi can read from JSON and Android can pass through a Parcel. The raw type string is turned
 * into an ExternalContentType each time it is read. writeToParcel and Creator must keep the same
 * field order for the parcel to round-trip.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class ExternalContent(
    val id: String,
    val type: String,
    val name: String?,
    val icon: Uri?
) : DataModel, Parcelable {
    // Matches the raw type against each enum constant's @Json name (or its constant name if unannotated).
    val externalContentType: ExternalContentType
        get() = ExternalContentType.values()
            .firstOrNull { type ->
                ExternalContentType::class.java.getField(type.name).getAnnotation(Json::class.java).let {
                    // For example, the type "instagram" matches INSTAFRAM through its annotation,
                    // while a string no constant carries, such as "rss", leaves firstOrNull null
                    // and falls back to UNKNOWN.
                    if (it != null) it.name == this.type else type.name == this.type
                }
            } ?: ExternalContentType.UNKNOWN

    class Creator : Parcelable.Creator<ExternalContent> {
        override fun createFromParcel(parcel: Parcel): ExternalContent {
            return ExternalContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable<Uri?>(ExternalContent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ExternalContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalContent> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeParcelable(icon, flags)
    }
}
