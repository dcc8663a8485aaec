/*
 * Forwards slug-based requests to ApiHelper and returns its Flows unchanged, one for the Galsafen
 * list and one for chakra details. Nothing is cached or mapped here.
 */
package health.yoga.fenrorex.data.repository

import health.yoga.fenrorex.data.api.ApiHelper
import health.yoga.fenrorex.data.database.RecentDao
import health.yoga.fenrorex.data.model.ChakrasDetails
import health.yoga.fenrorex.data.model.Galsafen
import kotlinx.coroutines.flow.Flow

class ChakrasRepository(
    private val apiService: ApiHelper,
    private val recentDao: RecentDao
) {
    fun loadChakraFenrorex(slug: String): Flow<List<Galsafen>> {
        return apiService.loadChakraFenrorex(slug)
    }

    fun loadChakrasDetails(slug: String): Flow<ChakrasDetails> {
        return apiService.loadChakrasDetails(slug)
    }
}
