/*
 * Stand-in for android-youtube-player 10.x (com.pierfrancescosoffritti.androidyoutubeplayer): the
 * library can't be had here, and its videos live on YouTube. This is the player that
 * YouTubePlayerView hands to its listeners, and the player's constants, with only the members the
 * app uses.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

interface YouTubePlayer {
    /** Loads the video [videoId] and plays it from [startSeconds]. */
    fun loadVideo(videoId: String, startSeconds: Float)
}

class PlayerConstants {
    enum class PlayerState { PLAYING }

    enum class PlayerError { INVALID_PARAMETER_IN_REQUEST }
}
