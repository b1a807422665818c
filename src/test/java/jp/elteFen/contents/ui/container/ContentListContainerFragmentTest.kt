package jp.elteFen.contents.ui.container

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.contents.ui.detail.ui.kotlin.ContentDetailActivity
import jp.elteFen.contents.ui.list.ContentListFragment
import jp.elteFen.contents.ui.list.ContentListMultiColumnFragment
import jp.elteFen.contents.ui.list.ContentListPictureCardFragment
import jp.elteFen.contents.ui.sougou.ContentSougouListFragment
import jp.elteFen.contents.ui.sougou.ContentSougouNewsBlockView
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.core.ui.util.UriPageMoveManager
import jp.elteFen.datamodel.News
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.layOut
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's first tab (ContentsModule1): the news tabs of the app configuration, each
 * listing the stand-in's news for its tab in its layout, a deep link choosing a tab, and an article
 * opening its detail.
 */
@RunWith(RobolectricTestRunner::class)
class ContentListContainerFragmentTest {

    @get:Rule
    val standIn = ApiStandIn()

    private lateinit var main: MainActivity
    /**
     * single() fails the test if the main screen holds no ContentListContainerFragment or holds
     * more than one.
     */
    private val container get() = main.supportFragmentManager.fragments.filterIsInstance<ContentListContainerFragment>().single()
    private val pager get() = container.requireView().findViewById<ViewPager>(R.id.viewPager)

    @Before
    fun startMainScreen() {
        // signIn() is called without a member number, unlike tests that need a specific member.
        standIn.signIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        standIn.idle()
    }

    @Test
    fun theTabsOfTheAppConfigurationAppearAfterTheAppsOwnTopAndShopBlogTabs() {
        val tabs = container.requireView().findViewById<TabLayout>(R.id.tabs)
        // The app's own two tabs, Top and Shop blog, come first, followed by the configuration's
        // tabs in their given order.
        assertEquals(
            listOf("Top", "Shop blog", "News", "Events", "Event info", "Picks", "Gallery", "Store news", "Reading"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun eachLayoutShowsWhatItsTabHoldsAndATabWithoutNewsShowsTheEmptyCell() {
        // The general news tab: one block per section, with its news.
        val top = select(0)
        assertTrue(top is ContentSougouListFragment)
        val blocks = viewsOf<ContentSougouNewsBlockView>(top.requireView())
        // Each inner list is one block's titles, in block order: three news in the first section
        // and one in the second.
        assertEquals(listOf(listOf("Spring tasting week", "New sparkling arrivals", "How to pair white wine"), listOf("Harbour store reopens")),
            blocks.map { titles(it.findViewById(R.id.recyclerview)) })
        // Only the second block is checked for geometry. It has a single cell, so cellsOnScreen
        // still finds it laid out.
        assertPictureAtTopAndTitleUnder(blocks[1].findViewById(R.id.recyclerview))

        // The shop blog and event tabs show their web pages.
        assertEquals(main.getString(R.string.myshop_url), shadowOf(viewsOf<WebView>(select(1).requireView()).single()).lastLoadedUrl)
        // Index 4 is "Event info" in the tab list above, a web page like index 1.
        assertEquals(main.getString(R.string.event_info_url), shadowOf(viewsOf<WebView>(select(4).requireView()).single()).lastLoadedUrl)

        // The one-column tab has eleven news: the second page comes when the list is scrolled to its end.
        val news = select(2)
        assertTrue(news is ContentListFragment)
        val list = news.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The first page holds 10 of the 11 news. Scrolling to the last item asks for the next
        // page, and after idling the list holds all 11.
        assertEquals(10, titles(list).size)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        standIn.idle()
        assertEquals(listOf("Spring tasting week", "New sparkling arrivals", "How to pair white wine", "Harbour store reopens",
            "Red wine for winter", "Cellar visit report", "Harvest in the vineyard", "Winemaker interview", "Rose wine guide",
            "Cheese and wine", "Decanting tips"), titles(list))

        val twoColumns = select(3)
        assertTrue(twoColumns is ContentListMultiColumnFragment)
        assertEquals(listOf("Spring tasting week", "Harbour store reopens", "Station store wine school"), titles(recyclerOf(twoColumns)))
        // The two-column layout and the three-column grid (below) are the same fragment class and
        // differ only in span count.
        assertEquals(2, (recyclerOf(twoColumns).layoutManager as GridLayoutManager).spanCount)
        assertPictureAtTopAndTitleUnder(recyclerOf(twoColumns))

        val pictureCards = select(5)
        assertTrue(pictureCards is ContentListPictureCardFragment)
        assertEquals(listOf("How to pair white wine", "Red wine for winter"), titles(recyclerOf(pictureCards)))
        // The title and its button stand over the picture, within its bounds.
        for (cell in cellsOnScreen(recyclerOf(pictureCards))) {
            val picture = cell.findViewById<View>(R.id.mainImage)
            assertTrue(cell.findViewById<View>(R.id.title).top >= picture.top && cell.findViewById<View>(R.id.button).bottom <= picture.bottom)
        }

        val grid = select(6)
        assertTrue(grid is ContentListMultiColumnFragment)
        assertEquals(listOf("New sparkling arrivals", "Red wine for winter", "Cellar visit report"), titles(recyclerOf(grid)))
        assertEquals(3, (recyclerOf(grid).layoutManager as GridLayoutManager).spanCount)
        assertPictureAtTopAndTitleUnder(recyclerOf(grid))

        val empty = select(7)
        // The empty tab's adapter reports EMPTY, and the only non-empty text drawn is the
        // empty-news label.
        assertEquals(DataModelListAdapter.LoadingState.EMPTY, (recyclerOf(empty).adapter as DataModelListAdapter<*, *, *>).state)
        assertEquals(listOf(main.getString(R.string.label_news_empty_custom_font_text_view)), texts(recyclerOf(empty)))
    }

    @Test
    fun tappingAnArticleOpensItsDetailWithItsBodyAndRelatedItems() {
        val list = recyclerOf(select(2))
        // Position 0 holds the banners.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // Robolectric records the start without launching it, so the detail screen is built by
        // hand from that intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ContentDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(ContentDetailActivity::class.java, intent).setup().get()
        standIn.idle()
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Spring tasting week", "About spring tasting week.",
            "Wines in this article", "Bordeaux Red 2019", "Chablis White 2021")))
    }

