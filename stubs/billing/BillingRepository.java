/*
 * Stand-in for the Play billing service (com.android.billingclient:billing is not served here).
 * It answers unpaid: every item can be purchased and none is purchased; a purchase flow runs and
 * ends unpaid. Only a test's own call to markPurchased marks an item bought.
 */
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.HashMap;
import java.util.Map;

public class BillingRepository {
    private final Map<String, MutableLiveData<Boolean>> purchased = new HashMap<>();
    private final MutableLiveData<Boolean> billingFlowInProcess = new MutableLiveData<>(false);

    public LiveData<Boolean> isPurchased(String sku) {
        MutableLiveData<Boolean> state = purchased.get(sku);
        if (state == null) {
            state = new MutableLiveData<>(false);
            purchased.put(sku, state);
        }
        return state;
    }

    public LiveData<Boolean> canPurchase(String sku) {
        return Transformations.map(isPurchased(sku), bought -> !bought);
    }

    public LiveData<Boolean> getBillingFlowInProcess() {
        return billingFlowInProcess;
    }

    /**
     * The flow starts now and ends unpaid on the next turn of the main looper.
     */
    public void launchBillingFlow(Activity activity, String sku) {
        Log.i("Billing", "purchase flow for " + sku);
        billingFlowInProcess.setValue(true);
        new Handler(Looper.getMainLooper()).post(() -> billingFlowInProcess.setValue(false));
    }

    /** For tests only: marks the item bought. */
    public void markPurchased(String sku) {
        ((MutableLiveData<Boolean>) isPurchased(sku)).setValue(true);
    }
}
