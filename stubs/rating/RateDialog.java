/*
 * Stand-in for a rate-the-app dialog library (not served here). It counts the sessions it is
 * shown in and, every time the count reaches a multiple of the given session, shows a plain dialog
 * with the title and the "not now" and "never" buttons; "never" stops it for good. It asks for no stars, so threshold and the feedback
 * listener are taken and not used.
 */
package rating;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class RateDialog {
    private final Builder builder;

    private RateDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        SharedPreferences prefs = builder.context.getSharedPreferences("RateDialog", Context.MODE_PRIVATE);
        if (prefs.getBoolean("never", false)) return;
        int sessions = prefs.getInt("sessions", 0) + 1;
        prefs.edit().putInt("sessions", sessions).apply();
        if (sessions % builder.session != 0) return;
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setNegativeButton(builder.notNowText, null)
                .setNeutralButton(builder.neverText, (dialog, which) -> prefs.edit().putBoolean("never", true).apply())
                .show();
    }

    public interface FeedbackListener {
        void onFeedback(String feedback);
    }

    public static class Builder {
        private final Context context;
        private int session;
        private String title;
        private String notNowText;
        private String neverText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder threshold(float threshold) {
            return this;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder notNowText(String notNowText) {
            this.notNowText = notNowText;
            return this;
        }

        public Builder neverText(String neverText) {
            this.neverText = neverText;
            return this;
        }

        public Builder onFeedbackSubmit(FeedbackListener listener) {
            return this;
        }

        public RateDialog build() {
            return new RateDialog(this);
        }
    }
}
