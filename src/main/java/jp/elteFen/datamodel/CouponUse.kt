/*
 * A coupon record that Moshi builds from JSON, with snake_case keys mapped to properties through
 * @Json, and that can also travel through an Android Parcel. Writing goes through writeToParcel
 * and reading goes through the companion CREATOR, which reads the same fields back in exactly the
 * same order. Any added, removed or reordered field must be changed in both places, or later reads
 * shift onto the wrong values.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class CouponUse(
    override val id: Long,
    override val title: String,
    override val description: String,
    override val image: Uri,
    override val thumbnail: Uri,
    override val presentation: String,
    override val notes: String?,
    @Json(name = "available_stores_text")
    override val availableStoresText: String,
    @Json(name = "usage_rule")
    override val usageRule: String,
    @Json(name = "usage_rule_text")
    override val usageRuleText: String,
    @Json(name = "usable_status")
    override val usableStatus: UsableStatus,
    @Json(name = "usable_status_text")
    override val usableStatusText: String?,
    @Json(name = "usable_start_at")
    override val usableStartAt: Date,
    @Json(name = "usable_end_at")
    override val usableEndAt: Date?,
    @Json(name = "usable_flag")
    override val usableFlag: Boolean,
    @Json(name = "label_text")
    override val labelText: String?,
    @Json(name = "button_text")
    override val buttonText: String?,
    @Json(name = "last_used_at")
    override val lastUsedAt: Date?,
    @Json(name = "completed_message")
    val completedMessage: String,
) : CouponContent,
    DataModel,
    Parcelable {
    companion object CREATOR : Parcelable.Creator<CouponUse> {
        /**
         * Non-null properties are read with !!, so a null in those slots throws
         * NullPointerException. Nullable properties such as notes and lastUsedAt are read without
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel) = CouponUse(
            id = parcel.readLong(),
            title = parcel.readString()!!,
            description = parcel.readString()!!,
            image = parcel.readParcelable(CouponUse::class.java.classLoader)!!,
            thumbnail = parcel.readParcelable(CouponUse::class.java.classLoader)!!,
            presentation = parcel.readString()!!,
            notes = parcel.readString(),
            availableStoresText = parcel.readString()!!,
            usageRule = parcel.readString()!!,
            usageRuleText = parcel.readString()!!,
            usableStatus = UsableStatus.valueOf(parcel.readString()!!),
            usableStatusText = parcel.readString(),
            usableStartAt = parcel.readSerializable() as Date,
            usableEndAt = parcel.readSerializable() as Date?,
            usableFlag = parcel.readInt() != 0,
            labelText = parcel.readString(),
            buttonText = parcel.readString(),
            lastUsedAt = parcel.readSerializable() as Date?,
            completedMessage =  parcel.readString()!!,
        )

        /**
         * Used by the platform to size arrays of this type; the slots start null until filled.
         */
        override fun newArray(size: Int): Array<CouponUse?> = arrayOfNulls(size)
    }
    /**
     * Each write below lines up one-to-one with a read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeParcelable(image, flags)
        dest.writeParcelable(thumbnail, flags)
        dest.writeString(presentation)
        dest.writeString(notes)
        dest.writeString(availableStoresText)
        dest.writeString(usageRule)
        dest.writeString(usageRuleText)
        // The enum is stored by constant name, and UsableStatus.valueOf turns it back. A name with
        // no matching constant makes valueOf throw IllegalArgumentException.
        dest.writeString(usableStatus.name)
        dest.writeString(usableStatusText)
        dest.writeSerializable(usableStartAt)
        // writeSerializable accepts null, so a missing end date reads back as null through the
        // Date? cast.
        dest.writeSerializable(usableEndAt)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (usableFlag) 1 else 0)
        dest.writeString(labelText)
        dest.writeString(buttonText)
        dest.writeSerializable(lastUsedAt)
        dest.writeString(completedMessage)
    }

    /**
     * 0 reports that no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0
}
