package jp.elteFen.datamodel.extensions

import android.net.Uri

/**
 * URIがhttpプロトコルか判定します。
 * @return http or https
 */
val Uri.isHttp: Boolean
  get() = when(scheme) {
    "http",
    "https" -> true
    else -> false
  }

/** The same as [isHttp], in the call form most callers use. */
@JvmName("isHttpUri")
fun Uri.isHttp(): Boolean = isHttp
