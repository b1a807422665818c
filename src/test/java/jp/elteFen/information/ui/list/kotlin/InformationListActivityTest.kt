package jp.elteFen.information.ui.list.kotlin

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.information.ui.detail.kotlin.InformationDetailActivity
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
class InformationListActivityTest {

    @get:Rule
    val standIn = ApiStandIn()

    @Test
    fun listShowsBothPagesAndANoticeOpensItsDetail() {
        standIn.signIn()
        val activity = Robolectric.buildActivity(InformationListActivity::class.java, InformationListActivity.createIntent()).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        layout(list)

        // The first page (10 of the 11 notices) is shown, and reaching its end loads the second.
        assertEquals(listOf("GET v1/information 200", "GET v1/information 200"),
            standIn.requests().filter { it.startsWith("GET v1/information") }.map { it.trim() })
        assertEquals(11, list.adapter!!.itemCount)
        assertEquals("Holiday opening hours", title(list, 0))
        assertEquals("Welcome to the app", title(list, 10))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detailIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = Robolectric.buildActivity(InformationDetailActivity::class.java, detailIntent).setup().get()
        standIn.idle()
        assertEquals("Holiday opening hours", detail.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("All stores open 10:00 to 18:00 on holidays.", detail.findViewById<TextView>(R.id.text).text.toString())
    }

    private fun layout(list: RecyclerView) {
        val root = list.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        standIn.idle()
    }

    /** The title the list's adapter binds at [position], as a cell scrolled there shows it. */
    private fun title(list: RecyclerView, position: Int): String {
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!.executePendingBindings()
        return holder.itemView.findViewById<TextView>(R.id.title).text.toString()
    }
}
