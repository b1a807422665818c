/*
 * Holds one event's category and action, plus an optional label and value.
 */
package jp.elteFen.googlefirebaseanalytics

data class GAEvent(val category: String, val action: String, val label: String? = null, val value: Long? = null)
