package health.yoga.fenrorex.data.repository

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import health.yoga.fenrorex.data.database.FavouriteFenrorexDao
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.readAssetsFile

class FenrorexListRepository constructor(
    private val context: Context,
    private val favouriteFenrorexDao: FavouriteFenrorexDao,
) {
    /**
     * The DAO query runs once, at construction, and the result is exposed as is.
     */
    val getFavouriteFenrorex = favouriteFenrorexDao.getAllFavouriteFenrorex()

    /**
     * The asset is read as a map from category key to fenrorex. An unknown key makes !! throw, so
     * the stack trace is printed and Failure is returned.
     */
    suspend fun getFenrorex(key: String): Result<List<Galsafen>> {
        return try {
            val json = context.assets.readAssetsFile("data/fenrorex_list.json")
            val myType = object : TypeToken<Map<String, List<Galsafen>>>() {}.type
            val data: Map<String, List<Galsafen>> = GsonBuilder().create().fromJson(json, myType)
            Result.Success(data[key]!!)
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.Failure(e)
        }
    }
}
