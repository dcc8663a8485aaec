/*
 * Serves the detail screen for one galsafen. The details come from apiHelper, while favourite
 * state and recent visits are read and written through the two DAOs, each keyed by slug. Every
 * method hands its argument to a single call and returns that call's result unchanged.
 */
package health.yoga.fenrorex.data.repository

import health.yoga.fenrorex.data.api.ApiHelper
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.data.database.FavouriteFenrorexDao
import health.yoga.fenrorex.data.database.Recent
import health.yoga.fenrorex.data.database.RecentDao

class GalsafenDetailsRepository constructor(
    private val apiHelper: ApiHelper,
    private val favouriteFenrorexDao: FavouriteFenrorexDao,
    private val recentDao: RecentDao,
) {
    /**
     * Favourite lookup by slug, paired with the insert and delete below, which act on the same
     * favourites DAO.
     */
    suspend fun get(slug: String) = favouriteFenrorexDao.get(slug)

    suspend fun insert(galsafen: FavouriteFenrorex) = favouriteFenrorexDao.insert(galsafen)

    suspend fun delete(slug: String) = favouriteFenrorexDao.delete(slug)

    suspend fun getGalsafenDetails(slug: String) = apiHelper.getGalsafenDetails(slug)

    /**
     * This overload is picked by argument type. A Recent goes to recentDao, and a FavouriteFenrorex
     * goes to the favourites table.
     */
    suspend fun insert(recent: Recent) = recentDao.insert(recent)

    suspend fun deleteRecent(slug: String) = recentDao.delete(slug)
}
