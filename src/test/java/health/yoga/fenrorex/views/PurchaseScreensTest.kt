package health.yoga.fenrorex.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import health.yoga.fenrorex.AppScreens.idle
import health.yoga.fenrorex.AppScreens.launch
import health.yoga.fenrorex.AppScreens.navController
import health.yoga.fenrorex.AppScreens.shown
import health.yoga.fenrorex.AppScreens.waitFor
import health.yoga.fenrorex.R
import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment
import health.yoga.fenrorex.dialogs.SweetDialog
import health.yoga.fenrorex.views.activities.HomeActivity2
import health.yoga.fenrorex.views.activities.SupportUsActivity
import health.yoga.fenrorex.views.fragments.FenrorexCategoryFragment
import health.yoga.fenrorex.views.fragments.HomeFragment
import health.yoga.fenrorex.views.fragments.TipsFragment
import health.yoga.fenrorex.views.subscription.OffersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The premium dialog, offers and support us, reached from the start; the billing stand-in answers unpaid
// unless the test itself records a purchase.
@RunWith(RobolectricTestRunner::class)
class PurchaseScreensTest {

    @After
    fun forgetPurchases() = BillingClient.clearPurchasesForTest()

    private fun <T : View> HomeActivity2.view(id: Int): T = shown!!.requireView().findViewById(id)!!

    private fun HomeActivity2.pro() = pref.getBoolean("is_user_pro", false)

    // Home's "By body parts" tile, a paid section
    private fun HomeActivity2.paidTile(): View {
        val tiles = view<RecyclerView>(R.id.rvFenrorex)
        waitFor { tiles.findViewHolderForAdapterPosition(2) != null }
        return tiles.findViewHolderForAdapterPosition(2)!!.itemView
    }

    @Test
    fun aLockedSectionOffersThePremiumUnlockWhosePurchaseEndsUnpaid() {
        val activity = launch()
        assertEquals(View.VISIBLE, activity.paidTile().findViewById<View>(R.id.iv_is_paid)!!.visibility)
        activity.paidTile().performClick()
        idle()
        val premium = activity.supportFragmentManager.findFragmentByTag("dialog") as PremiumUpdateDialogFragment
        val upgrade = premium.requireView().findViewById<TextView>(R.id.tv_upgrade)!!
        assertEquals("$9.99 / Lifetime", upgrade.text.toString())
        upgrade.performClick()
        idle()
        assertFalse(premium.isAdded)
        assertFalse(activity.pro())
        assertTrue(activity.shown is HomeFragment)
        assertEquals(View.VISIBLE, activity.paidTile().findViewById<View>(R.id.iv_is_paid)!!.visibility)
    }

    @Test
    fun homesOfferBannerOpensTheLifetimeOfferWhosePurchaseEndsUnpaid() {
        val activity = launch()
        activity.view<View>(R.id.offerSection).performClick()
        waitFor { activity.shown is OffersFragment && activity.shown?.view?.findViewById<TextView>(R.id.tv_price)?.text?.isNotEmpty() == true }
        assertEquals("$3.99/Lifetime ($9.99) ", activity.view<TextView>(R.id.tv_price).text.toString())
        assertEquals("Save 60%", activity.view<TextView>(R.id.tv_savings).text.toString())
        activity.view<View>(R.id.btn_continue).performClick()
        idle()
        assertFalse(activity.pro())
        assertTrue(activity.shown is OffersFragment)
    }

    @Test
    fun supportUsFromTheSupportDialogListsTheProductsAndThanksOnlyForARecordedPurchase() {
        launch()
        idle(2300)
        // on a later launch the support dialog asks; its "Support us" starts SupportUsActivity
        val home = launch()
        idle(2300)
        (home.supportFragmentManager.findFragmentByTag("dialog") as SweetDialog).dialog!!.findViewById<View>(R.id.donate_us)!!.performClick()
        val intent = shadowOf(home).nextStartedActivity
        fun supportUs() = Robolectric.buildActivity(SupportUsActivity::class.java, intent).setup().get().also { idle() }

        val activity = supportUs()
        val products = activity.findViewById<RecyclerView>(R.id.rvInAppProducts)!!
        val tiles = { (0..2).map { products.findViewHolderForAdapterPosition(it)!!.itemView } }
        assertEquals(listOf("$1.99", "$4.99", "$9.99"), tiles().map { it.findViewById<TextView>(R.id.tv_in_app_amount)!!.text.toString() })
        assertEquals(listOf(false, true, false), tiles().map { it.isSelected })
        tiles()[2].performClick()
        idle()
        assertEquals(listOf(false, false, true), tiles().map { it.isSelected })
        activity.findViewById<View>(R.id.btnSupportUs)!!.performClick()
        idle()
        assertFalse(activity.pref.getBoolean("is_user_pro", false))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lvThanks)!!.visibility)

        val purchase = BillingClient.recordPurchaseForTest("inapp_1")
        val thanked = supportUs()
        assertEquals(View.VISIBLE, thanked.findViewById<View>(R.id.lvThanks)!!.visibility)
        assertEquals(View.INVISIBLE, thanked.findViewById<View>(R.id.nsv)!!.visibility)
        assertTrue(thanked.pref.getBoolean("is_user_pro", false))
        waitFor { purchase.isAcknowledged }
    }

    @Test
    fun aRecordedPurchaseIsAcknowledgedMakesTheUserProAndOpensTheLocks() {
        val purchase = BillingClient.recordPurchaseForTest("inapp_3")
        val activity = launch()
        waitFor { purchase.isAcknowledged }
        assertTrue(activity.pro())
        assertEquals(View.GONE, activity.paidTile().findViewById<View>(R.id.iv_is_paid)!!.visibility)
        activity.paidTile().performClick()
        waitFor { activity.shown is FenrorexCategoryFragment }
        activity.navController.navigateUp()
        activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.infoFragment
        waitFor { activity.shown is TipsFragment && activity.shown?.view != null }
        assertEquals(View.GONE, activity.view<View>(R.id.fl_content_locked).visibility)
    }
}
