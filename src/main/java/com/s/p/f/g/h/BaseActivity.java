/*
 * Base activity that builds an in-app billing processor in onCreate and gives subclasses methods
 * to check ownership of, and to start buying, products and subscriptions by id. The billing
 * handler's callbacks report back into the activity: a completed purchase sets isPurchased, and a
 * billing error shows a short toast on the UI thread. Every check and payment method goes through
 * bp, so none may be called before onCreate has run initBilling, when bp is still null.
 */
package com.s.p.f.g.h;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class BaseActivity extends Activity {
    protected Activity mActivity;
    private BillingProcessor bp;

    /**
     * Set to true in this class only by onProductPurchased, so it reflects purchases made during
     * this activity's life, not products already owned.
     */
    protected boolean isPurchased = false;
    BillingProcessor.IBillingHandler  billingHandler = new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
            try {
                isPurchased = true;
            } catch (Exception e) {

            }
        }

        @Override
        public void onPurchaseHistoryRestored() {

        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {
            showToastMsg("Buy Error");
        }

        @Override
        public void onBillingInitialized() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mActivity = this;
        // Reset on each creation; ownership from earlier sessions has to be asked for through
        // checkPayIAP or checkPaySUB.
        isPurchased = false;
        initBilling();
    }
    private void initBilling() {
        bp = new BillingProcessor(this, "YOUR_LICENSE_KEY", Config.MERCHANT_ID, billingHandler);
    }
    private void showToastMsg(final String s) {
        // Billing callbacks may arrive off the main thread, and a Toast must be shown from the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean checkPayIAP(String idIAP){
        return bp.isPurchased(idIAP);
    }
    public boolean checkPaySUB(String idSUB){
        return bp.isSubscribed(idSUB);
    }
    public void paymentIAP(String idIAP){
        bp.purchase(mActivity, idIAP);
    }
    public void paymentSUB(String idSUB){
        bp.subscribe(mActivity, idSUB);
    }

    /**
     * payIAP buys PRODUCT_ID_IAP and trypayIAP buys PRODUCT_ID_IAP_2, the two items IntroActivity
     * checks for.
     */
    public void payIAP() {
        paymentIAP(Config.PRODUCT_ID_IAP);

    }
    public void trypayIAP() {
        paymentIAP(Config.PRODUCT_ID_IAP_2);
    }
}
