/*
 * Keeps the installed flag in a private SharedPreferences file named after the app package.
 * Reading gives false until a value has been stored.
 */
package jp.co.brimetec.engagementanalytics.prefs

import android.content.Context
import android.content.SharedPreferences

class PrefsImpl(context: Context) : Prefs {
    companion object {
        private const val KEY_INSTALLED = "EA_KEY_INSTALLED"
    }
    private val prefs: SharedPreferences = context.getSharedPreferences(getDefaultSharedPreferencesName(context),
            getDefaultSharedPreferencesMode())

    override var isInstalled: Boolean
        get() = prefs.getBoolean(KEY_INSTALLED, false)
        set(value) {
            // apply() updates the in-memory value at once and writes it to disk in the background.
            prefs.edit().putBoolean(KEY_INSTALLED, value).apply()
        }

    private fun getDefaultSharedPreferencesName(context: Context): String {
        return context.packageName + "_engagement_analytics_prefs"
    }

    private fun getDefaultSharedPreferencesMode(): Int {
        return Context.MODE_PRIVATE
    }
}
