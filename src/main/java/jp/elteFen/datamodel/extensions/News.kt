/*
 * Derives display values for News from its media list, view type, external content and card style,
 * and falls back to defaults when the news or a field is null.
 */
package jp.elteFen.datamodel.extensions

import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.ExternalContentType
import jp.elteFen.datamodel.Media
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.ThumbnailRatio
import jp.elteFen.datamodel.ViewType
import jp.enoteca.online.R

val News?.poster: Media?
    get() = this?.media?.firstOrNull()

/** The same as [poster], in the call form the list adapters use. */
@JvmName("posterOf")
fun News?.getPoster(): Media? = poster

/**
 * True only for a native view type with a first media item, unless the external content is a blog
 * that also has a url.
 */
val News.isImageTransitionAvailable: Boolean
    get() {
        return (viewType == ViewType.NATIVE
                && poster != null
                && !(externalContent?.externalContentType == ExternalContentType.BLOG && url != null))
    }

/**
 * Takes width and height from the first media item, so news with an empty media list has no ratio.
 */
val News.defaultThumbnailRatio: ThumbnailRatio? get() {
  return media.firstOrNull()?.let {
      ThumbnailRatio(it.width, it.height)
  }
}

val News?.displayLinkLabel: CharSequence
    get() = this?.linkLabel ?: ResourceUtils.getString(R.string.content_detail_btn_title)

/**
 * Titles are shown by default: a null news, style or flag all yield true.
 */
val News?.displayPictureCardTitle: Boolean
    get() = this?.pictureCardStyle?.displayTitle ?: true
