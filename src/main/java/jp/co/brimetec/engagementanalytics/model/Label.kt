package jp.co.brimetec.engagementanalytics.model

/**
 * Wraps the optional event label in its own type so it cannot be swapped with a Value.
 */
data class Label(val label: String?)
