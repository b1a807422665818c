package jp.elteFen.membership.ui.account

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import java.time.OffsetDateTime
import jp.elteFen.api.repository.kotlin.AccountApi
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.datamodel.Prefecture
import jp.elteFen.membership.ui.account.prefecture.PrefectureListActivity
import jp.elteFen.testing.ApiStandIn
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    @get:Rule
    val standIn = ApiStandIn()

    private lateinit var screen: ActivityController<AccountActivity>
    /**
     * Read through the controller on every use, so it is always the controller's current activity,
     * including after the pause, stop and restart steps.
     */
    private val activity get() = screen.get()

    @Before
    fun openTheAccountScreen() {
        // Signing in has to come before the activity is built, because the screen loads the
        // account while it is being set up; the first user is the one whose nickname "Hanako" and
        // Tokyo address the tests expect.
        standIn.signIn(standIn.data.getJSONArray("users").getJSONObject(0).getString("member_code"))
        screen = Robolectric.buildActivity(AccountActivity::class.java, AccountActivity.createIntent(false)).setup()
        standIn.idle()
    }

    @Test
    fun savingAChangedNicknameAndPrefectureUpdatesTheAccount() {
        val nickname = activity.findViewById<TextView>(R.id.nickname)
        assertEquals("Hanako", nickname.text.toString())
        assertEquals(Prefecture.TOKYO.label, activity.findViewById<TextView>(R.id.address).text.toString())

        nickname.text = "Hana"
        activity.findViewById<View>(R.id.address).performClick()
        // The captured request is used twice: its intent starts the picker, and the same intent is
        // passed back with the result so it matches the request.
        val request = shadowOf(activity).nextStartedActivityForResult
        screen.pause().stop()
        assertEquals(PrefectureListActivity::class.java.name, request.intent.component!!.className)
        val picker = Robolectric.buildActivity(PrefectureListActivity::class.java, request.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // Only bound rows have view holders, so the list is measured and laid out tall enough for
        // the Osaka row to exist; otherwise findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        // Row 0 is "not selected", then the prefectures in code order.
        list.findViewHolderForAdapterPosition(Prefecture.OSAKA.code)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Back on the account screen, as the system brings it: restarted, then the result, then resumed.
        screen.restart()
        // The result is delivered between restart and resume, which is the order the system uses.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        screen.resume()
        standIn.idle()
        assertEquals(Prefecture.OSAKA.label, activity.findViewById<TextView>(R.id.address).text.toString())

        activity.findViewById<View>(R.id.registerButton).performClick()
        standIn.idle()

        assertEquals(activity.getString(R.string.account_registered), shownMessage())
        val account = ApiServiceFactory.createServiceFor(AccountApi::class.java).get().blockingGet().content!!
        assertEquals("Hana", account.nickname)
        assertEquals(Prefecture.OSAKA, account.address.prefecture)
        // The app sends no birth date once one is stored, and the stored one stays.
        val birthDate = standIn.data.getJSONArray("users").getJSONObject(0).getJSONObject("account").getString("birth_date")
        // Compared as instants, so the same moment written with different offsets still passes.
        assertEquals(OffsetDateTime.parse(birthDate).toInstant(), account.birthDate?.toInstant())
    }

    @Test
    fun anErrorAnswerToTheSaveShowsTheAlert() {
        // The stand-in takes nicknames of up to 20 characters.
        activity.findViewById<TextView>(R.id.nickname).text = "A nickname far too long to keep"
        activity.findViewById<View>(R.id.registerButton).performClick()
        standIn.idle()

        assertEquals(activity.getString(R.string.error_general), shownMessage())
        val account = ApiServiceFactory.createServiceFor(AccountApi::class.java).get().blockingGet().content!!
        // The rejected save leaves the stored nickname as it was.
        assertEquals("Hanako", account.nickname)
    }

    private fun shownMessage(): String {
        // The latest dialog is the alert the screen showed, and android.R.id.message is the text
        // view that holds its message.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(android.R.id.message).text.toString()
    }
}
