/*
 * Walks the yoga, video and chakra screens from HomeActivity2, against StubServer. The player is
 * built from the intent the app starts, as Android would build it. Recent videos are read from the
 * shared AppDatabase to check what each play records. page() finds a chakra tab's list, later()
 * advances the main looper's clock, and play() builds the player. After each test, recorded
 * purchases are cleared and StubServer.use() runs again, following tests that change
 * StubServer.answers or the fenrorex.api.url property.
 */
package health.yoga.fenrorex.views

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import health.yoga.fenrorex.AppScreens.idle
import health.yoga.fenrorex.AppScreens.item
import health.yoga.fenrorex.AppScreens.launch
import health.yoga.fenrorex.AppScreens.select
import health.yoga.fenrorex.AppScreens.shown
import health.yoga.fenrorex.AppScreens.view
import health.yoga.fenrorex.AppScreens.waitFor
import health.yoga.fenrorex.R
import health.yoga.fenrorex.StubServer
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment
import health.yoga.fenrorex.views.activities.HomeActivity2
import health.yoga.fenrorex.views.activities.VideoPlayerActivity
import health.yoga.fenrorex.views.chakras.ChakraFenrorexListFragment
import health.yoga.fenrorex.views.chakras.ChakrasDetailsFragment
import health.yoga.fenrorex.views.chakras.ChakrasFragment
import health.yoga.fenrorex.views.fragments.FenrorexDetailsFragment
import health.yoga.fenrorex.views.fragments.RecentVideosFragment
import health.yoga.fenrorex.views.fragments.YogaListFragment
import health.yoga.fenrorex.views.yoga.YogaDetailsFragment
import java.io.File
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
import org.robolectric.android.controller.ActivityController

