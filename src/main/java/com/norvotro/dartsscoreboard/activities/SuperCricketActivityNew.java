/*
 * Runs a super cricket match. It builds or restores a SuperCricketTracker and the Game settings,
 * and shows one column per player in a horizontal list through SuperCricketPlayerAdapter. The
 * activity acts as both the tracker's listener and the adapter's score callback. Hits from the
 * adapter, or from a picker activity launched with a request code, go through registerHit to the
 * tracker, which reports round and game results back here to raise dialogs. An interstitial ad is
 * loaded and reloaded in the background and offered through those dialogs unless ads were removed.
 */
package com.norvotro.dartsscoreboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsManager;
import app.ads.ConsentManager;
import app.scoreview.DialogHelper;
import app.scoreview.ScoreCallback;
import app.scoreview.ScoreHelper;
import app.scoreview.SuperCricketPlayerAdapter;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.uielements.CustomApplication;

import darts.game.Game;
import darts.game.GameEvent;
import darts.game.ScoreListener;
import darts.game.SuperCricketTracker;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SuperCricketActivityNew extends BaseActivity implements ScoreListener, ScoreCallback {
    private RecyclerView playerList;
    private Game gameDetails;
    private SuperCricketTracker game;
    private SuperCricketPlayerAdapter adapter;
    /**
     * Counts hits since the last ad prompt or round win; see registerHit.
     */
    private long turnCount = 0;
    private InterstitialAd interstitialAd;
    private int retryCount = 0;
    public static final String TAG = SuperCricketActivityNew.class.getCanonicalName();

    /**
     * The integers depend on the event. GAME_WON and the round events take a player index first to
     * look up the name, and the round events also format integers[1] as a score, so callers must
     * pass at least that many values.
     */
    private void showGameDialog(GameEvent gameEvent, Integer... integers) {
        DialogHelper dialogHelper = new DialogHelper();
        switch (gameEvent) {
            case INVALID_SCORE:
                dialogHelper.showAlertDialog(this,
                        getString(R.string.invalid_score));
                break;
            // The ad break prompt is skipped entirely when DialogHelper says ads should not be
            // shown.
            case SHOW_ADD:
                if (DialogHelper.shouldShowAds(getApplicationContext())) {
                    dialogHelper.showDialogWithOptions(this,
                            "",
                            getString(R.string.continue_add_break),
                            getString(R.string.remove_ads),
                            interstitialAd);
                }
                break;
            case GAME_WON:
                dialogHelper.showSuccessDialogWithAd(this,
                        getString(R.string.game_won, gameDetails.getNames()[integers[0]]),
                        getString(R.string.close),
                        interstitialAd);
                break;
            case ROUND_WON:
                dialogHelper.showSuccessDialogWithAction(this, true,
                        getString(R.string.round_won, gameDetails.getNames()[integers[0]], integers[1].toString()),
                        getString(R.string.continue_add_break),
                        getString(R.string.remove_ads),
                        interstitialAd, this);
                break;
            case NOTIFICATION:
                dialogHelper.showNotificationDialog(this, getString(R.string.end_game), getString(R.string.yes), getString(R.string.no));
                break;
            case ROUND_WON_CRICKET:
                dialogHelper.showSuccessDialogWithAction(this, true,
                        getString(R.string.round_won_cricket, gameDetails.getNames()[integers[0]], integers[1].toString()),
                        getString(R.string.continue_add_break),
                        getString(R.string.remove_ads),
                        interstitialAd, this);
                break;
            default:
                break;
        }
    }

    private void setupPlayerList() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        playerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)); // set LayoutManager to RecyclerView
        //  call the adapter's constructor to pass the game data and screen width
        adapter = new SuperCricketPlayerAdapter(this, gameDetails, game, displayMetrics.widthPixels, this);
        playerList.setAdapter(adapter);
    }

    private void setupUndoButton() {
        Button undo = findViewById(R.id.undoCricket);
        undo.setOnClickListener(this::undoLastThrow);
    }

    private void undoLastThrow(View view) {
        game.undoLastThrow();
        adapter.notifyDataSetChanged();
    }

    private void retryLoadAd() {
        loadInterstitialAd();
    }

    /**
     * Loading waits for the consent check, whose callback starts the first load. With ads removed,
     * no load starts and interstitialAd stays null.
     */
    private void maybeLoadAd() {
        if (!((CustomApplication) getApplication()).isAdsRemoved()) {
            ConsentManager.instance.checkAndShowConsents(this, () ->  retryLoadAd());
        }
    }

    private void loadInterstitialAd() {
        AdsManager.instance.showAd(this, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.i(TAG, adError.getMessage());
                interstitialAd = null;
                // A failure with retryCount from 0 to 6 triggers another attempt before the
                // counter rises, so the first failure can be followed by seven retries, eight
                // attempts in all. A successful load resets the count.
                if (retryCount <= 6) {
                    loadInterstitialAd();
                }
                retryCount++;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                retryCount = 0;
                interstitialAd = ad;

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A shown interstitial is cleared on dismissal and a new one is requested
                        // at once.
                        interstitialAd = null;

                        loadInterstitialAd();
                    }
                });

                Log.i(TAG, "onAdLoaded");
            }

        });
    }

    @Override
    public int getScore(int index, int number) {
        return ScoreHelper.recordHit(this, index, number);
    }

    @Override
    public void onPlayerOut(int player) {
        // The marks value fills both score slots; GAME_WON reads only the player index.
        showGameDialog(GameEvent.GAME_WON, player, game.getMarks()[player], game.getMarks()[player]);
    }

    @Override
    public void onGameEnd() {
        // Closing a finished game resets the tracker in place, so a new match starts with the same
        // players.
        game.reset();
        adapter.notifyDataSetChanged();
    }

    @Override
    public int registerHit(Integer score, int player, int number) {
        int invalidCheck = game.scoreHitWithBonus(score, number, player);

        ++turnCount;
        // The fifteenth hit since the last reset pushes turnCount to 15, the first value above 14.
        // That raises the ad break and restarts the count.
        if (turnCount > 14) {
            showGameDialog(GameEvent.SHOW_ADD);
            turnCount = 0;
        }

        return invalidCheck;
    }

    @Override
    public void onSpecialHit(String key, int listenerId) {
        // The key is sent as a true boolean extra. listenerId becomes the request code that
        // onActivityResult decodes into player and multiplier.
        Intent cricketHit = new Intent(this, CricketSelectionActivity.class);
        cricketHit.putExtra(key, true);
        startActivityForResult(cricketHit, listenerId);
    }

    @Override
    public void onScoresChanged(int player, int playerScore, int nextPlayerScore) {
        showGameDialog(GameEvent.ROUND_WON_CRICKET, player, playerScore, nextPlayerScore);
        // The adapter refreshes its data before redrawing. Resetting the hit counter restarts the
        // fifteen-hit count toward the next ad break.
        adapter.refresh();
        adapter.notifyDataSetChanged();
        turnCount = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter's busy state is cleared for every result, including cancels, before the
        // request code is handled.
        if (adapter != null)
            adapter.resetBusy();
        // Check which request we're responding to
        switch (requestCode) {
            // Request codes encode multiplier and player: 90–93 single, 100–103 double, 110–113
            // triple, with player = code minus base. For example, 112 with result 20 records 60
            // for player 2 with number -3. Only players 0 to 3 are reachable this way.
            case 90:
            case 91:
            case 92:
            case 93:
                if (resultCode == RESULT_OK) {
                    int result = data.getIntExtra("result", 0);
                    registerHit(result, requestCode - 90, -1);
                }
                break;
            case 100:
            case 101:
            case 102:
            case 103:
                if (resultCode == RESULT_OK) {
                    int result = data.getIntExtra("result", 0);
                    registerHit(2 * result, requestCode - 100, -2);
                }
                break;
            case 110:
            case 111:
            case 112:
            case 113:
                if (resultCode == RESULT_OK) {
                    int result = data.getIntExtra("result", 0);
                    registerHit(3 * result, requestCode - 110, -3);
                }
                break;
            // Request 3 shows the loaded interstitial only when that activity did not return
            // RESULT_OK.
            case 3:
                if (resultCode != RESULT_OK && interstitialAd != null) {
                    interstitialAd.show(this);
                }
                break;
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it never closes the screen directly; it asks the end-game
        // question instead.
        DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.showNotificationDialog(this, getString(R.string.end_game), getString(R.string.yes), getString(R.string.no));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();

        setContentView(R.layout.activity_super_cricket_new);

        // Get the Bundle
        Bundle bundle = getIntent().getExtras();
        // The gameDetails extra must be present. When a saved state holds save1, it replaces both
        // the settings and the tracker, so a rotation keeps the score.
        gameDetails = (Game) bundle.getSerializable("gameDetails");
        if (savedInstanceState != null && savedInstanceState.getSerializable("save1") != null) {
            gameDetails = (Game) savedInstanceState.getSerializable("save1");
            game = (SuperCricketTracker) savedInstanceState.getSerializable("save2");
        } else {
            game = new SuperCricketTracker(gameDetails.getPlayerCount(),
                    gameDetails.getStartScore());
        }

        // The listener is attached to both a new and a restored tracker, before the adapter is
        // built.
        game.setListener(this);
        playerList = findViewById(R.id.cricket_player_rv);
        setupPlayerList();
        setupUndoButton();

        maybeLoadAd();
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener stops the tracker from calling into this destroyed activity.
        if (game != null)
            game.clearListener();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys must match those read in onCreate; save1 alone decides whether the saved
        // tracker is used.
        super.onSaveInstanceState(outState);
        //TODO for Serializable to work
        // ALL INNER OBJECT MUST BE SERIALIZABLE
        outState.putSerializable("save1", gameDetails);
        outState.putSerializable("save2", game);
    }

}
