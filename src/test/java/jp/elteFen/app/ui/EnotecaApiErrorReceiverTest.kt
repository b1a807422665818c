package jp.elteFen.app.ui

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import jp.elteFen.app.manager.AppConfigurationsManager
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.app.ui.splash.SplashActivity
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.information.ui.list.kotlin.InformationListActivity
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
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
        // The handler is set before the screen is built, so its answers wait on the main looper
        // until standIn.idle() runs it.
        val activity = Robolectric.buildActivity(InformationListActivity::class.java, InformationListActivity.createIntent()).setup().get()
        standIn.idle()

        // confirm() calls single(), so it fails if no alert is showing, or if two are stacked.
        assertEquals("Your session has expired. Please restart the app.", confirm(activity))
        // The logout call is refused for the same token; its error is confirmed, and the app restarts signed out.
        assertEquals("Could not log out. Please try again.", confirm(activity))
        assertTrue(standIn.requests().any { it.startsWith("POST v1/club_enoteca/logout 401") })
        assertFalse(LoginManager.isLogin())
        assertTrue(activity.isFinishing)
        // The intent the shadow application recorded, which must start the splash screen.
        assertEquals(SplashActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun expiredTokenAtStartOffersOneRestart() {
        // A member whose token expired since the app stored its news tabs: the contents tab's two
        // calls (general news and news) answer 1002 together.
        standIn.signIn("100000001")
        AppConfigurationsManager.update()
        SharedPreferencesManager.getInstance().putUserInfo("expired-token", "M0001", "1234", "")
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val launcher = AppLauncher().launchPastSplash()

        // Two calls answered 1002, yet only one alert is up; a second would also break confirm()
        // below.
        assertEquals(1, alerts(launcher.current as FragmentActivity).size)
        // The first tap answers the session alert, and the second answers the logout error it
        // leads to.
        confirm(launcher.current as FragmentActivity)
        confirm(launcher.current as FragmentActivity)
        // The trailing space lets any status match, so this counts every logout sent: one, though
        // two calls failed.
        assertEquals(1, standIn.requests().count { it.startsWith("POST v1/club_enoteca/logout ") })
    }

    /** The alerts showing on the screen, in its fragments' too. */
    private fun alerts(activity: FragmentActivity): List<AlertDialogFragment> {
        // Fragments are walked through each one's child manager too, so an alert shown by a nested
        // page is found.
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        // Dismissed alerts that are still attached are left out, since only a showing dialog
        // counts.
        return fragments(activity.supportFragmentManager).filterIsInstance<AlertDialogFragment>().filter { it.dialog?.isShowing == true }
    }

    /** Taps OK on the alert showing, and returns its message. */
    private fun confirm(activity: FragmentActivity): String {
        val alert = alerts(activity).single()
        val dialog = alert.dialog as AlertDialog
        // AlertDialog puts its message in the platform's android.R.id.message view.
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the tap lets the next alert, or the restart, appear before the caller
        // looks.
        standIn.idle()
        return message
    }
}
