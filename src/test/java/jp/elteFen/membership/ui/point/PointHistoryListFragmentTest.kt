package jp.elteFen.membership.ui.point

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.testing.ApiStandIn
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointHistoryListFragmentTest {

    @get:Rule
    val standIn = ApiStandIn()

    @Test
    fun thePointHistoryListsBothPagesOfTheMembersHistory() {
        val member = standIn.data.getJSONArray("users").getJSONObject(0)
        standIn.signIn(member.getString("member_code"))
        val activity = Robolectric.buildActivity(PointActivity::class.java, PointActivity.createIntent()).setup().get()
        // Lets the first page arrive.
        standIn.idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)

        // Laid out, the list shows its end and asks for the next page, as the user's scrolling does.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // A second measure and layout after the scroll are needed before the last row is bound,
        // and binding it asks for the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        standIn.idle()

        val histories = member.getJSONArray("point_histories")
        // The header, then every history of both pages (10 a page), the oldest last.
        assertEquals(1 + histories.length(), list.adapter!!.itemCount)
        list.scrollToPosition(histories.length())
        list.layout(0, 0, 480, 800)
        val last = list.findViewHolderForAdapterPosition(histories.length())!!.itemView
        assertEquals("160", last.findViewById<TextView>(R.id.pointText).text.toString())
        // The date at the row's start, a gap before the description.
        val date = last.findViewById<TextView>(R.id.changedAt)
        // The date starts at the row's start padding.
        assertEquals(last.paddingStart, date.left)
        assertTrue(last.findViewById<TextView>(R.id.descriptionText).left > date.right)
    }
}
