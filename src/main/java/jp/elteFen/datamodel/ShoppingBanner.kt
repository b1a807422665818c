/*
 * Holds the shopping banner payload read from JSON, whose "top_banner" and "sub_banner" arrays
 * each become a list of nested Banner entries with nullable image and link URIs. toEapTopBanners
 * and toEapSubBanners map each entry through toEapBanner into the Banner type of this package,
 * keeping list order.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import jp.elteFen.core.data.DataModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class ShoppingBanner(
        @Json(name = "top_banner") val topBanners: List<Banner>,
        @Json(name = "sub_banner") val subBanners: List<Banner>
) : DataModel, Parcelable {
    @Keep
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Banner(
            @Json(name = "image_url") val imageUrl: Uri?,
            @Json(name = "link_url") val linkUrl: Uri?
    ) : DataModel, Parcelable {
        /**
         * A missing image or link URI becomes Uri.EMPTY, so the built Banner never receives null
         * here. The first argument is always null, the view type is NONE, and the size is fixed at
         * 100 by 100.
         */
        fun toEapBanner() =
                jp.elteFen.datamodel.Banner(
                        null,
                        image = imageUrl ?: Uri.EMPTY,
                        url = linkUrl ?: Uri.EMPTY,
                        viewType = jp.elteFen.datamodel.Banner.ViewType.NONE,
                        width = 100,
                        height = 100
                )
    }

    fun toEapTopBanners() = topBanners.map { it.toEapBanner() }

    fun toEapSubBanners() = subBanners.map { it.toEapBanner() }
}
