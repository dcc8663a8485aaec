package health.yoga.fenrorex.views

import android.view.View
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
import health.yoga.fenrorex.AppScreens.select
import health.yoga.fenrorex.AppScreens.shown
import health.yoga.fenrorex.AppScreens.view
import health.yoga.fenrorex.AppScreens.waitFor
import health.yoga.fenrorex.R
import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment
import health.yoga.fenrorex.dialogs.RateUsDialog
import health.yoga.fenrorex.dialogs.SweetDialog
import health.yoga.fenrorex.views.activities.HomeActivity2
import health.yoga.fenrorex.views.activities.SupportUsActivity
import health.yoga.fenrorex.views.fragments.FenrorexCategoryFragment
import health.yoga.fenrorex.views.fragments.HomeFragment
import health.yoga.fenrorex.views.subscription.OffersFragment
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The premium dialog, offers and support us, reached from the start; the billing stand-in answers unpaid
// unless the test itself records a purchase.
@RunWith(RobolectricTestRunner::class)
class PurchaseScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetPurchases() = BillingClient.clearPurchasesForTest()

    private fun HomeActivity2.pro() = pref.getBoolean("is_user_pro", false)

    // Home's "By body parts" tile, a paid section, and whether its lock shows
    private fun HomeActivity2.paidTile() = view<RecyclerView>(R.id.rvFenrorex).item(2)

    private fun HomeActivity2.locked() = paidTile().findViewById<View>(R.id.iv_is_paid)!!.visibility == View.VISIBLE

    @Test
    fun thePremiumDialogTheOfferAndSupportUsListTheProductsAndTheirPurchasesEndUnpaid() {
        launch()
        idle(2300)
        // a pro flag set by hand is no purchase: BaseActivity takes it back on the next start
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_user_pro", true).apply()
        val activity = launch()
        assertFalse(activity.pro())
        // on this later launch the support dialog asks; its "Support us" starts SupportUsActivity
        idle(2300)
        (activity.supportFragmentManager.findFragmentByTag("dialog") as SweetDialog).dialog!!.findViewById<View>(R.id.donate_us)!!.performClick()
        val supportUs = shadowOf(activity).nextStartedActivity

        // a locked section offers the premium unlock at the lifetime product's price
        assertTrue(activity.locked())
        activity.paidTile().performClick()
        idle()
        val premium = activity.supportFragmentManager.findFragmentByTag("dialog") as PremiumUpdateDialogFragment
        val upgrade = premium.requireView().findViewById<TextView>(R.id.tv_upgrade)!!
        assertEquals("$9.99 / Lifetime", upgrade.text.toString())
        upgrade.performClick()
        idle()
        assertFalse(premium.isAdded || activity.pro())
        assertTrue(activity.shown is HomeFragment && activity.locked())

        // more than five days after install, Home opens the offer by itself
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime -= TimeUnit.DAYS.toMillis(6)
        activity.select(R.id.workoutFragment)
        activity.select(R.id.fragmentMainPopularExercise)
        waitFor { activity.shown is OffersFragment && activity.view<TextView>(R.id.tv_price).text.isNotEmpty() }
        assertEquals("$3.99/Lifetime ($9.99) ", activity.view<TextView>(R.id.tv_price).text.toString())
        assertEquals("Save 60%", activity.view<TextView>(R.id.tv_savings).text.toString())
        activity.view<View>(R.id.btn_continue).performClick()
        idle()
        assertFalse(activity.pro())
        assertTrue(activity.shown is OffersFragment)

        // support us lists its three products; the chosen one's purchase ends unpaid, with no thanks
        val support = Robolectric.buildActivity(SupportUsActivity::class.java, supportUs).setup().get().also { idle() }
        val products = support.findViewById<RecyclerView>(R.id.rvInAppProducts)!!
        val tiles = { (0..2).map { products.findViewHolderForAdapterPosition(it)!!.itemView } }
        assertEquals(listOf("$1.99", "$4.99", "$9.99"), tiles().map { it.findViewById<TextView>(R.id.tv_in_app_amount)!!.text.toString() })
        assertEquals(listOf(false, true, false), tiles().map { it.isSelected })
        tiles()[2].performClick()
        idle()
        assertEquals(listOf(false, false, true), tiles().map { it.isSelected })
        support.findViewById<View>(R.id.btnSupportUs)!!.performClick()
        idle()
        assertFalse(support.pref.getBoolean("is_user_pro", false))
        assertEquals(View.GONE, support.findViewById<View>(R.id.lvThanks)!!.visibility)
    }

    @Test
    fun aRecordedPurchaseIsAcknowledgedOpensTheLocksAndThanksUntilItIsGone() {
        val purchase = BillingClient.recordPurchaseForTest("inapp_3")
        val activity = launch()
        waitFor { purchase.isAcknowledged }
        assertTrue(activity.pro())
        assertFalse(activity.locked())
        activity.paidTile().performClick()
        waitFor { activity.shown is FenrorexCategoryFragment }
        activity.navController.navigateUp()
        // Home's crown asks a pro user for a rating instead of offering the upgrade
        waitFor { activity.shown is HomeFragment && activity.shown?.view != null }
        val toolbar = activity.view<Toolbar>(R.id.toolbar)
        toolbar.navigationButton.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("sweet_dialog") is RateUsDialog)
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
        activity.select(R.id.infoFragment)
        assertEquals(View.GONE, activity.view<View>(R.id.fl_content_locked).visibility)

        val thanked = Robolectric.buildActivity(SupportUsActivity::class.java).setup().get().also { idle() }
        assertEquals(View.VISIBLE, thanked.findViewById<View>(R.id.lvThanks)!!.visibility)
        assertEquals(View.INVISIBLE, thanked.findViewById<View>(R.id.nsv)!!.visibility)
        // once the store no longer reports the purchase, the next start takes pro back
        BillingClient.clearPurchasesForTest()
        assertFalse(launch().pro())
    }
}
