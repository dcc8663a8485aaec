package health.yoga.fenrorex.views

import health.yoga.fenrorex.StubServer
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewbinding.ViewBinding
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.api.ApiHelperImpl
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.data.database.RecentVideos
import health.yoga.fenrorex.data.model.Category
import health.yoga.fenrorex.data.repository.ArticlesRepository
import health.yoga.fenrorex.data.repository.HomeRepository
import health.yoga.fenrorex.databinding.ActivityAboutFenrorexBinding
import health.yoga.fenrorex.databinding.ActivityArticleDetailsBinding
import health.yoga.fenrorex.databinding.ActivityDisclaimerBinding
import health.yoga.fenrorex.databinding.FragmentArticlesBinding
import health.yoga.fenrorex.databinding.FragmentHomeBinding
import health.yoga.fenrorex.databinding.FragmentListenBinding
import health.yoga.fenrorex.databinding.FragmentPrivacyPolicyBinding
import health.yoga.fenrorex.databinding.FragmentTipsBinding
import health.yoga.fenrorex.databinding.ItemTipCarouselBinding
import health.yoga.fenrorex.di.modules.ApplicationModule
import health.yoga.fenrorex.dialogs.RateUsDialog
import health.yoga.fenrorex.imagecarousel.listener.CarouselListener
import health.yoga.fenrorex.imagecarousel.model.CarouselItem
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.AppPromo
import health.yoga.fenrorex.utils.NetworkHelper
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.views.activities.VideoPlayerActivity
import health.yoga.fenrorex.views.adapters.ArticleDetailsAdapter
import health.yoga.fenrorex.views.adapters.ArticleListAdapter
import health.yoga.fenrorex.views.adapters.GalsafenDetailsDataAdapter
import health.yoga.fenrorex.views.adapters.HomeScreenAdapter
import health.yoga.fenrorex.views.adapters.MeditationsAdapter
import health.yoga.fenrorex.views.fragments.ArticleDetailsFragmentArgs
import health.yoga.fenrorex.views.fragments.ArticlesFragmentDirections
import health.yoga.fenrorex.views.fragments.HomeFragmentDirections
import health.yoga.fenrorex.views.viewmodels.AboutGalsafenViewModel
import health.yoga.fenrorex.views.viewmodels.ArticleViewModel
import health.yoga.fenrorex.views.viewmodels.HomeViewModel
import java.time.Duration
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The home, articles, tips, listen, about, disclaimer and privacy screens' jobs through their view
// models, adapters, layouts, the tips carousel and the rate-us prompt, as the screens join them (the
// screens themselves need the Dagger component, issue 10).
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
    fun articlesListAndOneOpensWithItsSections() {
        val articles = (HomeViewModel(home).articles.settled() as Result.Success).data.articles
        val list = FragmentArticlesBinding.inflate(inflater, null, false)
        var details: ArticleViewModel? = null
        val rows = list.rvArticles.laidOut(ArticleListAdapter(articles) {
            details = article(ArticlesFragmentDirections.actionArticlesToArticleDetailsFragment(it.slug, it.name).arguments.getString("slug")!!)
        })
        assertEquals(listOf("Breathing basics", "A daily practice"), (0..1).map { rows.text(it, R.id.tv_article_name) })
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val article = (details!!.articleDetails.settled() as Result.Success).data
        assertEquals("daily_practice" to 1, details!!.slug to article.images)
        val sections = ActivityArticleDetailsBinding.inflate(inflater, null, false).rvArticleDetails.laidOut(ArticleDetailsAdapter(article.articleData))
        assertEquals("A daily practice", sections.text(0, R.id.tv_title))
        assertEquals(2, sections.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_list)!!.adapter!!.itemCount)
    }

    @Test
    fun aFailedArticleLoadGivesAMessageToShowAndOfflineSaysSo() {
        assertTrue((article("missing").articleDetails.settled() as Result.Failure).throwable!!.message!!.startsWith("HTTP 404"))
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        assertEquals("OOPS!\nNO INTERNET\nPlease check you network connection",
            (article("missing").articleDetails.settled() as Result.Failure).throwable!!.message)
        assertEquals(0, runBlocking { db.recentDao().getAllRecentVisitedData().first() }.size)
    }

    @Test
    fun theTipsShowTheirPicturesInTheCarousel() {
        val tips = (HomeViewModel(home).tips.settled() as Result.Success).data
        val binding = FragmentTipsBinding.inflate(inflater, null, false)
        activity.setContentView(binding.root)
        // as TipsFragment fills it, a page as wide as the screen less the margins
        val width = activity.resources.displayMetrics.widthPixels - Utils.dpToPx(30, activity)
        binding.imageCarousel.apply {
            layoutParams.height = (width * 1.17).toInt()
            registerLifecycle(activity.lifecycle)
            setCarouselListener(object : CarouselListener {
                override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) =
                    ItemTipCarouselBinding.inflate(layoutInflater, parent, false).apply { root.layoutParams.width = width }

                override fun onBindViewHolder(binding: ViewBinding, item: CarouselItem, position: Int) =
                    Utils.setImage((binding as ItemTipCarouselBinding).ivItem, item)
            })
            setData(tips.map { CarouselItem(System.getProperty("fenrorex.image.url") + "fenrorex/tips/${it.url}") })
        }
        val pages = binding.imageCarousel.getChildAt(0) as RecyclerView
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(23, pages.adapter!!.itemCount)
        fun picture(position: Int): ImageView = pages.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.iv_item)!!
        repeat(500) { if (picture(0).drawable !is BitmapDrawable) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(picture(0).drawable is BitmapDrawable)
        // a drag over more than half a page settles on the next page
        val start = SystemClock.uptimeMillis()
        for ((i, x) in listOf(250f, 200f, 150f, 100f, 60f, 60f).withIndex()) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 5 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            pages.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 200L, action, x, 100f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, (pages.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        assertEquals(0, pages.getChildAt(0).left)
        // and the pages go when the screen ends
        host.pause().stop().destroy()
        assertEquals(null, pages.adapter)
    }

    @Test
    fun listenListsTheMeditationsAndPlaysTheOneChosen() {
        val meditations = (HomeViewModel(home).meditationData.settled() as Result.Success).data.meditations
        val binding = FragmentListenBinding.inflate(inflater, null, false)
        val adapter = MeditationsAdapter(meditations) { meditation, _ -> VideoPlayerActivity.startActivity(activity, meditation.vid, meditation.name, meditation.thumbnail) }
        // as ListenFragment lays them out: type 1 takes half a row
        binding.rvMeditationData.layoutManager = GridLayoutManager(activity, 6).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 1) 3 else 6
            }
        }
        val rows = binding.rvMeditationData.laidOut(adapter)
        assertEquals(listOf("Morning calm", "Deep rest", "Breath awareness"),
            listOf(rows.text(0, R.id.tv_meditation_name), rows.text(1, R.id.tv_meditation_name), rows.text(2, R.id.tv_title)))
        assertEquals("", rows.text(2, R.id.tv_duration))
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val played = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, played.component!!.className)
        assertEquals(listOf("deep_rest", "Deep rest"), listOf("videoId", "name").map(played.extras!!::getString))
    }

    @Test
    fun aboutShowsItsFiveSectionsWithTheGuidancePoints() {
        val sections = (AboutGalsafenViewModel(home).aboutData.settled() as Result.Success).data
        assertEquals(listOf("Introduction", "Origin", "How they work", "Practice", "Guidance"), sections.map { it.title })
        val binding = ActivityAboutFenrorexBinding.inflate(inflater, null, false)
        val points = binding.rvGuidance.laidOut(GalsafenDetailsDataAdapter(sections[4].points!!, activity.getDrawable(R.drawable.ic_right_check)!!))
        assertEquals(3, points.adapter!!.itemCount)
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
