package jp.elteFen.app.manager

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import jp.elteFen.app.R
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.app.ui.dialog.PopupDialog
import jp.elteFen.app.ui.dialog.information.InformationDialog
import jp.elteFen.app.ui.dialog.news.NewsDialog
import jp.elteFen.testing.ApiStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start-up popup (GET v1/popup) that MyApplication.onStartup asks PopupManager for once the
 * main screen is up.
 */
@RunWith(RobolectricTestRunner::class)
class PopupManagerTest {

    /**
     * Not a rule on its own: it runs as the outer link of the chain below.
     */
    private val testName = TestName()

    // The stand-in's popup is its news one, notice 3 for the information test, none for the no-popup test.
    private val standIn = ApiStandIn { data ->
        when {
            // The prefix of the test's name picks the popup, so renaming a test changes its data.
            testName.methodName.startsWith("information") ->
                data.put("popup", JSONObject().put("action_type", "information").put("information_id", 3))
            testName.methodName.startsWith("noPopup") -> data.remove("popup")
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(testName).around(standIn)

    @Test
    fun newsPopupShowsOverTheMainScreenAfterStartUp() {
        standIn.signIn()
        val popup = popupOver(startMainScreen()) as NewsDialog
        val title = popup.requireView().findViewById<TextView>(R.id.titleTextView)
        assertEquals("Spring tasting week", title.text.toString())
        // The popup draws its own light card: its texts readable on it, its buttons centred in it.
        val card = popup.requireView().findViewById<View>(R.id.container)
        // 4.5:1 is the WCAG AA contrast minimum for normal text.
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, (card.background as GradientDrawable).color!!.defaultColor) >= 4.5)
        val close = card.findViewById<View>(R.id.close_btn)
        // The close button was laid out with a width, and it is narrower than the card.
        assertTrue(close.width in 1 until card.width)
        // Centred to within one pixel.
        assertEquals(card.width / 2f, (close.left + close.right) / 2f, 1f)
    }

    @Test
    fun noPopupShowsWhenTheStandInHasNone() {
        standIn.signIn()
        val main = startMainScreen()
        // Exactly one popup request, answered with 200, even though no popup came back.
        assertEquals(1, standIn.requests().count { it.startsWith("GET v1/popup 200") })
        assertFalse(PopupManager.isPresenting(main.supportFragmentManager))
    }

    @Test
    fun informationPopupShowsOverTheMainScreenAfterStartUp() {
        standIn.signIn()
        val popup = popupOver(startMainScreen()) as InformationDialog
        assertEquals("Point campaign", popup.requireView().findViewById<TextView>(R.id.titleTextView).text.toString())
    }

    /** The main screen from its intent, as the splash starts it; its first resume is the app's start-up. */
    private fun startMainScreen(): MainActivity {
        // setup() runs create, start and resume, and the first resume starts the popup request.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        // Lets the popup request be answered before the caller looks for the dialog.
        standIn.idle()
        return main
    }

    private fun popupOver(activity: MainActivity): DialogFragment {
        assertTrue(PopupManager.isPresenting(activity.supportFragmentManager))
        // The dialog is added under PopupDialog's class name as its tag, whatever its subclass.
        return activity.supportFragmentManager.findFragmentByTag(PopupDialog::class.java.name) as DialogFragment
    }
}
