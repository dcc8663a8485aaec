package health.yoga.fenrorex.data.api

import com.sun.net.httpserver.HttpServer
import health.yoga.fenrorex.di.modules.ApplicationModule
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException

class ApiHelperImplTest {
    // Serves the stand-in's files from stubs/server, as python3 -m http.server does.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val file = File("stubs/server" + exchange.requestURI.path)
            if (file.isFile) {
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.write(file.readBytes())
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        start()
    }

    private val api: ApiHelper = ApplicationModule().run {
        System.setProperty("fenrorex.api.url", "http://127.0.0.1:${server.address.port}/")
        ApiHelperImpl(provideApiService(provideRetrofit(provideOkHttpClient(), provideBaseUrl())))
    }

    @After
    fun stop() {
        System.clearProperty("fenrorex.api.url")
        server.stop(0)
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
        val loads = listOf<suspend () -> Any>(
            { api.loadChakraFenrorex("missing").first() }, { api.loadChakrasDetails("missing").first() },
            { api.loadArticleDetails("missing").first() }, { api.getYogaList("missing").first() },
            { api.getYogaDetails("missing").first() }, { api.getGalsafenDetails("missing") })
        for (load in loads) {
            assertEquals(404, (runCatching { load() }.exceptionOrNull() as HttpException).code())
        }
    }
}
