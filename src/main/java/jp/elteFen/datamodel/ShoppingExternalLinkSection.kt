/*
 * Builds titled groups of shopping links from resource IDs. The factories resolve the title and
 * each label through ResourceUtils.getString and form each link URI by appending the link's
 * resource string to the shared base URL resource. of3 also attaches an icon drawable ID to each
 * link, and isMergeBottomCell is passed through unchanged, defaulting to false.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import jp.elteFen.core.data.DataModel
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.enoteca.online.R

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShoppingExternalLinkSection(
        val title: String,
        val items: List<Link>,
        val isMergeBottomCell: Boolean = false
) : DataModel, Parcelable {

    @Keep
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Link(
            val label: String,
            val uri: Uri,
            val iconDrawableId: Int? = null
    ) : DataModel, Parcelable {
        companion object {
            /**
             * The URI is plain string concatenation with no separator added, so any slash must
             * already be in one of the two resource strings.
             */
            fun of(labelId: Int, linkId: Int) = Link(
                    label = ResourceUtils.getString(labelId),
                    uri = Uri.parse(
                            ResourceUtils.getString(R.string.item_shopping_baseurl) +
                                    ResourceUtils.getString(linkId)
                    )
            )

        }
    }

    companion object {
        /**
         * Each Pair is (label resource ID, link resource ID). Items keep list order, and an empty
         * list gives a section with no items.
         */
        fun of(titleId: Int, list: List<Pair<Int, Int>>, isMergeBottomCell: Boolean = false) =
                ShoppingExternalLinkSection(
                        title = ResourceUtils.getString(titleId),
                        items = list.map { Link.of(it.first, it.second) },
                        isMergeBottomCell = isMergeBottomCell
                )

        /**
         * Each Triple is (label resource ID, link resource ID, icon drawable ID). The icon is set
         * by copy after Link.of has built the label and URI.
         */
        fun of3(titleId: Int, list: List<Triple<Int, Int, Int>>, isMergeBottomCell: Boolean = false) =
                ShoppingExternalLinkSection(
                        title = ResourceUtils.getString(titleId),
                        items = list.map { Link.of(it.first, it.second).copy(iconDrawableId = it.third) },
                        isMergeBottomCell = isMergeBottomCell
                )
    }
}
