/*
 * Records watched videos: insert stores a RecentVideos row, and delete removes one by slug, both
 * through suspending DAO calls.
 */
package health.yoga.fenrorex.data.repository

import health.yoga.fenrorex.data.database.RecentVideos
import health.yoga.fenrorex.data.database.RecentVideosDao

class VideoPlayerRepository constructor(private val recentVideos: RecentVideosDao) {
    suspend fun insert(videos: RecentVideos) = recentVideos.insert(videos)

    suspend fun delete(slug: String) = recentVideos.delete(slug)
}
