package jp.elteFen.webview.ui.note

import android.content.Intent
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.datamodel.extensions.putLogged
import jp.elteFen.testing.ApiStandIn
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoteWebViewFragmentTest {

    /** No start-up popup waits for these members. */
    @get:Rule
    val api = ApiStandIn { it.remove("popup") }

    @Test
    fun wineNoteTabLoadsTheDigestOfTheConnectedMember() {
        api.signIn("100000001")
        SharedPreferencesManager.getInstance().putLogged(accessToken = "access-1", refreshToken = "refresh-1", masterMemberCode = "100000001")
        val app = RuntimeEnvironment.getApplication()
        // The extra selects the note tab, and setup() takes the activity through its creation and
        // resume before the fragment is looked up.
        val main = Robolectric.buildActivity(MainActivity::class.java,
                Intent(app, MainActivity::class.java).putExtra(MainActivity.KEY_MAIN_SELECT_TAB, R.id.menu_note)).setup().get()
        api.idle()

        val note = main.supportFragmentManager.findFragmentById(R.id.container) as NoteWebViewFragment
        // The expected URL fills notes_digest_url with "1" and the member code 100000001.
        // lastLoadedUrl is the last URL the WebView was asked to load.
        assertEquals(app.getString(R.string.notes_digest_url, "1", "100000001"), shadowOf(note.mBinding.webView).lastLoadedUrl)
    }
}
