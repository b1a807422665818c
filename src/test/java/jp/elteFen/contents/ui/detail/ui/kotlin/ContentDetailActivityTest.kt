/*
 * Robolectric tests that start ContentDetailActivity for a news id, click its R.id.imageView, and
 * check which player activity the resulting intent names and what that player shows. Every test
 * goes through tapPosterOfNews, which returns the intent recorded by the detail's shadow. The test
 * then passes that intent to start, which builds the named activity and calls standIn.idle(). News
 * 1 leads to the media viewer, news 8 to the video player and news 9 to the YouTube player, each
 * time after the @Before sign-in.
 */
package jp.elteFen.contents.ui.detail.ui.kotlin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.youtube.player.YouTubePlayerView
import jp.elteFen.app.ui.mediaviewer.MediaViewPagerAdapter
import jp.elteFen.app.ui.mediaviewer.MediaViewerActivity
import jp.elteFen.app.ui.videoplayer.VideoPlayerActivity
import jp.elteFen.app.ui.youtubeplayer.YouTubePlayerActivity
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.layOut
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An article's detail, opened by its id (GET v1/news/{id}), hands its poster to the media viewer,
 * the video player or the YouTube player.
 */
@RunWith(RobolectricTestRunner::class)
class ContentDetailActivityTest {

    /**
     * JUnit applies this rule around each test, and its PORT also forms the expected image URL
     * below.
     */
    @get:Rule
    val standIn = ApiStandIn()

    @Before
    fun signIn() {
        // Runs before every test, so each detail screen is opened by a signed-in user.
        standIn.signIn()
    }

    @Test
    fun tappingTheImageOpensTheMediaViewerAtThatImage() {
        // News 1's poster click must start MediaViewerActivity.
        val intent = tapPosterOfNews(1)
        assertEquals(MediaViewerActivity::class.java.name, intent.component!!.className)

        val viewer = start<MediaViewerActivity>(intent)
        val pager = viewer.findViewById<ViewPager>(R.id.playerView)
        val adapter = pager.adapter as MediaViewPagerAdapter
        // The viewer must open on the tapped image, index 0, and that page's media file must be
        // the article image on the rule's localhost port.
        assertEquals(0, pager.currentItem)
        assertEquals(Uri.parse("http://localhost:${ApiStandIn.PORT}/images/article.png"), adapter.viewee.media[pager.currentItem].file)
        // The is-check is also false when findViewWithTag returns null, so this asserts that a
        // PhotoView page tagged with index 0 exists.
        assertTrue(pager.findViewWithTag<PhotoView>("MAIN_IMAGE_TAG_PREFIX0") is PhotoView)

        // A short, slow drag on the image leaves the viewer open: only a fling or a long drag closes it.
        viewer.layOut()
        // Looked up again after layOut, so its width, height and window position are measured
        // values.
        val photo = pager.findViewWithTag<PhotoView>("MAIN_IMAGE_TAG_PREFIX0")
        // The touch point is the photo's centre in window coordinates: its window offset plus half
        // its width and height.
        val at = IntArray(2).also { photo.getLocationInWindow(it) }
        val x = at[0] + photo.width / 2f
        val y = at[1] + photo.height / 2f
        // Down at 0 ms, moved 40 px down at 100 ms, released still 40 px down at 200 ms: a 40 px
        // drag over 200 ms, that is 0.2 px per ms.
        for ((time, action, dy) in listOf(Triple(0L, MotionEvent.ACTION_DOWN, 0), Triple(100L, MotionEvent.ACTION_MOVE, 40), Triple(200L, MotionEvent.ACTION_UP, 40)))
            // Events enter through the decor view, so the viewer's whole touch dispatch runs; the
            // shared downTime of 0 makes the three events one gesture.
            viewer.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y + dy, 0))
        assertFalse(viewer.isFinishing)
    }

    @Test
    fun tappingAVideoStartsThePlayerWithItsUrl() {
        val intent = tapPosterOfNews(8)
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)

        // player!! fails the test if the StyledPlayerView has no player once the activity is set
        // up.
        val player = start<VideoPlayerActivity>(intent).findViewById<StyledPlayerView>(R.id.playerView).player!!
        // The current item's uri must be news 8's video URL, and playWhenReady means playback
        // begins without a further tap.
        assertEquals(Uri.parse("https://shop.example/videos/harvest.mp4"), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun tappingAYouTubeVideoOpensTheYouTubePlayerWithItsVideoId() {
        val intent = tapPosterOfNews(9)
        assertEquals(YouTubePlayerActivity::class.java.name, intent.component!!.className)

        val player = start<YouTubePlayerActivity>(intent).findViewById<YouTubePlayerView>(R.id.playerView)
        // The video id is read back from the view's content description.
        assertEquals("vinoShopTalk1", player.contentDescription)
    }

    /** Opens the detail of the news with [newsId] and taps its poster; gives the intent it starts. */
    private fun tapPosterOfNews(newsId: Long): Intent {
        // createIntent carries the id the detail loads; start idles the rule before the poster
        // view is clicked.
        val detail = start<ContentDetailActivity>(ContentDetailActivity.createIntent(newsId))
        detail.findViewById<android.view.View>(R.id.imageView).performClick()
        // Idles again, so work posted by the click runs before the started intent is read.
        standIn.idle()
        // nextStartedActivity returns the intent this activity's shadow recorded, or null if
        // nothing was started, in which case the caller's component!! fails.
        return shadowOf(detail).nextStartedActivity
    }

    /**
     * The reified A lets callers name the activity as a type argument; setup() drives it through
     * create, start and resume to visible before the rule is idled.
     */
    private inline fun <reified A : Activity> start(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get().also { standIn.idle() }
}
