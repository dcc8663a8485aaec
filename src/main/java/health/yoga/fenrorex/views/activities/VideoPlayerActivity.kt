/*
 * Shows one YouTube video in a player view whose full-screen mode and screen orientation stay in
 * step. onCreate inflates the layout and hands the player a listener. Once the player is ready,
 * that listener swaps the progress indicator for the player and loads the view model's video id.
 * Any player error or setup failure closes the activity. Landscape enters full screen and portrait
 * leaves it; entering full screen locks landscape and hides the system bars, and leaving undoes
 * both. Back leaves full screen first, and the companion's startActivity packs the extras that
 * open this screen.
 */
package health.yoga.fenrorex.views.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.databinding.ActivityVideoPlayerBinding
import health.yoga.fenrorex.views.viewmodels.VideoPlayerViewModel

@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {
    private lateinit var binding: ActivityVideoPlayerBinding
    private val viewModel: VideoPlayerViewModel by viewModels()

    /**
     * Lets the content draw under the system bars and hides them, so the video fills the screen; a
     * swipe brings the bars back only for a moment.
     */
    private fun hideSystemUi(view: View) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, view).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Undoes hideSystemUi by laying content out inside the bars again and showing them.
     */
    private fun showSystemUi(view: View) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, view).show(WindowInsetsCompat.Type.systemBars())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Entering full screen requests landscape, so this can run again with landscape already in
        // full screen; the isFullScreen checks stop a repeated enter or exit, and any other
        // orientation value changes nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                if (!binding.ytVideoPlayer.isFullScreen()) {
                    binding.ytVideoPlayer.enterFullScreen()
                }
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                if (binding.ytVideoPlayer.isFullScreen()) {
                    binding.ytVideoPlayer.exitFullScreen()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.BLACK

        // The player view observes the activity lifecycle, which needs binding to be set first.
        lifecycle.addObserver(binding.ytVideoPlayer)

        // Passing the activity as owner ties the callback to its lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        val listener: YouTubePlayerListener = object : AbstractYouTubePlayerListener() {
            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
                super.onError(youTubePlayer, error)
                // Closes the screen on any error instead of leaving a broken player open.
                finish()
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                try {
                    // The controls need the ready YouTubePlayer, so they are built here; until
                    // then only the progress view shows.
                    val controller = DefaultPlayerUiController(binding.ytVideoPlayer, youTubePlayer)
                    binding.ytVideoPlayer.setCustomPlayerUi(controller.rootView)
                    binding.ytVideoPlayer.visibility = View.VISIBLE
                    binding.progress.visibility = View.GONE
                    // Starts the video at 0 seconds; a failure anywhere in this block closes the
                    // activity.
                    youTubePlayer.loadVideo(viewModel.videoId, 0f)
                } catch (e: Throwable) {
                    finish()
                }
            }
        }

        // controls(0) turns off the embedded player's own controls, since the
        // DefaultPlayerUiController set in onReady supplies them.
        val options = IFramePlayerOptions.Builder().controls(0).build()
        binding.ytVideoPlayer.initialize(listener, options)


        binding.ytVideoPlayer.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                hideSystemUi(window.decorView)
            }

            override fun onYouTubePlayerExitFullScreen() {
                // Unspecified hands orientation back to the system, so portrait can return.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                showSystemUi(window.decorView)
            }
        })

        binding.ivClose.setOnClickListener { finish() }
    }

    companion object {
        /**
         * Puts the extras under the keys "videoId", "name" and "thumbnail"; thumbnail may be null.
         */
        fun startActivity(activity: Context, vid: String, name: String, thumbnail: String?) {
            val intent = Intent(activity, VideoPlayerActivity::class.java)
            intent.putExtra("videoId", vid)
            intent.putExtra("name", name)
            intent.putExtra("thumbnail", thumbnail)
            activity.startActivity(intent)
        }
    }

    // Back leaves full screen first, otherwise closes the player
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // The callback is created with the activity and enabled from the start, so it handles
            // every back press; it only reads binding when a press arrives, after onCreate has set
            // it.
            override fun handleOnBackPressed() {
                if (binding.ytVideoPlayer.isFullScreen()) {
                    binding.ytVideoPlayer.exitFullScreen()
                } else {
                    this@VideoPlayerActivity.finish()
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources once the activity is gone.
        binding.ytVideoPlayer.release()
    }
}
