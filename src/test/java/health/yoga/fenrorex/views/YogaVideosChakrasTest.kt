package health.yoga.fenrorex.views

import health.yoga.fenrorex.StubServer
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.api.ApiHelperImpl
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.model.Category
import health.yoga.fenrorex.data.repository.ChakrasRepository
import health.yoga.fenrorex.data.repository.HomeRepository
import health.yoga.fenrorex.data.repository.VideoPlayerRepository
import health.yoga.fenrorex.data.repository.YogaRepository
import health.yoga.fenrorex.di.modules.ApplicationModule
import health.yoga.fenrorex.utils.NetworkHelper
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.views.activities.VideoPlayerActivity
import health.yoga.fenrorex.views.adapters.RecentVideosAdapter
import health.yoga.fenrorex.views.adapters.YogaAdapter
import health.yoga.fenrorex.views.adapters.YogaListAdapter
import health.yoga.fenrorex.views.chakras.ChakraFenrorexListFragmentDirections
import health.yoga.fenrorex.views.chakras.ChakrasDetailsAdapter
import health.yoga.fenrorex.views.chakras.ChakrasFragmentDirections
import health.yoga.fenrorex.views.chakras.HomeChakrasAdapter
import health.yoga.fenrorex.views.fragments.YogaFragmentDirections
import health.yoga.fenrorex.views.viewmodels.ChakrasCommonViewModel
import health.yoga.fenrorex.views.viewmodels.ChakrasViewModel
import health.yoga.fenrorex.views.viewmodels.VideoPlayerViewModel
import health.yoga.fenrorex.views.viewmodels.YogaViewModel
import health.yoga.fenrorex.views.yoga.YogaDetailsAdapter
import health.yoga.fenrorex.views.yoga.YogaDetailsFragmentDirections
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The yoga, video and chakra screens' jobs through their view models, adapters and directions, as
// the screens join them (the screens themselves need the Dagger component, issue 10).
@RunWith(RobolectricTestRunner::class)
class YogaVideosChakrasTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Fenrorex)

    private val api = ApplicationModule().run {
        StubServer.use()
        ApiHelperImpl(provideApiService(provideRetrofit(provideOkHttpClient(), provideBaseUrl())))
    }
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val home = HomeRepository(context, NetworkHelper(context), db.recentVideosDao(), db.recentDao(), db.fenrorexOfTheDayDao())

    @After
    fun stop() {
        System.clearProperty("fenrorex.api.url")
        db.close()
    }

    // The saved state a screen's view model gets: its fragment's arguments or its activity's extras
    private fun Bundle.asState() = SavedStateHandle(keySet().associateWith { @Suppress("DEPRECATION") get(it) })

    private fun <T> LiveData<Result<T>>.settled(): Result<T> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (it != Result.Loading) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    // The player's view model on a screen's extras, once it has recorded the video
    private fun play(extras: Bundle) = VideoPlayerViewModel(VideoPlayerRepository(db.recentVideosDao()), extras.asState()).also { player ->
        repeat(500) { if (runBlocking { db.recentVideosDao().getAllVideos().first() }.lastOrNull()?.vid != player.videoId) Thread.sleep(10) }
    }

    private fun RecyclerView.laidOut(adapter: RecyclerView.Adapter<*>? = this.adapter) = apply {
        layoutManager = layoutManager ?: LinearLayoutManager(context)
        itemAnimator = null
        if (this.adapter !== adapter) this.adapter = adapter
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun RecyclerView.item(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun aYogaCategoryOpensItsVideoListFromTheServer() {
        val categories = (home.getYogaData() as Result.Success).data.categories
        var list: YogaViewModel? = null
        RecyclerView(context).laidOut(YogaAdapter(categories) { category, _ ->
            list = YogaViewModel(YogaRepository(api), YogaFragmentDirections.actionHomeFragmentToYogaListFragment(category.name, category.slug).arguments.asState(), NetworkHelper(context))
        }).item(0).performClick()
        list!!.loadYogaList()
        val videos = (list!!.yogaList.settled() as Result.Success).data.yogaList!!
        assertEquals(listOf("sun_salute", "gentle_stretch"), videos.map { it.id })

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rows = RecyclerView(activity).laidOut(YogaListAdapter(videos) { video, _, _ ->
            VideoPlayerActivity.startActivity(activity, video.id, video.name, video.thumbnail)
        })
        assertEquals("Gentle stretch", rows.item(1).findViewById<TextView>(R.id.tv_title)!!.text)
        rows.item(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("gentle_stretch", play(intent.extras!!).videoId)
        assertEquals(listOf("gentle_stretch"), runBlocking { db.recentVideosDao().getAllVideos().first() }.map { it.vid })
    }

    @Test
    fun aPoseOpensItsDetailsAndItsVideoWhichRecentVideosListOnceAndReplay() = runBlocking {
        val pose = YogaViewModel(YogaRepository(api), ChakraFenrorexListFragmentDirections.actionGalsafenToYogaDetailsFragment("Mountain pose", "mountain_pose").arguments.asState(), NetworkHelper(context))
        pose.loadYogaDetails()
        val details = (pose.yogaDetails.settled() as Result.Success).data
        assertEquals(listOf("yoga.png"), details.images)
        // Its sections: the overview under the pose's name, then each titled section with its list.
        val sections = RecyclerView(context).laidOut(YogaDetailsAdapter(details.yogaDetailData, pose.name))
        assertEquals(listOf("Mountain pose", "Steps"), (0..1).map { sections.item(it).findViewById<TextView>(R.id.tv_title)!!.text.toString() })
        assertEquals(listOf(View.GONE to null, View.VISIBLE to 3), (0..1).map { sections.item(it).findViewById<RecyclerView>(R.id.rv_list)!!.run { visibility to adapter?.itemCount } })
        play(YogaDetailsFragmentDirections.actionYogaDetailsToVideoPlayerActivity(details.vid!!, pose.name).arguments)
        play(Bundle().apply { putString("videoId", "sun_salute"); putString("name", "Sun salute"); putString("thumbnail", "yoga.png") })
        play(YogaDetailsFragmentDirections.actionYogaDetailsToVideoPlayerActivity(details.vid!!, pose.name).arguments)
        val recent = db.recentVideosDao().getAllVideos().first()
        assertEquals(listOf("sun_salute" to "yoga.png", "mountain_pose" to null), recent.map { it.vid to it.thumbnail })
        assertEquals("Mountain pose", recent[1].name)

        // The recent videos screen lists them newest first, and a tap plays the video again.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = RecentVideosAdapter(-1) { VideoPlayerActivity.startActivity(activity, it.vid, it.name, it.thumbnail) }
        adapter.submitList(recent.reversed())
        shadowOf(Looper.getMainLooper()).idle()
        val rows = RecyclerView(activity).laidOut(adapter)
        assertEquals("Mountain pose", rows.item(0).findViewById<TextView>(R.id.tv_title)!!.text)
        rows.item(0).performClick()
        val replay = shadowOf(activity).nextStartedActivity.extras!!
        assertEquals(listOf("mountain_pose", "Mountain pose", null), listOf("videoId", "name", "thumbnail").map(replay::getString))
    }

    @Test
    fun chakrasOpenTheirMudrasPosesAndDetailsFromTheServer() {
        val chakras = (home.getData() as Result.Success).data.chakras
        val opened = mutableListOf<Category>()
        val rows = RecyclerView(context).laidOut(HomeChakrasAdapter(chakras, isPremium = true) { opened += it })
        rows.item(0).performClick()
        rows.item(1).performClick()
        val (root, heart) = opened
        assertEquals(2 to 1, root.type to heart.type)

        // A chakra of another type than 1 opens its mudras and poses, and from there its details.
        val list = ChakrasViewModel(ChakrasRepository(api, noDao()), NetworkHelper(context), ChakrasFragmentDirections.actionChakrasToChakraFenrorex(root.slug!!, root.name).arguments.asState())
        list.loadChakraFenrorex()
        assertEquals(listOf("Calm Palm" to 1, "Mountain pose" to 2), (list.chakraFenrorex.settled() as Result.Success).data.map { it.name to it.type })
        val details = ChakrasViewModel(ChakrasRepository(api, noDao()), NetworkHelper(context), ChakraFenrorexListFragmentDirections.actionChakraToChakraDetailsFragment("${list.slug}_details", list.name!!).arguments.asState())
        details.loadChakraDetails(details.slug)
        val sections = RecyclerView(context).laidOut(ChakrasDetailsAdapter((details.chakraDetails.settled() as Result.Success).data.articleData))
        assertEquals(listOf("Colour", "Practice"), (0..1).map { sections.item(it).findViewById<TextView>(R.id.tv_title)!!.text.toString() })
        assertEquals(listOf(View.GONE to null, View.VISIBLE to 2), (0..1).map { sections.item(it).findViewById<RecyclerView>(R.id.rv_list)!!.run { visibility to adapter?.itemCount } })

        // A chakra of type 1 opens its details at once.
        val heartDetails = ChakrasViewModel(ChakrasRepository(api, noDao()), NetworkHelper(context), ChakrasFragmentDirections.actionChakrasToChakrasDetails(heart.slug!!, heart.name).arguments.asState())
        heartDetails.loadChakraDetails(heartDetails.slug)
        assertEquals("Heart chakra", (heartDetails.chakraDetails.settled() as Result.Success).data.name)

        // A tap on a page's pose is handed to the list screen, which opens it once.
        val pages = ChakrasCommonViewModel()
        val pose = (list.chakraFenrorex.value as Result.Success).data[1]
        pages.updateArgs(pose)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(pose, pages.chakrasCommonArgs.value!!.galsafen)
        assertTrue(pages.isNewFragmentNeedToStart)
    }

    @Test
    fun aFailedLoadGivesAMessageToShowAndOfflineSaysSo() {
        fun yoga() = YogaViewModel(YogaRepository(api), SavedStateHandle(mapOf("slug" to "missing")), NetworkHelper(context))
        fun chakra() = ChakrasViewModel(ChakrasRepository(api, noDao()), NetworkHelper(context), SavedStateHandle(mapOf("slug" to "missing")))
        fun failures() = listOf(
            yoga().run { loadYogaList(); yogaList.settled() }, yoga().run { loadYogaDetails(); yogaDetails.settled() },
            chakra().run { loadChakraFenrorex(); chakraFenrorex.settled() }, chakra().run { loadChakraDetails(slug); chakraDetails.settled() },
        ).map { (it as Result.Failure).throwable!!.message }
        assertTrue(failures().all { it!!.startsWith("HTTP 404") })
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        assertEquals(List(4) { "OOPS!\nNO INTERNET\nPlease check you network connection" }, failures())
    }

    @Test
    fun paidChakrasAreLockedForAUserWhoIsNotPro() {
        val chakras = (home.getData() as Result.Success).data.chakras
        val adapter = HomeChakrasAdapter(chakras, isPremium = false) {}
        val rows = RecyclerView(context).laidOut(adapter)
        fun locks() = (0..1).map { rows.item(it).findViewById<View>(R.id.iv_is_paid)!!.visibility }
        assertEquals(listOf(false, true), chakras.map { it.isPaid })
        assertEquals(listOf(View.GONE, View.VISIBLE), locks())
        adapter.updatePremiumUser(true)
        rows.laidOut()
        assertEquals(listOf(View.GONE, View.GONE), locks())
    }

    private inline fun <reified T> noDao(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
