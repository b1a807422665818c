/*
 * Initializes GoogleAnalyticsClient from R.xml.ga_fa_setting, checks that a Firebase tracker
 * exists, and reads the tracking id from the single GAv3 log line.
 */
package jp.elteFen.googlefirebaseanalytics

import jp.elteFen.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GoogleAnalyticsClientTest {

    @Test
    fun initializeBuildsTrackersFromGaFaSetting() {
        val client = GoogleAnalyticsClient.initialize(RuntimeEnvironment.getApplication(), R.xml.ga_fa_setting)

        assertNotNull(client.getFirebaseAnalyticsTracker())
        // A null first argument is accepted; the call must log exactly one GAv3 line, whose second
        // space-separated word is checked.
        client.sendScreenName(null, "top")
        // The GA tracker sends under the tracking id of the file.
        assertEquals("UA-00000000-1", ShadowLog.getLogsForTag("GAv3").single().msg.split(" ")[1])
    }
}
