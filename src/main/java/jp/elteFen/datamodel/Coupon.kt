/*
 * Holds one coupon record that is decoded from JSON and can be passed between Android components
 * as a Parcelable. Moshi's generated adapter maps the snake_case keys to properties through the
 * @Json names. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order, so any field change has to be made in both places.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import jp.elteFen.core.data.DataModel

/**
 * Moshi's built-in adapters do not handle Uri or Date, so the Moshi instance that decodes this
 * class must supply adapters for them.
 */
@JsonClass(generateAdapter = true)
/**
 * クーポン
 */
data class Coupon (
    override val id: Long,
    /**
     * 件名
     */
    override val title: String,
    /**
     * 詳細
     */
    override val description: String,
    /**
     * 画像URL
     */
    override val image: Uri,
    /**
     * サムネイルURL
     */
    override val thumbnail: Uri,
    /**
     * 表示方法
     */
    override val presentation: String,

    /**
     * 注意書き
     */
    override val notes: String?,

    /**
     * "available_stores_text"
     * 利用可能店舗
     */
    @Json(name = "available_stores_text")
    override val availableStoresText: String,

    /**
     * "usage_rule"
     * 利用ルール
     * 例:`ONCE`
     */
    @Json(name = "usage_rule")
    override val usageRule: String,

    /**
     * "usage_rule_text"
     * 利用ルール（テキスト）
     * 例:`お会計時に1枚1回限り`
     */
    @Json(name = "usage_rule_text")
    override val usageRuleText: String,

    /**
     * "usable_status"
     * 利用ステータス
     */
    @Json(name = "usable_status")
    override val usableStatus: UsableStatus,

    /**
     * "usable_status_text"
     * 利用ステータス（テキスト）
     */
    @Json(name = "usable_status_text")
    override val usableStatusText: String?,

    /**
     * "usable_start_at"
     * 利用開始日
     */
    @Json(name = "usable_start_at")
    override val usableStartAt: Date,

    /**
     * "usable_end_at"
     * 利用終了日
     */
    @Json(name = "usable_end_at")
    override val usableEndAt: Date?,

    /**
     * "usable_flag"
     * 期間利用有無
     */
    @Json(name = "usable_flag")
    override val usableFlag: Boolean,

    /**
     * "label_text"
     * ラベルテキスト
     * 例:`10月の配布は本日から`
     */
    @Json(name = "label_text")
    override val labelText: String?,

    /**
     * "button_text"
     * ボタンテキスト
     * 例:`ボタンテキスト`
     */
    @Json(name = "button_text")
    override val buttonText: String?,

    /**
     * "last_used_at"
     * 最終利用日
     */
    @Json(name = "last_used_at")
    override val lastUsedAt: Date?
) : DataModel, CouponContent, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write here lines up with one constructor argument in createFromParcel, and the
        // reads must come in exactly this order.
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(thumbnail, flags)
        parcel.writeString(presentation)
        // A null value written with writeString comes back as null from readString. The non-null
        // fields are read with !!, so a null there would throw.
        parcel.writeString(notes)
        parcel.writeString(availableStoresText)
        parcel.writeString(usageRule)
        parcel.writeString(usageRuleText)
        // The enum is stored by its name. valueOf throws if the written name is no longer a
        // UsableStatus constant.
        parcel.writeString(usableStatus.name)
        parcel.writeString(usableStatusText)
        // Dates go through Java serialization. A null usableEndAt or lastUsedAt is written as null
        // and read back as Date?.
        parcel.writeSerializable(usableStartAt)
        parcel.writeSerializable(usableEndAt)
        // The Boolean is written as 1 or 0 and read back as readInt() != 0, so true becomes 1 and
        // then true again.
        parcel.writeInt(if (usableFlag) 1 else 0)
        parcel.writeString(labelText)
        parcel.writeString(buttonText)
        parcel.writeSerializable(lastUsedAt)
    }

    /**
     * No file descriptors are written, so no content flags apply.
     */
    override fun describeContents(): Int = 0

    class Creator: Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon =
            Coupon(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<Uri>(Coupon::class.java.classLoader)!!,
                parcel.readParcelable<Uri>(Coupon::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                UsableStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?
            )

        override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
    }
}
