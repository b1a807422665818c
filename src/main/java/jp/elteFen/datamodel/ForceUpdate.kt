/*
 * Describes the update action that Moshi reads from JSON, along with an optional message and store
 * links for two platforms. The object can be sent through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the four fields in the same order.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class ForceUpdate(
    @Json(name = "action_type") val actionType: ActionType,
    @Json(name = "update_message") val updateMessage: String?,
    @Json(name = "storeurl_ios") val iOSStoreUrl: Uri?,
    @Json(name = "storeurl_android") val androidStoreUrl: Uri?
) : DataModel, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant name is stored, not its JSON name, such as FORCE_UPDATE rather than
        // force_update. It is read back with valueOf, which throws on an unknown name.
        dest.writeString(actionType.name)
        dest.writeString(updateMessage)
        dest.writeParcelable(iOSStoreUrl, flags)
        dest.writeParcelable(androidStoreUrl, flags)
    }

    enum class ActionType {
        @Json(name = "force_update")
        FORCE_UPDATE,

        @Json(name = "none")
        NONE;
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForceUpdate> = Creator()
    }

    class Creator : Parcelable.Creator<ForceUpdate> {
        override fun createFromParcel(source: Parcel) = ForceUpdate(
            ActionType.valueOf(source.readString()!!),
            source.readString(),
            source.readParcelable<Uri?>(ForceUpdate::class.java.classLoader),
            source.readParcelable<Uri?>(ForceUpdate::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<ForceUpdate>(size)
    }
}
