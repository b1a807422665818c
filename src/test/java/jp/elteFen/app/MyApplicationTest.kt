package jp.elteFen.app

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.testing.placeDevice
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MyApplicationTest.ShadowFirebaseMessaging::class])
class MyApplicationTest {

    /** The FCM token this device was given (FCM itself can't be reached here). */
    @Implements(FirebaseMessaging::class)
    class ShadowFirebaseMessaging {
        @Implementation
        fun getToken(): Task<String> = Tasks.forResult(TOKEN)
    }

    @get:Rule
    val standIn = ApiStandIn()

    @Test
    fun returningToTheForegroundRegistersTheDeviceAndRecordsTheStoreTheUserIsIn() {
        val app = RuntimeEnvironment.getApplication()
        standIn.signIn("100000001")
        val launcher = AppLauncher().launchPastSplash()

        // Standing in front of the Ginza store (S001), with the location allowed; the token is
        // dropped as a new FCM token does (MyApplication.resetFBUserDevice).
        placeDevice(35.6718, 139.7651)
        // With no token stored, returning to the foreground sends TOKEN to POST v1/devices again.
        SharedPreferencesManager.getInstance().removeFBToken()
        launcher.returnToForeground()

        // Stored once POST v1/devices took it.
        assertFalse(SharedPreferencesManager.getInstance().isUpdateFBToken(TOKEN))
        // The in-store event reaches engagement analytics' stream.
        val delivered = File(app.cacheDir, "kinesis_firehose_recorder/delivered/engagement-analytics-local")
        // The event is delivered asynchronously, so the test polls for up to 5 seconds.
        val deadline = System.currentTimeMillis() + 5000
        // The in-store item has label "in_store" and the store's code as its value.
        fun inStore() = delivered.exists() && delivered.readLines().map { JSONObject(it) }
            .any { it.optString("label") == "in_store" && it.optString("value") == "S001" }
        while (!inStore() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(inStore())
    }

    companion object {
        /**
         * Both the shadow's answer and the value the stored token is checked against.
         */
        const val TOKEN = "fcm-token-of-this-device"
    }
}
