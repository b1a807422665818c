/*
 * Lets callers pass a SortType to getFeature; only its id reaches the sort query, so Old sends 2.
 */
@file:JvmName("ItemApiKt")

package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.datamodel.Feature

fun ItemApi.getFeature(paging: Map<String, @JvmSuppressWildcards Int>, sortType: ItemApi.SortType): Single<ApiPagingResponse<Feature>> {
    return this.getFeature(paging, sortType.id)
}
