package health.yoga.fenrorex.data.repository

import health.yoga.fenrorex.data.database.FenrorexOfTheDayDao
import health.yoga.fenrorex.data.database.RecentDao
import health.yoga.fenrorex.data.database.RecentVideosDao
import health.yoga.fenrorex.utils.NetworkHelper
import health.yoga.fenrorex.utils.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {

    private inline fun <reified T> noDao(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun tipsNameEveryTipImageOnce() {
        val context = RuntimeEnvironment.getApplication()
        val repository = HomeRepository(context, NetworkHelper(context), noDao<RecentVideosDao>(), noDao<RecentDao>(), noDao<FenrorexOfTheDayDao>())
        val tips = (repository.getTips() as Result.Success).data.map { it.url }
        assertEquals((1..23).map { "tip_$it.webp" }.toSet(), tips.toSet())
        assertEquals(23, tips.size)
    }
}
