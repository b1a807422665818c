package jp.elteFen.app.ui

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.app.ui.splash.SplashActivity
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.information.ui.list.kotlin.InformationListActivity
import jp.elteFen.testing.ApiStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnotecaApiErrorReceiverTest {

    @get:Rule
    val standIn = ApiStandIn()

    @Test
    fun invalidTokenAnswerOffersTheRestartAndLogsTheMemberOut() {
        // A token the stand-in no longer knows: its calls answer 1002.
        SharedPreferencesManager.getInstance().putUserInfo("expired-token", "M0001", "1234", "")
        // Answers reach the screen once it is up, as on a device.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val activity = Robolectric.buildActivity(InformationListActivity::class.java, InformationListActivity.createIntent()).setup().get()
        standIn.idle()

        assertEquals("Your session has expired. Please restart the app.", confirm(activity))
        // The logout call is refused for the same token; its error is confirmed, and the app restarts signed out.
        assertEquals("Could not log out. Please try again.", confirm(activity))
        assertTrue(standIn.requests().any { it.startsWith("POST v1/club_enoteca/logout 401") })
        assertFalse(LoginManager.isLogin())
        assertTrue(activity.isFinishing)
        assertEquals(SplashActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** Taps OK on the alert showing, and returns its message. */
    private fun confirm(activity: FragmentActivity): String {
        val alert = activity.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().single { it.dialog?.isShowing == true }
        val dialog = alert.dialog as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        standIn.idle()
        return message
    }
}
