/*
 * Checks StoreMapActivity under Robolectric against the API server that the ApiStandIn rule runs
 * for each test, with MapsStandIn recording the map's markers and the shadow settings and
 * fused-location clients answering for Play services. The rule's before() runs ahead of @Before,
 * so signIn can reach the server. Each test sets the device's location state before open() creates
 * the activity. Assertions then read the server's request log, the recorded markers and the list
 * rows bound by rows().
 */
package jp.elteFen.store

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import jp.elteFen.store.ui.search.kotlin.StoreSearchActivity
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.MapsStandIn
import jp.elteFen.testing.ShadowFusedLocationProviderClient
import jp.elteFen.testing.ShadowSettingsClient
import jp.elteFen.testing.layOut
import jp.elteFen.testing.placeDevice
import jp.elteFen.testing.rows
import jp.elteFen.testing.texts
import jp.elteFen.webview.ui.enoteca.StoreMapActivity
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The store map from the side menu's intent, with the maps module and fused location stood in for. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSettingsClient::class, ShadowFusedLocationProviderClient::class])
class StoreMapActivityTest {

    /**
     * Public through its getter, as JUnit requires of a rule; it also makes RxJava's schedulers
     * trampolines, so each API call has ended when idle() returns.
     */
    @get:Rule
    val standIn = ApiStandIn()

    private val app get() = RuntimeEnvironment.getApplication()
    private val locationManager get() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    @Before
    fun signIn() {
        MapsStandIn.install()
        standIn.signIn()
    }

    /**
     * setup() creates, starts and resumes the activity; idle() then runs what the responses posted
     * to the main looper, so list and markers are bound before any assertion.
     */
    private fun open(): StoreMapActivity =
        Robolectric.buildActivity(StoreMapActivity::class.java, StoreMapActivity.createIntent()).setup().get().also { standIn.idle() }

    /**
     * Store names in the order of the server's data; the marker titles must match them one for
     * one, order and count included.
     */
    private fun names() = standIn.data.getJSONArray("stores").let { stores -> (0 until stores.length()).map { stores.getJSONObject(it).getString("name") } }

    @Test
    fun withoutLocationTheMapPinsEveryStore() {
        // Turned off before open(), so the activity already sees it while starting.
        locationManager.setLocationEnabled(false)
        val activity = open()

        // All of the stand-in's stores, without distances, as pins; the list asks for the location.
        assertEquals("GET v1/stores/location_search 200", standIn.requests().last().trim())
        assertEquals(names(), MapsStandIn.markers.map { it.title })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.storeRecyclerView).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.locationServiceUnavailableMessage).visibility)
    }

    @Test
    fun withLocationTheListShowsTheStoresNearestFirst() {
        // At Shibuya station.
        placeDevice(35.658, 139.7016)
        // rows() binds every adapter position itself, so the count does not depend on the screen's
        // size.
        val rows = open().findViewById<RecyclerView>(R.id.storeRecyclerView).rows().map { it.texts() }

        assertEquals(16, rows.size)
        // As the expected rows show, distance and unit are separate text views: whole metres under
        // a kilometre (194 m), kilometres with one decimal beyond (2.7 km, 881.3 km).
        assertEquals("Shibuya Store | 7-1 Shibuya, Shibuya | 194 | m", rows[0])
        assertEquals("Roppongi Store | 11-1 Roppongi, Minato | 2.7 | km", rows[1])
        assertEquals("Tenjin Store | 2-1-1 Tenjin, Chuo | 881.3 | km", rows[15])
    }

    @Test
    fun theSearchIconShowsThePrefecturesAndOneListsItsStoresOverTwoPages() {
        locationManager.setLocationEnabled(false)
        val activity = open()
        // The search icon and its field's hint show on the app bar.
        val hint = activity.findViewById<TextView>(R.id.search_src_text).currentHintTextColor
        // The app bar's background must be a MaterialShapeDrawable with a fill colour, or the cast
        // or !! fails the test.
        val bar = (activity.findViewById<View>(R.id.appBarLayout).background as MaterialShapeDrawable).fillColor!!.defaultColor
        assertTrue(ColorUtils.calculateContrast(hint, bar) >= 3.0)
        // So does the bar's title, in the app's app bar style.
        val title = ArrayList<View>().apply { activity.findViewById<View>(R.id.toolbar).findViewsWithText(this, "Stores", View.FIND_VIEWS_WITH_TEXT) }
        // single() also requires exactly one view in the toolbar to show that text.
        assertTrue(ColorUtils.calculateContrast((title.single() as TextView).currentTextColor, bar) >= 4.5)
        assertEquals(PorterDuffColorFilter(hint, PorterDuff.Mode.SRC_ATOP), activity.findViewById<ImageView>(R.id.search_button).colorFilter)
        activity.findViewById<View>(R.id.search_button).performClick()
        standIn.idle()
        val areas = activity.findViewById<View>(R.id.search_view).findViewById<RecyclerView>(R.id.recyclerView).rows()
        // One section (a spacer header), the prefectures that have stores by code.
        assertEquals(listOf("", "Tokyo", "Kanagawa", "Aichi", "Osaka", "Fukuoka"), areas.map { it.texts() })

        // Row 0 is the spacer header, so row 1 is Tokyo; Robolectric only records the activity
        // this click starts, and the next line builds it from that intent.
        areas[1].performClick()
        val search = Robolectric.buildActivity(StoreSearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Laid out at 1080 x 1920 before idling, as the list binds its rows only once laid out.
        search.layOut()
        standIn.idle()
        assertEquals("Tokyo", search.findViewById<Toolbar>(R.id.toolbar).title)
        // Tokyo's 12 stores, 10 and then 2, under a header per city.
        assertEquals(2, standIn.requests().count { it.startsWith("GET v1/stores/search 200") })
        // City headers carry one text each, so the filter keeps only store rows, name and address
        // joined by " | ".
        val stores = search.findViewById<RecyclerView>(R.id.recyclerView).rows().map { it.texts() }.filter { " | " in it }
        assertEquals(12, stores.size)
        assertEquals("Ginza Store | 1-1-1 Ginza, Chuo", stores[0])
        assertEquals("Tachikawa Store | 16-1 Tachikawa, Tachikawa", stores[11])
    }
}