    @Test
    fun aDeepLinkToTheNewsHostSelectsTheTabItNames() {
        // The tab_id value is not the pager index: "Picks" sits at index 5 in the tab list above,
        // yet tab_id=4 selects it.
        UriPageMoveManager.openUri("enoteca-app://news1?tab_id=4", main)
        standIn.idle()
        assertEquals("Picks", pager.adapter!!.getPageTitle(pager.currentItem))

        // A tab can also be named in the link, here blog for the "Shop blog" tab.
        UriPageMoveManager.openUri("enoteca-app://news1?tab_name=blog", main)
        standIn.idle()
        assertEquals("Shop blog", pager.adapter!!.getPageTitle(pager.currentItem))
    }

    /** Shows the tab at [index] and gives its page. */
    private fun select(index: Int): Fragment {
        // Setting currentItem makes the adapter create the page fragment if needed, and idling
        // lets its data load.
        pager.currentItem = index
        standIn.idle()
        // The tag has the form android:switcher:<pager id>:<position>. The !! fails if the page
        // was never created.
        return container.childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$index")!!
    }

    /** The laid-out cells of [list] that show a picture and a title. */
    private fun cellsOnScreen(list: RecyclerView): List<View> {
        // Lays the screen out first, so the list's children have positions to compare.
        main.layOut()
        // Only cells holding both a picture and a title count. The non-empty check keeps the
        // geometry loops from passing with nothing to check.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.mainImage) != null && it.findViewById<View>(R.id.title) != null }
            .also { assertTrue(it.isNotEmpty()) }
    }

    /** Each cell's picture starts at its top, with its title drawn under it. */
    private fun assertPictureAtTopAndTitleUnder(list: RecyclerView) = cellsOnScreen(list).forEach { cell ->
        val picture = cell.findViewById<View>(R.id.mainImage)
        val title = cell.findViewById<View>(R.id.title)
        // The picture must start right under the cell's top padding. The title must have a real
        // height and begin at or below the picture's bottom.
        assertEquals(cell.paddingTop, picture.top)
        assertTrue(title.height > 0 && title.top >= picture.bottom)
    }

    private fun recyclerOf(page: Fragment): RecyclerView = page.requireView().findViewById(R.id.recycler_view)

    /**
     * The cast assumes every list here holds News items. A list built on another type would fail
     * only when an item is read as News.
     */
    @Suppress("UNCHECKED_CAST")
    private fun titles(list: RecyclerView) = (list.adapter as DataModelListAdapter<News, *, *>).items.map { it.title }

    /**
     * Pre-order: the root comes first, then each child's subtree in child order.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /**
     * reified keeps V at runtime, so filterIsInstance can pick out that view type.
     */
    private inline fun <reified V : View> viewsOf(view: View): List<V> = allViews(view).filterIsInstance<V>()

    /**
     * Empty texts are dropped, so blank views don't upset list comparisons such as the empty-tab
     * check.
     */
    private fun texts(view: View) = viewsOf<TextView>(view).map { it.text.toString() }.filter { it.isNotEmpty() }
}
