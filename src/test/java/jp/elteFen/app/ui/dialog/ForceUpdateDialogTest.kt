package jp.elteFen.app.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.elteFen.information.ui.list.kotlin.InformationListActivity
import jp.elteFen.testing.ApiStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForceUpdateDialogTest {

    // The stand-in wants a newer app than this one: every call answers 1005 but GET v1/force_update.
    @get:Rule
    val standIn = ApiStandIn { it.getJSONObject("force_update").put("min_version", "99.0.0") }

    @Test
    fun forceUpdateAnswerShowsTheBlockingDialogThatOpensTheStore() {
        standIn.signIn()
        // Answers reach the screen once it is up, as on a device.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        // The controller is kept, not just the activity, so the same screen can be recreated at
        // the end.
        val controller = Robolectric.buildActivity(InformationListActivity::class.java, InformationListActivity.createIntent()).setup()
        val activity = controller.get()
        standIn.idle()

        // The cast fails the test if no fragment holds this tag, so the lookup also asserts that
        // the dialog is there.
        val shown = activity.supportFragmentManager.findFragmentByTag(ForceUpdateDialog::class.java.name) as ForceUpdateDialog
        val dialog = shown.dialog as AlertDialog
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        standIn.idle()
        // nextStartedActivity takes the intent off Robolectric's queue, so only the store intent
        // fired by the button is read here.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://shop.example/app/android"), store.data)
        // Closing it only brings it back.
        val again = activity.supportFragmentManager.findFragmentByTag(ForceUpdateDialog::class.java.name) as ForceUpdateDialog
        // A different instance under the same tag shows the dialog was put back, not merely left
        // open.
        assertNotSame(shown, again)
        assertEquals(true, again.dialog?.isShowing)

        // Turning the device keeps it up and blocking on the new screen.
        controller.recreate()
        standIn.idle()
        // After recreate, controller.get() returns the new activity, so the dialog is looked up in
        // that screen's fragment manager.
        val turned = controller.get().supportFragmentManager.findFragmentByTag(ForceUpdateDialog::class.java.name) as ForceUpdateDialog
        assertEquals(true, turned.dialog?.isShowing)
        assertFalse(shadowOf(turned.dialog).isCancelable)
    }
}
