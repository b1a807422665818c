/*
 * Configures a terms page in the walkthrough by pairing a page with the terms Uri. It implements
 * Parcelable by hand so it can be written to and restored from a Parcel.
 */
package jp.elteFen.walkthrough.kotlin.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class TermsPageConfig(override val page: PageItem, val termsUri: Uri) : WalkThroughPageConfig, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsPageConfig> = object : Parcelable.Creator<TermsPageConfig> {
            override fun createFromParcel(parcel: Parcel): TermsPageConfig {
                // Fields are read in the same order writeToParcel writes them, and a null for
                // either one fails at the !! with a NullPointerException.
                return TermsPageConfig(
                    page = parcel.readParcelable(PageItem::class.java.classLoader)!!,
                    termsUri = parcel.readParcelable(TermsPageConfig::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<TermsPageConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero reports no special contents, such as file descriptors, among the two fields.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(page, flags)
        parcel.writeParcelable(termsUri, flags)
    }
}
