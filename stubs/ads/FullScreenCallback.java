/* Stand-in for the mobile ads SDK's full-screen content callback (see interstitial.AdCallback). */
package ads;

public abstract class FullScreenCallback {
    public abstract void onAdDismissed();
}
