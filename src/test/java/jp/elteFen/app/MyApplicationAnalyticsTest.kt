/*
 * Builds the analytics manager the way the application does and checks that one screen view and
 * one event reach all three trackers: engagement analytics through its Firehose recorder's
 * delivered file, Google Analytics through its log output under the GAv3 tag, and Firebase through
 * a Robolectric shadow. The stored token supplies the user fields that every engagement item
 * carries. Delivery to the file happens in the background, so the test polls it until a deadline
 * before asserting.
 */
package jp.elteFen.app

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.util.Base64
import jp.co.brimetec.engagementanalytics.EngagementAnalytics
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.brimetec.engagementanalytics.UserInfo
import jp.elteFen.app.manager.ga.CustomizedGAManager
import jp.elteFen.core.manager.ga.GAManager
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.googlefirebaseanalytics.GoogleAnalyticsClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MyApplicationAnalyticsTest.ShadowFirebaseAnalytics::class])
class MyApplicationAnalyticsTest {

    /** Records what the Firebase tracker hands to FirebaseAnalytics. */
    @Implements(FirebaseAnalytics::class)
    class ShadowFirebaseAnalytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // Stores the event name with its content type, so select_content with CONTENT_TYPE
            // menu_tap is recorded as "select_content menu_tap".
            calls += "$name ${params?.getString(FirebaseAnalytics.Param.CONTENT_TYPE)}"
        }

        @Implementation
        fun setCurrentScreen(activity: Activity, screenName: String?, screenClass: String?) {
            calls += "screen $screenName"
        }

        companion object {
            /**
             * Kept in the companion because Robolectric creates the shadow instances itself, so
             * every instance appends to this one list.
             */
            val calls = mutableListOf<String>()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The manager as MyApplication.createGAManager builds it (same calls, same resources) with a member's token
     * stored.
     */
    private fun createGAManager(): GAManager {
        SharedPreferencesManager.init(app)
        // Stores STORED_TOKEN with member code M0001; the lines below read the token back from
        // preferences, as the application does.
        SharedPreferencesManager.getInstance().putUserInfo(STORED_TOKEN, "M0001", "1234", "")

        val gaClient = GoogleAnalyticsClient.initialize(app, R.xml.ga_fa_setting).setDebug(app, false)
        val token = SharedPreferencesManager.getInstance().getToken()
        // An empty token would give an anonymous UserInfo; here the stored JWT yields user id 42
        // and code M0001, the values asserted on each item.
        val userInfo = if (TextUtils.isEmpty(token)) UserInfo() else EngagementAnalytics.tokenToEngagementAnalyticsUser(token)
        val engagementAnalyticsClient = EngagementAnalytics.initialize(app, R.xml.engagement_analytics, userInfo, false)
        return CustomizedGAManager().setGoogleAnalyticsClient(gaClient).setEngagementAnalytics(engagementAnalyticsClient)
    }

    @Test
    fun screenViewAndEventReachEveryTracker() {
        val manager = createGAManager()

        // As screens report a view and a tap, in both forms.
        manager.trackingPage(ScreenView("top"))
        // The two event calls together are expected to give a single event per tracker, as the
        // assertions below show.
        manager.trackingEvent("menu", "tap", "coupon", null)
        manager.trackingEvent(Event("menu", "tap", "coupon"))

        // Engagement analytics: each item is flushed to the Firehose recorder, which delivers it to the stream's file.
        val delivered = File(app.cacheDir, "kinesis_firehose_recorder/delivered/engagement-analytics-local")
        // Allows five seconds for background delivery; the loop waits for at least three lines,
        // the install event plus the two expected items.
        val deadline = System.currentTimeMillis() + 5000
        while ((!delivered.exists() || delivered.readLines().size < 3) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The application's own start has sent the install event of this fresh install before.
        val items = delivered.readLines().map { JSONObject(it) }.filter { it["category"] != "application" }
        // label is read with opt, so the screen view, which has no label, shows as null.
        assertEquals(listOf("top view null", "menu tap coupon"), items.map { "${it["category"]} ${it["action"]} ${it.opt("label")}" })
        items.forEach {
            // Each item carries the tenant, service and env from the XML and the user from the
            // stored token.
            assertEquals(listOf("vinoshop", "app", "local", "42", "M0001"),
                listOf("tenant", "service", "env", "user_id", "user_code").map { key -> it.getString(key) })
        }
        // GA and Firebase get the same event.
        assertEquals(listOf("{&ea=tap, &ec=menu, &el=coupon, &t=event}"),
            ShadowLog.getLogsForTag("GAv3").map { it.msg.substringAfter("UA-00000000-1 ").substringBefore(" (") })
        // Only the event appears, so the screen view never reached setCurrentScreen.
        assertEquals(listOf("select_content menu_tap"), ShadowFirebaseAnalytics.calls)
    }

    /**
     * Built like EngagementAnalyticsTest's jwt helper: base64url header and claims without
     * padding, joined by dots, with a fixed signature part.
     */
    companion object {
        /** An EAP token as the API issues it (user_id, code, device_id), unsigned. */
        val STORED_TOKEN = listOf("""{"alg":"HS256","typ":"JWT"}""", """{"user_id":42,"code":"M0001","device_id":7}""")
            .joinToString(".", postfix = ".c2ln") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
    }
}
