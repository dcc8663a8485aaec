/*
 * Walks the mudra screens inside HomeActivity2 against a database that is emptied before each
 * test. The screens covered are the category lists, the full list with search, premium gating, the
 * details screen with its favourite toggle and its recent entries, and the favourites and recents
 * lists. Small helpers wrap the steps: list() waits until a RecyclerView has items, tap() and
 * menu() click and then let the main looper idle, and up() presses the toolbar's navigation
 * button. icon() reads which drawable resource a menu icon came from, and jobs() counts the
 * coroutines the shown fragment has running. openDetails() taps a row and waits until the details
 * content is visible.
 */
package health.yoga.fenrorex.views.fragments

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import health.yoga.fenrorex.AppScreens.idle
import health.yoga.fenrorex.AppScreens.item
import health.yoga.fenrorex.AppScreens.launch
import health.yoga.fenrorex.AppScreens.navigationButton
import health.yoga.fenrorex.AppScreens.shown
import health.yoga.fenrorex.AppScreens.view
import health.yoga.fenrorex.AppScreens.waitFor
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.data.database.Recent
import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment
import health.yoga.fenrorex.views.activities.HomeActivity2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FenrorexScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests seed this database before launching and read back what the screens write into it.
     */
    private val db = AppDatabase.getDatabase(app)
    /**
     * This favourite row is seeded twice in favouritesAndRecentsLists, the second time renamed
     * with copy() to give a second entry.
     */
    private val calmPalm = FavouriteFenrorex(name = "Calm Palm", imageUrl = "galsafen.png", slug = "calm_palm", duration = "5 minutes")

    /**
     * The clearing runs on Dispatchers.IO because Room's clearAllTables refuses to run on the main
     * thread.
     */
    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    @After
    fun forgetPurchases() = BillingClient.clearPurchasesForTest()

    private val HomeActivity2.toolbar get() = view<Toolbar>(R.id.toolbar)
    /**
     * The wait needs both an adapter and at least one item. A list that stays empty fails inside
     * waitFor instead of giving an empty name list.
     */
    private fun HomeActivity2.list(id: Int) = view<RecyclerView>(id).also { list -> waitFor { (list.adapter?.itemCount ?: 0) > 0 } }
    /**
     * Reads the text of the view with this id from every position, in adapter order.
     */
    private fun RecyclerView.names(id: Int) = (0 until adapter!!.itemCount).map { item(it).findViewById<TextView>(id)!!.text.toString() }
    /**
     * The !! makes a missing view fail right away. idle() then lets the click's navigation or
     * dialog settle before the next step.
     */
    private fun tap(view: View?) = view!!.performClick().also { idle() }
    private fun HomeActivity2.up() = tap(toolbar.navigationButton)
    private fun HomeActivity2.menu(id: Int) = toolbar.menu.performIdentifierAction(id, 0).also { idle() }
    /**
     * createdFromResId is the drawable resource the icon was loaded from, so the filled and
     * bordered hearts can be told apart.
     */
    private fun HomeActivity2.icon(id: Int) = shadowOf(toolbar.menu.findItem(id).icon).createdFromResId
    // The coroutines the screen runs, on its own scope and on its view's
    private fun HomeActivity2.jobs() = shown!!.run { listOf(lifecycleScope, viewLifecycleOwner.lifecycleScope) }.sumOf { it.coroutineContext.job.children.count() }
    private fun HomeActivity2.openDetails(list: Int, position: Int): HomeActivity2 = apply {
        tap(list(list).item(position))
        // llContainer only becomes visible once the details have loaded, so later checks never
        // read a half-filled screen.
        waitFor { view<View>(R.id.llContainer).visibility == View.VISIBLE }
    }

    @Test
    fun mudraCategoriesACategorysListAndAllMudrasWithSearch() {
        // A recorded purchase makes the user pro, so the paid section at position 2 opens and
        // fl_contentLocked stays hidden.
        BillingClient.recordPurchaseForTest("inapp_3")
        val activity = launch()
        tap(activity.list(R.id.rvFenrorex).item(2))
        assertEquals("Fenrorex by body parts", activity.toolbar.title)
        assertEquals(View.GONE, activity.view<View>(R.id.fl_contentLocked).visibility)
        val categories = activity.list(R.id.rv_fenrorexCategory)
        assertEquals(listOf("Hands", "Fingers"), categories.names(R.id.tv_galsafenName))
        // Position 1 is "Fingers", and only Open Lotus and Steady Thumb fall under it.
        tap(categories.item(1))
        assertEquals("Fenrorex for Fingers", activity.toolbar.subtitle)
        assertEquals(listOf("Open Lotus", "Steady Thumb"), activity.list(R.id.rv_fenrorexCategory).names(R.id.tv_galsafenName))
        // The favourite menu action on a category list leads to FavouritesFragment.
        activity.menu(R.id.menu_favourite)
        assertTrue(activity.shown is FavouritesFragment)

        // Three presses go back from Favourites to the Fingers list, then to the categories, then
        // to Home.
        repeat(3) { activity.up() }
        tap(activity.list(R.id.rvFenrorex).item(0))
        assertEquals("All fenrorex", activity.toolbar.title)
        val all = activity.list(R.id.rv_fenrorexList)
        assertEquals(listOf("Calm Palm", "Open Lotus", "Steady Thumb"), all.names(R.id.tv_galsafenName))
        (activity.toolbar.menu.findItem(R.id.searchView).actionView as SearchView).setQuery("Lotus", false)
        // The filter applies asynchronously, so the wait goes on until only one of the three rows
        // remains.
        waitFor { all.adapter!!.itemCount == 1 }
        assertEquals(listOf("Open Lotus"), all.names(R.id.tv_galsafenName))
    }

    @Test
    fun aNonProUserGetsThePremiumDialogForPaidSectionsAndSearchIsOnlyOnTheFullList() {
        val activity = launch()
        // Without a purchase, the paid section leaves Home in place and opens
        // PremiumUpdateDialogFragment under the tag "dialog".
        tap(activity.list(R.id.rvFenrorex).item(2))
        assertTrue(activity.shown is HomeFragment)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("dialog") is PremiumUpdateDialogFragment)
        // Position 1 opens a list that holds Calm Palm and Steady Thumb but not Open Lotus.
        tap(activity.list(R.id.rvFenrorex).item(1))
        assertEquals(listOf("Calm Palm", "Steady Thumb"), activity.list(R.id.rv_fenrorexList).names(R.id.tv_galsafenName))
        // That list hides the search item, because search is offered only on the full list.
        assertFalse(activity.toolbar.menu.findItem(R.id.searchView).isVisible)
    }

    @Test
    fun mudraDetailsWithFavouriteOnAndOffAndTheRecentEntry() {
        val activity = launch()
        tap(activity.list(R.id.rvFenrorex).item(0))
        activity.openDetails(R.id.rv_fenrorexList, 0)
        assertEquals("Calm Palm", activity.toolbar.title)
        // Step rows come from the details data, and the first one reads "Sit upright.".
        assertEquals("Sit upright.", activity.list(R.id.rv_stepData).item(0).findViewById<TextView>(R.id.tv_data)!!.text.toString())
        val favourites = db.favouriteFenrorexDao()
        activity.menu(R.id.favorite)
        // Each wait needs both the database row and the heart icon to change. get() suspends,
        // which is why it runs inside runBlocking within the poll.
        waitFor { runBlocking { favourites.get("calm_palm") } != null && activity.icon(R.id.favorite) == R.drawable.ic_baseline_favorite_24 }
        activity.menu(R.id.favorite)
        waitFor { runBlocking { favourites.get("calm_palm") } == null && activity.icon(R.id.favorite) == R.drawable.ic_baseline_favorite_border_24 }
        // Opening the details records exactly one recent entry, of type 1. Its generated id is
        // zeroed before comparing because its value isn't known in advance.
        assertEquals(listOf(Recent(0, "Calm Palm", "calm_palm", 1, "galsafen.png", "5 minutes")),
            runBlocking { db.recentDao().getAllRecentVisitedData().first() }.map { it.copy(id = 0) })
        // Two presses go back from the details to the full list and then to Home, where the Recent
        // section shows the new entry.
        repeat(2) { activity.up() }
        assertEquals(listOf("Calm Palm"), activity.list(R.id.rvRecent).names(R.id.tv_title))
    }

    @Test
    fun aFailedDetailsLoadIgnoresFavouriteTapsAndReopeningKeepsOneRecentEntryAsTheNewest() {
        // The seeded recent entry points at a slug with no details, so opening it from Home makes
        // the load fail.
        runBlocking { db.recentDao().insert(Recent(name = "Gone", slug = "no_such_mudra", type = 1, imageUrl = "galsafen.png", duration = "")) }
        val activity = launch()
        tap(activity.list(R.id.rvRecent).item(0))
        waitFor { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try later." }
        // After the failed load, a tap on the favourite icon must not write a favourite. idle(300)
        // leaves time for any write to land before the check.
        activity.menu(R.id.favorite)
        idle(300)
        assertNull(runBlocking { db.favouriteFenrorexDao().get("no_such_mudra") })
        activity.up()
        // a non-pro user sees the breathing pattern locked; only a mudra with a note shows the note
        tap(activity.list(R.id.rvFenrorex).item(0))
        // Position 1, Open Lotus, has a note, and a non-pro user sees its breathing pattern
        // locked.
        activity.openDetails(R.id.rv_fenrorexList, 1)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.cv_notesContainer).visibility)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.iv_breathingLocked).visibility)
        // Tapping the locked breathing pattern opens the premium dialog instead of the pattern.
        tap(activity.view(R.id.cv_breathingPattern))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("dialog") is PremiumUpdateDialogFragment)
        activity.up()
        // Calm Palm, at position 0, has no note, so the notes card is hidden.
        activity.openDetails(R.id.rv_fenrorexList, 0)
        assertEquals(View.GONE, activity.view<View>(R.id.cv_notesContainer).visibility)
        activity.up()
        activity.openDetails(R.id.rv_fenrorexList, 1)
        // Open Lotus was first opened before Calm Palm. Reopening it leaves a single open_lotus
        // entry, which is now last in the DAO's order, after calm_palm. The seeded entry keeps the
        // first place.
        waitFor { runBlocking { db.recentDao().getAllRecentVisitedData().first() }.map { it.slug } == listOf("no_such_mudra", "calm_palm", "open_lotus") }
    }

    @Test
    fun favouritesAndRecentsLists() {
        // Two favourites are seeded, along with two recents: an article of type 0 inserted first
        // and a mudra of type 1 inserted second.
        runBlocking {
            db.favouriteFenrorexDao().insert(calmPalm)
            db.favouriteFenrorexDao().insert(calmPalm.copy(name = "Open Lotus", slug = "open_lotus"))
            db.recentDao().insert(Recent(name = "Breathing basics", slug = "breathing_basics", type = 0, imageUrl = "articles/breathing_basics_1.webp", duration = ""))
            db.recentDao().insert(Recent(name = "Calm Palm", slug = "calm_palm", type = 1, imageUrl = "galsafen.png", duration = "5 minutes"))
        }
        val activity = launch()
        tap(activity.view(R.id.cvFavourites))
        assertEquals(listOf("Calm Palm", "Open Lotus"), activity.list(R.id.rv_favourites).names(R.id.tv_galsafenName))
        // The coroutine count is taken on the favourites list before it opens details, so it can
        // be compared after returning.
        val favouritesJobs = activity.jobs()
        activity.openDetails(R.id.rv_favourites, 0)
        // The heart fills because the opened mudra is already a favourite.
        waitFor { activity.icon(R.id.favorite) == R.drawable.ic_baseline_favorite_24 }
        activity.up()
        // back on the list, its view's collection replaces the last one
        assertEquals(favouritesJobs, activity.jobs())
        // the hearts remove favourites; with none left the empty note shows
        for (left in 1 downTo 0) {
            // Each pass removes the first row, so the count goes from 2 to 1 and then from 1 to 0.
            tap(activity.list(R.id.rv_favourites).item(0).findViewById<View>(R.id.iv_favourite))
            waitFor { activity.view<RecyclerView>(R.id.rv_favourites).adapter!!.itemCount == left }
        }
        // With no favourites left, the list is hidden and the empty note takes its place.
        assertEquals(View.VISIBLE, activity.view<View>(R.id.ll_noFavourites).visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.rv_favourites).visibility)

        activity.up()
        tap(activity.view(R.id.titleRecent))
        // The rows show newest first: Calm Palm was inserted after the article, so it comes first.
        assertEquals(listOf("Calm Palm", "Breathing basics"), activity.list(R.id.rv_recents).names(R.id.tv_title))
        val recentsJobs = activity.jobs()
        activity.openDetails(R.id.rv_recents, 0)
        assertEquals("Calm Palm", activity.toolbar.title)
        activity.up()
        assertEquals(recentsJobs, activity.jobs())
        // Row 1 is the type-0 article, which opens ArticleDetailsFragment instead of mudra
        // details.
        tap(activity.list(R.id.rv_recents).item(1))
        assertTrue(activity.shown is ArticleDetailsFragment)
    }
}
