/*
 * Stand-in for the mobile ads SDK's entry point (com.google.android.gms:play-services-ads is not
 * served here): initialising completes at once; the ads' volume has nothing to set, since these ads
 * make no sound.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static void setAppVolume(float appVolume) {
    }
}
