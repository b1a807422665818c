/*
 * A Robolectric test that picks a category with no children and no items in the rule's data, opens
 * ItemSearchResultsActivity for it, and checks the empty state. used collects every category id
 * that any item lists. The first leaf category missing from used must exist, or first throws.
 */
package jp.elteFen.item.ui.searchresults

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.testing.ApiStandIn
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The item search results, started as a category link starts them, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ItemSearchResultsActivityTest {

    @get:Rule
    val standIn = ApiStandIn()

    @Test
    fun aSearchWithNoResultShowsTheEmptyCell() {
        standIn.signIn()
        val items = standIn.data.getJSONArray("items")
        val used = (0 until items.length()).flatMap { i ->
            items.getJSONObject(i).getJSONArray("categories").let { c -> (0 until c.length()).map { c.getJSONObject(it).getLong("id") } }
        }
        val categories = standIn.data.getJSONArray("categories")
        val empty = (0 until categories.length()).map { categories.getJSONObject(it) }
            .first { it.getJSONArray("child_categories").length() == 0 && it.getLong("id") !in used }.getLong("id")

        // No layout or idle follows; the asserts read the state straight after setup.
        val activity = Robolectric.buildActivity(ItemSearchResultsActivity::class.java, ItemSearchResultsActivity.createIntent(empty)).setup().get()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_message).visibility)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(View.GONE, list.visibility)
        // The cast to ItemSearchResultsGridListAdapter fails if the list has a different adapter.
        assertEquals(DataModelListAdapter.LoadingState.EMPTY, (list.adapter as ItemSearchResultsGridListAdapter).state)
        // The total count text must read "0".
        assertEquals("0", activity.findViewById<TextView>(R.id.num_total).text.toString())
    }
}
