/* Stand-in for the mobile ads SDK's ad request (see MobileAds). */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        /**
         * The device id is dropped, whereas the SDK's builder registers it so that device is
         * served test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
