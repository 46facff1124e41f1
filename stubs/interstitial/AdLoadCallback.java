/* Stand-in for the mobile ads SDK's interstitial load callback (see AdCallback). */
package interstitial;

import ads.AdError;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(AdCallback ad);

    public abstract void onAdFailedToLoad(AdError error);
}
