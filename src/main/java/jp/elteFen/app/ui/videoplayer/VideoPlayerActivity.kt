/*
 * Plays one video URL full screen with ExoPlayer. createIntent stores the Uri under the url extra,
 * and setupViews reads it back. setupViews then builds a player limited to SD video, loads the URL
 * as a progressive stream and starts playback. onPause stops playback, onDestroy releases the
 * player, and a playback error shows a dialog that closes the screen. The toolbar is hidden in
 * landscape and shown in portrait.
 */
package jp.elteFen.app.ui.videoplayer

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.WindowManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import jp.elteFen.app.MyApplication
import jp.elteFen.app.R
import jp.elteFen.app.databinding.VideoPlayerBinding
import jp.elteFen.core.ui.kotlin.ActivityBase

class VideoPlayerActivity : ActivityBase<VideoPlayerBinding>() {

    companion object {
        private const val URL_KEY = "url"
        fun createIntent(url: Uri) = Intent().run {
            setClass(MyApplication.getInstance(), VideoPlayerActivity::class.java)
            putExtra(URL_KEY, url)
        }
    }

    private lateinit var player: ExoPlayer

    override val viewResourceId: Int = R.layout.video_player
    /**
     * Throws if the activity was started without the url extra, for example by an intent not built
     * with createIntent.
     */
    private fun getUrl(): Uri = intent.extras?.getParcelable(URL_KEY)
        ?: throw IllegalStateException("url must be set.")

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }

    override fun setupViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        binding.closeBtn.setOnClickListener { finish() }
        val bandwidthMeter = DefaultBandwidthMeter.Builder(this).build()
        val trackSelector = DefaultTrackSelector(this)
        // Limits track selection to SD resolution.
        trackSelector.setParameters(
            trackSelector
                .buildUponParameters()
                .setMaxVideoSizeSd()
        )
        player = ExoPlayer.Builder(this)
            .setBandwidthMeter(bandwidthMeter)
            .setTrackSelector(trackSelector)
            .build()

        // Sends HTTP requests with the app name as the user agent. DefaultDataSource wraps this
        // factory so that other schemes, such as file or content URIs, are handled too.
        val dataSourceFactory = DefaultHttpDataSource
            .Factory()
            .setUserAgent(getString(R.string.app_name))
        player.setMediaSource(
            ProgressiveMediaSource
                .Factory(DefaultDataSource.Factory(this, dataSourceFactory))
                .createMediaSource(MediaItem.fromUri(getUrl()))
        )
        // Starts loading the media. Playback begins once it is ready, because playWhenReady is set
        // below.
        player.prepare()

        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                showPlayErrorDialog()
            }
        })

        binding.playerView.player = player
        player.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        // Only clears playWhenReady, so the player and its position are kept. Playback is not
        // restarted here.
        player.playWhenReady = false
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // The toolbar is updated only when isBinding is true, so binding is read only once it is
        // available.
        if (!isBinding) {
            return
        }
        // Other orientation values leave the toolbar visibility unchanged.
        when (configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> binding.toolbar.visibility = View.GONE
            Configuration.ORIENTATION_PORTRAIT -> binding.toolbar.visibility = View.VISIBLE
        }
    }

    private fun showPlayErrorDialog() {
        // The dialog cannot be cancelled, so the only way out is OK, which finishes the activity.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(R.string.move_failure_message)
            .setNegativeButton(R.string.dialog_ok) { _, _ -> finish() }
            .show()
    }
}
