/*
 * Base activity that connects to Play Billing in onCreate and ends the connection in onDestroy.
 * Once setup succeeds, it queries details for four one-time products and the user's existing
 * in-app purchases. Purchase results from that query, and those passed to the companion's
 * onPurchasesUpdated, both go through handlePurchase. handlePurchase stores an "is_user_pro" flag
 * in the injected preferences and acknowledges purchased items. Product details passed to
 * onProductDetailsResponse are cached and published. purchaseItem needs that cache and a ready
 * client before it does anything.
 */
package health.yoga.fenrorex.views.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.billing.BaseBillingListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var pref: SharedPreferences

    /**
     * Stays null until a successful details response, so purchaseItem returns silently before
     * then.
     */
    private var productDetailsList: MutableList<ProductDetails>? = null

    private val _productDetailsLiveData = MutableLiveData<MutableList<ProductDetails>>()
    /**
     * Subclasses observe this read-only view. Values are set with postValue, so the callback's
     * thread does not matter.
     */
    val productDetailsLiveData: LiveData<MutableList<ProductDetails>> = _productDetailsLiveData

    private val billingClientStateListener =
        object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails()
                    queryPurchaseDetails()
                }
            }

            override fun onBillingServiceDisconnected() {}

        }

    /**
     * Built once at construction, asking for all four ids as the "inapp" type.
     */
    private val queryProductDetailsParams =
        QueryProductDetailsParams.newBuilder().setProductList(listOfInAppProducts()).build()

    private val purchasesUpdatedListener: PurchasesUpdatedListener =
        BaseBillingListener(this)

    /**
     * Lazy, so the builder first runs in onCreate, when the activity is already a usable context.
     */
    private val billingClient by lazy {
        BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()
    }

    private fun handlePurchase(
        billingResult: BillingResult,
        purchasesList: List<Purchase>?,
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Writes true if any purchase is PURCHASED. A null list, an empty list or a list
            // holding only PENDING items writes false. A non-OK response leaves the stored flag
            // unchanged.
            pref.edit().putBoolean("is_user_pro", purchasesList?.any {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            } == true).apply()
            // Pending purchases are skipped, and each purchased one is acknowledged in its own
            // coroutine.
            purchasesList?.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }?.forEach {
                lifecycleScope.launch { purchaseAcknowledged(it) }
            }
        }
    }

    private fun listOfInAppProducts(): MutableList<QueryProductDetailsParams.Product> = mutableListOf<String>(
        "inapp_1",
        "inapp_2",
        "inapp_3",
        "lifetime_subscription_offer",
    ).map {
        QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType("inapp")
            .build()
    }.toMutableList()

    private suspend fun purchaseAcknowledged(purchase: Purchase) {
        if (!purchase.isAcknowledged && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
            // The result code is only logged, and nothing retries a failed acknowledgment.
            val acknowledgePurchaseResponseResult = withContext(Dispatchers.IO) {
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
            }
            Log.e("acknowledge_response", acknowledgePurchaseResponseResult.responseCode.toString())
        }
    }

    private fun queryProductDetails() {
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, BaseBillingListener(this))
    }

    private fun queryPurchaseDetails() {
        // Only in-app purchases are queried; subscriptions are not.
        val params = QueryPurchasesParams.newBuilder().setProductType("inapp")
        // Runs on lifecycleScope, so the query is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val purchasesResult = billingClient.queryPurchasesAsync(params.build())
            handlePurchase(purchasesResult.billingResult, purchasesResult.purchasesList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The queries wait until billingClientStateListener reports an OK setup.
        billingClient.startConnection(billingClientStateListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient.endConnection()
    }

    fun purchaseItem(productId: String) {
        if (billingClient.isReady) {
            // An unknown id, or details not yet loaded, ends the call without a billing flow.
            val productDetails =
                productDetailsList?.firstOrNull { productDetails -> productDetails.productId == productId }
                    ?: return
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(
                    productDetails
                ).build()
            )
            val billingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            // The purchase outcome is not returned here. It arrives through
            // purchasesUpdatedListener.
            billingClient.launchBillingFlow(this, billingFlowParams)
        }
    }

    /**
     * BaseBillingListener's billing callbacks land here, on the activity that created it.
     */
    companion object {
        @JvmStatic
        fun onProductDetailsResponse(
            activity: BaseActivity,
            billingResult: BillingResult,
            detailsList: MutableList<ProductDetails>,
        ) = with(activity) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A non-OK response keeps the previous cache and LiveData value.
                productDetailsList = detailsList
                _productDetailsLiveData.postValue(detailsList)
            }
        }

        @JvmStatic
        fun onPurchasesUpdated(activity: BaseActivity, billingResult: BillingResult, purchasesList: List<Purchase>?) =
            with(activity) {
                // Shares the same path as the startup purchase query, so both update the flag and
                // acknowledge the same way.
                handlePurchase(billingResult, purchasesList)
            }
    }
}
