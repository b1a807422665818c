package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * Class for holding a [ShoppingRecommend] and its type.
 *
 * @param items the [ShoppingRecommend].
 * @param type the recommend type.
 */
@JsonClass(generateAdapter = true)
public data class ShoppingRecommendItemWithType(
    val items: ShoppingRecommend,
    val type: ShoppingRecommend.RecommendType
) : DataModel, Parcelable {

    public companion object {
        /**
         * Android looks up this static CREATOR field by reflection when unparceling, so it must
         * stay a JvmField.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ShoppingRecommendItemWithType> = Creator()
    }

    /**
     * Creator for reading this class from a [Parcel].
     */
    public class Creator : Parcelable.Creator<ShoppingRecommendItemWithType> {
        /**
         * Reads fields in the same order writeToParcel wrote them: the ShoppingRecommend first,
         * then the type name. Changing either side alone breaks reading.
         */
        override fun createFromParcel(parcel: Parcel): ShoppingRecommendItemWithType = ShoppingRecommendItemWithType(
            ShoppingRecommend.CREATOR.createFromParcel(parcel),
            ShoppingRecommend.RecommendType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<ShoppingRecommendItemWithType?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        items.writeToParcel(parcel, flags)
        // Stored by enum name, so valueOf throws if a constant is renamed or removed between write
        // and read.
        parcel.writeString(type.name)
    }
}
