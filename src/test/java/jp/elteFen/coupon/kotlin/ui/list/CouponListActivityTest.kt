/*
 * Robolectric tests of CouponListActivity for member 100000001 and of the coupon detail it opens.
 * The lazy list signs in, builds the activity and lays it out. pages() finds the two RecyclerViews
 * under the single CouponTabContainerFragment, titles() reads the shown cells, and title() maps a
 * coupon id to its title in the rule's data, so expectations follow the data. The use test changes
 * that data through a POST, then lays out the same list again to read both tabs.
 */
package jp.elteFen.coupon.kotlin.ui.list

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.coupon.kotlin.ui.container.CouponTabContainerFragment
import jp.elteFen.coupon.kotlin.ui.detail.CouponDetailActivity
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.textsOnScreen
import jp.elteFen.testing.layOut
import jp.enoteca.online.R
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The coupon list of member 100000001, started as the membership tab and the side menu start it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for every coupon cell with its picture
class CouponListActivityTest {

    /**
     * order = 0 applies this rule first, so methodName is already set when the ApiStandIn lambda
     * at order 1 reads it.
     */
    @get:Rule(order = 0)
    val test = TestName()

    /** The stand-in's coupons, none for the test of a member without coupons. */
    @get:Rule(order = 1)
    val standIn = ApiStandIn { if (test.methodName.startsWith("aMemberWithNoCoupon")) it.put("coupons", JSONArray()) }

    /**
     * Built on first access: sign-in comes before the activity is created, and each test gets a
     * fresh instance.
     */
    private val list by lazy {
        standIn.signIn("100000001")
        Robolectric.buildActivity(CouponListActivity::class.java, CouponListActivity.createIntent()).setup().get().also { show(it) }
    }

    /** The active grid (first tab) and the inactive list (second tab). */
    private fun pages(): List<RecyclerView> = list.supportFragmentManager.fragments
        .filterIsInstance<CouponTabContainerFragment>().single().childFragmentManager.fragments
        .map { it.requireView().findViewById(R.id.recyclerView) }

    /**
     * Three passes of layout followed by idling, so work that one pass triggers is laid out by the
     * next.
     */
    private fun show(activity: Activity) = repeat(3) { activity.layOut(); standIn.idle() }


    /**
     * Only shown children count, so cells that the RecyclerView holds but hides are skipped.
     */
    private fun titles(page: RecyclerView) = (0 until page.childCount).map { page.getChildAt(it) }
        .filter { it.isShown }.map { it.findViewById<TextView>(R.id.title).text.toString() }

    /**
     * single fails if the data has no coupon, or more than one, with this id; title(1) is coupon
     * 1's title string.
     */
    private fun title(id: Int) = standIn.data.getJSONArray("coupons").let { coupons ->
        (0 until coupons.length()).map { coupons.getJSONObject(it) }.single { it.getInt("id") == id }.getString("title")
    }

    /** Taps the first coupon of the grid and starts the detail screen it asks for. */
    private fun openFirstCoupon(): FragmentActivity {
        // The !! needs the first grid cell to be bound, which show() has already done for the
        // list.
        pages()[0].findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CouponDetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CouponDetailActivity::class.java, intent).setup().get().also { show(it) }
    }

    @Test
    fun theGridShowsTheActiveCouponsAndTheListTheInactiveOnes() {
        // Destructures the pages in tab order: the grid first, the inactive list second.
        val (grid, inactive) = pages()
        assertTrue(grid.layoutManager is GridLayoutManager)
        // Coupons 1 to 4 are expected in the grid and coupon 5 in the inactive list, compared by
        // their titles from the data.
        assertEquals(listOf(1, 2, 3, 4).map(::title), titles(grid))
        assertEquals(listOf(title(5)), titles(inactive))

        // The grid's grey texts ("Available", the start date, "Until ...") are readable on the white page.
        for (cell in (0 until grid.childCount).map { grid.getChildAt(it) })
            // Only shown texts are checked; hidden ones have nothing to read.
            for (text in listOf(R.id.note, R.id.periodStart, R.id.periodEnd).map { cell.findViewById<TextView>(it) }.filter { it.isShown })
                // The text itself is the assertion message, so a failure names the unreadable
                // text.
                assertTrue(text.text.toString(), ColorUtils.calculateContrast(text.currentTextColor, Color.WHITE) >= 4.5)
        // An inactive coupon's texts stand beside its picture.
        val cell = inactive.getChildAt(0)
        val picture = cell.findViewById<View>(R.id.imageView)
        val texts = cell.findViewById<View>(R.id.title).parent as View
        // The same top and a left edge at or past the picture's right edge mean side by side, not
        // stacked.
        assertTrue(texts.top == picture.top && texts.left >= picture.right)
    }

    @Test
    fun aCouponOpensItsDetail() {
        val detail = openFirstCoupon()
        val shown = detail.window.decorView.textsOnScreen()
        // The detail must show coupon 1's title and the use button's label; the message lists
        // everything that is shown.
        assertTrue(shown.toString(), title(1) in shown && "Use this coupon" in shown)
    }

    @Test
    fun usingACouponMarksItUsedAndMovesItToTheInactiveList() {
        val detail = openFirstCoupon()
        // Clicks use and then the confirmation dialog's positive button, idling after each so the
        // request and the next dialog can appear.
        detail.findViewById<View>(R.id.useButton).performClick()
        standIn.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        standIn.idle()
        // Each request entry begins with its method, path and status; the full list is the failure
        // message.
        assertTrue(standIn.requests().toString(), standIn.requests().any { it.startsWith("POST v1/coupons/1/use 200") })
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Coupon used. Thank you!", done.findViewById<TextView>(android.R.id.message)!!.text.toString())
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        standIn.idle()
        // Confirming the completion dialog must finish the detail screen.
        assertTrue(detail.isFinishing)

        // The use event reloads both tabs from the stand-in: the coupon is now among the inactive ones.
        show(list)
        // After coupon 1 is used, the grid holds coupons 2 to 4 and the inactive list holds 1 and
        // then 5.
        val (grid, inactive) = pages()
        assertEquals(listOf(2, 3, 4).map(::title), titles(grid))
        assertEquals(listOf(1, 5).map(::title), titles(inactive))
    }

    @Test
    fun aMemberWithNoCouponSeesTheEmptyMessages() {
        val (grid, inactive) = pages()
        // With the coupons array emptied by the rule's lambda, each page shows only its own
        // empty-message string.
        assertEquals(listOf(list.getString(R.string.label_cell_coupon_active_empty_message_there_are_no_coupons)), grid.textsOnScreen())
        assertEquals(listOf(list.getString(R.string.label_cell_coupon_inactive_empty_message_there_are_no_used)), inactive.textsOnScreen())
    }
}
