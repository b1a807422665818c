/*
 * A ViewPager that lets paging and the current page's fling-out drag take touches only while the
 * current image is at its unzoomed scale, and that turns confirmed single taps into an
 * information-visibility toggle. Both overrides read the adapter's attacher and flingOutLayout,
 * which MediaViewPagerAdapter sets for the primary page in setPrimaryItem. If the adapter is not a
 * MediaViewPagerAdapter, or the page has no attacher (as on video pages), the plain ViewPager
 * behaviour applies.
 */
package jp.elteFen.app.ui.mediaviewer

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class MediaViewPager :ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    companion object {
        private const val ZOOM_TRIGGER_SCALE = 1f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val adapter = this.adapter as? MediaViewPagerAdapter
        val attacher = adapter?.attacher
        val flingingOutLayout = adapter?.flingOutLayout

        // Paging and fling-out dragging only while the image is not zoomed in
        return if (adapter != null && attacher != null && flingingOutLayout != null) {
            // This is an exact float comparison with 1. For example, a pinch that leaves the scale
            // at 1.5 turns interception off until the image is back at 1.
            if (attacher.scale == ZOOM_TRIGGER_SCALE) {
                flingingOutLayout.isDraggable = true
                super.onInterceptTouchEvent(ev)
            } else {
                // Returning false leaves the move events to the PhotoView, so a zoomed image pans
                // instead of the pager swiping or the page being flung out.
                flingingOutLayout.isDraggable = false
                false
            }
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    /**
     * Fires only on a confirmed single tap, so the taps of a double tap do not toggle the
     * information panel.
     */
    private var gestureDetector = GestureDetector(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                (adapter as? MediaViewPagerAdapter)?.let {
                    it.listener.onToggleInformationVisibilityCue()
                }
                return super.onSingleTapConfirmed(event)
            }
        }
    )

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val imageViewPagerAdapter = adapter as MediaViewPagerAdapter?
        val attacher = imageViewPagerAdapter?.attacher
        if (attacher != null) {
            // The detector is fed before super, so it sees every event that reaches the pager,
            // whichever child later consumes it.
            gestureDetector.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
