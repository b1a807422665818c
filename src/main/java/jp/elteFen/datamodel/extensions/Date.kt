/*
 * Formats a nullable Date as year/month/day text, and gives empty text for null.
 */
package jp.elteFen.datamodel.extensions

import android.text.format.DateFormat

import java.util.Date

val Date?.date: CharSequence get() {
    return if (null != this) {
        DateFormat.format("yyyy/MM/dd", this)
    } else {
        ""
    }
}
