/*
 * Robolectric tests of ItemDetailActivity for items 1 and 2, with expectations read from the
 * rule's data by item(). open signs in, builds the activity for an id, idles, lays it out, and
 * returns the activity with the binding of the ItemDetailFragment in R.id.content. The first test
 * checks the name, the regular price, the specs and what the store link starts. The second checks
 * that a sale price moves the regular price into the old-price row.
 */
package jp.elteFen.item.ui.itemdetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.app.databinding.FragmentItemDetailBinding
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.layOut
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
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

/** The item detail, started from its own intent with an item id, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ItemDetailActivityTest {

    @get:Rule
    val standIn = ApiStandIn()

    private fun item(id: Long): JSONObject {
        val items = standIn.data.getJSONArray("items")
        // first throws NoSuchElementException if no item has this id.
        return (0 until items.length()).map { items.getJSONObject(it) }.first { it.getLong("id") == id }
    }

    private fun open(id: Long): Pair<ItemDetailActivity, FragmentItemDetailBinding> {
        standIn.signIn()
        val activity = Robolectric.buildActivity(ItemDetailActivity::class.java, ItemDetailActivity.createIntent(id)).setup().get()
        // The prices are shown once the detail has been laid out.
        standIn.idle()
        activity.layOut()
        // The cast fails unless the content container holds an ItemDetailFragment.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content) as ItemDetailFragment
        return activity to fragment.binding
    }

    @Test
    fun showsNameAndPriceAndSpecsAndTheStoreLink() {
        val item = item(1)
        val (activity, binding) = open(1)

        assertEquals(item.getString("name"), binding.itemDetailTitle.name.text.toString())
        // With no sale, the main price is the regular string exactly as given and the old-price
        // row is GONE.
        assertEquals(item.getJSONObject("price").getString("regular"), binding.itemDetailTitle.mainPrice.text.toString())
        assertEquals(View.GONE, binding.itemDetailTitle.oldPriceLayout.visibility)
        assertTrue(binding.itemDetailTitle.mainPrice.isShown)
        val specs = item.getJSONObject("spec").getJSONArray("items").let { s -> (0 until s.length()).map { s.getJSONObject(it) } }
        val rows = binding.itemDetailSpec.recyclerView
        // Spec rows are compared in order as title and value pairs; row() needs every spec row
        // bound after layout.
        assertEquals(specs.map { it.getString("title") to it.getString("value") }, (0 until specs.size).map { row(rows, it) })

        val storeLink = item.getJSONObject("store_link")
        assertEquals(storeLink.getString("text"), binding.itemDetailDescription.onlineStoreButton.text.toString())
        binding.itemDetailDescription.onlineStoreButton.performClick()
        // The store button must start the web view with the link's URL as its data.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EnotecaWebViewActivity::class.java.name, opened.component!!.className)
        assertEquals(storeLink.getString("url"), opened.dataString)
    }

    @Test
    fun aSalePriceShowsTheRegularPriceAsTheOldOne() {
        val price = item(2).getJSONObject("price")
        val (_, binding) = open(2)

        // With a sale, the main price shows the sale string and the regular price moves to the
        // old-price row.
        assertEquals(price.getString("sale"), binding.itemDetailTitle.mainPrice.text.toString())
        assertEquals(View.VISIBLE, binding.itemDetailTitle.oldPriceLayout.visibility)
        assertEquals(price.getString("regular"), binding.itemDetailTitle.oldPrice.text.toString())
    }

    private fun row(rows: RecyclerView, position: Int): Pair<String, String> {
        // The !! fails if nothing is bound at this position.
        val view = rows.findViewHolderForAdapterPosition(position)!!.itemView
        return view.findViewById<TextView>(R.id.title).text.toString() to view.findViewById<TextView>(R.id.value).text.toString()
    }
}
