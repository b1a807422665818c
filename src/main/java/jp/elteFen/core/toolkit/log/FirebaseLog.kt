/*
 * Reports warning and error log entries to Crashlytics as recorded exceptions whose message
 * carries a level prefix; other priorities, the tag and the throwable are ignored.
 */
package jp.elteFen.core.toolkit.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseLog : EAPLogger.Log() {
    override fun log(priority: Int, tag: String?, message: String?, t: Throwable?) {
        when (priority) {
            Log.WARN -> FirebaseCrashlytics.getInstance().recordException(Exception("[WARN]$message"))
            Log.ERROR -> FirebaseCrashlytics.getInstance().recordException(Exception("[ERROR]$message"))
            else -> {
            }
        }

    }
}
