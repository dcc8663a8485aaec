/*
 * Passes the repository's recents and recent-videos flows through unchanged for collectors to
 * read, and keeps no state of its own.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.ViewModel
import health.yoga.fenrorex.data.database.Recent
import health.yoga.fenrorex.data.database.RecentVideos
import health.yoga.fenrorex.data.repository.RecentRepository
import kotlinx.coroutines.flow.Flow

class RecentViewModel(private val repository: RecentRepository) : ViewModel() {
    val recents: Flow<List<Recent>> = repository.recents
    val recentVideos: Flow<List<RecentVideos>> = repository.recentVideos
}
