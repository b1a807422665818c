/*
 * Opens StoreSearchActivity with a keyword, as createIntent builds it, and compares every bound
 * row of its list, city headers included, with the expected texts, so both the matching and the
 * grouping order are checked.
 */
package jp.elteFen.store

import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.store.ui.search.kotlin.StoreSearchActivity
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.rows
import jp.elteFen.testing.texts
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A keyword search, as the store map's search field starts it. */
@RunWith(RobolectricTestRunner::class)
class StoreSearchActivityTest {

    @get:Rule
    val standIn = ApiStandIn()

    private fun search(keyword: String): List<String> {
        standIn.signIn()
        val activity = Robolectric.buildActivity(StoreSearchActivity::class.java, StoreSearchActivity.createIntent(keyword)).setup().get()
        standIn.idle()
        return activity.findViewById<RecyclerView>(R.id.recyclerView).rows().map { it.texts() }
    }

    @Test
    fun aKeywordListsTheMatchingStoresUnderTheirCities() {
        // "minato" is in three Minato addresses and in Yokohama's Minatomirai.
        assertEquals(listOf("Yokohama", "Yokohama Harbour Store | 2-2-1 Minatomirai, Nishi", "Minato", "Shinagawa Store | 10-1 Shinagawa, Minato",
            "Roppongi Store | 11-1 Roppongi, Minato", "Akasaka Store | 15-1 Akasaka, Minato"), search("minato"))
    }

    @Test
    fun aKeywordWithoutMatchShowsTheEmptyState() {
        // With no match, the list's only row is the empty-state message.
        assertEquals(listOf("No stores were found."), search("Sapporo"))
    }
}
