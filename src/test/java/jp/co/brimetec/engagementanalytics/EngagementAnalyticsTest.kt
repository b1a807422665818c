/*
 * Checks EngagementAnalytics under Robolectric: how tokenToEngagementAnalyticsUser turns a JWT's
 * claims into a UserInfo or null, and how initialize builds its send services from an XML resource
 * and stamps what they send. The tokens are built in the test by the jwt helper, so only their
 * claims JSON varies between cases and the signature part stays fixed.
 */
package jp.co.brimetec.engagementanalytics

import com.amazonaws.regions.Regions
import java.util.Base64
import jp.co.brimetec.engagementanalytics.sendservice.FirehoseSetting
import jp.co.brimetec.engagementanalytics.sendservice.SampleSendService
import jp.elteFen.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EngagementAnalyticsTest {

    /** An unsigned JWT carrying the given claims. */
    private fun jwt(claims: String) = listOf("""{"alg":"HS256","typ":"JWT"}""", claims)
        .joinToString(".", postfix = ".c2ln") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    @Test
    fun tokenToUserReadsBothTokenKinds() {
        // Claims with user_id and code map code to userCode and user_id to userId, so the number
        // 42 comes back as the string "42".
        assertEquals(UserInfo(userCode = "M0001", userId = "42"),
            EngagementAnalytics.tokenToEngagementAnalyticsUser(jwt("""{"user_id":42,"code":"M0001","device_id":7}""")))
        // Claims with mgre_id and tenant_code take those two instead, so user_id 3 appears nowhere
        // in the result.
        assertEquals(UserInfo(userCode = "vinoshop", userId = "mg-9"),
            EngagementAnalytics.tokenToEngagementAnalyticsUser(jwt("""{"user_id":3,"mgre_id":"mg-9","tenant_code":"vinoshop"}""")))
    }

    @Test
    fun malformedTokenGivesNoUser() {
        // Not three base64 parts: the decoder's DecodeException is caught.
        assertNull(EngagementAnalytics.tokenToEngagementAnalyticsUser("not-a-token"))
        // A JWT of neither kind.
        assertNull(EngagementAnalytics.tokenToEngagementAnalyticsUser(jwt("""{"user_id":42}""")))
    }

    @Test
    fun initializeReadsEngagementAnalyticsXml() {
        val app = RuntimeEnvironment.getApplication()
        // The resource must configure exactly one service, since services.single() below fails on
        // zero or several.
        val analytics = EngagementAnalytics.initialize(app, R.xml.engagement_analytics, UserInfo("M0001", "42"), false)

        // The firehose SendService: a service is known by its setting.
        assertEquals(FirehoseSetting("ap-northeast-1:00000000-0000-0000-0000-000000000000",
            "engagement-analytics-local", Regions.AP_NORTHEAST_1).hashCode(), analytics.services.single().hashCode())
        // tenant, service and env stamp every item.
        val items = mutableListOf<LogItem>()
        // A SampleSendService added after initialize receives each log through onRecordLog, which
        // lets the item from sendScreenName be inspected here.
        analytics.addService(SampleSendService(object : SampleSendService.Callback {
            override fun onFlush() {}
            override fun onStop() {}
            override fun onRecordLog(log: LogItem) { items += log }
        }))
        analytics.sendScreenName("top")
        // single() also proves that one sendScreenName call gives this service exactly one item.
        assertEquals(listOf("vinoshop", "app", "local"), items.single().run { listOf(tenant, service, env) })
    }
}
