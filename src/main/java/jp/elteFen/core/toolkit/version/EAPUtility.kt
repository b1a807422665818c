package jp.elteFen.core.toolkit.version

import jp.elteFen.core.EAPBaseApplication

/**
 * The app's version, as the API headers and the version screen show it.
 */
object EAPUtility {
    /**
     * The versionName of the installed package, e.g. "1.0"; empty when the package has none.
     */
    @JvmStatic
    fun getVersion(): String = EAPBaseApplication.getInstance().let {
        // Flags 0 asks only for the basic package info, which already holds versionName.
        it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: ""
    }
}
