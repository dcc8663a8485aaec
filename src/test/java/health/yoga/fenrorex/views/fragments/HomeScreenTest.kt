/*
 * Checks the Home screen's content, its mudra of the day, and the rate-us flow, against a database
 * emptied before each test and purchases cleared after. The first test seeds an article recent and
 * a recent video. It waits for homeReady, then checks sections and rows. It next takes each link
 * from a list in turn: it waits for Home to be ready again, clicks the link, records the simple
 * class name of the fragment shown, and pops the back stack. The class names recorded must match
 * the expected names in the same order.
 */
package health.yoga.fenrorex.views.fragments

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import health.yoga.fenrorex.AppScreens.idle
import health.yoga.fenrorex.AppScreens.item
import health.yoga.fenrorex.AppScreens.launch
import health.yoga.fenrorex.AppScreens.navigationButton
import health.yoga.fenrorex.AppScreens.navController
import health.yoga.fenrorex.AppScreens.shown
import health.yoga.fenrorex.AppScreens.view
import health.yoga.fenrorex.AppScreens.waitFor
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.database.Recent
import health.yoga.fenrorex.data.database.RecentVideos
import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment
import health.yoga.fenrorex.dialogs.RateUsDialog
import health.yoga.fenrorex.views.activities.HomeActivity2
import health.yoga.fenrorex.views.activities.VideoPlayerActivity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getDatabase(app)

    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    @After
    fun forgetPurchases() = BillingClient.clearPurchasesForTest()

    @Test
    fun homeShowsItsSectionsTheMudraOfTheDayTheRecentListsAndItsLinks() {
        runBlocking {
            // The seeded recent is an article, of type 0, so it fills the Recent row.
            db.recentDao().insert(Recent(1, "Breathing basics", "breathing_basics", 0, "articles/breathing_basics_1.webp", ""))
            // The seeded recent video makes the recent-videos section appear.
            db.recentVideosDao().insert(RecentVideos(1, "morning_calm", "Morning calm", null))
        }
        val activity = launch()
        // Home counts as ready only when all of these hold: it is the shown fragment, it has six
        // sections, its Recent list has rows, and the mudra-of-the-day card is visible.
        fun homeReady() = activity.shown is HomeFragment && activity.view<RecyclerView>(R.id.rvFenrorex).adapter?.itemCount == 6 &&
            activity.view<RecyclerView>(R.id.rvRecent).adapter!!.itemCount > 0 && activity.view<View>(R.id.cvFenrorexOfTheDay).visibility == View.VISIBLE
        waitFor(::homeReady)
        // Section 0 is "All fenrorex" and section 5, the last of the six, is "About fenrorex".
        assertEquals(listOf("All fenrorex", "About fenrorex"),
            listOf(0, 5).map { activity.view<RecyclerView>(R.id.rvFenrorex).item(it).findViewById<TextView>(R.id.tv_fenrorex_name)!!.text })
        // The mudra of the day is one of the three mudras in the data, and which one it is isn't
        // fixed.
        assertTrue(activity.view<TextView>(R.id.tvFenrorexName).text in listOf("Calm Palm", "Open Lotus", "Steady Thumb"))
        assertEquals("Breathing basics", activity.view<RecyclerView>(R.id.rvRecent).item(0).findViewById<TextView>(R.id.tv_title)!!.text)
        waitFor { activity.view<View>(R.id.llRecentVideos).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.view<View>(R.id.llRecent).visibility)
        activity.view<RecyclerView>(R.id.rvRecentVideos).item(0).performClick()
        // A recent video opens a separate activity instead of a fragment. The shadow's next
        // started intent shows it is VideoPlayerActivity.
        assertEquals(VideoPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Picks the nth ClickableSpan in the privacy text. Per the expected targets below, span 0
        // leads to the privacy policy and span 1 to the disclaimer.
        fun span(n: Int) = (activity.view<TextView>(R.id.tvPrivacyPolicy).text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[n] }
        fun tap(id: Int) = activity.view<View>(id).performClick()
        fun tap(list: Int, position: Int) = activity.view<RecyclerView>(list).item(position).performClick()
        // (All fenrorex, the favourites card and the recents title: FenrorexScreensTest)
        val links: List<Pair<() -> Any, String>> = listOf(
            { tap(R.id.rvFenrorex, 4) } to "FavouritesFragment",
            { tap(R.id.rvFenrorex, 5) } to "AboutFenrorexFragment",
            { tap(R.id.rvChakras, 0) } to "ChakraFenrorexListFragment",
            { tap(R.id.tvChakrasSeeAll) } to "ChakrasFragment",
            { tap(R.id.tvInsightsSeeAll) } to "ArticlesFragment",
            { tap(R.id.rvInsights, 0) } to "ArticleDetailsFragment",
            { tap(R.id.rvRecent, 0) } to "ArticleDetailsFragment",
            { tap(R.id.cvGalsafenImage) } to "FenrorexDetailsFragment",
            { tap(R.id.titleRecentVideos) } to "RecentVideosFragment",
            { span(0).onClick(activity.view(R.id.tvPrivacyPolicy)) } to "PrivacyPolicyFragment",
            { span(1).onClick(activity.view(R.id.tvPrivacyPolicy)) } to "DisclaimerFragment",
            { tap(R.id.offerSection) } to "OffersFragment",
            { activity.view<Toolbar>(R.id.toolbar).menu.run { performIdentifierAction(getItem(0).itemId, 0) } } to "PracticeFragment",
        )
        // Popping the back stack rebuilds Home, so each click waits for homeReady again before it
        // runs. The expected name of each pair is ignored here and used only in the final
        // comparison.
        val reached = links.map { (click, _) ->
            waitFor(::homeReady)
            click()
            idle()
            activity.shown!!.javaClass.simpleName.also { activity.navController.popBackStack() }
        }
        assertEquals(links.map { it.second }, reached)
    }

    @Test
    fun theMudraOfTheDayStaysTheSameAllDay() {
        // Waits for the card to become visible before reading the name, because the mudra of the
        // day is loaded asynchronously.
        fun HomeActivity2.mudraOfTheDay(): CharSequence {
            waitFor { view<View>(R.id.cvFenrorexOfTheDay).visibility == View.VISIBLE }
            return view<TextView>(R.id.tvFenrorexName).text
        }
        val first = launch().mudraOfTheDay()
        // stored under today's noon
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // The key is today's noon, in the default time zone, written as a millisecond timestamp in
        // a string. The stored row must name the same mudra that was shown.
        assertEquals(first, runBlocking { db.fenrorexOfTheDayDao().get(today.timeInMillis.toString()) }!!.name)
        // Three more launches on the same day each show the same name.
        repeat(3) { assertEquals(first, launch().mudraOfTheDay()) }
    }

    @Test
    fun rateUsShowsForAProUserOrOnRequestAndSendsUpToThreeStarsToFeedbackAndMoreToTheStore() {
        fun HomeActivity2.toolbarNavigation() = view<Toolbar>(R.id.toolbar).navigationButton.performClick()
        // Looks up the RateUsDialog tagged "sweet_dialog" and checks that sending is disabled
        // before any rating. It presses DPAD_RIGHT once per star and then sends. It returns the
        // data URI of the activity that sending started.
        fun HomeActivity2.rate(stars: Int): String {
            val dialog = supportFragmentManager.findFragmentByTag("sweet_dialog") as RateUsDialog
            val view = dialog.dialog!!
            assertFalse(view.findViewById<View>(R.id.sendFeedback)!!.isEnabled)
            repeat(stars) { view.findViewById<RatingBar>(R.id.rating)!!.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
            view.findViewById<View>(R.id.sendFeedback)!!.performClick()
            idle()
            // Sending always closes the dialog, whatever the rating.
            assertFalse(dialog.isAdded)
            return shadowOf(this).nextStartedActivity.data.toString()
        }
        val pref = PreferenceManager.getDefaultSharedPreferences(app)
        // a user who is not pro is offered premium from the toolbar, and asked for a rating by the rate-us card
        val activity = launch()
        // For a non-pro user, the toolbar's navigation button offers premium instead of a rating.
        activity.toolbarNavigation()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("dialog") is PremiumUpdateDialogFragment)
        (activity.supportFragmentManager.findFragmentByTag("dialog") as PremiumUpdateDialogFragment).dismiss()
        // is_app_rated is still false before any rating is sent.
        assertFalse(pref.getBoolean("is_app_rated", false))
        for (stars in 3..4) {
            activity.view<View>(R.id.cvRateUs).performClick()
            idle()
            // Three stars leads to a mailto: link for feedback. Four stars leads to the store page
            // for this package. The card is tapped again on each pass because sending closes the
            // dialog.
            assertEquals(if (stars < 4) "mailto:" else "market://details?id=${app.packageName}", activity.rate(stars))
        }
        // Sending a rating sets is_app_rated.
        assertTrue(pref.getBoolean("is_app_rated", false))
        // a pro user is asked for a rating from the toolbar
        BillingClient.recordPurchaseForTest("inapp_3")
        val pro = launch()
        pro.toolbarNavigation()
        idle()
        // For a pro user, the same toolbar button opens rate-us instead. Five stars also goes to
        // the store.
        assertEquals("market://details?id=${app.packageName}", pro.rate(5))
    }
}
