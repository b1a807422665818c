package jp.elteFen.datamodel

import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * One page of items of a category.
 */
@JsonClass(generateAdapter = true)
data class ItemList(val items: List<ItemSummary>) : DataModel
