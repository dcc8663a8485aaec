/*
 * Exposes favourites from FavouriteFenrorexDao as a single Flow and forwards deletions to the same
 * DAO.
 */
package health.yoga.fenrorex.data.repository

import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.data.database.FavouriteFenrorexDao
import kotlinx.coroutines.flow.Flow

class FavouriteFenrorexRepository(private val favouriteFenrorexDao: FavouriteFenrorexDao) {

    /**
     * Read once at construction, so every caller gets this same Flow instead of calling the DAO
     * again.
     */
    val allFavouriteFenrorex: Flow<List<FavouriteFenrorex>> = favouriteFenrorexDao.getAllFavouriteFenrorex()

    suspend fun delete(fenrorex: FavouriteFenrorex) {
        favouriteFenrorexDao.delete(fenrorex)
    }
}
