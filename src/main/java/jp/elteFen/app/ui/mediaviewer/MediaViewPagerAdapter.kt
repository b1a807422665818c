/*
 * Builds one ViewPager page per media item: a FlingOutLayout that wraps a FrameLayout holding
 * either a zoomable PhotoView for images or a thumbnail with a centred play button for videos.
 * Each view is tagged with a prefix plus its position. setPrimaryItem uses these tags to find the
 * current page in the container and exposes it through flingOutLayout and attacher for
 * MediaViewPager. A page must therefore already be instantiated when setPrimaryItem looks it up.
 * Page changes, taps, play requests and fling progress all go out through the listener.
 */
package jp.elteFen.app.ui.mediaviewer

import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.github.chrisbanes.photoview.PhotoViewAttacher
import jp.elteFen.app.R
import jp.elteFen.app.domain.model.MediaVieweeModel
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.ui.kotlin.FlingOutLayout
import jp.elteFen.datamodel.Media
import jp.elteFen.datamodel.MediaType

class MediaViewPagerAdapter(
    val viewee: MediaVieweeModel<*>,
    val listener: OnViewEventListener
) : PagerAdapter() {
    /**
     * These are the callbacks the hosting screen implements. onFlinging and onFlingOut are
     * forwarded unchanged from each page's FlingOutLayout.
     */
    interface OnViewEventListener {
        fun onMediaChange(media: Media, index: Int)
        fun onToggleInformationVisibilityCue()
        fun onPlayVideoCue(media: Media, index: Int)
        fun onFlinging(flingingRate: Float, isFlingingOut: Boolean)
        fun onFlingOut()
    }

    /**
     * This is assigned only in setPrimaryItem, so reading it before the first primary page is set
     * throws.
     */
    lateinit var flingOutLayout: FlingOutLayout
        private set

    /**
     * It holds a value only while the primary page is an image. It is replaced on every
     * setPrimaryItem call.
     */
    var attacher: PhotoViewAttacher? = null
        private set

    /**
     * Holds the last primary position. It is null until the first setPrimaryItem, so that first
     * call always reports a media change.
     */
    private var index: Int? = null

    companion object {
        private const val IMAGE_MIN_SCALE = 1f
        private const val IMAGE_MAX_SCALE = 3f

        private const val MAIN_IMAGE_TAG_PREFIX: String = "MAIN_IMAGE_TAG_PREFIX"
        private const val FLING_LAYOUT_TAG_PREFIX = "FLING_LAYOUT_TAG_PREFIX"
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): View {
        val media = viewee.media[position]
        val flingingOutLayout = FlingOutLayout(viewGroup.context,
            object : FlingOutLayout.FlingOutListener {
                override fun onFlinging(flingingRate: Float, isFlingingOut: Boolean) {
                    listener.onFlinging(flingingRate, isFlingingOut)
                }

                override fun onFlingOut() {
                    listener.onFlingOut()
                }
            }).apply {
            // The tag lets setPrimaryItem find this layout by position. For example, position 3
            // gives "FLING_LAYOUT_TAG_PREFIX3".
            tag = getFlingLayoutTag(position)
        }

        val margin = viewGroup.context.resources.getDimensionPixelSize(R.dimen.photo_viewer_item_interval)
        // Horizontal padding leaves a gap between neighbouring pages while swiping.
        flingingOutLayout.setPadding(margin, 0, margin, 0)

        // The fling layout itself is returned as the page key, which is what isViewFromObject
        // compares and destroyItem removes.
        viewGroup.addView(flingingOutLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val rootLayout = FrameLayout(viewGroup.context)

        when (media.mediaType) {
            MediaType.VIDEO -> {
                ImageView(rootLayout.context).apply {
                    tag = getImageViewTag(position)
                }.let { imageView ->
                    rootLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    EAPImageLoader.load(rootLayout.context, media.thumbnail).into(imageView)
                }
                // Only this overlay button starts playback; it reports the page's media and
                // position.
                ImageView(rootLayout.context).apply {
                    setImageDrawable(context.getDrawable(R.drawable.ic_play))
                    setOnClickListener { listener.onPlayVideoCue(media, position) }
                }.let { imageView ->
                    val layoutParam = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                    }
                    rootLayout.addView(imageView, layoutParam)
                }
            }
            MediaType.IMAGE -> {
                PhotoView(rootLayout.context).apply {
                    tag = getImageViewTag(position)
                }.let { imageView ->
                    rootLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    EAPImageLoader.load(rootLayout.context, media.file).into(imageView)
                }
            }
            else -> {}
        }

        // Media types other than video and image leave the frame empty, but a click on it still
        // toggles the information panel.
        rootLayout.setOnClickListener { listener.onToggleInformationVisibilityCue() }
        flingingOutLayout.addView(rootLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return flingingOutLayout
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        val media = viewee.media[position]

        // The comparison limits onMediaChange to real page changes, even when setPrimaryItem runs
        // again for the same position.
        if (index == null || index != position) {
            listener.onMediaChange(media, position)
        }

        val flingingOutLayout = container.findViewWithTag<View>(getFlingLayoutTag(position))
        // The cast relies on instantiateItem having tagged and added a FlingOutLayout for this
        // position.
        this.flingOutLayout = flingingOutLayout as FlingOutLayout

        // Video and other non-image pages give null here, and MediaViewPager then skips its zoom
        // check and tap detection.
        attacher = createAttacher(container, media, position)
        index = position

        super.setPrimaryItem(container, position, any)
    }

    private fun createAttacher(container: ViewGroup, media: Media, position: Int): PhotoViewAttacher? {
        return when (media.mediaType) {
            MediaType.IMAGE -> {
                // The attacher wraps the PhotoView found by its position tag. Zoom is kept between
                // 1x and 3x.
                PhotoViewAttacher(container.findViewWithTag<ImageView>(getImageViewTag(position))).apply {
                    setMinimumScale(IMAGE_MIN_SCALE)
                    setMaximumScale(IMAGE_MAX_SCALE)
                    setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
                        // Single taps are not handled here. The information toggle comes from
                        // MediaViewPager's detector and the frame's click listener.
                        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = false

                        // Toggle between maximum zoom and no zoom
                        override fun onDoubleTap(event: MotionEvent): Boolean {
                            // For example, a double tap at scale 1.8 animates to 3 around the tap
                            // point, and a double tap at 3 returns to 1.
                            setScale(
                                if (scale < IMAGE_MAX_SCALE) IMAGE_MAX_SCALE else IMAGE_MIN_SCALE,
                                event.x,
                                event.y,
                                true
                            )
                            return true
                        }

                        override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
                    })
                }
            }
            else -> null
        }
    }

    /**
     * For example, position 0 gives "MAIN_IMAGE_TAG_PREFIX0". instantiateItem and createAttacher
     * must build the same string.
     */
    private fun getImageViewTag(position: Int): String = String.format("%s%d", MAIN_IMAGE_TAG_PREFIX, position)

    private fun getFlingLayoutTag(position: Int): String = String.format("%s%d", FLING_LAYOUT_TAG_PREFIX, position)

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The object is the FlingOutLayout that instantiateItem returned for this position.
        container.removeView(any as View)
    }

    override fun getCount(): Int = viewee.media.size

    /**
     * The page view serves as its own key, so identity is the match.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any
}
