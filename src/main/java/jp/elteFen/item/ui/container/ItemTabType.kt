/*
 * Gives each item tab a display title and a numeric code; of maps a code back to its tab.
 */
package jp.elteFen.item.ui.container

enum class ItemTabType(val title: String, val typeValue: Int) {
    CATEGORY("カテゴリから探す", 1),
    FEATURE("特集から探す", 2),
    RECOMMEND("おすすめから探す", 3);

    companion object {
        /**
         * Linear search over the values, so an unknown code such as 0 or 4 gives null.
         */
        infix fun of(typeValue: Int): ItemTabType? {
            values().forEach {
                if (it.typeValue == typeValue) return it
            }
            return null
        }
    }
}
