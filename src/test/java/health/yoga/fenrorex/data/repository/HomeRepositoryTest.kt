/*
 * Checks that HomeRepository and FenrorexListRepository read the bundled assets. Each DAO is
 * replaced by a reflective proxy that answers null to every call, so these tests cover only the
 * asset-backed paths. Results are unwrapped by casting to Result.Success, so a Failure makes the
 * cast throw. The last test swaps in the system Resources' assets, which lack the app's files, so
 * that each load fails.
 */
package health.yoga.fenrorex.data.repository

import android.content.ContextWrapper
import android.content.res.Resources
import health.yoga.fenrorex.data.database.FavouriteFenrorexDao
import health.yoga.fenrorex.data.database.FenrorexOfTheDayDao
import health.yoga.fenrorex.data.database.RecentDao
import health.yoga.fenrorex.data.database.RecentVideosDao
import health.yoga.fenrorex.utils.NetworkHelper
import health.yoga.fenrorex.utils.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {

    /**
     * Proxy can only implement interfaces, so T must be a DAO interface; any repository path that
     * called it would get null back.
     */
    private inline fun <reified T> noDao(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun tipsNameEveryTipImageOnce() {
        val context = RuntimeEnvironment.getApplication()
        val repository = HomeRepository(context, NetworkHelper(context), noDao<RecentVideosDao>(), noDao<RecentDao>(), noDao<FenrorexOfTheDayDao>())
        // Set equality shows each of the 23 names is present, and the size check below shows none
        // is repeated: together, each appears once.
        val tips = (repository.getTips() as Result.Success).data.map { it.url }
        assertEquals((1..23).map { "tip_$it.webp" }.toSet(), tips.toSet())
        assertEquals(23, tips.size)
    }

    @Test
    fun bundledAssetsGiveTheHomeListenArticlesYogaAboutAndMudraListData() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repository = HomeRepository(context, NetworkHelper(context), noDao<RecentVideosDao>(), noDao<RecentDao>(), noDao<FenrorexOfTheDayDao>())
        val home = (repository.getData() as Result.Success).data
        assertEquals(4, home.breathingPatterns.size)
        assertEquals(3, (repository.getMeditationsData() as Result.Success).data.meditations.size)
        assertEquals("breathing_basics", (repository.getArticles() as Result.Success).data.articles[0].slug)
        assertEquals("morning_yoga", (repository.getYogaData() as Result.Success).data.categories[0].slug)
        // The about data must have at least five entries, and the fifth must have a non-null,
        // non-empty points list.
        assertTrue((repository.getAboutData() as Result.Success).data[4].points!!.isNotEmpty())
        // Every list a home category opens is in the mudra list asset.
        val lists = FenrorexListRepository(context, noDao<FavouriteFenrorexDao>())
        // Only categories of type 2 or 10 are checked, and each slug must resolve to a non-empty
        // list.
        for (category in home.categories.filter { it.type == 2 || it.type == 10 }) {
            assertTrue((lists.getFenrorex(category.slug!!) as Result.Success).data.isNotEmpty())
        }
    }

    @Test
    fun missingAssetsAndUnknownListKeysGiveFailure() = runBlocking {
        // Only getAssets is overridden; everything else still comes from the application.
        val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getAssets() = Resources.getSystem().assets
        }
        val repository = HomeRepository(context, NetworkHelper(context), noDao<RecentVideosDao>(), noDao<RecentDao>(), noDao<FenrorexOfTheDayDao>())
        // all_fenrorex fails because the assets are gone. no_such_list uses the real application,
        // so it fails on the unknown key alone.
        val results = listOf(repository.getData(), repository.getMeditationsData(), repository.getArticles(),
            repository.getYogaData(), repository.getAboutData(), repository.getFenrorexOfTheDay(),
            FenrorexListRepository(context, noDao<FavouriteFenrorexDao>()).getFenrorex("all_fenrorex"),
            FenrorexListRepository(RuntimeEnvironment.getApplication(), noDao<FavouriteFenrorexDao>()).getFenrorex("no_such_list"))
        assertTrue(results.all { it is Result.Failure })
    }
}
