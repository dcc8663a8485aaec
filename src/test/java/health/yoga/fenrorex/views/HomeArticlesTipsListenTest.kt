package health.yoga.fenrorex.views

import health.yoga.fenrorex.StubServer
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewbinding.ViewBinding
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.api.ApiHelperImpl
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.repository.ArticlesRepository
import health.yoga.fenrorex.data.repository.HomeRepository
import health.yoga.fenrorex.databinding.ActivityAboutFenrorexBinding
import health.yoga.fenrorex.databinding.ActivityArticleDetailsBinding
import health.yoga.fenrorex.databinding.FragmentArticlesBinding
import health.yoga.fenrorex.databinding.FragmentListenBinding
import health.yoga.fenrorex.databinding.FragmentTipsBinding
import health.yoga.fenrorex.databinding.ItemTipCarouselBinding
import health.yoga.fenrorex.di.modules.ApplicationModule
import health.yoga.fenrorex.imagecarousel.listener.CarouselListener
import health.yoga.fenrorex.imagecarousel.model.CarouselItem
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.NetworkHelper
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.views.activities.VideoPlayerActivity
import health.yoga.fenrorex.views.adapters.ArticleDetailsAdapter
import health.yoga.fenrorex.views.adapters.ArticleListAdapter
import health.yoga.fenrorex.views.adapters.GalsafenDetailsDataAdapter
import health.yoga.fenrorex.views.adapters.MeditationsAdapter
import health.yoga.fenrorex.views.fragments.ArticlesFragmentDirections
import health.yoga.fenrorex.views.viewmodels.AboutGalsafenViewModel
import health.yoga.fenrorex.views.viewmodels.ArticleViewModel
import health.yoga.fenrorex.views.viewmodels.HomeViewModel
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The articles, tips, listen and about screens' jobs through their view models, adapters, layouts and
// the tips carousel (home, its links and the rate-us prompt are tested through the app in HomeScreenTest).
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
}
