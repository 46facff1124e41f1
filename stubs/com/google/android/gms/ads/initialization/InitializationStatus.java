/* Stand-in for the mobile ads SDK's initialisation status (see com.google.android.gms.ads.MobileAds). */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    @Override
    public String toString() {
        return "initialised";
    }
}
