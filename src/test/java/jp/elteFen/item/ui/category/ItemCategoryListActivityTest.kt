/*
 * A Robolectric test that walks from ItemCategoryListActivity to ItemChildCategoryListActivity to
 * ItemSearchResultsActivity, deriving expectations from the rule's data rather than fixed names.
 * start builds and lays out each screen, list() finds its recycler_view, and names() reads names
 * from the DataModelListAdapter's items. tap clicks the row with a given name and returns the
 * started intent, which is fed to the next start. itemsOf filters the data's items by category id
 * to give the expected result names.
 */
package jp.elteFen.item.ui.category

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.app.databinding.CellItemSearchResultsLabelBinding
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.item.ui.childcategory.ItemChildCategoryListActivity
import jp.elteFen.item.ui.searchresults.ItemSearchResultsActivity
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.layOut
import jp.enoteca.online.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The category list from its own intent, down through a category's children to the items of a
 * child category.
 */
@RunWith(RobolectricTestRunner::class)
class ItemCategoryListActivityTest {

    @get:Rule
    val standIn = ApiStandIn()

    /**
     * layOut after setup gives rows view holders that tap() can click.
     */
    private fun <A : FragmentActivity> start(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().get().also { it.layOut() }

    private fun FragmentActivity.list() = findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Rows must be ItemCategory or ItemSummary; any other item fails through error().
     */
    private fun RecyclerView.names() = (adapter as DataModelListAdapter<*, *, *>).items.map {
        when (it) {
            is jp.elteFen.datamodel.ItemCategory -> it.name
            is jp.elteFen.datamodel.ItemSummary -> it.name
            else -> error("unexpected row $it")
        }
    }

    /** Taps the row of [name] and returns the screen it started. */
    private fun FragmentActivity.tap(name: String): Intent {
        val list = list()
        // indexOf gives -1 for a missing name, so no holder is found and the !! fails.
        list.findViewHolderForAdapterPosition(list.names().indexOf(name))!!.itemView.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun listsCategoriesAndAChildCategorysItemsOverTwoPages() {
        standIn.signIn()
        val categories = standIn.data.getJSONArray("categories")
        // The parent to tap is the first category with a non-empty child_categories array.
        val parent = (0 until categories.length()).map { categories.getJSONObject(it) }
            .first { it.getJSONArray("child_categories").length() > 0 }
        val children = parent.getJSONArray("child_categories").let { c -> (0 until c.length()).map { c.getJSONObject(it) } }

        val categoryList = start(ItemCategoryListActivity::class.java, ItemCategoryListActivity.createIntent())
        // The top screen must list every category name in data order.
        assertEquals((0 until categories.length()).map { categories.getJSONObject(it).getString("name") },
            categoryList.list().names())

        val childList = start(ItemChildCategoryListActivity::class.java, categoryList.tap(parent.getString("name")))
        assertEquals(children.map { it.getString("name") }, childList.list().names())

        // A child without children or a link of its own lists its items.
        val child = children.first { it.isNull("external_link_url") }
        // The chosen child is the first one whose external_link_url is null or absent, since
        // isNull is true in both cases.
        val intent = childList.tap(child.getString("name"))
        assertEquals(ItemSearchResultsActivity::class.java.name, intent.component!!.className)
        val expected = itemsOf(child.getLong("id"))
        // A guard on the data: with per_page 10, for example, 11 or more items are needed, so a
        // second page must be loaded.
        assertTrue("the stand-in needs more than one page of items", expected.size > standIn.data.getInt("per_page"))
        // The first page, laid out, leaves the end of the list in sight, so the list asks for the next.
        val results = start(ItemSearchResultsActivity::class.java, intent)
        // Equality with every expected name shows that the second page was appended after the
        // first.
        assertEquals(expected, results.list().names())

        // The first item's label ("New") is white on its colour, and its price stands apart from "tax incl.".
        val first = results.list().findViewHolderForAdapterPosition(0)!!.itemView
        // The label is the first child of the nested recycler_view in the first cell, and
        // getBinding returns the binding attached to that view.
        val label = DataBindingUtil.getBinding<CellItemSearchResultsLabelBinding>(first.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0))!!.name
        // The cast fails if the label's background is not a plain ColorDrawable.
        assertTrue(ColorUtils.calculateContrast(label.currentTextColor, (label.background as ColorDrawable).color) >= 4.5)
        // The tax text must start strictly right of the price's right edge.
        assertTrue(first.findViewById<View>(R.id.tax).left > first.findViewById<View>(R.id.price).right)
    }

    private fun itemsOf(categoryId: Long): List<String> {
        val items = standIn.data.getJSONArray("items")
        // An item counts once if any of its categories has the id, and items keep data order.
        return (0 until items.length()).map { items.getJSONObject(it) }.filter { item: JSONObject ->
            val categories = item.getJSONArray("categories")
            (0 until categories.length()).any { categories.getJSONObject(it).getLong("id") == categoryId }
        }.map { it.getString("name") }
    }
}
