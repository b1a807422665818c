package jp.elteFen.datamodel.extensions

import android.net.Uri

/**
 * URIがhttpプロトコルか判定します。
 * @return http or https
 */
@get:JvmName("isHttpValue")
val Uri.isHttp: Boolean
  get() = when(scheme) {
    "http",
    "https" -> true
    else -> false
  }

// Callers use the call form as well; it keeps the JVM name.
fun Uri.isHttp(): Boolean = isHttp
