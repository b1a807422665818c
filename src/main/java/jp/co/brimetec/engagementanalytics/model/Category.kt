/*
 * Holds a single category name string as a value type.
 */
package jp.co.brimetec.engagementanalytics.model

data class Category(val category: String)
