/*
 * Runs a cricket darts game screen. A CricketTracker holds the score state and reports events back
 * through ScoreListener, while a horizontal list adapter shows the players and receives this
 * activity as its ScoreLookup, whose getScore applies hits. The game setup arrives in the
 * "gameDetails" intent extra. The setup and tracker are saved to and restored from the instance
 * bundle across recreation. An interstitial ad loads after the consent check unless ads are
 * removed, reloads after each dismissal and retries on load failure.
 */
package com.norvotro.dartsscoreboard.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.uielements.CustomApplication;

import app.ads.AdsManager;
import app.ads.ConsentManager;
import app.ads.ScreenMetrics;
import app.scoreview.CricketPlayerAdapter;
import app.scoreview.DialogHelper;
import app.scoreview.ScoreLookup;
import app.ui.binding.CricketBinding;

import darts.game.CricketTracker;
import darts.game.Game;
import darts.game.GameEvent;
import darts.game.ScoreListener;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class CricketActivityNew extends BaseActivity implements ScoreListener, ScoreLookup {
  private Game gameDetails;
  private CricketTracker game;
  private CricketPlayerAdapter scoreAdapter;
  private CricketBinding binding;
  /**
   * Counts hits since the last ad prompt or score change; both reset it to 0.
   */
  private long turnCount = 0;
  private InterstitialAd interstitialAd;
  /**
   * Counts consecutive ad load failures; a successful load resets it to 0.
   */
  private int adAttempts = 0;

  public static final String TAG = CricketActivityNew.class.getName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Use ViewBinding to inflate layout
    binding = CricketBinding.inflate(getLayoutInflater());

    if(getSupportActionBar() != null){
      getSupportActionBar().hide();
    }

    setContentView(binding.getRootView());

    // The intent extra is always read first; a saved bundle below replaces it.
    gameDetails = (Game) getIntent().getExtras().getSerializable("gameDetails");

    // SAVE_1 being present means the activity is being recreated, so both the setup and the
    // tracker come from the bundle. Otherwise a new tracker starts from the player count and start
    // score.
    if (savedInstanceState != null && savedInstanceState.getSerializable(SAVE_1) != null) {
      gameDetails = (Game) savedInstanceState.getSerializable(SAVE_1);
      game = (CricketTracker) savedInstanceState.getSerializable(SAVE_2);
    } else {
      game = new CricketTracker(gameDetails.getPlayerCount(), gameDetails.getStartScore());
    }

    // The listener is set on both the restored and the new tracker so that callbacks reach this
    // activity instance.
    game.setListener(this);

    setupList();
    setupButtons();

    // Ads start loading only after consent is checked, and only when the application's isAdsRemoved()
    // returns false.
    if (!((CustomApplication)getApplication()).isAdsRemoved()) {
      // Ad loading waits for the consent flow, with loadAdOnStart as its completion callback.
      ConsentManager.instance.checkAndShowConsents(this, this::loadAdOnStart);
    }
  }

  private void setupList(){
    // The adapter receives the screen width and this activity as its score lookup.
    binding.scoreList.setLayoutManager(new LinearLayoutManager(CricketActivityNew.this, LinearLayoutManager.HORIZONTAL, false));
    scoreAdapter = new CricketPlayerAdapter(CricketActivityNew.this,
            gameDetails,
            game,
            ScreenMetrics.instance.getScreenWidth(CricketActivityNew.this),
            this);
    binding.scoreList.setAdapter(scoreAdapter);
  }

  private void setupButtons(){
    binding.resetButton.setOnClickListener(this::onUndoClicked);
  }

  private void onUndoClicked(View view){
    // Undo changes the tracker's state directly, so the whole list is redrawn.
    game.undoLastThrow();
    scoreAdapter.notifyDataSetChanged();
  }

  @Override
  protected void onDestroy() {
    // Detaching the listener before teardown keeps the tracker from calling into this destroyed
    // activity.
    if (game != null) {
      game.clearListener();
    }

    super.onDestroy();
  }

  private static final String SAVE_1 = "save1";
  private static final String SAVE_2 = "save2";
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Both values are stored so onCreate can rebuild the same game after recreation;
    // putSerializable requires Game and CricketTracker to be Serializable.
    super.onSaveInstanceState(outState);
    outState.putSerializable(SAVE_1, gameDetails);
    outState.putSerializable(SAVE_2, game);
  }


  /**
   * params[0] is always a player index used to look up a name, so an index outside the names array
   * throws. The round-win cases also read a score from params[1].
   */
  private void showDialog(GameEvent event, Integer...params){
    DialogHelper dialogHelper = new DialogHelper();
    String msg;
    switch (event){
      case GAME_WON:
        msg = getString(R.string.game_won, gameDetails.getNames()[params[0]]);
        dialogHelper.showSuccessDialogWithAd(this,msg,getString(R.string.close),interstitialAd);
        break;
      case ROUND_WON:
        msg = getString(R.string.round_won, gameDetails.getNames()[params[0]], params[1].toString());
        dialogHelper.showSuccessDialogWithAction(this,true,msg,getString(R.string.continue_add_break),getString(R.string.remove_ads),interstitialAd,this);
        break;
      case SHOW_ADD:
        // The mid-game ad break appears only when DialogHelper.shouldShowAds allows it; otherwise
        // the prompt is skipped without notice.
        if(DialogHelper.shouldShowAds(getApplicationContext())){
          dialogHelper.showDialogWithOptions(this, "", getString(R.string.continue_add_break),getString(R.string.remove_ads), interstitialAd);
        }
        break;
      case ROUND_WON_CRICKET:
        msg = getString(R.string.round_won_cricket, gameDetails.getNames()[params[0]], params[1].toString());
        dialogHelper.showSuccessDialogWithAction(this,true,msg,getString(R.string.continue_add_break),getString(R.string.remove_ads),interstitialAd,this);
        break;
      case INVALID_SCORE:
        dialogHelper.showAlertDialog(this,getString(R.string.invalid_score));
        break;
      case NOTIFICATION:
        dialogHelper.showNotificationDialog(this,getString(R.string.end_game),getString(R.string.yes),getString(R.string.no));
    }
  }

  @Override
  public int getScore(int index, int number) {
    int scoreCount = game.scoreHit(number, index);
    turnCount++;
    if(turnCount > 14){
      showDialog(GameEvent.SHOW_ADD);
      turnCount = 0;
    }
    return scoreCount;
  }

  @Override
  public void onPlayerOut(int player){
    // The GAME_WON dialog uses only params[0], the player index; the marks passed after it are not
    // read.
    showDialog(GameEvent.GAME_WON, player,game.getMarks()[player],game.getMarks()[player]);
  }

  @Override
  public void onGameEnd(){
    // Starts a fresh game in the same tracker and redraws every column.
    game.reset();
    scoreAdapter.notifyDataSetChanged();
  }

  @Override
  public void onScoresChanged(int player, int playerScore,int nextPlayerScore) {
    // The dialog shows the player's name and playerScore; nextPlayerScore is passed but not read.
    // refresh runs before notifyDataSetChanged so the redraw sees the updated adapter data, and
    // the ad-break count restarts.
    showDialog(GameEvent.ROUND_WON_CRICKET, player,playerScore,nextPlayerScore);
    scoreAdapter.refresh();
    scoreAdapter.notifyDataSetChanged();
    turnCount = 0;
  }

  private void loadAdOnStart(){
    loadAd();
  }
  private void loadAd(){
    AdsManager.instance.showAd(this, new InterstitialAdLoadCallback(){
      @Override
      public void onAdLoaded(InterstitialAd ad) {
        adAttempts = 0;
        interstitialAd = ad;
        // After dismissal the field is cleared and a new ad is requested, so a dismissed ad is not
        // shown again.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
          @Override
          public void onAdDismissedFullScreenContent() {
            interstitialAd = null;
            loadAd();
          }
        });
        Log.i(TAG, "onAdLoaded");
      }

      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.i(TAG, loadAdError.getMessage());
        interstitialAd = null;
        // The count is checked before it is incremented, so failures at counts 0 through 6 each
        // retry. After the first failure up to seven retries follow before loading stops, and a
        // success resets the count.
        if(adAttempts <= 6){
          loadAd();
        }
        adAttempts++;
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // When request code 3 returns anything other than RESULT_OK, the loaded interstitial is shown
    // if there is one; RESULT_OK shows nothing.
    if (requestCode == 3) {
      if (resultCode == Activity.RESULT_OK) {
        //do nothing
      }else{
        if(interstitialAd != null){
          interstitialAd.show(this);
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back does not call super, so it never leaves directly; it asks for confirmation through the
    // end-game dialog.
    new DialogHelper().showNotificationDialog(this, getString(R.string.end_game),getString(R.string.yes),getString(R.string.no));
  }
}
