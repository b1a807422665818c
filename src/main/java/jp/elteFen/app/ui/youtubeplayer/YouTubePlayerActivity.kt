/*
 * Builds a launch intent that carries the video id as an extra. Once the layout is bound,
 * setupViews reads the id back, cues it in the player view and makes the close button finish the
 * screen.
 */
package jp.elteFen.app.ui.youtubeplayer

import android.content.Intent
import android.view.WindowManager
import jp.elteFen.app.MyApplication
import jp.elteFen.app.R
import jp.elteFen.app.databinding.YouTubePlayerBinding
import jp.elteFen.core.ui.kotlin.ActivityBase

/**
 * Plays a YouTube video, given by its video id, full screen in the YouTube player view.
 */
class YouTubePlayerActivity : ActivityBase<YouTubePlayerBinding>() {

    companion object {
        private const val VIDEO_ID_KEY = "video_id"

        fun createIntent(videoId: String) = Intent().apply {
            setClass(MyApplication.getInstance(), YouTubePlayerActivity::class.java)
            putExtra(VIDEO_ID_KEY, videoId)
        }
    }

    override val viewResourceId: Int = R.layout.you_tube_player

    /**
     * Read from the intent on each access, so an intent built without createIntent makes
     * setupViews throw.
     */
    private val videoId: String
        get() = intent.getStringExtra(VIDEO_ID_KEY) ?: throw IllegalStateException("video id must be set.")

    override fun setupViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding.closeBtn.setOnClickListener { finish() }
        binding.playerView.cueVideo(videoId)
    }
}
