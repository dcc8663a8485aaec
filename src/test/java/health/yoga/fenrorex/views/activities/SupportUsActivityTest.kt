package health.yoga.fenrorex.views.activities

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.model.Category
import health.yoga.fenrorex.views.chakras.HomeChakrasAdapter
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

// SupportUsActivity and the billing stand-in, joined through SupportBillingListener. The offers
// screen and the premium dialog are Hilt fragments, which need the Dagger component (issue 10).
@RunWith(RobolectricTestRunner::class)
class SupportUsActivityTest {
    private val pref = RuntimeEnvironment.getApplication().getSharedPreferences("support", 0)

    // The activity with pref set by hand and its injection marked done, in the Dagger component's place
    private fun start(): SupportUsActivity {
        val controller = Robolectric.buildActivity(SupportUsActivity::class.java)
        Hilt_SupportUsActivity::class.java.getDeclaredField("injected").apply { isAccessible = true }.setBoolean(controller.get(), true)
        controller.get().pref = pref
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    // A paid chakra's tile as ChakrasFragment builds it from pref "is_user_pro": is its lock shown?
    private fun SupportUsActivity.chakraLocked(): Boolean {
        val chakra = Category("Heart chakra", "fenrorex/galsafen.png", 1, null, "heart_chakra_details", isPaid = true)
        val adapter = HomeChakrasAdapter(listOf(chakra), isPremium = pref.getBoolean("is_user_pro", false)) {}
        val tile = adapter.onCreateViewHolder(FrameLayout(this), 0).also { adapter.onBindViewHolder(it, 0) }.itemView
        return tile.findViewById<View>(R.id.iv_is_paid)!!.visibility == View.VISIBLE
    }

    private fun <T : View> SupportUsActivity.view(id: Int) = findViewById<T>(id)!!

    @After
    fun forgetPurchases() = BillingClient.clearPurchasesForTest()

    @Test
    fun theProductsShowTheirPricesAndTheChosenOnesPurchaseEndsUnpaid() {
        val activity = start()
        val products = activity.view<RecyclerView>(R.id.rvInAppProducts)
        val tiles = { (0..2).map { products.findViewHolderForAdapterPosition(it)!!.itemView } }
        assertEquals(listOf("$1.99", "$4.99", "$9.99"), tiles().map { it.findViewById<TextView>(R.id.tv_in_app_amount)!!.text.toString() })
        assertEquals(listOf(false, true, false), tiles().map { it.isSelected })
        assertEquals(View.GONE, activity.view<View>(R.id.loader).visibility)

        tiles()[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, false, true), tiles().map { it.isSelected })
        activity.view<View>(R.id.btnSupportUs).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pref.getBoolean("is_user_pro", false))
        assertEquals(View.GONE, activity.view<View>(R.id.lvThanks).visibility)
        assertTrue(activity.chakraLocked())
    }

    @Test
    fun aRecordedPurchaseIsAcknowledgedThankedAndOpensTheLocks() {
        val purchase = BillingClient.recordPurchaseForTest("inapp_1")
        val activity = start()
        assertTrue(pref.getBoolean("is_user_pro", false))
        assertEquals(View.VISIBLE, activity.view<View>(R.id.lvThanks).visibility)
        assertEquals(View.INVISIBLE, activity.view<View>(R.id.nsv).visibility)
        repeat(100) { if (!purchase.isAcknowledged) Thread.sleep(20) }
        assertTrue(purchase.isAcknowledged)
        assertFalse(activity.chakraLocked())
    }
}
