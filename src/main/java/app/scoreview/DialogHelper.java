/*
 * Builds the app's modal dialogs on a given activity. Each one is untitled and cannot be
 * cancelled, and it is filled from one of three layouts with a message and one or two buttons
 * whose backgrounds are tinted from a theme attribute. The flag read by shouldShowAds decides the
 * ad path: with ads on, buttons may show an interstitial ad or open RemoveAdsActivity, and with
 * ads off those buttons are relabeled or hidden. Three show methods store their dialog in the
 * static currentDialog, and their handlers dismiss whatever that field holds at click time. The
 * other show methods keep the dialog local and pass it to the handler.
 */
package app.scoreview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.activities.Main2Activity;
import com.norvotro.dartsscoreboard.activities.RemoveAdsActivity;

import app.ads.ThemeUtils;

import darts.game.ScoreListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class DialogHelper {

    /**
     * Shared by every DialogHelper instance and null until showSuccessDialogWithAd,
     * showSuccessDialogWithListener or showSuccessDialogWithAction assigns it. Each of those
     * replaces the previous value, so dismissAndRunAction, openRemoveAdsScreen, openMainWithAd,
     * openRemoveAdsAndDismiss and dismissCurrent close the dialog held when the button is clicked.
     */
    private static Dialog currentDialog;

    // Returns true if ads should be shown (the stored flag is not set)
    public static boolean shouldShowAds(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        // The key has the same name as the preferences file. A missing key reads as false, so ads
        // stay on until true is stored under it, and each call reads the current value.
        return !prefs.getBoolean("AppPrefs", false);
    }

    // Lambdas for button actions are used throughout this class.

    private static void dismissAndShowAd(Activity activity, InterstitialAd interstitialAd, Dialog dialog, View v) {
        // Continue handler for showDialogWithOptions. The ad is shown only when ads are on and one
        // was passed in, and the dialog is dismissed in every case, so a null ad just closes it.
        if (DialogHelper.shouldShowAds(activity) && interstitialAd != null)
            interstitialAd.show(activity);
        dialog.dismiss();
    }

    private static void openRemoveAdsFromDialog(Activity activity, Dialog dialog, View v) {
        // Request code 3 is what the activity's onActivityResult receives when RemoveAdsActivity
        // finishes, so any handling there must check that same number.
        activity.startActivityForResult(new Intent(activity, RemoveAdsActivity.class), 3);
        dialog.dismiss();
    }

    private static void dismissAndRunAction(Activity activity, InterstitialAd interstitialAd, boolean endGame, ScoreListener scoreListener, View v) {
        // Continue handler for showSuccessDialogWithAction. The dialog is dismissed before
        // onGameEnd runs, and scoreListener is used only when endGame is true, so it may be null
        // for a dialog built with endGame false.
        if (DialogHelper.shouldShowAds(activity) && interstitialAd != null)
            interstitialAd.show(activity);
        currentDialog.dismiss();
        if (endGame) scoreListener.onGameEnd();
    }

    /**
     * No-ads handler for the same dialog; it opens RemoveAdsActivity under request code 3 and
     * shows no ad.
     */
    private static void openRemoveAdsScreen(Activity activity, boolean endGame, ScoreListener scoreListener, View v) {
        activity.startActivityForResult(new Intent(activity, RemoveAdsActivity.class), 3);
        currentDialog.dismiss();
        // The won round ends here as it does with Continue, so the next one is ready on return.
        if (endGame) scoreListener.onGameEnd();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissErrorDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts Main2Activity as the root of a fresh task and
     * clears every activity already in that task, including the one hosting this dialog;
     * NO_ANIMATION drops the transition.
     */
    private static void openMainAndDismiss(Activity activity, Dialog dialog, View v) {
        Intent i = new Intent(activity, Main2Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(i);
        dialog.dismiss();
    }

    /**
     * Instance method because DelayedCallback receives this helper. The no-argument Handler posts
     * to the looper of the clicking thread, so the ad is shown about 1000 ms after the click, once
     * Main2Activity has been started, and it is shown on the original activity reference.
     */
    private void openMainWithAd(Activity activity, InterstitialAd interstitialAd, View v) {
        if (DialogHelper.shouldShowAds(activity) && interstitialAd != null) {
            new Handler().postDelayed(new DelayedCallback(this, interstitialAd, activity), 1000);
        }
        Intent intent = new Intent(activity, Main2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        currentDialog.dismiss();
    }

    private static void openRemoveAdsAndDismiss(Activity activity, View v) {
        activity.startActivityForResult(new Intent(activity, RemoveAdsActivity.class), 3);
        currentDialog.dismiss();
    }

    private static void dismissCurrent(View v) {
        currentDialog.dismiss();
    }

    /**
     * Resolves the theme attribute through ThemeUtils and uses the result as the filter color.
     * SRC_IN keeps the drawable's shape and alpha but replaces its colors with that one, and the
     * changed background is set back on the button.
     */
    private void tintButton(Button btn, int themeAttr) {
        Drawable d = btn.getBackground();
        d.setColorFilter(new PorterDuffColorFilter(ThemeUtils.resolveThemeAttrData(btn.getContext(), themeAttr), PorterDuff.Mode.SRC_IN));
        btn.setBackground(d);
    }

    /**
     * The continue button restarts at the main screen with the task cleared, and the second button
     * only closes the dialog. The dialog stays local, so currentDialog is left as it was.
     */
    public void showNotificationDialog(final Activity activity, String message, String nextActivityText, String backToMenuButtonText) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.notification_dialog);

        TextView messageTextView = dialog.findViewById(R.id.text_dialog);
        messageTextView.setText(message);
        TextView titleTextView = dialog.findViewById(R.id.text_title);
        titleTextView.setText(activity.getString(R.string.end_game_title));
        titleTextView.setVisibility(View.VISIBLE);

        ImageView imageView = dialog.findViewById(R.id.image_dialog);
        imageView.setImageResource(R.drawable.alert);
        // The icon background takes the same theme color used to tint both buttons.
        imageView.setBackgroundColor(ThemeUtils.resolveThemeAttrData(imageView.getContext(), R.attr.alertNormal));

        Button continueButton = dialog.findViewById(R.id.btn_dialog);
        continueButton.setText(nextActivityText);
        continueButton.setVisibility(View.VISIBLE);

        tintButton(continueButton, R.attr.alertNormal);

        continueButton.setOnClickListener(v -> openMainAndDismiss(activity, dialog, v));

        Button backToMenuButton = dialog.findViewById(R.id.btn_dialog_2);
        tintButton(backToMenuButton, R.attr.alertNormal);
        backToMenuButton.setVisibility(View.VISIBLE);
        backToMenuButton.setText(backToMenuButtonText);

        backToMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void showSuccessDialogWithAd(final Activity activity, String message, String nextActivityText, final InterstitialAd interstitialAd) {
        // Stored in currentDialog because the continue handler, openMainWithAd, dismisses through
        // that field.
        currentDialog = new Dialog(activity);
        currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        currentDialog.setCancelable(false);
        currentDialog.setContentView(R.layout.success_dialog);

        TextView messageTextView = currentDialog.findViewById(R.id.text_dialog);
        messageTextView.setText(message);

        ImageView imageView = currentDialog.findViewById(R.id.image_dialog);
        imageView.setImageResource(R.drawable.check);

        Button okText = currentDialog.findViewById(R.id.btn_dialog);
        tintButton(okText, R.attr.alertSuccess);
        
        // With ads on the caller's text is used, and with ads off the button gets the plain
        // continue label. The click path is the same either way, since openMainWithAd checks the
        // flag again.
        okText.setText(shouldShowAds(activity) ? nextActivityText : activity.getString(R.string.continue_btn));
        okText.setOnClickListener(v -> openMainWithAd(activity, interstitialAd, v));

        Button backToMenuText = currentDialog.findViewById(R.id.btn_dialog_2);

        if (shouldShowAds(activity)) {
            tintButton(backToMenuText, R.attr.alertSuccess);
            backToMenuText.setVisibility(View.GONE);
            backToMenuText.setOnClickListener(v -> openRemoveAdsAndDismiss(activity, v));
        } else {
            backToMenuText.setVisibility(View.GONE);
        }
        
        currentDialog.show();
    }


    public void showSuccessDialog(Activity activity, String message, String continueButtonText, String title) {
        // Passing null means no dismiss listener is attached.
        showSuccessDialogWithListener(activity, message, continueButtonText, title, null);
    }

    public void showSuccessDialogWithListener(Activity activity, String message, String continueButtonText, String title, final DialogInterface.OnDismissListener listener) {
        // Stored in currentDialog, which dismissCurrent closes when the continue button is
        // pressed.
        currentDialog = new Dialog(activity);
        currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        currentDialog.setCancelable(false);
        currentDialog.setContentView(R.layout.success_dialog);

        TextView messageTextView = currentDialog.findViewById(R.id.text_dialog);
        messageTextView.setText(message);

        ImageView imageView = currentDialog.findViewById(R.id.image_dialog);
        imageView.setImageResource(R.drawable.check);

        Button continueButton = currentDialog.findViewById(R.id.btn_dialog);
        tintButton(continueButton, R.attr.alertSuccess);
        continueButton.setText(continueButtonText);
        continueButton.setOnClickListener(v -> dismissCurrent(v));

        Button backToMenuText = currentDialog.findViewById(R.id.btn_dialog_2);
        tintButton(backToMenuText, R.attr.alertSuccess);
        backToMenuText.setVisibility(View.GONE);

        // A null title leaves the title view at its visibility from the success_dialog layout.
        if (title != null) {
            TextView titleTV = currentDialog.findViewById(R.id.text_title);
            titleTV.setText(title);
            titleTV.setVisibility(View.VISIBLE);
        }
        currentDialog.show();
        // The listener is attached after show(). It still catches the close, since the dialog
        // cannot be cancelled and closes only when dismiss() is called after this point.
        if (listener != null)
            currentDialog.setOnDismissListener(listener);
    }

    public void showDialogWithOptions(Activity activity, String message, String
            continueButtonText, String secondButtonText, InterstitialAd interstitialAd) {
        // Kept local and handed to both handlers, so this dialog neither reads nor replaces
        // currentDialog.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);

        TextView messageTextView = dialog.findViewById(R.id.text_dialog);
        messageTextView.setText(message);
        // message must be non-null; an empty string hides the message view rather than showing it
        // empty.
        if (message.isEmpty())
            messageTextView.setVisibility(View.GONE);

        ImageView imageView = dialog.findViewById(R.id.image_dialog);
        imageView.setImageResource(R.drawable.check);

        Button continueButton = dialog.findViewById(R.id.btn_dialog);
        tintButton(continueButton, R.attr.alertSuccess);
        
        continueButton.setText(shouldShowAds(activity) ? continueButtonText : activity.getString(R.string.continue_btn));
        continueButton.setOnClickListener(v -> dismissAndShowAd(activity, interstitialAd, dialog, v));

        Button secondButton = dialog.findViewById(R.id.btn_dialog_2);

        // The second button exists only with ads on and leads to RemoveAdsActivity, so with ads
        // off the dialog has a single button.
        if (shouldShowAds(activity)) {
            tintButton(secondButton, R.attr.alertSuccess);
            secondButton.setVisibility(View.VISIBLE);
            secondButton.setText(secondButtonText);
            secondButton.setOnClickListener(v -> openRemoveAdsFromDialog(activity, dialog, v));
        } else {
            secondButton.setVisibility(View.GONE);
        }

        dialog.show();
    }

    /**
     * Here restartText fills the message and newGameText labels the continue button. endGame
     * decides whether scoreListener.onGameEnd runs after either button closes the dialog, and with
     * ads off only the continue button is visible. The dialog goes into currentDialog, which both
     * handlers dismiss.
     */
    public void showSuccessDialogWithAction(Activity activity, boolean endGame,
                                             String restartText, String newGameText,
                                             String noAdsText, InterstitialAd interstitialAd,
                                             ScoreListener scoreListener) {
        currentDialog = new Dialog(activity);
        currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        currentDialog.setCancelable(false);
        currentDialog.setContentView(R.layout.success_dialog);
        TextView messageTextView = currentDialog.findViewById(R.id.text_dialog);
        messageTextView.setText(restartText);
        ImageView imageView = currentDialog.findViewById(R.id.image_dialog);
        imageView.setImageResource(R.drawable.check);
        Button continueButton = currentDialog.findViewById(R.id.btn_dialog);
        tintButton(continueButton, R.attr.alertSuccess);
        
        continueButton.setText(shouldShowAds(activity) ? newGameText : activity.getString(R.string.continue_btn));

        // Example: with ads on and endGame true, a click shows the ad if one was passed, dismisses
        // the dialog, then calls onGameEnd.
        continueButton.setOnClickListener(v -> dismissAndRunAction(activity, interstitialAd, endGame, scoreListener, v));

        Button noAdsButton = currentDialog.findViewById(R.id.btn_dialog_2);
        if (shouldShowAds(activity)) {
            tintButton(noAdsButton, R.attr.alertSuccess);
            noAdsButton.setVisibility(View.VISIBLE);
            noAdsButton.setText(noAdsText);
            noAdsButton.setOnClickListener(v -> openRemoveAdsScreen(activity, endGame, scoreListener, v));
        } else {
            noAdsButton.setVisibility(View.GONE);
        }

        currentDialog.show();
    }

    /**
     * Shows an alert dialog with an alert icon and a dismiss button.
     *
     * @param activity The activity context
     * @param message The alert message to display
     */
    public void showAlertDialog(Activity activity, String message) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.notification_dialog);

        // Set message text
        TextView messageTextView = dialog.findViewById(R.id.text_dialog);
        messageTextView.setText(message);

        // Set alert icon
        ImageView imageView = dialog.findViewById(R.id.image_dialog);
        imageView.setImageResource(R.drawable.alert);
        imageView.setBackgroundColor(ThemeUtils.resolveThemeAttrData(imageView.getContext(), R.attr.alertNormal));

        // Set dismiss button
        Button dismissButton = dialog.findViewById(R.id.btn_dialog);
        tintButton(dismissButton, R.attr.alertNormal);
        // No text is set on this button, so its label comes from the notification_dialog layout,
        // and the second button is left as the layout defines it.
        dismissButton.setOnClickListener(v -> dismissDialog(dialog, v));

        dialog.show();
    }

    /**
     * Shows an error dialog with a dismiss button.
     *
     * @param activity  The activity context.
     * @param message   The error message to display.
     * @param titleText The optional title for the dialog.
     */
    public void showErrorDialog(final Activity activity, String message, String titleText) {
        // Uses error_dialog and sets no icon here; the button is tinted with the error theme
        // color.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.error_dialog);

        // Set message text
        TextView messageTextView = dialog.findViewById(R.id.text_dialog);
        messageTextView.setText(message);

        // Set dismiss button
        Button dismissButton = dialog.findViewById(R.id.btn_dialog);
        tintButton(dismissButton, R.attr.alertError);
        dismissButton.setOnClickListener(v -> dismissErrorDialog(dialog, v));

        // Without a title, the title view keeps its layout visibility.
        if (titleText != null) {
            TextView titleTextView = dialog.findViewById(R.id.text_title);
            titleTextView.setText(titleText);
            titleTextView.setVisibility(View.VISIBLE);
        }

        dialog.show();
    }

}
