/*
 * Holds a code and PIN and formats both into the code_pin_description string resource.
 */
package jp.elteFen.membership.domain.model

import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.enoteca.online.R

data class CodePinViewModel(
    val code: String,
    val pin: String
) {
    val description: String
        get() = ResourceUtils.getString(R.string.code_pin_description, code, pin)
}
