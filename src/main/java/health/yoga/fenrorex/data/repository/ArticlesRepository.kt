/*
 * Connects article screens to two sources: suspend insert and delete calls on RecentDao, and a
 * Flow of article details from ApiHelper.
 */
package health.yoga.fenrorex.data.repository

import android.content.Context
import health.yoga.fenrorex.data.api.ApiHelper
import health.yoga.fenrorex.data.database.Recent
import health.yoga.fenrorex.data.database.RecentDao
import health.yoga.fenrorex.data.model.ArticleDetails
import kotlinx.coroutines.flow.Flow

class ArticlesRepository(
    private val context: Context,
    private val apiService: ApiHelper,
    private val recentDao: RecentDao
) {
    suspend fun insert(recent: Recent) {
        recentDao.insert(recent)
    }

    /**
     * Removes recent entries by slug rather than by entity, so callers only need the slug.
     */
    suspend fun delete(slug: String) {
        recentDao.delete(slug)
    }

    fun loadArticleDetails(slug: String): Flow<ArticleDetails> {
        return apiService.loadArticleDetails(slug)
    }
}
