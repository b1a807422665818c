/*
 * Groups store search results by prefecture and city taken from a store location, with equality
 * and hashing based on those two values.
 */
package jp.elteFen.store.domain.model

import jp.elteFen.datamodel.Prefecture
import jp.elteFen.datamodel.StoreLocationWithoutDistance

@Suppress("UNUSED")
class StoreSearchSectionHeader(storeLocation: StoreLocationWithoutDistance) {

    /**
     * prefectureCode is read as 1-based: code 1 gives the first Prefecture entry, and 0 or a code
     * above the entry count throws.
     */
    val prefecture = Prefecture.values()[storeLocation.prefectureCode - 1]
    val city = storeLocation.city

    override fun equals(other: Any?): Boolean {
        return when {
            other is StoreSearchSectionHeader -> prefecture == other.prefecture && city == other.city
            else -> false
        }
    }

    @Suppress("USELESS_CAST")
    override fun hashCode(): Int {
        return (prefecture.label + city as String).hashCode()
    }

}
