package health.yoga.fenrorex.views.activities

import android.os.Looper
import com.android.billingclient.api.BillingClient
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

@RunWith(RobolectricTestRunner::class)
class BaseActivityBillingTest {

    class ShellActivity : BaseActivity()

    // BaseActivity as HomeActivity2 gets it, with pref set by hand instead of by the Dagger component
    private fun start(): ShellActivity {
        val controller = Robolectric.buildActivity(ShellActivity::class.java)
        controller.get().pref = RuntimeEnvironment.getApplication().getSharedPreferences("billing", 0)
        controller.create()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @After
    fun forgetPurchases() = BillingClient.clearPurchasesForTest()

    @Test
    fun productsArriveAndTheUserStaysUnpaid() {
        val activity = start()
        val ids = activity.productDetailsLiveData.value?.map { it.productId }
        assertEquals(listOf("inapp_1", "inapp_2", "inapp_3", "lifetime_subscription_offer"), ids)
        assertFalse(activity.pref.getBoolean("is_user_pro", true))
        activity.purchaseItem("inapp_3")
        assertFalse(activity.pref.getBoolean("is_user_pro", true))
    }

    @Test
    fun aPurchaseMakesTheUserProAndIsAcknowledged() {
        val purchase = BillingClient.recordPurchaseForTest("inapp_3")
        val activity = start()
        assertTrue(activity.pref.getBoolean("is_user_pro", false))
        repeat(100) { if (!purchase.isAcknowledged) Thread.sleep(20) }
        assertTrue(purchase.isAcknowledged)
    }
}
