/*
 * Describes one recommendation section, decoded from JSON by Moshi's generated adapters and passed
 * between Android components through Parcelize. A section has a title, a link, optional top and
 * bottom Karte blocks and a list of items.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel
import kotlinx.parcelize.Parcelize

/**
 * The two karte fields use the Karte type from NewsSection, not the one nested below; a missing or
 * null title, url or items makes the generated adapter throw.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RecommendSection(
    val title: String,
    val url: Uri,
    @Json(name = "karte_top") val karteTop: NewsSection.Karte?,
    @Json(name = "karte_bottom") val karteBottom: NewsSection.Karte?,
    val items: List<SectionItem>
):DataModel, Parcelable {

    /**
     * Non-null fields such as price, url and shippingFeeDiscount must be present in the JSON; id,
     * cref and type fall back to null when absent.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class SectionItem(
        val name: String,
        @Json(name = "image_url") val imageUrl: Uri?,
        @Json(name = "wine_color_name") val wineColorName: String,
        @Json(name = "wine_color_code") val wineColorCode: String,
        @Json(name = "catch_copy") val catchCopy: String,
        @Json(name = "country_name") val countryName: String?,
        @Json(name = "country_icon_url") val countryIconUri: Uri?,
        val rating: String?,
        @Json(name = "sale_discount_rate") val saleDiscountRate: Int?,
        @Json(name = "shipping_fee_discount") val shippingFeeDiscount: Boolean,
        val price: String,
        @Json(name = "price_coloring") val priceColoring: Boolean,
        val url: Uri,
        override val id: String? = null,
        override val cref: String? = null,
        override val type: ShoppingRecommend.RecommendType? = null,
    ) : Parcelable, DataModel, ExternalItemAttribute

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Karte(
        @Json(name = "image_variable") val imageVariable: String,
        @Json(name = "url_variable") val urlVariable: String,
    ) : Parcelable, DataModel
    /**
     * SectionItem overrides all three values with null defaults.
     */
    interface ExternalItemAttribute {
        val id: String?
        val cref: String?
        val type: ShoppingRecommend.RecommendType?
    }
}
