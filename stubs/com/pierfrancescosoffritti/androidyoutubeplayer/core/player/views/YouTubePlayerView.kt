/*
 * Stand-in for android-youtube-player 10.x's YouTubePlayerView (see YouTubePlayer.kt in the
 * stand-in). A plain black view takes the player's place and fetches nothing: once initialized it
 * reports ready, shows the id of the video it is asked to load and reports it playing (a blank id
 * is reported as an error), holds the custom UI it is given, and switches full screen (the view
 * fills its parent's height) with its listeners told of each change.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

class YouTubePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), LifecycleObserver {

    private val screen = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }
    private var listener: YouTubePlayerListener? = null
    private val fullScreenListeners = mutableListOf<YouTubePlayerFullScreenListener>()
    private var customUi: View? = null
    private var fullScreen = false
    private var heightBeforeFullScreen = ViewGroup.LayoutParams.WRAP_CONTENT

    private val player = object : YouTubePlayer {
        override fun loadVideo(videoId: String, startSeconds: Float) {
            val listener = listener ?: return
            if (videoId.isBlank()) {
                listener.onError(this, PlayerConstants.PlayerError.INVALID_PARAMETER_IN_REQUEST)
                return
            }
            screen.text = "$videoId (${startSeconds.toInt()} s)"
            listener.onStateChange(this, PlayerConstants.PlayerState.PLAYING)
        }
    }

    init {
        setBackgroundColor(Color.BLACK)
        addView(screen, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun initialize(youTubePlayerListener: YouTubePlayerListener, playerOptions: IFramePlayerOptions) {
        listener = youTubePlayerListener
        // The player is ready once the view runs its queue, as the web player is after its page loads.
        post { listener?.onReady(player) }
    }

    fun setCustomPlayerUi(view: View) {
        removeView(customUi)
        customUi = view
        addView(view)
    }

    fun addFullScreenListener(fullScreenListener: YouTubePlayerFullScreenListener) =
        fullScreenListeners.add(fullScreenListener)

    fun isFullScreen() = fullScreen

    fun enterFullScreen() {
        if (fullScreen) return
        fullScreen = true
        heightBeforeFullScreen = layoutParams.height
        layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        fullScreenListeners.forEach { it.onYouTubePlayerEnterFullScreen() }
    }

    fun exitFullScreen() {
        if (!fullScreen) return
        fullScreen = false
        layoutParams = layoutParams.apply { height = heightBeforeFullScreen }
        fullScreenListeners.forEach { it.onYouTubePlayerExitFullScreen() }
    }

    /** Stops reporting to the listener; the view loads nothing more. */
    fun release() {
        listener = null
    }
}
