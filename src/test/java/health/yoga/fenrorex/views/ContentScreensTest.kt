/*
 * Drives HomeActivity2 through the AppScreens helpers: launch() starts the app, select() picks a
 * bottom navigation destination, view() and item() find views and list rows, and shown is the
 * fragment on screen. Lists fill asynchronously, so each check on loaded data is wrapped in
 * waitFor. The recents DAO comes from the shared AppDatabase instance the app writes to, so rows
 * logged by the screens can be read back, and a row seeded before launch appears on Home.
 */
package health.yoga.fenrorex.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.AppScreens.item
import health.yoga.fenrorex.AppScreens.launch
import health.yoga.fenrorex.AppScreens.navController
import health.yoga.fenrorex.AppScreens.select
import health.yoga.fenrorex.AppScreens.shown
import health.yoga.fenrorex.AppScreens.view
import health.yoga.fenrorex.AppScreens.waitFor
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.database.Recent
import health.yoga.fenrorex.data.model.Meditation
import health.yoga.fenrorex.imagecarousel.ImageCarousel
import health.yoga.fenrorex.views.activities.VideoPlayerActivity
import health.yoga.fenrorex.views.adapters.MeditationsAdapter
import health.yoga.fenrorex.views.fragments.AboutFenrorexFragment
import health.yoga.fenrorex.views.fragments.ArticleDetailsFragment
import health.yoga.fenrorex.views.fragments.ArticlesFragment
import health.yoga.fenrorex.views.fragments.DisclaimerFragment
import health.yoga.fenrorex.views.fragments.HomeFragment
import health.yoga.fenrorex.views.fragments.PrivacyPolicyFragment
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Articles, tips, listen, about, disclaimer and privacy, reached from the start as a user reaches them.
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {
    private val recents = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).recentDao()

    /**
     * False while the adapter is null, and true only for exactly count rows.
     */
    private fun RecyclerView.filled(count: Int) = adapter?.itemCount == count

    @Test
    fun theArticlesListOpensAnArticleWithItsSectionsAndLogsItAsRecent() {
        val activity = launch()
        activity.view<View>(R.id.tvInsightsSeeAll).performClick()
        // Waits for both the fragment switch and the two rows.
        waitFor { activity.shown is ArticlesFragment && activity.view<RecyclerView>(R.id.rv_articles).filled(2) }
        val rows = activity.view<RecyclerView>(R.id.rv_articles)
        // The rows follow the article asset's order.
        assertEquals(listOf("Breathing basics", "A daily practice"), (0..1).map { rows.item(it).findViewById<TextView>(R.id.tv_article_name)!!.text.toString() })
        rows.item(1).performClick()
        waitFor { activity.shown is ArticleDetailsFragment && activity.view<RecyclerView>(R.id.rv_article_details).adapter != null }
        assertEquals("A daily practice", activity.view<Toolbar>(R.id.toolbar).subtitle)
        // This article has one section, and the error view stays hidden on success.
        assertEquals(1, activity.view<RecyclerView>(R.id.rv_article_details).adapter!!.itemCount)
        assertEquals(View.GONE, activity.view<View>(R.id.tv_error).visibility)
        // Logged once: any earlier entry for the article is deleted before the insert
        waitFor { runBlocking { recents.getAllRecentVisitedData().first() }.filter { it.slug == "daily_practice" }.map { it.name to it.type } == listOf("A daily practice" to 0) }
    }

    @Test
    fun aFailedArticleLoadShowsItsMessageAndOfflineSaysSo() {
        // Seeded before launch, so Home's recent list shows an article entry whose slug the server
        // does not know.
        runBlocking { recents.insert(Recent(0, "Gone", "missing", 0, "articles/missing_1.webp", "")) }
        val activity = launch()
        // Each call goes Home, recent row, details error, and back up, so a second call starts
        // from Home again.
        fun openRecent(): String {
            // the newest entry comes first
            waitFor { activity.view<RecyclerView>(R.id.rvRecent).adapter!!.itemCount > 0 }
            activity.view<RecyclerView>(R.id.rvRecent).item(0).performClick()
            waitFor { activity.shown is ArticleDetailsFragment && activity.view<View>(R.id.tv_error).visibility == View.VISIBLE }
            return activity.view<TextView>(R.id.tv_error).text.toString().also { activity.navController.navigateUp() }
        }
        // Online, the server answers 404, and its HTTP message is shown as it stands.
        assertTrue(openRecent().startsWith("HTTP 404"))
        // With the default network inactive, the same entry shows the no-internet text instead of
        // the HTTP error.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        assertEquals("OOPS!\nNO INTERNET\nPlease check you network connection", openRecent())
        // a failed load logs nothing: the entry stays as it was
        assertEquals(listOf("Gone"), runBlocking { recents.getAllRecentVisitedData().first() }.filter { it.slug == "missing" }.map { it.name })
    }

    @Test
    fun theTipsShowInTheCarouselBehindTheLockWithThePremiumPrice() {
        val activity = launch()
        activity.select(R.id.infoFragment)
        // The carousel's first child is its RecyclerView; pages are read and dragged through it.
        val pages = activity.view<ImageCarousel>(R.id.image_carousel).getChildAt(0) as RecyclerView
        // 23 matches the tip count returned by HomeRepository.getTips.
        waitFor { pages.adapter?.itemCount == 23 }
        assertEquals(View.VISIBLE, activity.view<View>(R.id.fl_content_locked).visibility)
        assertEquals("$9.99 / Lifetime", activity.view<TextView>(R.id.tv_in_app_amount).text.toString())
        // Waits until the first page's image has decoded into a bitmap before dragging.
        waitFor { pages.item(0).findViewById<ImageView>(R.id.iv_item)!!.drawable is BitmapDrawable }
        // a drag over more than half a page settles on the next page
        val start = SystemClock.uptimeMillis()
        // Event 0 is the down, event 5 the up and the rest are moves, each 200 ms apart; x falls
        // from 250 to 60, a 190 px drag leftwards.
        for ((i, x) in listOf(250f, 200f, 150f, 100f, 60f, 60f).withIndex()) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 5 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            pages.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 200L, action, x, 100f, 0))
        }
        // Runs one second of main looper time so the snap can settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, (pages.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        // and the pages go when the screen ends
        activity.select(R.id.mediaListFragment)
        // Leaving the screen detaches the carousel's adapter.
        assertEquals(null, pages.adapter)
    }

    @Test
    fun listenListsTheMusicAndPlaysTheOneChosen() {
        val activity = launch()
        activity.select(R.id.mediaListFragment)
        val rows = activity.view<RecyclerView>(R.id.rvMeditationData)
        waitFor { rows.filled(3) }
        // The third row uses tv_title where the first two use tv_meditation_name, so it is laid
        // out differently.
        assertEquals(listOf("Morning calm", "Deep rest", "Breath awareness"),
            listOf(R.id.tv_meditation_name, R.id.tv_meditation_name, R.id.tv_title).mapIndexed { i, id -> rows.item(i).findViewById<TextView>(id)!!.text.toString() })
        rows.item(1).performClick()
        // nextStartedActivity returns the intent the click started; row 1's videoId and name ride
        // along as extras.
        val played = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, played.component!!.className)
        assertEquals(listOf("deep_rest", "Deep rest"), listOf("videoId", "name").map(played.extras!!::getString))
    }

    @Test
    fun aSmallMeditationRowShowsItsOwnThumbnailInPlaceOfTheVideos() {
        // A temporary folder holding a bundled PNG at the path the row's thumbnail name should
        // resolve to.
        val images = Files.createTempDirectory("images").toFile()
        File("src/main/assets/fenrorex/galsafen.png").copyTo(File(images, "fenrorex/meditation/calm.png"))
        // setProperty returns the previous value, which the finally block puts back.
        val assets = System.setProperty("fenrorex.image.url", images.toURI().toString())
        try {
            val activity = launch()
            activity.select(R.id.mediaListFragment)
            val rows = activity.view<RecyclerView>(R.id.rvMeditationData)
            waitFor { rows.filled(3) }
            // Swaps in a one-row adapter; the test passes once that row's thumbnail loads as a
            // bitmap from the temporary folder.
            rows.adapter = MeditationsAdapter(listOf(Meditation("Calm", "no_such_video", 1, "calm.png"))) { _, _ -> }
            waitFor { rows.item(0).findViewById<ImageView>(R.id.iv_thumbnail)!!.drawable is BitmapDrawable }
        } finally {
            System.setProperty("fenrorex.image.url", assets)
        }
    }

    @Test
    fun aboutDisclaimerAndPrivacyOpenFromHomesLinks() {
        val activity = launch()
        val tiles = activity.view<RecyclerView>(R.id.rvFenrorex)
        // Home shows six tiles, and the sixth opens About.
        waitFor { tiles.filled(6) }
        tiles.item(5).performClick()
        waitFor { activity.shown is AboutFenrorexFragment && activity.view<RecyclerView>(R.id.rv_guidance).adapter != null }
        assertEquals(listOf("Origin", "How they work", "Practice", "Guidance"),
            listOf(R.id.tv_origin_title, R.id.tv_functionality_title, R.id.tv_practice_title, R.id.tv_guidance_title).map { activity.view<TextView>(it).text.toString() })
        // The guidance list has three entries.
        assertEquals(3, activity.view<RecyclerView>(R.id.rv_guidance).adapter!!.itemCount)
        // Home's foot line: "Privacy policy | Disclaimer"
        activity.navController.navigateUp()
        // Waits for Home's view to exist again before reading its foot line.
        waitFor { activity.shown is HomeFragment && activity.shown?.view != null }
        val line = activity.view<TextView>(R.id.tvPrivacyPolicy)
        // getSpans returns the clickable spans in text order, so 0 is the privacy link and 1 the
        // disclaimer.
        val links = (line.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links[0].onClick(line)
        waitFor { activity.shown is PrivacyPolicyFragment && activity.shown?.view != null }
        // The shadow records the last URL loaded into the privacy WebView.
        assertEquals("about:blank", shadowOf(activity.view<WebView>(R.id.container)).lastLoadedUrl)
        activity.navController.navigateUp()
        links[1].onClick(line)
        waitFor { activity.shown is DisclaimerFragment && activity.shown?.view != null }
    }
}
