/*
 * Wraps a FavoriteStore with a mutable selection flag so a list can track which stores are picked,
 * and makes the pair parcelable. convert starts every wrapped store unselected, and toggle flips
 * the flag and returns the new value. The parcel holds the FavoriteStore's own data followed by
 * one int for the flag, and createFromParcel reads them back in that order.
 */
package jp.elteFen.store.domain.model

import android.os.Parcel
import android.os.Parcelable

import jp.elteFen.core.data.DataModel
import jp.elteFen.datamodel.FavoriteStore

data class FavoriteStoreViewModel(
    val favoriteStore: FavoriteStore,
    var isSelected: Boolean,
) : DataModel, Parcelable {

    companion object {
        fun convert(favoriteStores: List<FavoriteStore>) = favoriteStores.map { FavoriteStoreViewModel(it, false) }

        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<FavoriteStoreViewModel> = object : Parcelable.Creator<FavoriteStoreViewModel> {
            override fun createFromParcel(parcel: Parcel) = FavoriteStoreViewModel(
                favoriteStore = FavoriteStore.CREATOR.createFromParcel(parcel),
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<FavoriteStoreViewModel>(size)
        }
    }

    fun toggle(): Boolean {
        isSelected = !isSelected
        return isSelected
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        favoriteStore.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

}
