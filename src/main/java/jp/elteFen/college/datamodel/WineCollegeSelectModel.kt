/*
 * Holds a requested tab id and optional page URL; type() maps the id to its tab type, or to ALL
 * when no tab matches.
 */
package jp.elteFen.college.datamodel

import jp.elteFen.college.ui.WineCollegeTabType
import jp.elteFen.core.data.DataModel

class WineCollegeSelectModel(
        val tabId: Int,
        val viewUrl: String? = null
): DataModel {
    fun type(): WineCollegeTabType {
        return WineCollegeTabType.values().find {
            it.tabId == this.tabId
        } ?: WineCollegeTabType.ALL
    }
}
