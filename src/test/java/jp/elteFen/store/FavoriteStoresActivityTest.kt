package jp.elteFen.store

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.store.ui.detail.kotlin.StoreDetailActivity
import jp.elteFen.store.ui.favorite.kotlin.FavoriteStoresActivity
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.rows
import jp.elteFen.testing.texts
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A store's detail and the favourite stores (side menu), for member 100000001, whose favourites are S001 and S003. */
@RunWith(RobolectricTestRunner::class)
class FavoriteStoresActivityTest {

    @get:Rule
    val standIn = ApiStandIn()

    /** The favourite store codes each RxFavoriteStoresChangeEvent carried. */
    private val changes = mutableListOf<List<String>>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        standIn.signIn("100000001")
        RxEventBus.toFlowable(RxFavoriteStoresChangeEvent::class.java).subscribe { changes += it.favoriteStoreCodes }
        return Robolectric.buildActivity(type, intent).setup().get().also { standIn.idle() }
    }

    @Test
    fun theDetailShowsTheStoreAndFavouringAddsItToTheFavourites() {
        val detail = open(StoreDetailActivity::class.java, StoreDetailActivity.createIntent(2))
        assertEquals("Wine shop with a tasting counter. | Shinjuku Station Store | Tasting bar | Add to favorites | " +
            "100-0002\n3-38-1 Shinjuku | Access | 3 minutes from the station | Contact | TEL :03-0000-0002 | " +
            "Business hours | 11:00-20:00 | Regular holidays | None | Events at this store | › | " +
            "News from this store | 2024/02/01 | Station store wine school", detail.findViewById<View>(R.id.srollView).texts())

        detail.findViewById<View>(R.id.favoriteButton).performClick()
        standIn.idle()
        assertEquals("Favorited", detail.findViewById<View>(R.id.favoriteButton).texts())
        assertEquals("POST v1/stores/2/favorite 200", standIn.requests().last().trim())
        // The stand-in's favourites now, as the screen broadcasts them.
        assertEquals(listOf(listOf("S001", "S003", "S002")), changes)
    }

    @Test
    fun theListShowsTheFavouritesAndEditModeRemovesOne() {
        val activity = open(FavoriteStoresActivity::class.java, FavoriteStoresActivity.createIntent(RuntimeEnvironment.getApplication()))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val button = activity.findViewById<View>(R.id.button)
        assertEquals(listOf("Ginza Store | 1-1-1 Ginza, Chuo", "Yokohama Harbour Store | 2-2-1 Minatomirai, Nishi", "Find more stores"),
            list.rows().map { it.texts() })

        // Edit, select Ginza, Done, and confirm.
        button.performClick()
        list.rows()[0].performClick()
        assertEquals("Done", button.texts())
        button.performClick()
        standIn.idle()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().single().dialog as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        standIn.idle()

        assertTrue(standIn.requests().contains("POST v1/favorite_stores/unfavorite 200 {\"store_ids\":[1]}"))
        assertEquals(listOf(listOf("S003")), changes)
        // The change reloads the list from the stand-in.
        assertEquals("GET v1/favorite_stores 200", standIn.requests().last().trim())
        assertEquals(listOf("Yokohama Harbour Store | 2-2-1 Minatomirai, Nishi", "Find more stores"), list.rows().map { it.texts() })
    }
}
