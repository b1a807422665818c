/*
 * Robolectric tests of the restore screen, opened from the side menu by a newly signed-in member
 * who types another member's code and PIN. The token stored after that first sign-in is kept so
 * each test can tell whether restoring replaced it. A good code and PIN must replace the token,
 * sign in as the data's member, and fill in the code/PIN screen. An empty or wrong PIN must show a
 * message and leave the token unchanged.
 */
package jp.elteFen.membership.ui.restore

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import android.view.KeyCharacterMap
import android.view.View
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.MembershipApi
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.membership.ui.codepin.CodePinActivity
import jp.elteFen.testing.ApiStandIn
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RestoreFragmentTest {

    @get:Rule
    val standIn = ApiStandIn()

    private val member get() = standIn.data.getJSONArray("users").getJSONObject(0)
    private lateinit var activity: Activity
    /**
     * The new member's token before any restore; the tests compare against it to see whether the
     * restore took effect.
     */
    private lateinit var firstToken: String

    /** A new member on this device, who restores the data's member by its code and PIN. */
    @Before
    fun openTheRestoreScreen() {
        standIn.signIn()
        firstToken = SharedPreferencesManager.getInstance().token
        activity = Robolectric.buildActivity(RestoreActivity::class.java, RestoreActivity.createIntentForSideMenu()).setup().get()
        standIn.idle()
    }

    @Test
    fun aGoodCodeAndPinStoreTheRestoredMembersToken() {
        restore(member.getString("code"), member.getString("pin"))

        assertEquals(activity.getString(R.string.restore_dialog_complete_message), shownMessage())
        // A different token shows that the restore stored the restored member's session.
        assertNotEquals(firstToken, SharedPreferencesManager.getInstance().token)
        val membership = ApiServiceFactory.createServiceFor(MembershipApi::class.java).get().blockingGet().content!!
        // The membership read with the new token belongs to the data's member, which shows the
        // token is not just different but points to that member.
        assertEquals(member.getString("member_code"), membership.member.code.number)
        // The code/PIN screen (the side menu's DisplayModule) shows the restored ones.
        val codePin = Robolectric.buildActivity(CodePinActivity::class.java, Intent(activity, CodePinActivity::class.java)).setup().get()
        assertEquals(member.getString("code"), codePin.findViewById<TextView>(R.id.id).text.toString())
        assertEquals(member.getString("pin"), codePin.findViewById<TextView>(R.id.pin).text.toString())
        // Its button hands them to another app, as it says.
        val send = codePin.findViewById<TextView>(R.id.sendbtn)
        assertEquals("Send ID and PIN", send.text.toString())
        send.performClick()
        // Only the action of the started intent is checked, not which app would receive it.
        assertEquals(Intent.ACTION_SEND, shadowOf(codePin).nextStartedActivity.action)
    }

    @Test
    fun anEmptyPinShowsWhatIsMissing() {
        restore(member.getString("code"), "")

        assertEquals("PIN must be entered.", shownMessage())
        // The empty PIN is caught before any token is stored, so the new member's session stays in
        // place.
        assertEquals(firstToken, SharedPreferencesManager.getInstance().token)
    }

    @Test
    fun aWrongPinShowsTheStandInsError() {
        restore(member.getString("code"), "0000")

        assertEquals("The code or PIN is wrong.", shownMessage())
        assertEquals(firstToken, SharedPreferencesManager.getInstance().token)
    }

    private fun restore(code: String, pin: String) {
        // The ID typed key by key, as on a keyboard: the field's key listener drops what it does not take.
        val idEdit = activity.findViewById<TextView>(R.id.idEdit)
        // Each character becomes key-down and key-up events on the virtual keyboard. Because they
        // go through dispatchKeyEvent, the field's key listener filters them; setting the text
        // directly would skip that listener.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(code.toCharArray()).forEach { idEdit.dispatchKeyEvent(it) }
        // The PIN is set directly, with no key filtering.
        activity.findViewById<TextView>(R.id.pinEdit).text = pin
        activity.findViewById<View>(R.id.recoverbtn).performClick()
        standIn.idle()
    }

    private fun shownMessage() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
}
