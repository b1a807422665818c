/*
 * Adapts an ItemDetail to MediaVieweeModel so a media viewer can build screen names and video play
 * events for the item's media. Screen names and video labels use a key made of the item id plus an
 * underscore and the item code when the code is non-empty, together with a one-based media index.
 * The Ea variants pass the id, code and index as separate values instead. Parceling writes only
 * the wrapped ItemDetail, and CREATOR reads one back, so both sides follow ItemDetail's own parcel
 * format.
 */
package jp.elteFen.item.ui.itemdetail

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.domain.model.MediaVieweeModel
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.ItemDetail
import jp.elteFen.datamodel.Media
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R

data class ItemDetailMediaVieweeModel(
        override val dataModel: ItemDetail
) : MediaVieweeModel<ItemDetail>(dataModel) {

    /**
     * Example: id 12 with item code A3 and index 0 gives the key 12_A3 and the number 1 for the
     * string resource; with an empty code the key is just 12.
     */
    override fun getScreenName(media: Media, index: Int): String {
        val sb = StringBuilder()
        sb.append(dataModel.id)
        if (!TextUtils.isEmpty(dataModel.itemCode)) {
            sb.append("_")
            sb.append(dataModel.itemCode)
        }

        return ResourceUtils.getString(
                R.string.ga_item_image_viewer,
                sb.toString(),
                index + 1
        )
    }

    override fun getScreenView(media: Media, index: Int): ScreenView {
        // The index is shifted to one-based here, the same as in the formatted screen name.
        return ScreenView(
                ResourceUtils.getString(R.string.ga_item_image_viewer_ea),
                dataModel.id.toString(),
                (index + 1).toString()
        )
    }

    /**
     * Builds the same id and code key as getScreenName; category and action are fixed resource
     * strings, so only the label varies per item and media index.
     */
    override fun getPlayEventName(media: Media, index: Int): GAEvent? {
        val sb = StringBuilder()
        sb.append(dataModel.id)
        if (!TextUtils.isEmpty(dataModel.itemCode)) {
            sb.append("_")
            sb.append(dataModel.itemCode)
        }

        return GAEvent(
                ResourceUtils.getString(R.string.ga_item_video_category),
                ResourceUtils.getString(R.string.ga_item_video_action),
                ResourceUtils.getString(R.string.ga_item_video_label, sb.toString(), index + 1),
                null
        )
    }

    override fun getPlayEventNameEa(media: Media, index: Int): Event {
        // Unlike the label in getPlayEventName, the item code and id go out as separate values,
        // with no index.
        return Event(
                ResourceUtils.getString(R.string.ga_item_video_category_ea),
                ResourceUtils.getString(R.string.ga_item_video_action),
                dataModel.itemCode,
                dataModel.id.toString()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing besides the ItemDetail is written, so createFromParcel can rebuild the model
        // from ItemDetail.CREATOR alone.
        dataModel.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ItemDetailMediaVieweeModel> = object : Parcelable.Creator<ItemDetailMediaVieweeModel> {

            override fun createFromParcel(source: Parcel): ItemDetailMediaVieweeModel {
                return ItemDetailMediaVieweeModel(ItemDetail.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<ItemDetailMediaVieweeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
