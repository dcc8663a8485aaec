/*
 * Checks how YogaViewModel reports a pose whose details can't be loaded: while online the Failure
 * carries the HTTP error, and while offline it carries a fixed no-internet text that a screen can
 * show. The API client is built once per test instance through ApplicationModule's providers.
 * settled() blocks until the view model's LiveData leaves its null and Loading states. The
 * fenrorex.api.url system property is cleared after each test so that it doesn't carry into later
 * tests in the same JVM.
 */
package health.yoga.fenrorex.views

import health.yoga.fenrorex.StubServer
import android.content.Context
import android.net.ConnectivityManager
import health.yoga.fenrorex.AppScreens.waitFor
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import health.yoga.fenrorex.data.api.ApiHelperImpl
import health.yoga.fenrorex.data.repository.YogaRepository
import health.yoga.fenrorex.di.modules.ApplicationModule
import health.yoga.fenrorex.utils.NetworkHelper
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.views.viewmodels.YogaViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A pose's details that fail to load: no server answers in the app for a pose its lists name, so
// the view model is met on its own (the screens' failures are in YogaChakraScreensTest).
@RunWith(RobolectricTestRunner::class)
class YogaVideosChakrasTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * StubServer.use() runs inside the same block before any provider is called, so the base URL
     * and the client are built only after it. The chain runs from the OkHttp client to Retrofit,
     * then to the API service, then to ApiHelperImpl.
     */
    private val api = ApplicationModule().run {
        StubServer.use()
        ApiHelperImpl(provideApiService(provideRetrofit(provideOkHttpClient(), provideBaseUrl())))
    }

    @After
    fun stop() {
        System.clearProperty("fenrorex.api.url")
    }

    /**
     * waitFor polls until the value is set and is no longer Loading, so the value!! that follows
     * can't be null. The result is whatever settled state the view model published, either Success
     * or Failure.
     */
    private fun <T> LiveData<Result<T>>.settled(): Result<T> {
        waitFor { value.let { it != null && it != Result.Loading } }
        return value!!
    }

    @Test
    fun aPoseThatFailsToLoadGivesAMessageToShowAndOfflineSaysSo() {
        // Each call builds a fresh view model whose SavedStateHandle carries the slug "missing".
        // If the load ever succeeded, the cast to Result.Failure would throw and fail the test.
        fun failure() = YogaViewModel(YogaRepository(api), SavedStateHandle(mapOf("slug" to "missing")), NetworkHelper(context))
            .run { loadYogaDetails(); (yogaDetails.settled() as Result.Failure).throwable!!.message!! }
        // While the network is up, the message starts with the HTTP status that comes back for an
        // unknown slug.
        assertTrue(failure().startsWith("HTTP 404"))
        // The shadowed connectivity manager now reports no active default network. The same
        // failing load must then give the offline text instead of an HTTP error.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        assertEquals("OOPS!\nNO INTERNET\nPlease check you network connection", failure())
    }
}
