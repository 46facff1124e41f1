/*
 * Has one method and no state, so a lambda can serve as the callback.
 */
package app.ads;

/**
 * Called by ConsentManager once consent is gathered and ads may be requested.
 */
public interface ConsentCallback {
    void onConsentGathered();
}
