package jp.elteFen.item.ui.shopping

import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.ShoppingApi
import jp.elteFen.datamodel.ShoppingRecommend
import jp.elteFen.item.ui.recommend.RecommendItemListAdapter
import jp.elteFen.item.ui.recommend.RecommendSectionView
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.testing.layOut
import jp.elteFen.testing.waitForImage
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.enoteca.online.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shopping tab of the main screen, opened by a link on the item host, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // the 1080 x 1920 screen that layOut gives
class ItemShoppingFragmentTest {

    /** The stand-in's data with a second top banner, so the top banners turn as a carousel. */
    @get:Rule
    val standIn = ApiStandIn { data ->
        val topBanners = data.getJSONObject("shopping_banners").getJSONArray("top_banner")
        // Copied through toString so the second banner is its own object. Putting link_url on the
        // first would change both.
        topBanners.put(JSONObject(topBanners.getJSONObject(0).toString()).put("link_url", "https://shop.example/campaign/3"))
    }

    private lateinit var activity: AppCompatActivity

    /**
     * Signs in, opens the shopping tab through the item-host link, and returns once every block
     * has been posted.
     */
    private fun openShoppingTab(): ItemShoppingFragment {
        standIn.signIn()
        // A link on the item host opens the main screen on the shopping tab.
        val context = RuntimeEnvironment.getApplication()
        val link = Uri.parse(context.getString(R.string.appScheme) + "://" + context.getString(R.string.app_host_item))
        val launcher = AppLauncher().launch(link).settle()
        activity = launcher.current as AppCompatActivity
        // single throws unless exactly one shopping fragment is visible.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ItemShoppingFragment>().single { it.isVisible }
        // The presenter collects the blocks on a thread of its own and posts them in screen order;
        // the producers come last.
        repeat(500) {
            // Up to 500 rounds of idling the main looper and then sleeping 10 ms, about 5 s. The
            // sleep lets the presenter's own thread post more.
            shadowOf(Looper.getMainLooper()).idle()
            // The producers come last, so once they show, every earlier block is in place.
            if (fragment.binding.producerRecyclerView.visibility == View.VISIBLE) return fragment
            Thread.sleep(10)
        }
        error("the shopping blocks did not appear")
    }

    private fun RecommendSectionView.list() = findViewById<RecyclerView>(R.id.recyclerview)

    private fun RecommendSectionView.names() = (list().adapter as RecommendItemListAdapter).items.map { it.name }

    private fun externalTitles(kind: String): List<String> {
        val items = standIn.data.getJSONArray("external_items").objects().associateBy { it.getString("id") }
        val ids = standIn.data.getJSONObject("external_recommend").getJSONArray(kind)
        // getValue throws if the list names an id with no external item, so the data must stay
        // consistent.
        return (0 until ids.length()).map { items.getValue(ids.getString(it)).getString("title") }
    }

    private fun colourOf(picture: String) = Color.parseColor(standIn.data.getJSONObject("pictures").getJSONObject(picture).getString("color"))

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    @Test
    fun showsTheBannersAndEachCarouselsItems() {
        val binding = openShoppingTab().binding

        val topBanners = standIn.data.getJSONObject("shopping_banners").getJSONArray("top_banner").objects()
        // The data names its pictures by path on the stand-in, which answers with URLs on its host.
        assertEquals(topBanners.map { "http://localhost:${ApiStandIn.PORT}" + it.getString("image_url") },
            binding.topBanners.banners.map { it.image.toString() })
        assertEquals(externalTitles("recommend"), binding.recommend.names())
        assertEquals(externalTitles("wine_set"), binding.wainSet.names())
        assertEquals(externalTitles("best_seller"), binding.bestSeller.names())
        val trending = standIn.data.getJSONObject("recommend").getJSONArray("sections").objects()
            .first { it.getString("title") == "いま注目のワイン" }.getJSONArray("items").objects()
        assertEquals(trending.map { it.getString("name") }, binding.trending.names())
        // Nothing was looked at yet, so the recently checked carousel stays hidden.
        assertEquals(View.GONE, binding.recentlyCheck.visibility)

        // The banners and items show the stand-in's placeholder pictures, each in its kind's colour.
        activity.layOut()
        assertEquals(colourOf("shop_top"), binding.topBanners.findViewById<ImageView>(R.id.bannerImage).waitForImage().getPixel(0, 0))
        // The page indicator shows over the lower edge of the banner picture, inside the square banner block.
        val rows = { view: View -> IntArray(2).also(view::getLocationInWindow)[1].let { it until it + view.height } }
        val indicator = binding.topBanners.findViewById<View>(R.id.page_indicator)
        val bar = rows(indicator)
        val picture = rows(binding.topBanners.findViewById(R.id.bannerImage))
        // The bar starts below the picture's middle and ends inside both the picture and the
        // block. For example, if the picture spans rows 0 until 1080, the bar must start at 540 or
        // lower.
        assertTrue(indicator.isShown && bar.first > (picture.first + picture.last) / 2 && bar.last <= picture.last && bar.last <= rows(binding.topBanners).last)
        val item = binding.recommend.list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(colourOf("item"), item.findViewById<ImageView>(R.id.mainImage).waitForImage().getPixel(0, 0))
        // The sub banner's row is laid out before its picture arrives, and takes the picture's height.
        val subBanner = binding.subBannersRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView as ImageView
        assertEquals(colourOf("shop_sub"), subBanner.waitForImage().getPixel(0, 0))
        activity.layOut()
        // The row is taller than a quarter of its width only if it took the picture's height after
        // the picture arrived.
        assertTrue(subBanner.isAttachedToWindow && subBanner.height > subBanner.width / 4)
    }

    @Test
    fun aTapOnARecommendedItemPostsTheClickAndOpensTheItem() {
        val binding = openShoppingTab().binding
        // Without a layout the list has no view holders, and findViewHolderForAdapterPosition
        // returns null.
        activity.layOut()

        binding.recommend.list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The external item whose id is first in the "recommend" list, which is the one just
        // tapped.
        val first = standIn.data.getJSONArray("external_items").objects()
            .first { it.getString("id") == standIn.data.getJSONObject("external_recommend").getJSONArray("recommend").getString(0) }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EnotecaWebViewActivity::class.java.name, opened.component!!.className)
        assertEquals(first.getString("link_url"), opened.dataString)
        // The stand-in keeps the posted click as the member's recently checked item.
        val recent = ApiServiceFactory.createServiceFor(ShoppingApi::class.java)
            .getRecommend(ShoppingRecommend.RecommendType.Recent).blockingGet().content!!
        assertEquals(listOf(first.getString("id")), recent.items.map { it.id })
    }
}
