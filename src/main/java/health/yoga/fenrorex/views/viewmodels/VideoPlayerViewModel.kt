/*
 * Records the opened video as the most recent entry in the recent-videos store as soon as the
 * player's view model is created, using navigation arguments read from saved state.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import health.yoga.fenrorex.data.database.RecentVideos
import health.yoga.fenrorex.data.repository.VideoPlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoPlayerViewModel(
    private val repository: VideoPlayerRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val videoId: String = savedStateHandle.get<String>("videoId") ?: ""
    private val name: String = savedStateHandle.get<String>("name") ?: ""
    private val thumbnail: String? = savedStateHandle.get<String>("thumbnail")

    init {
        logRecentPlayedVideos()
    }

    private fun logRecentPlayedVideos() {
        viewModelScope.launch(Dispatchers.IO) {
            // The delete finishes before the insert in the same IO coroutine, so any row removed
            // by this id is gone before the new row is written.
            repository.delete(videoId)
            repository.insert(
                RecentVideos(
                    vid = videoId,
                    name = name,
                    thumbnail = thumbnail
                )
            )
        }
    }

}
