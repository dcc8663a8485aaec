/*
 * Supplies home-screen content. Most sections are parsed with Gson from bundled JSON assets, tips
 * are built locally, and recent items come from DAO queries created once at construction. Each
 * asset loader wraps its outcome in Result, so any Throwable becomes Failure instead of escaping.
 * The galsafen of the day uses both sources: it reads a row keyed by today's noon from md, and
 * only when that row is absent does it pick one from the list asset and store it.
 */
package health.yoga.fenrorex.data.repository

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import health.yoga.fenrorex.data.database.FenrorexOfTheDay
import health.yoga.fenrorex.data.database.FenrorexOfTheDayDao
import health.yoga.fenrorex.data.database.RecentDao
import health.yoga.fenrorex.data.database.RecentVideosDao
import health.yoga.fenrorex.data.model.AboutGalsafen
import health.yoga.fenrorex.data.model.Articles
import health.yoga.fenrorex.data.model.HomeData
import health.yoga.fenrorex.data.model.Meditations
import health.yoga.fenrorex.data.model.Fenrorex
import health.yoga.fenrorex.data.model.Tip
import health.yoga.fenrorex.data.model.YogaData
import health.yoga.fenrorex.utils.NetworkHelper
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.readAssetsFile
import java.util.Calendar

class HomeRepository constructor(
    private val context: Context,
    private val networkHelper: NetworkHelper,
    recentVideosDao: RecentVideosDao,
    recentDao: RecentDao,
    private val md: FenrorexOfTheDayDao,
) {
    /**
     * Both queries are created once here, so every call to getRecentVideos and getRecents hands
     * back these same objects.
     */
    private val recentVideos = recentVideosDao.getAllVideos()
    private val recents = recentDao.getAllRecentVisitedData()

    fun getRecentVideos() = recentVideos
    fun getRecents() = recents

    companion object {
        const val PREFIX = "tip_"
        const val FILE_EXTENSION = "webp"
        /**
         * Upper bound for getTips, which numbers the names from 1 up to this count inclusive.
         */
        const val NO_OF_TIPS = 23
    }

    /**
     * Each asset loader builds a fresh Gson instance and catches Throwable, so a missing file or
     * malformed JSON returns Failure instead of crashing.
     */
    fun getData(): Result<HomeData> {
        return try {
            val json = context.assets.readAssetsFile("data/home.json")
            Result.Success(GsonBuilder().create().fromJson(json, HomeData::class.java))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    fun getMeditationsData(): Result<Meditations> {
        return try {
            val json = context.assets.readAssetsFile("data/listen.json")
            Result.Success(GsonBuilder().create().fromJson(json, Meditations::class.java))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    fun getArticles(): Result<Articles> {
        return try {
            val json = context.assets.readAssetsFile("data/articles.json")
            Result.Success(GsonBuilder().create().fromJson(json, Articles::class.java))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    fun getYogaData(): Result<YogaData> {
        return try {
            val json = context.assets.readAssetsFile("data/yoga.json")
            Result.Success(GsonBuilder().create().fromJson(json, YogaData::class.java))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    fun getTips(): Result<ArrayList<Tip>> {
        val tips = arrayListOf<Tip>()
        // With NO_OF_TIPS = 23, i runs from 0 to 22, and the names run from tip_1.webp to
        // tip_23.webp.
        for (i in 0 until NO_OF_TIPS) {
            tips.add(Tip("$PREFIX${i + 1}.$FILE_EXTENSION"))
        }
        // The list is shuffled in place, so the order changes between calls while the same 23
        // names remain.
        tips.shuffle()
        return Result.Success(tips)
    }

    fun getAboutData(): Result<ArrayList<AboutGalsafen>> {
        return try {
            val json = context.assets.readAssetsFile("data/fenrorex.json")
            // The TypeToken keeps the ArrayList element type for Gson. The asset's top level is
            // read as a list of AboutGalsafen.
            val myType = object : TypeToken<ArrayList<AboutGalsafen>>() {}.type
            Result.Success(GsonBuilder().create().fromJson(json, myType))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    suspend fun getFenrorexOfTheDay(): Result<FenrorexOfTheDay> {
        return try {
            // Today's noon is used as the key of the galsafen of the day
            val timestamp: Long =
                Calendar.getInstance().run {
                    set(Calendar.HOUR_OF_DAY, 12)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    timeInMillis
                }
            // Every call on the same local day produces the same millis string. So the first call
            // that day picks a galsafen, and later calls read back the stored row.
            val fenrorexOfTheDay = md.get(timestamp.toString())
            if (fenrorexOfTheDay != null) {
                Result.Success(fenrorexOfTheDay)
            } else {
                val json = context.assets.readAssetsFile("data/fenrorex_list.json")
                // Here the asset is parsed as one Fenrorex object, and its fenrorex list supplies
                // the random pick. An empty list makes random() throw, which ends in Failure.
                val data = GsonBuilder().create().fromJson(json, Fenrorex::class.java)
                val randomGalsafen = data.fenrorex.random()
                // duration!! throws on a null duration, and the catch turns that into Failure with
                // nothing stored. A null shortDescription becomes an empty string.
                val mod =
                    FenrorexOfTheDay(
                        id = 1,
                        name = randomGalsafen.name,
                        imageUrl = randomGalsafen.imageUrl,
                        time = timestamp.toString(),
                        slug = randomGalsafen.slug,
                        duration = randomGalsafen.duration!!,
                        shortDescription = randomGalsafen.shortDescription ?: "",
                    )
                // The row is stored before returning so the rest of the day sees this same galsafen
                // instead of a new random one.
                md.insert(mod)
                Result.Success(mod)
            }
        } catch (e: Throwable) {
            // No stack trace is printed here, unlike in the list repository's loader.
            Result.Failure(e)
        }
    }
}
