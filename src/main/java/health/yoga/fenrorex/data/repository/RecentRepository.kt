/*
 * Exposes the recent-visit and recent-video queries from their DAOs, each created once at
 * construction for callers to observe.
 */
package health.yoga.fenrorex.data.repository

import health.yoga.fenrorex.data.database.RecentDao
import health.yoga.fenrorex.data.database.RecentVideosDao

class RecentRepository constructor(
    private val recentDao: RecentDao,
    private val recentVideosDao: RecentVideosDao,
) {
    val recents = recentDao.getAllRecentVisitedData()
    val recentVideos = recentVideosDao.getAllVideos()
}
