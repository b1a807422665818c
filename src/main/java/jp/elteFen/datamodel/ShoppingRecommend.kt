/*
 * Models a shopping recommendation response: a cref string and a list of items, each read by Moshi
 * from snake_case JSON keys. Both the response and each Item can be flattened into an Android
 * Parcel and rebuilt, with the response writing its items inline after a count. toRecommendSection
 * turns the response into a RecommendSection, converting every item with the same cref.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * ショッピング記事リスト応答モデル
 * @property cref String
 * @property items ショッピング記事一覧
 */
@JsonClass(generateAdapter = true)
data class ShoppingRecommend(val cref: String, val items: List<Item>) : DataModel, Parcelable {

	/**
	 * リコメンドタイプ
	 */
	enum class RecommendType(val type : String) {
		Recommend("recommend"),
		Recent("recent"),
		BestSeller("best_seller"),
		WineSet("wine_set");

		/**
		 * Returns the wire string rather than the constant name, so BestSeller prints as
		 * best_seller.
		 */
		override fun toString(): String {
			return type
		}
	}

	/**
	 * ショッピング記事詳細項目
	 * @property id String
	 * @property title タイトル
	 * @property label ラベル文字列
	 * @property labelColorCode ラベル背景色
	 * @property imageUrl 画像URL
	 * @property linkUrl リンクURL
	 * @property price 価格
	 * @property priceColoring 価格の色付けの有無
	 * @property discountRate 割引率
	 * @property productionArea 生産地文字列
	 * @property productionAreaImageUrl 生産地旗アイコン画像URL
	 * @property reviewRating レビュー評価
	 * @property description 文章
	 */
	@JsonClass(generateAdapter = true)
	data class Item(val id : String,
							 val title : String?,
							 val label : String?,
							 @Json(name = "label_color_code") val labelColorCode : String?,
							 @Json(name = "image_url") val imageUrl : Uri?,
							 @Json(name = "link_url") val linkUrl : Uri?,
							 val price : String?,
							 @Json(name = "price_coloring") val priceColoring : Boolean,
							 @Json(name = "discount_rate") val discountRate : Int?,
							 @Json(name = "production_area") val productionArea : String?,
							 @Json(name = "production_area_image_url") val productionAreaImageUrl : Uri?,
							 @Json(name = "review_rating") val reviewRating : String?,
							 val description: String?) : DataModel, Parcelable {
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Fields are written in constructor order, and createFromParcel reads them back in exactly
		 * this order; adding, removing or reordering a field here must be mirrored there.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(id)
			parcel.writeString(title)
			parcel.writeString(label)
			parcel.writeString(labelColorCode)
			// Uri values go through writeParcelable and are read back with this class's class
			// loader.
			parcel.writeParcelable(imageUrl, flags)
			parcel.writeParcelable(linkUrl, flags)
			parcel.writeString(price)
			// Stored as 1 or 0 because the reader restores the Boolean as readInt() != 0.
			parcel.writeInt(if (priceColoring) 1 else 0)
			// null flag (0) or present flag (1) followed by the value
			if (discountRate == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				// For example a rate of 15 is written as 1 then 15, and a null rate as a single 0;
				// the reader takes the second int only after a nonzero flag.
				parcel.writeInt(discountRate)
			}
			parcel.writeString(productionArea)
			parcel.writeParcelable(productionAreaImageUrl, flags)
			parcel.writeString(reviewRating)
			parcel.writeString(description)
		}

		companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel : Parcel) : Item {
				// id is non-null in the constructor, so its string is asserted with !!, and a
				// parcel holding null there would throw.
				return Item(
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readParcelable(Item::class.java.classLoader),
					parcel.readParcelable(Item::class.java.classLoader),
					parcel.readString(),
					parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(), parcel.readParcelable(Item::class.java.classLoader),
					parcel.readString(),
					parcel.readString()
				)
			}

            override fun newArray(size : Int) : Array<Item?> {
				return arrayOfNulls(size)
			}
		}

		/**
		 * ショッピング記事詳細項目を表示スペック項目に変換する
		 * @param cerf cref文字列
		 * @return RecommendSection.SectionItem
		 */
		fun toSectionItem(cerf: String): RecommendSection.SectionItem = RecommendSection.SectionItem(title ?: "",
			imageUrl ?: Uri.EMPTY,
			label ?: "",
			labelColorCode ?: "#212121",
			description ?: "",
			productionArea, productionAreaImageUrl, reviewRating, discountRate, false, price ?: "", priceColoring, linkUrl ?: Uri.EMPTY, id, cerf
		)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(cref)
		// The count tells createFromParcel how many Items follow; each Item is written with no
		// header, so the reader must call Item.CREATOR exactly that many times.
		parcel.writeInt(items.size)
		for (item in items) {
			item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ShoppingRecommend> {
        override fun createFromParcel(parcel : Parcel) : ShoppingRecommend {
			// Reads cref, then the count, then that many Items in order; a count of 0 gives an
			// empty list.
			return ShoppingRecommend(parcel.readString()!!, parcel.readInt().run {
				mutableListOf<Item>().apply { for (i in 0 until this@run) {
					add(Item.CREATOR.createFromParcel(parcel)) } }
			})
		}

        override fun newArray(size : Int) : Array<ShoppingRecommend?> {
			return arrayOfNulls(size)
		}
	}
	/**
	 * 表示スペックに変換
	 * @param title String
	 * @param url Uri
	 * @param karteTop カルテ
	 * @param karteBottom カルテ
	 * @return RecommendSection
	 */
	fun toRecommendSection(title: String, url: Uri, karteTop: NewsSection.Karte? = null, karteBottom: NewsSection.Karte? = null): RecommendSection {
		// Each item's toSectionItem fills a missing title, label, description or price with an
		// empty string, a missing image or link with Uri.EMPTY and a missing label color with
		// #212121.
		return RecommendSection(title, url, karteTop, karteBottom, items.map { it.toSectionItem(cref) })
	}
}
