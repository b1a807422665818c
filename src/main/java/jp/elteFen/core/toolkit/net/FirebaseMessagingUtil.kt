/*
 * Wraps Firebase Cloud Messaging token work: the token is fetched asynchronously as an Rx Single,
 * which getToken blocks on from a background thread, while deleteAll discards the token on a new
 * thread and cancelAll clears posted notifications.
 */
package jp.elteFen.core.toolkit.net

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.NetworkOnMainThreadException
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import jp.elteFen.core.toolkit.log.EAPLogger
import kotlin.concurrent.thread

object FirebaseMessagingUtil {
    /**
     * A new Single is built on each read, and each subscription starts its own token request; a
     * failed task and a null result both end in onError.
     */
    val tokenSingle: Single<String>
        get() = Single.create<String> { emitter ->
            // Get token
            FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful.not()) {
                            // When the task fails with no exception, a generic error is
                            // signalled instead.
                            val e = task.exception ?: RuntimeException("can not retrieve valid token; task unsuccessful")
                            EAPLogger.w(e)
                            emitter.onError(e)
                            return@addOnCompleteListener
                        }
                        val token = task.result
                        if (null == token) {
                            emitter.onError(RuntimeException("can not retrieve valid token; token = null"))
                        } else {
                            emitter.onSuccess(token)
                        }
                    }
        }

    @Throws(NetworkOnMainThreadException::class)
    fun getToken(): String {
        // Blocking on the main thread is refused up front, since the call waits on a
        // network-backed task.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw NetworkOnMainThreadException()
        }
        // blockingGet rethrows the Single's error, so a failed fetch throws here.
        return tokenSingle.flatMap { Single.just(it) }.blockingGet()
    }

    fun deleteAll() {
        thread {
            // Delete(Refresh) token
            FirebaseMessaging.getInstance().deleteToken()
            EAPLogger.v("FirebaseMessaging.getInstance().deleteToken() is called")
        }
    }

    fun cancelAll(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
    }
}
