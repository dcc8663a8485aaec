/*
 * Lists three one-time in-app products from Google Play Billing in a grid and lets the user buy
 * the selected one. onCreate opens the billing connection. When setup succeeds, product details
 * and already-owned purchases are queried. A SupportBillingListener passed as callback routes
 * results to the companion handlers, which fill the grid and wire the button. Any purchase in the
 * PURCHASED state sets the "is_user_pro" preference, shows the thanks view and is acknowledged if
 * needed, and onDestroy ends the connection.
 */
package health.yoga.fenrorex.views.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.billing.SupportBillingListener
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
import health.yoga.fenrorex.databinding.ActivitySupportUsBinding
import health.yoga.fenrorex.utils.GridSpacingItemDecoration
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.toDp
import health.yoga.fenrorex.views.adapters.InAppProductsAdapter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SupportUsActivity : Hilt_SupportUsActivity(){

    private lateinit var binding: ActivitySupportUsBinding
    /**
     * Debounce flag: set when a tap starts a purchase and cleared 1000 ms later by
     * changeButtonState, so further taps within that second start no second billing flow.
     */
    private var isButtonClicked = false
    /**
     * Assigned only in layoutInAppProducts; its selectedPosition picks which entry of the product
     * list is bought.
     */
    private lateinit var adapter : InAppProductsAdapter

    @Inject
    lateinit var pref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        SystemBarBehavior(this).apply {
            setAppBar(binding.appbar)
            setScroll(binding.nsv,binding.scrollContent)
            setUp()
        }
        supportActionBar?.title = "Support Our Work"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //initializing billing client
        billingClient.startConnection(billingClientStateListener)
    }




    /**
     * Property initializers run in declaration order at construction, so this and both listeners
     * exist before onCreate starts the connection.
     */
    private val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        .setProductList(listOfInAppProducts())
        .build()

    /**
     * Products and purchases are queried only after an OK setup; any other code leaves the loader
     * showing and the button hidden. Disconnection is ignored here, and purchaseItem checks
     * isReady before launching a flow.
     */
    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                queryProductDetails()
                queryPurchaseDetails()
            }
        }
    }

    private val purchasesUpdatedListener: PurchasesUpdatedListener =
        SupportBillingListener(this)

    /**
     * Built lazily on first access, which is startConnection in onCreate, so the client is created
     * with the activity already set up as its context.
     */
    private val billingClient : BillingClient by lazy {
        BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Posts the reset on the button's message queue, so the flag clears one second after the tap
     * handling finishes.
     */
    private fun changeButtonState() {
        binding.btnSupportUs.postDelayed(
            { isButtonClicked = false },
            1000,
        )
    }

    /**
     * Acts only on an OK result with a non-null list. Pending or other states are skipped, and
     * each PURCHASED entry repeats the same pref write and UI swap, so several owned items give
     * the same outcome.
     */
    private fun handlePurchase(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    pref.edit().putBoolean("is_user_pro", true).apply()
                    showThanksUi()
                    // acknowledge purchase here
                    lifecycleScope.launch {
                    // Acknowledgement is a suspend call, so it runs in lifecycleScope and is
                    // dropped if the activity is destroyed first.
                    purchaseAcknowledged(purchase)
                    }
                }
            }
        }
    }

    private fun layoutInAppProducts(productDetailsList: List<ProductDetails>) {
        // Runs on the UI thread because it is reached from a billing callback rather than directly
        // from the activity.
        runOnUiThread {
            // Three columns with 15 dp spacing; the decoration is added again on each call.
            binding.rvInAppProducts.addItemDecoration(
                GridSpacingItemDecoration(3,
                    resources.toDp(15), false)
            )
            adapter = InAppProductsAdapter(productDetailsList).apply {
                binding.rvInAppProducts.adapter = this
            }
            binding.loader.visibility = View.GONE
            binding.btnSupportUs.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Guards the index: if the store returns only two of the three products and
                    // selectedPosition is 2, the tap does nothing.
                    if (productDetailsList.size > adapter.selectedPosition) {
                        if (::adapter.isInitialized && !isButtonClicked) {
                            isButtonClicked = true
                            purchaseItem(
                                productDetailsList[adapter.selectedPosition],
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * These three product IDs are queried as INAPP, that is one-time products, not subscriptions.
     */
    private fun listOfInAppProducts() =
        listOf("inapp_1", "inapp_2", "inapp_3").map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }

    /**
     * Uses the coroutine acknowledgePurchase extension on the IO dispatcher and only logs the
     * response code. A failed acknowledgement is not retried here.
     */
    private suspend fun purchaseAcknowledged(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(
                            purchase.purchaseToken,
                        )
                val ackPurchaseResult = withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams.build(),
                    )
                }
                Log.e("acknowledge_response", "${ackPurchaseResult.responseCode}")
            }
        }
    }

    /**
     * The flow's outcome arrives through purchasesUpdatedListener and ends in onPurchasesUpdated.
     * Both branches clear the debounce flag after one second, so a tap while the client is not
     * ready can be retried.
     */
    private fun purchaseItem(productDetails: ProductDetails) {
        if (billingClient.isReady) {
            val productList = listOf(
                BillingFlowParams.ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(productDetails)
                    .build(),
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productList)
                .build()
            billingClient.launchBillingFlow(this, billingFlowParams)
            changeButtonState()
        } else
            changeButtonState()
    }

    /**
     * A fresh SupportBillingListener receives the details and hands them to
     * onProductDetailsResponse.
     */
    private fun queryProductDetails() {
        billingClient.queryProductDetailsAsync(
            queryProductDetailsParams,
            SupportBillingListener(this),
        )
    }

    /**
     * Restores state for items bought earlier, so a returning buyer sees the thanks view. Work
     * launched in lifecycleScope resumes on the main thread, where handlePurchase touches views.
     */
    private fun queryPurchaseDetails() {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
        lifecycleScope.launch {
            val purchaseResult = billingClient.queryPurchasesAsync(queryPurchasesParams.build())
            handlePurchase(
                purchaseResult.billingResult,
                purchaseResult.purchasesList,
            )
        }
    }

    private fun showThanksUi() {
        // INVISIBLE rather than GONE keeps the scroll view's space in the layout while the thanks
        // view is shown.
        binding.nsv.visibility = View.INVISIBLE
        binding.lvThanks.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing service connection opened in onCreate.
        billingClient.endConnection()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            // The toolbar's up arrow behaves like the back button.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * SupportBillingListener's billing callbacks land here, on the activity that created it.
     */
    companion object {
        /**
         * JvmStatic makes this callable as a static method. with(activity) gives access to the
         * activity's private members.
         */
        @JvmStatic
        fun onProductDetailsResponse(
            activity: SupportUsActivity,
            billingResult: BillingResult,
            productDetailsList: List<ProductDetails>,
        ) = with(activity) {
            // A non-OK result leaves the loader visible and the support button hidden.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK ) {
                layoutInAppProducts(productDetailsList)
            }
        }

        @JvmStatic
        fun onPurchasesUpdated(activity: SupportUsActivity, billingResult: BillingResult, purchases: List<Purchase>?) =
            with(activity) {
                // New purchases take the same path as purchases restored by queryPurchaseDetails.
                handlePurchase(billingResult, purchases)
            }
    }
}
