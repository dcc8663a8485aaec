/*
 * Describes the navigation action from the yoga details screen to the video player. The video id
 * and name are passed as a Bundle under the keys "videoId" and "name". The companion factory
 * builds the action and returns it typed as NavDirections.
 */
package health.yoga.fenrorex.views.yoga

import android.os.Bundle
import androidx.navigation.NavDirections
import health.yoga.fenrorex.R

abstract class YogaDetailsFragmentDirections private constructor() {
  data class ActionYogaDetailsToVideoPlayerActivity(
    val videoId: String,
    val name: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_yoga_details_to_videoPlayerActivity

    /**
     * A getter, so each read builds a new Bundle from the current fields.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putString("name", this.name)
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections, so callers see only actionId and arguments.
     */
    public fun actionYogaDetailsToVideoPlayerActivity(videoId: String, name: String): NavDirections
        = ActionYogaDetailsToVideoPlayerActivity(videoId, name)
  }
}
