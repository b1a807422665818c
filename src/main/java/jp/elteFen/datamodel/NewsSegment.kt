/*
 * Three fixed constants, ALL, FAVORITE_STORE_ONLY and USER_ONLY, with no behavior.
 */
package jp.elteFen.datamodel

enum class NewsSegment {
    ALL, FAVORITE_STORE_ONLY, USER_ONLY
}
