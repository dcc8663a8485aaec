/*
 * Adapts Play Billing's product-details and purchase-update callbacks into calls on static
 * handlers of BaseActivity. Each callback passes the activity given at construction, the billing
 * result and the list through to the matching handler. The listener keeps no other state and does
 * no checks of its own.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import health.yoga.fenrorex.views.activities.BaseActivity;

import java.util.List;

public final class BaseBillingListener implements PurchasesUpdatedListener, ProductDetailsResponseListener {

    /**
     * Set once in the constructor; every callback passes it as the first argument so the static
     * handler acts on this activity.
     */
    public final BaseActivity activity;

    public BaseBillingListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult,
                                         List<ProductDetails> productDetails) {
        BaseActivity.onProductDetailsResponse(activity, billingResult, productDetails);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                   List<Purchase> purchases) {
        BaseActivity.onPurchasesUpdated(activity, billingResult, purchases);
    }

}
