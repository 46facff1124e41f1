/*
 * Lets screens ask about purchases and start them without holding the billing code themselves.
 * Every method forwards straight to the BillingRepository the view model was built with. The
 * nested factory lets ViewModelProvider build the view model with that repository, since the
 * provider cannot supply constructor arguments itself.
 */
package billing;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The purchase state of in-app items, as the screens observe it, read from the billing
 * repository.
 */
public class PurchaseViewModel extends ViewModel {
    private final BillingRepository billingRepository;

    public PurchaseViewModel(BillingRepository billingRepository) {
        this.billingRepository = billingRepository;
    }

    public LiveData<Boolean> isPurchased(String sku) {
        return billingRepository.isPurchased(sku);
    }

    public LiveData<Boolean> canPurchase(String sku) {
        return billingRepository.canPurchase(sku);
    }

    public LiveData<Boolean> billingInProgress() {
        return billingRepository.getBillingFlowInProcess();
    }

    public void launchPurchase(Activity activity, String sku) {
        billingRepository.launchBillingFlow(activity, sku);
    }

    public static class PurchaseViewModelFactory implements ViewModelProvider.Factory {
        private final BillingRepository billingRepository;

        public PurchaseViewModelFactory(BillingRepository billingRepository) {
            this.billingRepository = billingRepository;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not consulted, so this factory should be given only PurchaseViewModel;
            // any other class gets a PurchaseViewModel through an unchecked cast.
            return (T) new PurchaseViewModel(billingRepository);
        }
    }
}
