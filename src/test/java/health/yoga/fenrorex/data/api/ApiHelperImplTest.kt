/*
 * Builds the real ApiHelperImpl through ApplicationModule's providers after StubServer.use(), then
 * checks each of its six loads against the server's answers. Five loads return flows, read once
 * with first(); getGalsafenDetails returns its value directly. A slug the server does not know
 * must fail every load with an HttpException carrying code 404. The After hook clears the
 * fenrorex.api.url property, so a base URL left there does not carry into another test.
 */
package health.yoga.fenrorex.data.api

import health.yoga.fenrorex.StubServer
import health.yoga.fenrorex.di.modules.ApplicationModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException

class ApiHelperImplTest {

    /**
     * use() is called before any provider runs, so the client and its base URL are built only
     * after the server has been set up.
     */
    private val api: ApiHelper = ApplicationModule().run {
        StubServer.use()
        // The providers are nested by hand: the client and base URL feed Retrofit, Retrofit gives
        // the service, and ApiHelperImpl wraps the service.
        ApiHelperImpl(provideApiService(provideRetrofit(provideOkHttpClient(), provideBaseUrl())))
    }

    @After
    fun stop() {
        System.clearProperty("fenrorex.api.url")
    }

    @Test
    fun eachLoadReadsItsSlugFromTheServer() = runBlocking {
        assertEquals(listOf("calm_palm", "mountain_pose"), api.loadChakraFenrorex("root_chakra").first().map { it.slug })
        assertEquals("Root chakra", api.loadChakrasDetails("root_chakra_details").first().name)
        assertEquals(1, api.loadArticleDetails("breathing_basics").first().images)
        assertEquals("sun_salute", api.getYogaList("morning_yoga").first().yogaList!![0].id)
        assertEquals(listOf("yoga.png"), api.getYogaDetails("mountain_pose").first().images)
        assertEquals("Steps", api.getGalsafenDetails("calm_palm").steps.title)
    }

    @Test
    fun aMissingSlugFailsEveryLoad() = runBlocking {
        // Each load is typed as a suspend lambda returning Any, so the flow results and the plain
        // result fit in one list.
        val loads = listOf<suspend () -> Any>(
            { api.loadChakraFenrorex("missing").first() }, { api.loadChakrasDetails("missing").first() },
            { api.loadArticleDetails("missing").first() }, { api.getYogaList("missing").first() },
            { api.getYogaDetails("missing").first() }, { api.getGalsafenDetails("missing") })
        for (load in loads) {
            // If a load succeeds, exceptionOrNull() is null and the cast throws, so the test fails
            // instead of passing quietly.
            assertEquals(404, (runCatching { load() }.exceptionOrNull() as HttpException).code())
        }
    }
}
