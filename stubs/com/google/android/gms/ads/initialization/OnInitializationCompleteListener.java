/* Stand-in for the mobile ads SDK's initialisation listener (see com.google.android.gms.ads.MobileAds). */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
