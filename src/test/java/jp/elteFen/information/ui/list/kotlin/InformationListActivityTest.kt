/*
 * Robolectric tests of InformationListActivity and the InformationDetailActivity that a row opens.
 * openList signs in, builds the list, then lays its window root out at 480 x 800 px and idles the
 * rule. openDetail clicks a row, reads the started intent from the application's shadow and builds
 * the detail from it. The first test checks paging and a plain notice; the second checks a notice
 * whose button opens EnotecaWebViewActivity with its URL.
 */
package jp.elteFen.information.ui.list.kotlin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.information.ui.detail.kotlin.InformationDetailActivity
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.rows
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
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
class InformationListActivityTest {

    @get:Rule
    val standIn = ApiStandIn()

    @Test
    fun listShowsBothPagesAndANoticeOpensItsDetail() {
        val list = openList()

        // The first page (10 of the 11 notices) is shown, and reaching its end loads the second.
        assertEquals(listOf("GET v1/information 200", "GET v1/information 200"),
            standIn.requests().filter { it.startsWith("GET v1/information") }.map { it.trim() })
        // 11 rows: 10 from the first page plus 1 from the second.
        assertEquals(11, list.adapter!!.itemCount)
        // Position 0 is the first notice of page one, and position 10 is the only notice of page
        // two.
        assertEquals("Holiday opening hours", title(list, 0))
        assertEquals("Welcome to the app", title(list, 10))

        val detail = openDetail(list.rows()[0])
        assertEquals("Holiday opening hours", detail.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("All stores open 10:00 to 18:00 on holidays.", detail.findViewById<TextView>(R.id.text).text.toString())
        // A plain notice has no page to open.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.detailBtn).visibility)
    }

    @Test
    fun aNoticeWithAPageHasAButtonThatOpensIt() {
        // Found by title, so the test does not depend on the notice's position.
        val notice = openList().rows().single { it.findViewById<TextView>(R.id.title).text.toString() == "New store opens" }

        val button = openDetail(notice).findViewById<View>(R.id.detailBtn)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EnotecaWebViewActivity::class.java.name, page.component!!.className)
        // The started page carries the notice's link as its data URI.
        assertEquals("https://shop.example/stores/new", page.dataString)
    }

    /** The notices' list, as its screen shows it to a member. */
    private fun openList(): RecyclerView {
        standIn.signIn()
        val activity = Robolectric.buildActivity(InformationListActivity::class.java, InformationListActivity.createIntent()).setup().get()
        return activity.findViewById<RecyclerView>(R.id.listView).also { layout(it) }
    }

    /** Taps the notice's [row] and starts the detail it asks for. */
    private fun openDetail(row: View): InformationDetailActivity {
        row.performClick()
        val detailIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(InformationDetailActivity::class.java, detailIntent).setup().get().also { standIn.idle() }
    }

    private fun layout(list: RecyclerView) {
        val root = list.rootView
        // EXACTLY specs fix the root at 480 x 800 px before layout; the idle then runs work posted
        // during layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        standIn.idle()
    }

    /** The title the list's adapter binds at [position], as a cell scrolled there shows it. */
    private fun title(list: RecyclerView, position: Int) = list.rows()[position].findViewById<TextView>(R.id.title).text.toString()
}
