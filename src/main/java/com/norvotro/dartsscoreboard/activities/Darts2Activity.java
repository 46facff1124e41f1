/*
 * Runs the scoring screen of a darts game: digits from an on-screen keypad, a hardware keyboard or
 * the DartsSelectionActivity picker build a score of at most three digits in input, which
 * submitScore passes to the ScoreSheet and then mirrors into the ScorePagerAdapter pages. The Game
 * and ScoreSheet come from the launching intent or the saved-instance bundle, and every handler
 * reads them. Exceptions thrown by the sheet drive the flow: an invalid score raises an alert, a
 * closed number starts a new round, and a player-out ends the game. Interstitials load after
 * consent unless ads are removed.
 */
package com.norvotro.dartsscoreboard.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.uielements.CustomApplication;

import app.ui.binding.ActivityBinding;
import app.ui.binding.KeyboardBinding;
import app.ui.binding.MenuBinding;

import darts.game.Game;
import darts.game.GameEvent;
import darts.game.InvalidScoreException;
import darts.game.NumberClosedException;
import darts.game.PlayerOutException;
import darts.game.ScoreSheet;

import app.scoreview.DialogHelper;
import app.scoreview.ScorePagerAdapter;

import app.ads.AdsManager;
import app.ads.ConsentManager;
import app.ads.VibrationHelper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Darts2Activity extends BaseActivity {

    public static final String TAG = Darts2Activity.class.getName();

    /**
     * ab is the root binding; mb and kb are its settings and keypad sub-bindings, assigned in
     * onCreate, and every handler assumes onCreate has run.
     */
    private ActivityBinding ab;
    private MenuBinding mb;
    private KeyboardBinding kb;
    /**
     * gameDetails and gameState are always set together, either from the intent or from the
     * bundle, and are saved together under save1 and save2.
     */
    private Game gameDetails;
    private ScoreSheet gameState;
    private ScorePagerAdapter pagerAdapter;
    private InterstitialAd interstitialAd;
    /**
     * Counts consecutive failed interstitial loads; a successful load sets it back to 0.
     */
    private int adCounter = 0;
    /**
     * Accepted scores since the last ad prompt or the last closed round; it is reset when it
     * reaches 14.
     */
    int throwCount = 0;

    /**
     * Digits typed but not yet submitted; appendDigit keeps it to at most three characters, so
     * parsing it yields 0 to 999. It is replaced by a new builder whenever the buffer is cleared.
     */
    private StringBuilder input = new StringBuilder();

    // Settings
    private boolean calloutEnabled;
    /**
     * Read from the AppPrefs file in setupSettings and kept in step by the switch listeners.
     */
    private boolean suggestionEnabled;
    private boolean vibrationEnabled;

    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires; each result goes to handleResult.
     */
    ActivityResultLauncher<Intent> selectionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        handleResult(result);
                    }
            );

    /**
     * DartsSelectionActivity returns RESULT_OK with a "result" extra only for a non-zero total, so
     * a cancelled or empty pick submits nothing.
     */
    private void handleResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            int score = data.getIntExtra("result", 0);
            submitScore(score);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ab = ActivityBinding.inflate(getLayoutInflater());

        if (getSupportActionBar() != null) getSupportActionBar().hide();
        // The root must be inflated and set as content before mb, kb and the findViewById calls in
        // setupMenuListeners can reach its views.
        setContentView(ab.getRoot());
        mb = ab.settingsBinding;
        kb = ab.scoreBinding;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (null == pagerAdapter) {
            // A bundle without save1, as on first launch, builds a fresh sheet from the intent's
            // Game, using its player count and variant value.
            if (savedInstanceState == null || savedInstanceState.getSerializable("save1") == null) {
                gameDetails = (Game) getIntent().getExtras().getSerializable("gameDetails");
                gameState =
                        new ScoreSheet(gameDetails.getPlayerCount(), gameDetails.getVariant().getValue());
            } else {
                // Restore path: both objects come back from the keys onSaveInstanceState wrote, so
                // scores entered before the restart are kept.
                gameDetails = (Game) savedInstanceState.getSerializable("save1");
                gameState =
                        (ScoreSheet) savedInstanceState.getSerializable("save2");
            }
            // The adapter is given the same Game and ScoreSheet references that the handlers below
            // read and change.
            pagerAdapter = new ScorePagerAdapter(this, gameDetails, gameState);
        }

        loadAdIfNeeded();

        ab.scorePager.setAdapter(pagerAdapter);

        setupMenuListeners();
        setupScoreListeners();
        setupSettings();

        // Tapping the overlay dismisses the callout before its timer ends.
        ab.menuOverlay.setOnClickListener(this::hideMenuOverlay);
    }

    /**
     * Dismisses the callout early; the running CalloutTimer still calls onFinish later and sets
     * the same visibilities again.
     */
    private void hideMenuOverlay(View v) {
        ab.menuOverlay.setVisibility(View.GONE); // Hide the overlay
        ab.menuButton.setVisibility(View.VISIBLE); // Unhide the button
    }

    /**
     * Does nothing when the application reports ads removed; otherwise the consent flow runs
     * first, and its callback starts the first interstitial load.
     */
    private void loadAdIfNeeded() {
        if (!((CustomApplication) this.getApplication()).isAdsRemoved()) {
            ConsentManager.instance.checkAndShowConsents(this, this::retryLoadInterstitial);
        }
    }

    /**
     * Hardware keys map to the same actions as the on-screen keypad. MENU and BACK are checked
     * outside the overlay test, so they work even while a callout is shown; any other key goes to
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        // Score input keys are ignored while the callout overlay is shown
        if (ab.menuOverlay.getVisibility() != View.VISIBLE) {
            // An empty buffer submits 0.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                int score = 0;
                if (!input.toString().trim().equals("")) {
                    // input holds only digits added by appendDigit, at most three, so the parsed
                    // value is between 0 and 999.
                    score = Integer.valueOf(input.toString());
                }
                submitScore(score);
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DEL) {
                deleteLastDigit();
                return true;
            }
            // B records a miss: it submits 0 and, with callouts on, shows 0 together with the
            // returned remaining, which is 0 when the sheet rejected the score or closed a round.
            if (keyCode == KeyEvent.KEYCODE_B) {
                int remaining = submitScore(0);
                if (calloutEnabled) {
                    new CalloutTimer(2000, 0, remaining);
                }
                // The buffer is cleared here as well, because submitScore clears it only when the
                // score is accepted.
                kb.keyboardScoreTextView.setText("");
                input = new StringBuilder();
                return true;
            }

            switch (keyCode) {
                case KeyEvent.KEYCODE_0:
                    appendDigit(0);
                    return true;
                case KeyEvent.KEYCODE_1:
                    appendDigit(1);
                    return true;
                case KeyEvent.KEYCODE_2:
                    appendDigit(2);
                    return true;
                case KeyEvent.KEYCODE_3:
                    appendDigit(3);
                    return true;
                case KeyEvent.KEYCODE_4:
                    appendDigit(4);
                    return true;
                case KeyEvent.KEYCODE_5:
                    appendDigit(5);
                    return true;
                case KeyEvent.KEYCODE_6:
                    appendDigit(6);
                    return true;
                case KeyEvent.KEYCODE_7:
                    appendDigit(7);
                    return true;
                case KeyEvent.KEYCODE_8:
                    appendDigit(8);
                    return true;
                case KeyEvent.KEYCODE_9:
                    appendDigit(9);
                    return true;
            }
        }
        // MENU swaps the keypad and the settings menu, the same swap that openSettings and
        // closeSettings make.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (kb.rootLayout.getVisibility() == View.VISIBLE) {
                kb.rootLayout.setVisibility(View.GONE);
                mb.menuLayout.setVisibility(View.VISIBLE);
            } else {
                mb.menuLayout.setVisibility(View.GONE);
                kb.rootLayout.setVisibility(View.VISIBLE);
            }
            return true;
        }
        // Only the first press of a held BACK key acts; repeats are passed to super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            Log.d("CDA", "onKeyDown Called");
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Removes the last character; on an empty buffer nothing changes and the display is not
     * redrawn.
     */
    private void deleteLastDigit() {
        if (input.length() > 0) {
            input = new StringBuilder(input.substring(0, input.length() - 1));
            refreshScoreDisplay();
        }
    }

    /**
     * A failed load retries while adCounter is at most 6. That gives the first attempt plus seven
     * retries; then it stops. A successful load resets the counter. When a loaded ad is dismissed,
     * the ad is dropped and a new one is requested.
     */
    private void loadInterstitial() {
        // The callback gets the load outcome; a loaded ad is only stored in interstitialAd here
        // and is later handed to DialogHelper or shown in onActivityResult.
        AdsManager.instance.showAd(this, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                interstitialAd = null;
                if (adCounter <= 6) loadInterstitial();
                adCounter++;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                adCounter = 0;
                interstitialAd = ad;
                // Once the ad is dismissed it is dropped and a new load is started, so that a
                // fresh ad can be ready for the next break.
                interstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                loadInterstitial();
                            }
                        });
                Log.i(TAG, "onAdLoaded");
            }
        });
    }

    /**
     * Runs after a round closes. The pager moves to the page of the player the sheet now marks as
     * current, at two players per page (player 3 goes to page 1). The buffer is then cleared and
     * the adapter's shown scores are reset.
     */
    private void resetGame() {
        ab.scorePager.setCurrentItem(gameState.getCurrentPlayer() / 2);
        kb.keyboardScoreTextView.setText("");
        input = new StringBuilder();
        pagerAdapter.resetScores();
    }

    private void refreshScoreDisplay() {
        kb.keyboardScoreTextView.setText(input);
    }

    /**
     * A lone "0" is replaced rather than extended, and other digits are appended only while fewer
     * than three are present. Examples: "0" then 7 gives "7"; "18" then 0 gives "180"; "180" then
     * 5 stays "180".
     */
    private void appendDigit(int digit) {
        if (input.length() == 1 && input.substring(0, 1).equals("0")) {
            input = new StringBuilder(digit + "");
        } else if (input.length() < 3) {
            input.append(digit);
        }
        refreshScoreDisplay();
    }

    /**
     * The undo and done buttons are looked up by id, so the content view must already be set. The
     * darts button opens the number picker through selectionLauncher.
     */
    private void setupMenuListeners() {
        kb.menuBtn.setOnClickListener(this::openSettings);

        Button undoButton = findViewById(R.id.menu_undo_btn);
        undoButton.setOnClickListener(this::undoLastThrow);

        Button doneButton = findViewById(R.id.menu_close_btn);
        doneButton.setOnClickListener(this::closeSettings);

        if (isLightThemeEnabled())
            kb.dartsBtn.setColorFilter(new ColorMatrixColorFilter(invertMatrix));
        kb.dartsBtn.setOnClickListener(this::openSelection);
    }

    /**
     * Shows the entered score and the remaining score in the overlay and hides the menu button for
     * the given duration. The constructor starts the timer itself, so callers create it and drop
     * the reference.
     */
    private class CalloutTimer extends CountDownTimer {
        public CalloutTimer(long millisInFuture, int score, int remaining) {
            // The 5000 ms tick interval is longer than the 2000 ms that callers pass, and onTick
            // is empty, so only onFinish has any effect.
            super(millisInFuture, 5000);

            ab.menuButton.setVisibility(View.GONE); // Hide the button
            ab.menuOverlay.setVisibility(View.VISIBLE); // Show the overlay view

            ab.calloutScoreText.setText("" + score);
            // The remaining score is shown in brackets to set it apart from the entered score.
            ab.calloutSuggestionText.setText("[" + remaining + "]");
            this.start();
        }

        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            ab.menuOverlay.setVisibility(View.GONE); // Hide the overlay
            ab.menuButton.setVisibility(View.VISIBLE); // Unhide the button
        }
    }

    /**
     * The meaning of value depends on the event. ROUND_WON reads value[0] as an index into
     * gameDetails.getNames() and prints value[1]; GAME_WON reads only value[0]; INVALID_SCORE and
     * SHOW_ADD ignore it. interstitialAd is null when no ad has loaded.
     */
    private void showScorePopup(final GameEvent event, Integer... value) {
        DialogHelper helper = new DialogHelper();
        switch (event) {
            case INVALID_SCORE:
                helper.showAlertDialog(this, getString(R.string.invalid_score));
                return;
            case ROUND_WON:
                helper.showDialogWithOptions(
                        this,
                        getString(R.string.round_won, gameDetails.getNames()[value[0]], value[1].toString()),
                        getString(R.string.continue_add_break),
                        getString(R.string.remove_ads),
                        interstitialAd);
                return;
            case GAME_WON:
                helper.showSuccessDialogWithAd(
                        this,
                        getString(R.string.game_won, gameDetails.getNames()[value[0]]),
                        getString(R.string.close),
                        interstitialAd);
                return;
            case SHOW_ADD:
                // The periodic ad prompt is also gated by the preference flag that shouldShowAd
                // checks.
                if (shouldShowAd(getApplicationContext())) {
                    helper.showDialogWithOptions(
                            this,
                            "",
                            getString(R.string.continue_add_break),
                            getString(R.string.remove_ads),
                            interstitialAd);
                }
        }
    }

    /**
     * Reads a boolean stored under the key AppPrefs in the AppPrefs file. The prompt shows unless
     * that flag is true, so a missing key counts as show.
     */
    private boolean shouldShowAd(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences("AppPrefs", MODE_PRIVATE);
        return !prefs.getBoolean("AppPrefs", false);
    }

    /**
     * Hides the keypad and shows the settings menu; closeSettings reverses this.
     */
    private void openSettings(View v) {
        kb.rootLayout.setVisibility(View.GONE);
        mb.menuLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Takes back the last score (refreshFromTracker calls undoLastScore), redraws from gameState and
     * clears the buffer. The pager moves to page 0 for players 0–1 and page 1 otherwise.
     */
    private void undoLastThrow(View v) {
        kb.keyboardScoreTextView.setText("");
        input = new StringBuilder();
        pagerAdapter.refreshFromTracker(gameState);
        if (gameState.getCurrentPlayer() < 2) {
            ab.scorePager.setCurrentItem(0);
        } else {
            ab.scorePager.setCurrentItem(1);
        }
    }

    private void closeSettings(View v) {
        mb.menuLayout.setVisibility(View.GONE);
        kb.rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The picker's total comes back through selectionLauncher to handleResult.
     */
    private void openSelection(View v) {
        Intent intent = new Intent(this, DartsSelectionActivity.class);
        selectionLauncher.launch(intent);
    }

    /**
     * Returns the player's remaining score from the score sheet, or 0 when the score is rejected
     * or a round ends.
     */
    private int submitScore(Integer score) {
        int remainingScore = 0;
        try {
            // Captured before the sheet is updated, so the adapter update below refers to the
            // player who threw.
            int currentPlayer = gameState.getCurrentPlayer();
            remainingScore = gameState.submitScore(score);
            // With callouts on, every accepted score gets a two-second callout.
            if (calloutEnabled) {
                new CalloutTimer(2000, score, remainingScore);
            }
            // The next player wraps around: with 3 players, player 2 is followed by (2 + 1) % 3 =
            // 0, so the pager goes back to page 0.
            int nextPlayer = currentPlayer + 1;
            nextPlayer = nextPlayer % gameDetails.getPlayerCount();

            // The adapter receives the thrower's new remaining score, the next player's remaining
            // score and the thrower's average.
            pagerAdapter.onScoreEntered(
                    currentPlayer,
                    remainingScore,
                    gameState.getRemaining(nextPlayer),
                    gameState.getAverage(currentPlayer));

            if (nextPlayer < 2) {
                ab.scorePager.setCurrentItem(0);
            } else {
                ab.scorePager.setCurrentItem(1);
            }
            kb.keyboardScoreTextView.setText("");
            input = new StringBuilder();
            // Only accepted scores reach this point; every 14th one triggers the ad prompt and
            // starts the count again.
            throwCount++;
            if (throwCount > 0 && throwCount % 14 == 0) {
                throwCount = 0;
                showScorePopup(GameEvent.SHOW_ADD, 0);
            }
        } catch (InvalidScoreException e) {
            showScorePopup(GameEvent.INVALID_SCORE);
        } catch (NumberClosedException e) {
            // The count is read before gameState.nextRound() runs, so the round dialog takes it
            // from the sheet as it stood when the number closed.
            int hitsCount = gameState.getDartCount(e.getNumber());
            // Resetting here restarts the ad-prompt count with each round.
            throwCount = 0;
            gameState.nextRound();
            try {
                // recordRound can end the game by throwing PlayerOutException. In that case the
                // reset, the highlight and the round dialog are skipped, and the game-won dialog
                // shows that player's name and turn count.
                gameDetails.recordRound(e.getNumber());
                resetGame();
                pagerAdapter.highlightPlayer(gameState.getCurrentPlayer());
                showScorePopup(GameEvent.ROUND_WON, e.getNumber(), hitsCount);
            } catch (PlayerOutException pe) {
                showScorePopup(GameEvent.GAME_WON, pe.getPlayer(), gameDetails.getTurnCount(pe.getPlayer()));
            }
        }
        return remainingScore;
    }

    /**
     * Wires the on-screen keypad. Only the digit buttons vibrate; delete, miss and done do not. In
     * a light theme the delete icon is drawn through invertMatrix.
     */
    private void setupScoreListeners() {
        if (isLightThemeEnabled())
            kb.deleteBtn.setColorFilter(new ColorMatrixColorFilter(invertMatrix));
        kb.keyboard0Btn.setOnClickListener(this::pressZero);
        kb.keyboard1Btn.setOnClickListener(this::pressOne);
        kb.keyboard2Btn.setOnClickListener(this::pressTwo);
        kb.keyboard3Btn.setOnClickListener(this::pressThree);
        kb.keyboard4Btn.setOnClickListener(this::pressFour);
        kb.keyboard5Btn.setOnClickListener(this::pressFive);
        kb.keyboard6Btn.setOnClickListener(this::pressSix);
        kb.keyboard7Btn.setOnClickListener(this::pressSeven);
        kb.keyboard8Btn.setOnClickListener(this::pressEight);
        kb.keyboard9Btn.setOnClickListener(this::pressNine);
        kb.deleteBtn.setOnClickListener(this::pressDelete);
        kb.bustBtn.setOnClickListener(this::pressMiss);
        kb.doneBtn.setOnClickListener(this::pressEnter);
    }

    private void pressFive(View view) {
        appendDigit(5);
        vibrate();
    }

    private void pressSix(View view) {
        appendDigit(6);
        vibrate();
    }

    private void pressSeven(View view) {
        appendDigit(7);
        vibrate();
    }

    private void pressEight(View view) {
        appendDigit(8);
        vibrate();
    }

    private void pressNine(View view) {
        appendDigit(9);
        vibrate();
    }

    private void pressDelete(View view) {
        deleteLastDigit();
    }

    /**
     * This is the on-screen form of the B key. The buffer is cleared even when submitScore
     * rejected the zero.
     */
    private void pressMiss(View view) {
        int remaining = submitScore(0);
        if (calloutEnabled) {
            new CalloutTimer(2000, 0, remaining);
        }
        kb.keyboardScoreTextView.setText("");
        input = new StringBuilder();
    }

    /**
     * This is the on-screen form of ENTER: an empty or blank buffer submits 0.
     */
    private void pressEnter(View view) {
        int score = 0;
        if (!input.toString().trim().equals("")) {
            score = Integer.valueOf(input.toString());
        }
        submitScore(score);
    }

    private void pressZero(View view) {
        appendDigit(0);
        vibrate();
    }

    private void pressOne(View view) {
        appendDigit(1);
        vibrate();
    }

    private void pressTwo(View view) {
        appendDigit(2);
        vibrate();
    }

    private void pressThree(View view) {
        appendDigit(3);
        vibrate();
    }

    private void pressFour(View view) {
        appendDigit(4);
        vibrate();
    }

    /**
     * The defaults are callout on, suggestion on and vibration off. The listeners are attached
     * only after setChecked, so setting the stored values on the switches does not write them
     * back.
     */
    private void setupSettings() {
        SharedPreferences settings = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        calloutEnabled = settings.getBoolean("Callout", true);
        suggestionEnabled = settings.getBoolean("Suggestion", true);
        vibrationEnabled = settings.getBoolean("Vibration", false);

        mb.scoreCallOutSwitch.setChecked(calloutEnabled);
        mb.finishSuggestionSwitch.setChecked(suggestionEnabled);
        mb.vibrationSwitch.setChecked(vibrationEnabled);

        mb.scoreCallOutSwitch.setOnCheckedChangeListener(this::onCalloutToggled);
        mb.finishSuggestionSwitch.setOnCheckedChangeListener(this::onSuggestionToggled);
        mb.vibrationSwitch.setOnCheckedChangeListener(this::onVibrationToggled);
    }

    /**
     * Updates the flag that the next submit reads and saves it with commit, which writes
     * synchronously before returning.
     */
    private void onCalloutToggled(CompoundButton v, boolean isChecked) {
        SharedPreferences settings = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        if (isChecked) {
            calloutEnabled = true;
            editor.putBoolean("Callout", true);
        } else {
            calloutEnabled = false;
            editor.putBoolean("Callout", false);
        }
        editor.commit();
    }

    private void onSuggestionToggled(CompoundButton v, boolean isChecked) {
        SharedPreferences settings = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        if (isChecked) {
            suggestionEnabled = true;
            editor.putBoolean("Suggestion", true);
        } else {
            suggestionEnabled = false;
            editor.putBoolean("Suggestion", false);
        }
        editor.commit();
    }

    /**
     * DartsSelectionActivity reads this same Vibration key, but only when it is created.
     */
    private void onVibrationToggled(CompoundButton v, boolean isChecked) {
        SharedPreferences settings = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        if (isChecked) {
            vibrationEnabled = true;
            editor.putBoolean("Vibration", true);
        } else {
            vibrationEnabled = false;
            editor.putBoolean("Vibration", false);
        }
        editor.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        super.onSaveInstanceState(savedInstanceState);
        // These keys are the ones onCreate checks, and both objects are stored as Serializable.
        savedInstanceState.putSerializable("save1", gameDetails);
        savedInstanceState.putSerializable("save2", gameState);
    }

    /**
     * When a result for request code 3 comes back with anything other than RESULT_OK, the stored
     * interstitial is shown, if one has loaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3 && resultCode != RESULT_OK) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
        }
    }

    /**
     * While the settings menu is open, BACK returns to the keypad; otherwise it asks whether to
     * end the game.
     */
    @Override
    public void onBackPressed() {
        if (kb.rootLayout.getVisibility() == View.GONE) {
            mb.menuLayout.setVisibility(View.GONE);
            kb.rootLayout.setVisibility(View.VISIBLE);
        } else {
            DialogHelper helper = new DialogHelper();
            helper.showNotificationDialog(
                    this,
                    getString(R.string.end_game),
                    getString(R.string.yes),
                    getString(R.string.no));
        }
    }

    /**
     * This is the callback that ConsentManager runs once the consent check finishes.
     */
    private void retryLoadInterstitial() {
        loadInterstitial();
    }

    /**
     * Vibrates for 200 ms only when the setting is on; only the on-screen digit handlers call it.
     */
    public void vibrate() {
        if (vibrationEnabled) {
            VibrationHelper.instance.vibrate(getApplicationContext(), 200L);
        }
    }
}
