/*
 * Stand-in for the KARTE SDK's Tracker (io.karte.android is not served): events only go to logcat.
 */
package io.karte.android.tracking

import android.util.Log
import org.json.JSONObject

object Tracker {
    private const val TAG = "KARTE"

    @JvmStatic
    fun view(screenName: String, screenNameJa: String) {
        Log.d(TAG, "view: $screenName ($screenNameJa)")
    }

    @JvmStatic
    fun identify(userId: String, values: JSONObject) {
        Log.d(TAG, "identify: $userId $values")
    }

    @JvmStatic
    fun track(name: String, values: JSONObject) {
        Log.d(TAG, "track: $name $values")
    }
}
