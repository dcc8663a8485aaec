/*
 * Stand-in for android-youtube-player 10.x's listeners (see YouTubePlayer.kt in the stand-in): what
 * YouTubePlayerView reports to the app, with only the members the app uses.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

interface YouTubePlayerListener {
    fun onReady(youTubePlayer: YouTubePlayer)

    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState)

    fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError)
}

/** A listener that ignores every event it doesn't override. */
abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {
    override fun onReady(youTubePlayer: YouTubePlayer) {}

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {}

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {}
}

interface YouTubePlayerFullScreenListener {
    fun onYouTubePlayerEnterFullScreen()

    fun onYouTubePlayerExitFullScreen()
}
