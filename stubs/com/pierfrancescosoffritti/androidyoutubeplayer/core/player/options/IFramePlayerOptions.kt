/*
 * Stand-in for android-youtube-player 10.x's player options (see YouTubePlayer.kt in the stand-in).
 * controls 0 turns off the web player's own controls; the stand-in has none, so it keeps the value
 * only.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options

class IFramePlayerOptions private constructor(val controls: Int) {
    class Builder {
        private var controls = 1

        fun controls(controls: Int): Builder {
            this.controls = controls
            return this
        }

        fun build() = IFramePlayerOptions(controls)
    }
}
