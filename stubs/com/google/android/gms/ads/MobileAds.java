/*
 * Stand-in for the mobile ads SDK's entry point (com.google.android.gms:play-services-ads is not
 * served here): initialising completes at once; b, the ads' volume, has nothing to set, since these
 * ads make no sound.
 */
package com.google.android.gms.ads;

import android.content.Context;

import o2.b_2;

public final class MobileAds {
    private MobileAds() {}

    public interface InitializationListener {
        void onInitialized(b_2 status);
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitialized(new b_2());
    }

    public static void b(float appVolume) {
    }
}
