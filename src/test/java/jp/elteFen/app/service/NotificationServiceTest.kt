/*
 * Hands NotificationService a push message and a new FCM token directly, with ApiStandIn answering
 * the API for member 100000001. The push test follows the notification from NotificationManager
 * through its tap intent into the app, checking the log request and the screens started. The token
 * test polls until the device registration request appears.
 */
package jp.elteFen.app.service

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.coupon.kotlin.ui.detail.CouponDetailActivity
import jp.elteFen.coupon.kotlin.ui.list.CouponListActivity
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.testing.FcmTokenStandIn
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages and FCM tokens handed to the app's messaging service, as Firebase hands them. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {

    @get:Rule
    val api = ApiStandIn()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created for each test, since JUnit makes a new instance of the class for every test method.
     */
    private val service = Robolectric.buildService(NotificationService::class.java).create().get()

    @Before
    fun signIn() = api.signIn("100000001")

    @Test
    fun pushShowsANotificationWhoseTapOpensTheMainScreenLogsItAndFollowsItsLink() {
        // Title, body and link arrive only in the data payload, which the service turns into the
        // notification checked below.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "notification_id" to "7", "title" to "Spring sale", "body" to "Up to 30% off",
            "uri" to "enoteca-app://coupon?coupon_id=1", "sound" to "default")).build())

        // single() also checks that one message produced exactly one notification.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Spring sale", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Up to 30% off", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getString(R.string.notification_channel_1_id), notification.channelId)

        // The tap: the main screen logs the opened notification and opens the coupon of its link.
        val launcher = AppLauncher().apply { start(shadowOf(notification.contentIntent).savedIntent) }.settle()
        // notification_id arrives as the string "7" but is logged as the number 7.
        assertTrue(api.requests().toString(), "POST v1/notification_logs 200 {\"notification_id\":7}" in api.requests())
        // The coupon link opens the list first and the detail on top of it, both after the main
        // screen.
        assertEquals(listOf(MainActivity::class, CouponListActivity::class, CouponDetailActivity::class).map { it.java.name },
            launcher.started.map { it.component!!.className })
    }

    @Test
    fun newTokenRegistersTheDeviceAgain() {
        // Installed before onNewToken so that the token lookup the service triggers answers with
        // TOKEN.
        FcmTokenStandIn.install()
        service.onNewToken(FcmTokenStandIn.TOKEN)

        // The token task answers on Firebase's executor, then on the main looper; the device
        // registration follows it.
        val deadline = System.currentTimeMillis() + 5000
        fun registered() = api.requests().any { it.startsWith("POST v1/devices 200 ") && FcmTokenStandIn.TOKEN in it }
        // Each round runs pending API work and sleeps 20 ms, up to the five-second deadline.
        while (!registered() && System.currentTimeMillis() < deadline) api.idle().also { Thread.sleep(20) }
        assertTrue(api.requests().toString(), registered())
    }
}
