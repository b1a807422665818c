package jp.elteFen.app.ui.youtubeplayer

import android.content.Intent

import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.YouTubePlayerBinding
import jp.elteFen.core.ui.kotlin.ActivityBase
import jp.enoteca.online.R

/**
 * Full screen player of a YouTube video, by its video id, with a close button.
 */
class YouTubePlayerActivity : ActivityBase<YouTubePlayerBinding>() {

    companion object {
        private const val VIDEO_ID_KEY = "video_id"

        fun createIntent(videoId: String): Intent =
                Intent(MyApplication.getInstance(), YouTubePlayerActivity::class.java).putExtra(VIDEO_ID_KEY, videoId)
    }

    override val viewResourceId: Int = R.layout.you_tube_player

    /** The video this screen plays. */
    val videoId: String get() = intent.getStringExtra(VIDEO_ID_KEY) ?: throw IllegalStateException("video id must be set.")

    override fun setupViews() {
        binding.closeBtn.setOnClickListener { finish() }
        binding.playerView.contentDescription = videoId
    }
}
