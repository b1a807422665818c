/*
 * Returns a list's first element, or null for a null or empty list.
 */
package jp.elteFen.core.toolkit.list

import kotlin.collections.getOrNull

object ListUtil {

    fun <T> getItem(list: List<T>?): T? {
        return list?.getOrNull(0)
    }

}
