/* Stand-in for the mobile ads SDK's load error (see interstitial.AdCallback). */
package ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