// The yoga, video and chakra jobs through the app: from the launcher, through its own navigation.
@RunWith(RobolectricTestRunner::class)
class YogaChakraScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same DAO instance the app writes to, read back in recorded().
     */
    private val recentVideos = AppDatabase.getDatabase(app).recentVideosDao()

    @After
    fun reset() {
        // Clears the purchase the paid test records, so the next test starts with a user who is
        // not pro.
        BillingClient.clearPurchasesForTest()
        StubServer.use()
    }

    // The list on a page of a chakra's tabs (ViewPager2 tags its pages "f<position>")
    private fun HomeActivity2.page(position: Int): RecyclerView {
        // The page fragment and its view exist only once the pager has attached them, so the
        // lookup waits first.
        waitFor { shown!!.childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return shown!!.childFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById(R.id.rv_chakras_items)!!
    }

    /**
     * idleFor runs the main looper tasks due within the given time, advancing its clock.
     */
    private fun later(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // Builds the player the app asked for, as Android would from its intent
    private fun play(intent: Intent): ActivityController<VideoPlayerActivity> {
        // A wrong intent fails here, before any player is built.
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        // setup() creates, starts and resumes the player; idle() then runs the work it posted.
        return Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().also { idle() }
    }

    // Home's yoga screen, then its first category's videos
    private fun HomeActivity2.openYogaCategory() {
        select(R.id.workoutFragment)
        // Opens the first category row, Morning yoga.
        view<RecyclerView>(R.id.rv_home_data).item(0).performClick()
        idle()
    }

    /**
     * A one-off read of the recent video rows, oldest first as DaoTest shows.
     */
    private fun recorded() = runBlocking { recentVideos.getAllVideos().first() }

    @Test
    fun aYogaCategoryOpensItsListAndAVideoWhichRecentVideosListOnceAndReplay() {
        val home = launch()
        home.openYogaCategory()
        assertTrue(home.shown is YogaListFragment)
        assertEquals("Morning yoga", home.view<Toolbar>(R.id.toolbar).title)
        val videos = home.view<RecyclerView>(R.id.rvYoga)
        waitFor { videos.adapter?.itemCount == 2 }
        assertEquals("Gentle stretch", videos.item(1).findViewById<TextView>(R.id.tv_title)!!.text)
        videos.item(1).performClick()
        val player = play(shadowOf(home).nextStartedActivity).get()
        // After setup, the progress view is hidden and the player shown.
        assertEquals(View.GONE, player.findViewById<View>(R.id.progress)!!.visibility)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.ytVideoPlayer)!!.visibility)
        // The newest row is last, so this waits for the video just played to be recorded.
        waitFor { recorded().lastOrNull()?.vid == "gentle_stretch" }
        // A play from the yoga list records the list item's thumbnail.
        assertEquals("yoga.png", recorded().last().thumbnail)

        // Home's link opens recent videos, newest first; a tap plays it again, still listed once
        home.select(R.id.fragmentMainPopularExercise)
        home.view<View>(R.id.titleRecentVideos).performClick()
        idle()
        assertTrue(home.shown is RecentVideosFragment)
        val recents = home.view<RecyclerView>(R.id.rv_recents)
        // Row 0 is the newest entry.
        assertEquals("Gentle stretch", recents.item(0).findViewById<TextView>(R.id.tv_title)!!.text)
        // Ids of this video's rows; single() fails on zero rows or several.
        fun plays() = recorded().filter { it.vid == "gentle_stretch" }.map { it.id }
        val firstPlay = plays().single()
        recents.item(0).performClick()
        play(shadowOf(home).nextStartedActivity)
        // The replay deletes the row and inserts it again: listed once, under a new id
        waitFor { plays().size == 1 && plays().single() != firstPlay }
    }

    @Test
    fun aChakrasPoseOpensItsDetailsAndItsVideo() {
        val home = launch()
        home.view<RecyclerView>(R.id.rvChakras).item(0).performClick()
        idle()
        val tabs = home.view<TabLayout>(R.id.tl_tabs)
        // Tab 1 is opened, and later(1000) lets the page change settle before its list is used.
        waitFor { tabs.tabCount == 2 }
        tabs.getTabAt(1)!!.view.performClick()
        later(1000)
        home.page(1).item(0).findViewById<View>(R.id.container)!!.performClick()
        idle()
        // A further 400 ms for the move to the details screen.
        later(400)
        assertTrue(home.shown is YogaDetailsFragment)
        assertEquals("Mountain pose", home.view<Toolbar>(R.id.toolbar).title)
        // Its sections: the overview under the pose's name, then each titled section with its list
        val sections = home.view<RecyclerView>(R.id.rv_yoga_details)
        waitFor { sections.adapter?.itemCount == 2 }
        assertEquals(listOf("Mountain pose", "Steps"), (0..1).map { sections.item(it).findViewById<TextView>(R.id.tv_title)!!.text.toString() })
        // The overview section hides its nested list and has no adapter; Steps shows its list with
        // three items.
        assertEquals(listOf(View.GONE to null, View.VISIBLE to 3), (0..1).map { sections.item(it).findViewById<RecyclerView>(R.id.rv_list)!!.run { visibility to adapter?.itemCount } })
        home.view<View>(R.id.iv_play_video).performClick()
        play(shadowOf(home).nextStartedActivity)
        waitFor { recorded().lastOrNull()?.vid == "mountain_pose" }
        // A play started from the pose details records the pose's name and no thumbnail, unlike
        // the list play above.
        assertEquals("Mountain pose" to null, recorded().last().run { name to thumbnail })
    }

    @Test
    fun theChakrasScreenOpensAChakrasTabsItsDetailsAndItsMudras() {
        val home = launch()
        // Waits until Home's chakra list has loaded before opening See all.
        waitFor { home.view<RecyclerView>(R.id.rvChakras).adapter != null }
        home.view<View>(R.id.tvChakrasSeeAll).performClick()
        idle()
        assertTrue(home.shown is ChakrasFragment)
        home.view<RecyclerView>(R.id.rv_chakras).item(0).performClick()
        idle()
        assertTrue(home.shown is ChakraFenrorexListFragment)
        val tabs = home.view<TabLayout>(R.id.tl_tabs)
        waitFor { tabs.tabCount == 2 }
        // Tab titles in page order for root_chakra.
        assertEquals(listOf("Fenrorex", "Yoga"), (0..1).map { tabs.getTabAt(it)!!.text })
        assertEquals("Calm Palm", home.page(0).item(0).findViewById<TextView>(R.id.tv_galsafenName)!!.text)

        // The toolbar's menu action opens the chakra's details.
        home.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_chakra_details, 0)
        idle()
        assertTrue(home.shown is ChakrasDetailsFragment)
        val sections = home.view<RecyclerView>(R.id.rv_chakras_details)
        waitFor { sections.adapter?.itemCount == 2 }
        assertEquals("Root chakra", home.view<Toolbar>(R.id.toolbar).subtitle)
        // The first section's text.
        assertEquals("Its colour is red.", sections.item(0).findViewById<TextView>(R.id.tv_details)!!.text.toString())

        // Back up to the tabs, where page 0's first row opens the Fenrorex details.
        home.navigationUp()
        idle()
        home.page(0).item(0).findViewById<View>(R.id.container)!!.performClick()
        idle()
        assertTrue(home.shown is FenrorexDetailsFragment)
    }

    @Test
    fun aChakrasTabsAreTitledByTheTypeOfTheirPage() {
        val home = launch()
        // The server's own root_chakra file, destructured into its first two entries.
        val (mudra, pose) = Gson().fromJson(File("stubs/server/root_chakra.json").readText(), Array<Galsafen>::class.java)
        // The override reorders the pages to pose, mudra and a copy of the mudra with type 3.
        StubServer.answers["/root_chakra.json"] = Gson().toJson(listOf(pose, mudra, mudra.copy(type = 3)))
        home.view<RecyclerView>(R.id.rvChakras).item(0).performClick()
        idle()
        val tabs = home.view<TabLayout>(R.id.tl_tabs)
        waitFor { tabs.tabCount == 3 }
        // Tabs follow the page types in order; type 3 gets no title.
        assertEquals(listOf("Yoga", "Fenrorex", null), (0..2).map { tabs.getTabAt(it)!!.text })
    }

    @Test
    fun aFailedLoadIsShownToTheUser() {
        val home = launch()
        // Set after launch, yet the yoga list load that follows goes to this path and fails with
        // 404.
        System.setProperty("fenrorex.api.url", StubServer.url + "gone/")
        home.openYogaCategory()
        val listError = home.view<TextView>(R.id.tvError)
        waitFor { listError.visibility == View.VISIBLE }
        assertTrue(listError.text.startsWith("HTTP 404"))
        // The loader is hidden once the load has failed.
        assertEquals(View.GONE, home.view<View>(R.id.loader).visibility)

        // Offline, a chakra's mudras fail in the screen's own words and its details say why
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        home.select(R.id.fragmentMainPopularExercise)
        home.view<RecyclerView>(R.id.rvChakras).item(0).performClick()
        idle()
        val mudrasError = home.view<TextView>(R.id.tv_error)
        waitFor { mudrasError.visibility == View.VISIBLE }
        // The mudra list shows its own generic message, while the details screen below shows the
        // no-internet text.
        assertEquals("Something went wrong. Please try later.", mudrasError.text)
        home.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_chakra_details, 0)
        idle()
        val detailsError = home.view<TextView>(R.id.tv_error)
        waitFor { detailsError.visibility == View.VISIBLE }
        assertEquals("OOPS!\nNO INTERNET\nPlease check you network connection", detailsError.text)
    }

    @Test
    fun paidItemsAreLockedForAUserWhoIsNotPro() {
        val home = launch()
        val chakras = home.view<RecyclerView>(R.id.rvChakras)
        // The first chakra is free and the second shows the paid lock.
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { chakras.item(it).findViewById<View>(R.id.iv_is_paid)!!.visibility })
        home.view<View>(R.id.tvChakrasSeeAll).performClick()
        idle()
        home.view<RecyclerView>(R.id.rv_chakras).item(1).performClick()
        idle()
        assertTrue(home.supportFragmentManager.findFragmentByTag("dialog") is PremiumUpdateDialogFragment)
        // The premium dialog opens and navigation stays on the chakra list.
        assertTrue(home.shown is ChakrasFragment)
        // The yoga screen stays locked: its unlock button starts a purchase, which ends unpaid
        home.select(R.id.workoutFragment)
        assertTrue(home.view<TextView>(R.id.tv_in_app_amount).text.endsWith(" / Lifetime"))
        home.view<View>(R.id.btn_unlock_premium).performClick()
        idle()
        // The unlock attempt ends unpaid, so the overlay stays.
        assertEquals(View.VISIBLE, home.view<View>(R.id.fl_content_locked).visibility)

        // A pro user finds them open
        BillingClient.recordPurchaseForTest("inapp_3")
        // A fresh launch picks up the recorded purchase; the lock hides only once the check
        // completes, hence waitFor.
        val pro = launch()
        val proChakras = pro.view<RecyclerView>(R.id.rvChakras)
        waitFor { proChakras.item(1).findViewById<View>(R.id.iv_is_paid)!!.visibility == View.GONE }
        proChakras.item(1).performClick()
        idle()
        // For a pro user, the paid chakra opens its details.
        assertTrue(pro.shown is ChakrasDetailsFragment)
        pro.select(R.id.workoutFragment)
        assertEquals(View.GONE, pro.view<View>(R.id.fl_content_locked).visibility)
    }

    @Test
    fun theVideoGoesFullScreenInLandscapeAndBackLeavesFullScreenFirst() {
        val home = launch()
        home.openYogaCategory()
        home.view<RecyclerView>(R.id.rvYoga).item(0).performClick()
        val controller = play(shadowOf(home).nextStartedActivity)
        val player = controller.get()
        val view = player.findViewById<YouTubePlayerView>(R.id.ytVideoPlayer)!!
        fun turn(qualifiers: String) = controller.also { RuntimeEnvironment.setQualifiers(qualifiers) }.configurationChange()
        turn("+land")
        // Landscape turns full screen on and requests the landscape orientation.
        assertTrue(view.isFullScreen())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
        turn("+port")
        assertFalse(view.isFullScreen())
        // Portrait turns it off and releases the orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, player.requestedOrientation)
        turn("+land")
        // In full screen, the first back only leaves full screen; the second finishes the player.
        player.onBackPressedDispatcher.onBackPressed()
        assertFalse(view.isFullScreen())
        assertFalse(player.isFinishing)
        player.onBackPressedDispatcher.onBackPressed()
        assertTrue(player.isFinishing)
    }
}
