/*
 * Parcelable record of one screen view: a required screen name plus an optional label and value.
 */
package jp.co.brimetec.engagementanalytics

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ScreenView(
        val screenName: String,
        val label: String? = null,
        val value: String? = null
) : Parcelable
