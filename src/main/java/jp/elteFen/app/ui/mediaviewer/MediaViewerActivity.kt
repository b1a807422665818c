/*
 * A full-screen activity that shows a MediaVieweeModel's media in a MediaViewPager. It keeps the
 * current position in its own intent and returns that position to the caller as the activity
 * result. createIntent builds the launch intent, and getLastViewedIndex reads the position back
 * from the result. setupViews connects the adapter callbacks to the UI and analytics, then jumps
 * to the starting position.
 */
package jp.elteFen.app.ui.mediaviewer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.MyApplication
import jp.elteFen.app.R
import jp.elteFen.app.databinding.MediaViewerBinding
import jp.elteFen.app.domain.model.MediaVieweeModel
import jp.elteFen.app.ui.videoplayer.VideoPlayerActivity
import jp.elteFen.core.ui.kotlin.BasicActivity
import jp.elteFen.core.ui.kotlin.StartupCancelSetting
import jp.elteFen.datamodel.Media
import jp.elteFen.googlefirebaseanalytics.GAEvent

class MediaViewerActivity : BasicActivity<MediaViewerBinding>(), StartupCancelSetting {
    companion object {
        private const val VIEWEE_MODEL_KEY = "viewee"
        private const val MEDIA_INDEX_KEY = "media_index"

        /**
         * When index is omitted no extra is written, and the index getter then starts the viewer
         * at 0.
         */
        fun createIntent(viewee: MediaVieweeModel<*>, index: Int? = null): Intent {
            return Intent().apply {
                setClass(MyApplication.getInstance(), MediaViewerActivity::class.java)
                putExtra(VIEWEE_MODEL_KEY, viewee)
                index?.let { putExtra(MEDIA_INDEX_KEY, it) }
            }
        }

        /**
         * Returns null when the key is absent, which tells "no index" apart from page 0.
         */
        fun getLastViewedIndex(intent: Intent): Int? {
            return if(intent.hasExtra(MEDIA_INDEX_KEY)) {
                intent.extras?.getInt(MEDIA_INDEX_KEY)
            } else {
                null
            }
        }
    }

    override val viewResourceId: Int = R.layout.media_viewer

    /**
     * Throws on first access, in setupViews, if the activity was started without the viewee extra.
     */
    val viewee by lazy {
        intent.extras?.getParcelable<MediaVieweeModel<*>>(VIEWEE_MODEL_KEY)
            ?: throw IllegalStateException("viewee must be set.")
    }

    // The current index is also returned to the caller as the activity result
    private var index: Int
        get() = intent.extras?.getInt(MEDIA_INDEX_KEY, 0) ?: 0
        set(value) {
            // Writing back into the activity's own intent makes the getter return the new value.
            // For example, swiping to page 2 stores 2 there and in the result intent.
            intent.putExtra(MEDIA_INDEX_KEY, value)
            val resultIntent = Intent()
            resultIntent.putExtra(MEDIA_INDEX_KEY, value)
            setResult(Activity.RESULT_OK, resultIntent)
        }

    override fun onStart() {
        super.onStart()
        // Each time the activity starts, the information panel is shown again, undoing any hide
        // done by a tap.
        binding.mediaInfo.visibility = View.VISIBLE
    }

    override fun setupViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding.size = viewee.media.size
        binding.closeBtn.setOnClickListener { finish() }
        binding.playerView.adapter = MediaViewPagerAdapter(viewee, object : MediaViewPagerAdapter.OnViewEventListener {
            override fun onFlinging(flingingRate: Float, isFlingingOut: Boolean) {
                // The content fades as the fling progresses. For example, a rate of 0.25 gives an
                // alpha of 0.75.
                binding.contentPhoto.alpha = 1f - flingingRate
            }

            override fun onFlingOut() {
                finish()
            }

            override fun onMediaChange(media: Media, index: Int) {
                this@MediaViewerActivity.index = index
                // The counter is one-based. For example, index 0 of 5 items is shown with the
                // arguments 1 and 5.
                binding.imageCountText.text = getString(R.string.content_image_count, index + 1, viewee.media.size)
                val screenName: String? = viewee.getScreenName(media, index)
                val screenView: ScreenView? = viewee.getScreenView(media, index)
                // A screen view is sent only when the viewee supplies both the screen name and the
                // ScreenView.
                if (screenName != null && screenView != null) {
                    sendScreen(screenName, screenView)
                }
            }

            override fun onPlayVideoCue(media: Media, index: Int) {
                val eventName: GAEvent? = viewee.getPlayEventName(media, index)
                val eventNameEa: Event? = viewee.getPlayEventNameEa(media, index)
                if (eventName != null && eventNameEa != null) {
                    sendEvent(eventName, eventNameEa)
                }
                // The player is opened even when no play event was sent.
                startActivity(VideoPlayerActivity.createIntent(media.file))
            }

            override fun onToggleInformationVisibilityCue() {
                binding.mediaInfo.visibility = if(binding.mediaInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        })

        // The counter is shown only when there is more than one item.
        if (viewee.media.size > 1) {
            binding.imageCount.visibility = View.VISIBLE
            binding.imageCountText.visibility = View.VISIBLE
        } else {
            binding.imageCount.visibility = View.GONE
            binding.imageCountText.visibility = View.GONE
        }

        // Jumps without animation to the position from the launch intent, or to 0 when none was
        // given.
        binding.playerView.setCurrentItem(index, false)
    }
}
