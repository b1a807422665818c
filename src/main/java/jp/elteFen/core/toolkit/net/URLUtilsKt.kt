/*
 * Substitutes the stored user code for a placeholder in a hierarchical URI's path, query values
 * and fragment, returning the URI unchanged when no code is stored or the URI is opaque.
 */
@file:JvmName("URLUtilsKt")

package jp.elteFen.core.toolkit.net

import android.net.Uri
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager

fun Uri.replaceWithUserCode(targetStr: String = "__CODE__", prefs: SharedPreferencesManager = SharedPreferencesManager.getInstance()): Uri {
    val builder = buildUpon()
    var code = prefs.userCode
    if (code.isNullOrEmpty()) {
        return this
    }
    if (isOpaque) {
        return this
    } else {
        path?.let { path ->
            builder.path(path.replace(targetStr, code))
        }
        val parameterNames = queryParameterNames
        if (parameterNames.isNotEmpty()) {
            // Each name is re-appended once with its first value, so repeated parameters collapse
            // to one.
            builder.clearQuery()
            parameterNames.forEach { param ->
                builder.appendQueryParameter(param, getQueryParameter(param)?.replace(targetStr, code) ?: "")
            }
        }
        fragment?.let { fagment ->
            builder.fragment(fagment.replace(targetStr, code))
        }
    }

    return builder.build()
}
