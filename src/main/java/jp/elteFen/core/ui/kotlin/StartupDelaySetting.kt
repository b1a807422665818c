/*
 * Marker interface with no members; implementing it only tags a type.
 */
package jp.elteFen.core.ui.kotlin

interface StartupDelaySetting
