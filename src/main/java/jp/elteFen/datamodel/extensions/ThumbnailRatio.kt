package jp.elteFen.datamodel.extensions

import jp.elteFen.datamodel.ThumbnailRatio

/**
 * Null when height is zero or negative, which avoids dividing by zero; e.g. 16x9 gives about 1.78.
 */
val ThumbnailRatio.aspectRatio: Float?
  get() = if (height > 0) width.toFloat() / height else null

/** The same as [aspectRatio], in the call form the list adapters use. */
@JvmName("aspectRatioOf")
fun ThumbnailRatio.getAspectRatio(): Float? = aspectRatio
