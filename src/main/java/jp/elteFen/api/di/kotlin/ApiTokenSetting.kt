/*
 * Chooses whether ApiModule's interceptor requires, skips or optionally sends the x-ptk token.
 */
package jp.elteFen.api.di.kotlin

enum class ApiTokenSetting {
    NECESSARY,
    UNNECESSARY,
    OPTIONAL
}
