/*
 * Holds a single action name string as a value type.
 */
package jp.co.brimetec.engagementanalytics.model

data class Action(val action: String)
