/*
 * Carries the store whose follow state changed together with the list of followed stores, and
 * reads from JSON through Moshi. It also travels through a Parcel as changeStore, then the list
 * size, then each FavoriteStore, so createFromParcel must read in that same order.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * 店舗フォロー登録
 */
@JsonClass(generateAdapter = true)
data class StoreFavorite(
    @Json(name = "change_store") val changeStore: FavoriteStore,
    @Json(name = "favorite_stores") val favoriteStores: List<FavoriteStore>
 ): DataModel, Parcelable{
   override fun describeContents(): Int {
       return 0
   }

   /**
    * Writes the list size before the entries, so the reader knows how many FavoriteStore records
    * follow.
    */
   override fun writeToParcel(out: Parcel, flags: Int) {
       changeStore.writeToParcel(out,flags)
       out.writeInt(favoriteStores.size)
       favoriteStores.forEach {
           it.writeToParcel(out,flags)
       }
   }
   companion object CREATOR : Parcelable.Creator<StoreFavorite> {
      override fun createFromParcel(parcel: Parcel): StoreFavorite {
         var changeStore = FavoriteStore.CREATOR.createFromParcel(parcel)
         var favoriteStores: MutableList<FavoriteStore> = mutableListOf()
         var favoriteStoresSize: Int = parcel.readInt();
         // 0..size-1 runs size times, so a size of 3 reads three stores; a size of 0 gives the
         // empty range 0..-1 and reads none.
         for (i in 0..favoriteStoresSize-1 step 1) {
            favoriteStores.add(FavoriteStore.CREATOR.createFromParcel(parcel))
         }
         return StoreFavorite(changeStore,favoriteStores)
      }

      override fun newArray(size: Int): Array<StoreFavorite?> {
         return arrayOfNulls(size)
      }
   }

}
