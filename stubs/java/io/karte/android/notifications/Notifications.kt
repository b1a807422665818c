/*
 * Stand-in for the KARTE SDK's push parts (io.karte.android is not served): no KARTE service sends pushes here, so
 * no message carries KARTE attributes and a token has nowhere to go.
 */
package io.karte.android.notifications

import com.google.firebase.messaging.RemoteMessage

object Notifications {
    @JvmStatic
    fun registerFCMToken(token: String) {}
}

object MessageHandler {
    @JvmStatic
    fun extractKarteAttributes(message: RemoteMessage): KarteAttributes? = null
}

class KarteAttributes(@JvmField val title: String, @JvmField val body: String, @JvmField val link: String)
