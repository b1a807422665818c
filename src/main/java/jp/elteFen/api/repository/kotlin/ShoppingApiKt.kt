/*
 * Builds Params from a section item and posts them, failing without any request when a needed
 * field is null.
 */
@file:JvmName("ShoppingApiKt")

package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.RecommendSection
import jp.elteFen.datamodel.ShoppingPostResult

fun ShoppingApi.postRecommend(item: RecommendSection.SectionItem): Single<ApiResponse<ShoppingPostResult>> {
    // All three fields must be non-null; the smart cast then passes them as non-null, and type
    // goes out as its toString() form.
    return if (item.id != null && item.cref != null && item.type != null) {
        this.postRecommend(
            ShoppingApi.Params(
                itemId = item.id,
                cref = item.cref,
                recommendType = item.type.toString()
            )
        )
    } else {
        // The error is returned as a Single and not thrown, so it reaches the subscriber's error
        // path.
        Single.error(IllegalArgumentException("item.id or item.cerf or item.type is null"))
    }
}
