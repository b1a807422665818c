/*
 * Supplies the ordered list of page configs that a walkthrough shows.
 */
package jp.elteFen.walkthrough.kotlin.domain.model

interface WalkThroughSettingInterface {
    val pageConfigList: List<WalkThroughPageConfig>
}
