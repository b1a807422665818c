/*
 * Supplies analytics screen names and events for a media viewer that shows one News item's images
 * and videos, and lets that model pass through a Parcel. Each name is built from string resources
 * filled with the news id and the media position. Parceling stores only the News, and CREATOR
 * reads a News back, so the two must stay in the same order.
 */
package jp.elteFen.contents.domain.model

import android.os.Parcel
import android.os.Parcelable
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.domain.model.MediaVieweeModel
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.Media
import jp.elteFen.datamodel.News
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R

data class NewsMediaVieweeModel(
        override val dataModel: News
) : MediaVieweeModel<News>(dataModel), Parcelable {

    /**
     * Index is zero-based, so the resource gets index + 1 and the first image, at index 0, is
     * reported as 1.
     */
    override fun getScreenName(media: Media, index: Int): String {
        return ResourceUtils.getString(R.string.ga_content_news_image_viewer, dataModel.id, index + 1)
    }

    override fun getScreenView(media: Media, index: Int): ScreenView {
        return ScreenView(
                ResourceUtils.getString(R.string.ga_content_news_image_viewer_ea),
                dataModel.id.toString(),
                (index + 1).toString()
        )
    }

    /**
     * The label combines the news id with the one-based position, and the fourth argument is
     * passed as null.
     */
    override fun getPlayEventName(media: Media, index: Int): GAEvent {
        return GAEvent(
                ResourceUtils.getString(R.string.ga_content_news_video_category),
                ResourceUtils.getString(R.string.ga_content_news_video_action),
                ResourceUtils.getString(R.string.ga_content_news_video_label, dataModel.id, index + 1),
                null
        )
    }

    /**
     * Unlike the GA event, no position is reported here; the news title is the label and the id is
     * sent as a string.
     */
    override fun getPlayEventNameEa(media: Media, index: Int): Event {
        return Event(
                ResourceUtils.getString(R.string.ga_content_news_video_category_ea),
                ResourceUtils.getString(R.string.ga_content_news_video_action),
                dataModel.title,
                dataModel.id.toString()
        )
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        dataModel.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsMediaVieweeModel> {
            override fun createFromParcel(parcel: Parcel) = NewsMediaVieweeModel(
                    dataModel = News.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<NewsMediaVieweeModel?> = arrayOfNulls(size)
        }
    }
}
