/* Stand-in for the mobile ads SDK's initialisation status (see com.google.android.gms.ads.MobileAds). */
package o2;

public class b_2 {
    @Override
    public String toString() {
        return "initialised";
    }
}
