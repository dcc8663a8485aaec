/*
 * Stand-in for Google Play billing's client library (com.android.billingclient.api, with its
 * Kotlin extensions), whose store service can't be had here. It has only the members the app
 * calls: the client connects at once, answers product queries from the small product list kept
 * below, reports no purchases (unpaid), and ends every purchase flow without a purchase, as if the
 * user cancelled it. Only a test's own call to BillingClient.recordPurchaseForTest records one.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID

class BillingResult(val responseCode: Int)

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>)
}

class ProductDetails internal constructor(
    val productId: String,
    internal val productType: String,
    val name: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
) {
    class OneTimePurchaseOfferDetails internal constructor(val priceAmountMicros: Long) {
        /**
         * Always formatted as US dollars, e.g. 1,990,000 micros gives $1.99, unlike Play, which
         * gives a price formatted in the user's own currency.
         */
        val formattedPrice: String
            get() = NumberFormat.getCurrencyInstance(Locale.US).format(priceAmountMicros / 1_000_000.0)
    }
}

class Purchase internal constructor(internal val productId: String, internal val productType: String) {
    val purchaseToken: String = UUID.randomUUID().toString()
    val purchaseState: Int = PurchaseState.PURCHASED
    @Volatile
    var isAcknowledged: Boolean = false
        internal set

    object PurchaseState {
        const val PURCHASED = 1
    }
}

class PurchasesResult(val billingResult: BillingResult, val purchasesList: MutableList<Purchase>)

class QueryProductDetailsParams private constructor(internal val productList: List<Product>) {
    class Product private constructor(internal val productId: String, internal val productType: String) {
        class Builder internal constructor() {
            private var productId = ""
            private var productType = ""

            fun setProductId(productId: String) = apply { this.productId = productId }

            fun setProductType(productType: String) = apply { this.productType = productType }

            fun build() = Product(productId, productType)
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList: List<Product> = emptyList()

        fun setProductList(productList: List<Product>) = apply { this.productList = productList }

        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(internal val productType: String) {
    class Builder internal constructor() {
        private var productType = ""

        fun setProductType(productType: String) = apply { this.productType = productType }

        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(internal val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken = ""

        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }

        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(internal val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(internal val productDetails: ProductDetails?) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null

            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }

            fun build() = ProductDetailsParams(productDetails)
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productDetailsParamsList: List<ProductDetailsParams> = emptyList()

        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) =
            apply { this.productDetailsParamsList = productDetailsParamsList }

        fun build() = BillingFlowParams(productDetailsParamsList)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {
        isReady = false
    }

    /**
     * Answers with the listed products that match the requested ids and types; unknown ids are
     * left out, as the store leaves out products it doesn't sell.
     */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        if (!isReady) {
            listener.onProductDetailsResponse(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), mutableListOf())
            return
        }
        val found = params.productList.mapNotNull { wanted ->
            PRODUCTS.firstOrNull { it.productId == wanted.productId && it.productType == wanted.productType }
        }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), found.toMutableList())
    }

    /**
     * No payment can be made here: the flow starts and ends as if the user backed out of it.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        activity.runOnUiThread {
            purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        }
        return BillingResult(BillingResponseCode.OK)
    }

    internal fun queryPurchases(productType: String): PurchasesResult =
        if (!isReady) PurchasesResult(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), mutableListOf())
        else synchronized(recorded) {
            PurchasesResult(BillingResult(BillingResponseCode.OK), recorded.filter { it.productType == productType }.toMutableList())
        }

    internal fun acknowledge(purchaseToken: String): BillingResult {
        val purchase = synchronized(recorded) { recorded.firstOrNull { it.purchaseToken == purchaseToken } }
            ?: return BillingResult(BillingResponseCode.ITEM_NOT_OWNED)
        purchase.isAcknowledged = true
        return BillingResult(BillingResponseCode.OK)
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        /**
         * Does nothing in this stub; in the real library it turns on pending purchases, and every
         * purchase recorded here is already PURCHASED.
         */
        fun enablePendingPurchases() = this

        fun build() = BillingClient(requireNotNull(listener) { "A PurchasesUpdatedListener is required." })
    }

    companion object {
        // The products on sale: id, name and price in micros of US dollars.
        private val PRODUCTS = listOf(
            inApp("inapp_1", "Small support", 1_990_000),
            inApp("inapp_2", "Big support", 4_990_000),
            inApp("inapp_3", "Lifetime premium", 9_990_000),
            inApp("lifetime_subscription_offer", "Lifetime premium offer", 3_990_000),
        )

        private val recorded = mutableListOf<Purchase>()

        private fun inApp(id: String, name: String, micros: Long) =
            ProductDetails(id, ProductType.INAPP, name, ProductDetails.OneTimePurchaseOfferDetails(micros))

        /**
         * The context is ignored in this stub; the real library uses it to reach the Play Store's
         * billing service.
         */
        fun newBuilder(context: Context) = Builder()

        /**
         * For tests only: records a bought, unacknowledged product, as if the store had sold it.
         */
        @VisibleForTesting
        @JvmStatic
        fun recordPurchaseForTest(productId: String): Purchase =
            Purchase(productId, ProductType.INAPP).also { synchronized(recorded) { recorded.add(it) } }

        /**
         * For tests only: forgets every recorded purchase.
         */
        @VisibleForTesting
        @JvmStatic
        fun clearPurchasesForTest() = synchronized(recorded) { recorded.clear() }
    }
}

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    queryPurchases(params.productType)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    acknowledge(params.purchaseToken)
