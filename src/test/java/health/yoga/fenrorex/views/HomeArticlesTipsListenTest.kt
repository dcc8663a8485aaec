package health.yoga.fenrorex.views

import health.yoga.fenrorex.StubServer
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDirections
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.api.ApiHelperImpl
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.data.database.RecentVideos
import health.yoga.fenrorex.data.model.Category
import health.yoga.fenrorex.data.repository.ArticlesRepository
import health.yoga.fenrorex.data.repository.HomeRepository
import health.yoga.fenrorex.databinding.ActivityAboutFenrorexBinding
import health.yoga.fenrorex.databinding.ActivityDisclaimerBinding
import health.yoga.fenrorex.databinding.FragmentHomeBinding
import health.yoga.fenrorex.databinding.FragmentPrivacyPolicyBinding
import health.yoga.fenrorex.di.modules.ApplicationModule
import health.yoga.fenrorex.dialogs.RateUsDialog
import health.yoga.fenrorex.utils.AppPromo
import health.yoga.fenrorex.utils.NetworkHelper
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.views.adapters.HomeScreenAdapter
import health.yoga.fenrorex.views.fragments.ArticleDetailsFragmentArgs
import health.yoga.fenrorex.views.fragments.HomeFragmentDirections
import health.yoga.fenrorex.views.viewmodels.ArticleViewModel
import health.yoga.fenrorex.views.viewmodels.HomeViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Home's sections and links, the about, disclaimer and privacy layouts and the rate-us prompt through
// their view models, adapters and layouts, as the screens join them.
@RunWith(RobolectricTestRunner::class)
class HomeArticlesTipsListenTest {
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_Fenrorex) }.setup()
    private val activity = host.get()
    private val inflater = LayoutInflater.from(activity)

    private val api = ApplicationModule().run {
        StubServer.use()
        ApiHelperImpl(provideApiService(provideRetrofit(provideOkHttpClient(), provideBaseUrl())))
    }
    private val db = Room.inMemoryDatabaseBuilder(activity, AppDatabase::class.java).build()
    private val home = HomeRepository(activity, NetworkHelper(activity), db.recentVideosDao(), db.recentDao(), db.fenrorexOfTheDayDao())

    @After
    fun stop() {
        System.clearProperty("fenrorex.api.url")
        db.close()
    }

    private fun <T> LiveData<Result<T>>.settled(): Result<T> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (it != Result.Loading) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    private fun RecyclerView.laidOut(adapter: RecyclerView.Adapter<*>) = apply {
        layoutManager = layoutManager ?: LinearLayoutManager(context)
        this.adapter = adapter
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun RecyclerView.text(position: Int, id: Int) = findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    private fun article(slug: String) =
        ArticleViewModel(ArticlesRepository(activity, api, db.recentDao()), SavedStateHandle(mapOf("slug" to slug)), NetworkHelper(activity))

    @Test
    fun homeShowsItsSectionsTheMudraOfTheDayAndTheRecentLists() = runBlocking {
        val viewModel = HomeViewModel(home)
        val sections = (viewModel.fenrorexData.settled() as Result.Success).data.categories
        val binding = FragmentHomeBinding.inflate(inflater, null, false)
        val opened = mutableListOf<Category>()
        // as HomeFragment lays them out for a user who is not pro: paid sections carry the lock
        val tiles = binding.rvFenrorex.laidOut(HomeScreenAdapter(sections, false, 540) { opened += it })
        assertEquals(listOf("All fenrorex", "For beginners", "By body parts", "By benefits"), (0..3).map { tiles.text(it, R.id.tv_fenrorex_name) })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE), (0..3).map { tiles.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_is_paid)!!.visibility })
        tiles.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf(7), opened.map { it.type })

        // The mudra of the day is one of the list's and stays the same for the day.
        val mudra = (viewModel.fenrorexOfTheDay.settled() as Result.Success).data
        assertTrue(mudra.slug in listOf("calm_palm", "open_lotus", "steady_thumb"))
        assertEquals(mudra.slug, (HomeViewModel(home).fenrorexOfTheDay.settled() as Result.Success).data.slug)

        // The recent lists follow what was opened.
        assertEquals(0, viewModel.recents.first().size + viewModel.recentVideos.first().size)
        article("breathing_basics").articleDetails.settled()
        db.recentVideosDao().insert(RecentVideos(vid = "morning_calm", name = "Morning calm", thumbnail = null))
        repeat(500) { if (viewModel.recents.first().isEmpty()) Thread.sleep(10) }
        assertEquals(listOf("Breathing basics" to "articles/breathing_basics_1.webp"), viewModel.recents.first().map { it.name to it.imageUrl })
        assertEquals(listOf("morning_calm"), viewModel.recentVideos.first().map { it.vid })
    }

    @Test
    fun eachOfHomesLinksReachesItsScreen() {
        val navigators = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 0))
            addNavigator(ActivityNavigator(activity))
        }
        val graph = NavInflater(activity, navigators).inflate(R.xml.mobile_navigation)
        fun reached(directions: NavDirections): String {
            val action = graph.findNode(R.id.fragmentMainPopularExercise)!!.getAction(directions.actionId)!!
            val screen = graph.findNode(action.destinationId) as FragmentNavigator.Destination
            // every argument the screen requires comes with the link
            assertTrue(directions.arguments.keySet().containsAll(screen.arguments.filterValues { !it.isDefaultValuePresent && !it.isNullable }.keys))
            return screen.className.substringAfterLast('.')
        }
        val mudra = FavouriteFenrorex(name = "Calm Palm", imageUrl = "galsafen.png", slug = "calm_palm", duration = "5 minutes", isFavourite = false)
        val links = with(HomeFragmentDirections) {
            listOf(actionHomeToAboutFenrorex(), actionHomeToAllFenrorex("All", "all_fenrorex"), actionHomeToArticleDetails("daily_practice", "A daily practice"),
                actionHomeToArticles(), actionHomeToChakras(arrayOf()), actionHomeToChakrasDetails("heart_chakra_details", "Heart chakra"),
                actionHomeToChakrasFenrorex("root_chakra", "Root chakra"), actionHomeToDisclaimer(), actionHomeToFavourites(),
                actionHomeToFenrorexCategory(true), actionHomeToFenrorexDetails(mudra), actionHomeToOffers(), actionHomeToPracticeFragment(arrayOf()),
                actionHomeToPrivacyPolicy(), actionHomeToRecentFragment(), actionHomeToRecentVideosFragment())
        }
        assertEquals(listOf("AboutFenrorexFragment", "AllFenrorexFragment", "ArticleDetailsFragment", "ArticlesFragment", "ChakrasFragment",
            "ChakrasDetailsFragment", "ChakraFenrorexListFragment", "DisclaimerFragment", "FavouritesFragment", "FenrorexCategoryFragment",
            "FenrorexDetailsFragment", "OffersFragment", "PracticeFragment", "PrivacyPolicyFragment", "RecentFragment", "RecentVideosFragment"),
            links.map(::reached))
        assertEquals("daily_practice", ArticleDetailsFragmentArgs.fromBundle(links[2].arguments).slug)
        // the about, disclaimer and privacy screens' layouts hold every view their screens look up
        ActivityAboutFenrorexBinding.inflate(inflater, null, false)
        ActivityDisclaimerBinding.inflate(inflater, null, false)
        FragmentPrivacyPolicyBinding.inflate(inflater, null, false)
    }

    @Test
    fun rateUsAsksForFeedbackUpToThreeStarsAndSendsFourOrFiveToTheStore() {
        fun rate(stars: Int): Intent {
            val dialog = RateUsDialog()
            // as HomeFragment answers it
            dialog.onBtnClick = { which -> if (which == 2) AppPromo.feedback(activity, "feedback@support.example") else AppPromo.rateUs(activity) }
            dialog.show(activity.supportFragmentManager, "sweet_dialog")
            shadowOf(Looper.getMainLooper()).idle()
            val view = dialog.dialog!!
            val button = view.findViewById<Button>(R.id.sendFeedback)!!
            assertFalse(button.isEnabled)
            repeat(stars) { view.findViewById<RatingBar>(R.id.rating)!!.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
            assertTrue(button.isEnabled)
            assertEquals(if (stars < 4) "Oh, no!" else "We like you too!", view.findViewById<TextView>(R.id.tvTitle)!!.text)
            button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isAdded)
            return shadowOf(activity).nextStartedActivity
        }
        for (stars in 1..3) assertEquals("mailto:", rate(stars).data.toString())
        for (stars in 4..5) assertEquals("market://details?id=${activity.packageName}", rate(stars).data.toString())
    }
}
