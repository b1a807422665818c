/*
 * Wraps a viewable data object and exposes its media list; subclasses name screens and screen
 * views per media item, and play events default to none.
 */
package jp.elteFen.app.domain.model

import android.os.Parcelable

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.core.data.DataModel
import jp.elteFen.datamodel.Media
import jp.elteFen.datamodel.MediaInterface
import jp.elteFen.googlefirebaseanalytics.GAEvent

/**
 * ビューワー閲覧者オブジェクト
 *
 * @param D 閲覧対象データオブジェクトの型
 * @property dataModel 閲覧対象のオブジェクト
 */
abstract class MediaVieweeModel<D>(open val dataModel: D) : DataModel, Parcelable
    where D : MediaInterface, D : DataModel, D : Parcelable {
    // Read through to dataModel on every access, not cached.
    val media: List<Media>
        get() = dataModel.media

    abstract fun getScreenName(media: Media, index: Int): String

    // Both play-event hooks return null unless a subclass overrides them.
    open fun getPlayEventName(media: Media, index: Int): GAEvent? = null
    open fun getPlayEventNameEa(media: Media, index: Int): Event? = null

    abstract fun getScreenView(media: Media, index: Int): ScreenView
}
