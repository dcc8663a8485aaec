/*
 * Drives HomeActivity2 through its start screen and bottom navigation, the double-back exit, and
 * the rules for when the support dialog appears. Each check launches a fresh activity through
 * AppScreens.launch. Purchases recorded with recordPurchaseForTest are cleared after each test so
 * that pro status can't leak into the next one. Default shared preferences stay in place across
 * launches within one test, and the support-dialog test depends on that: the first launch sets
 * is_app_init, so the later launches count as returning ones.
 */
package health.yoga.fenrorex.views.activities

import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import health.yoga.fenrorex.AppScreens.idle
import health.yoga.fenrorex.AppScreens.launch
import health.yoga.fenrorex.AppScreens.shown
import health.yoga.fenrorex.R
import health.yoga.fenrorex.dialogs.SweetDialog
import health.yoga.fenrorex.views.fragments.HomeFragment
import health.yoga.fenrorex.views.fragments.YogaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeActivity2Test {
    private val app = RuntimeEnvironment.getApplication()
    private val pref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun forgetPurchases() = BillingClient.clearPurchasesForTest()

    // The support dialog is asked for two seconds after Home shows.
    private fun HomeActivity2.supportDialogAfterTwoSeconds(): DialogFragment? {
        // The idle time runs 300 ms past the two-second delay, so the posted request has already
        // run by the time the lookup happens.
        idle(2300)
        // The safe cast gives null both when nothing is tagged "dialog" and when the fragment with
        // that tag is of another type.
        return supportFragmentManager.findFragmentByTag("dialog") as? SweetDialog
    }

    @Test
    fun theAppOpensOnHomeWithTheBottomNavigation() {
        val activity = launch()
        val navView = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!
        assertTrue(activity.shown is HomeFragment)
        assertTrue(navView.isShown)
        // The bottom menu has exactly five destinations.
        assertEquals(5, navView.menu.size())
        // Setting selectedItemId drives navigation the same way a tap would, and idle() lets the
        // fragment switch finish.
        navView.selectedItemId = R.id.workoutFragment
        idle()
        assertTrue(activity.shown is YogaFragment)
    }

    @Test
    fun aSecondBackPressWithinTwoSecondsExits() {
        val activity = launch()
        // The presses come at about 0 s, 2.1 s and 3.6 s. The second press is more than two
        // seconds after the first, so it only starts a new window. The third comes 1.5 s after the
        // second, which is within the window, so the activity finishes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        Thread.sleep(2100)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        Thread.sleep(1500)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSupportDialogNeverShowsOnTheFirstLaunchNorForAProUser() {
        // The first launch never asks for the dialog, and it stores is_app_init=true. That makes
        // every later launch in this test a returning one.
        assertNull(launch().supportDialogAfterTwoSeconds())
        assertTrue(pref.getBoolean("is_app_init", false))
        // A pro user is one whose purchase the billing client reports
        BillingClient.recordPurchaseForTest("inapp_3")
        // While the billing client reports the purchase, no dialog appears and is_user_pro is
        // written as true.
        assertNull(launch().supportDialogAfterTwoSeconds())
        assertTrue(pref.getBoolean("is_user_pro", false))
        BillingClient.clearPurchasesForTest()
        // Once the purchase is cleared, the dialog shows even though is_user_pro=true was stored
        // earlier. Pro status therefore follows the billing client and not the stored flag.
        assertTrue(launch().supportDialogAfterTwoSeconds() is SweetDialog)
    }
}
