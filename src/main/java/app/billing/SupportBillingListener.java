/*
 * Adapts Play Billing's product-details and purchase-update callbacks into calls on static
 * handlers of SupportUsActivity. Each callback passes the activity given at construction, the
 * billing result and the list through unchanged. Apart from that activity, the listener holds
 * nothing.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import health.yoga.fenrorex.views.activities.SupportUsActivity;

import java.util.List;

public final class SupportBillingListener implements PurchasesUpdatedListener, ProductDetailsResponseListener {

    /**
     * Set once in the constructor and never reassigned, so every callback from this listener
     * reaches the same activity instance.
     */
    public final SupportUsActivity activity;

    public SupportBillingListener(SupportUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult,
                                         List<ProductDetails> productDetails) {
        SupportUsActivity.onProductDetailsResponse(activity, billingResult, productDetails);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                   List<Purchase> purchases) {
        SupportUsActivity.onPurchasesUpdated(activity, billingResult, purchases);
    }

}
