/*
 * Stand-in for android-youtube-player 10.x's default player UI (see YouTubePlayer.kt in the
 * stand-in): its root view is a single button that switches the player view's full screen on and
 * off.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class DefaultPlayerUiController(youTubePlayerView: YouTubePlayerView, youTubePlayer: YouTubePlayer) {
    val rootView: View = Button(youTubePlayerView.context).apply {
        text = "Full screen"
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.END
        )
        setOnClickListener {
            if (youTubePlayerView.isFullScreen()) youTubePlayerView.exitFullScreen()
            else youTubePlayerView.enterFullScreen()
        }
    }
}
