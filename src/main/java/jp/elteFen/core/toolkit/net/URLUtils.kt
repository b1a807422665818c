package jp.elteFen.core.toolkit.net

import android.net.Uri

object URLUtils {

    /**
     * check item url is http / https protocol or not
     *
     * @param url target url
     * @return is target uri is http / https protocol or not
     */
    fun isHttp(url: Uri?): Boolean {
        // Scheme is lowercased so "HTTPS" matches; any scheme starting with "http" is accepted.
        return url?.scheme?.lowercase()?.let {
            it.startsWith("https") || it.startsWith("http")
        } ?: false
    }

    /**
     * check url is intent protocol or not
     *
     * @param url target url
     * @return is target uri is intent protocol or not
     */
    fun isIntent(url: Uri?): Boolean {
        // Unlike isHttp, the scheme is not lowercased here, so the match is case-sensitive.
        return url?.scheme?.let {
            it.startsWith("intent")
        } ?: false
    }

    fun replaceWithUserCode(uri: Uri?): Uri? = uri?.replaceWithUserCode()

}
