package jp.co.brimetec.engagementanalytics.model

/**
 * Wraps the optional event value in its own type so it cannot be swapped with a Label.
 */
data class Value(val value: String?)
