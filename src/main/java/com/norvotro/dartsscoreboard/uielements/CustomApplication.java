/*
 * Initialises analytics once per process and holds the state every screen shares: one AppContainer
 * and the ads-removed flag.
 */
package com.norvotro.dartsscoreboard.uielements;

import android.app.Application;

import app.analytics.AnalyticsTracker;

import billing.BillingRepository;

/**
 * The manifest's application. Holds the app-wide ads flag and the objects the screens share.
 */
public class CustomApplication extends Application {
    public final AppContainer appContainer = new AppContainer();

    /**
     * Set by Main2Activity from the purchase state. Screens read it before asking for consent or
     * loading ads.
     */
    private boolean adsRemoved = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so screens can log without
        // calling init themselves.
        AnalyticsTracker.instance.init(this);
    }

    public boolean isAdsRemoved() {
        return adsRemoved;
    }

    public void setAdsRemoved(boolean adsRemoved) {
        this.adsRemoved = adsRemoved;
    }

    public static class AppContainer {
        /**
         * Built once with the application, which gives every screen the same repository.
         */
        public final BillingRepository billingRepository = new BillingRepository();
    }
}
