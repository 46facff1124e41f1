package com.norvotro.dartsscoreboard.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.uielements.RepeatButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.scoreview.DialogHelper;

import darts.game.CricketTracker;
import darts.game.Game;
import darts.game.GameEvent;
import darts.game.PlayerTally;
import darts.game.ScoreListener;

import java.util.List;

/**
 * Two-player cricket scoreboard that receives game events through ScoreListener. Player
 * indices are 0 and 1 throughout. An index picks the button row, the score view, the entry in
 * getTallies() and getMarks(), and the name in gameDetails.
 */
public class CricketActivity extends BaseActivity implements ScoreListener {
    /**
     * Counts hits since the last ad break or round win, summed over both players. Undo does not
     * lower it.
     */
    private long turnCount = 0;
    private RepeatButton button15Player1, button16Player1, button17Player1, button18Player1, button19Player1, button20Player1, bullButtonPlayer1;
    private RepeatButton button15Player2, button16Player2, button17Player2, button18Player2, button19Player2, button20Player2, bullButtonPlayer2;
    private TextView roundWonPlayer1, roundWonPlayer2, scorePlayer1, scorePlayer2;
    private CricketTracker game;
    private Game gameDetails;
    private InterstitialAd interstitialAd;

    //region Activity Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before any view lookup or game setup. The extras must hold a Serializable
        // "gameDetails" with at least two player names, or this throws. setContentView must come
        // before setPlayerNames, initScoreViews and initButtons, because they all look views up in
        // activity_cricket. The game is built for exactly 2 players, which matches the two rows of
        // views.
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();

        // Set the activity to display the content of the activity_cricket.xml file
        setContentView(R.layout.activity_cricket);

        // Get the game details passed with the intent
        gameDetails = (Game) getIntent().getExtras().getSerializable("gameDetails");

        // Create Game
        game = new CricketTracker(2, gameDetails.getStartScore());
        game.setListener(this);

        // Show the player names
        setPlayerNames(gameDetails.getNames()[0], gameDetails.getNames()[1]);


        // Map the score text views to fields
        initScoreViews();

        // Map the buttons to fields and set the listeners
        initButtons();

        //region AdMob Setup

        // Initialise Google AdMob ads
        MobileAds.initialize(this, initialisationStatus -> {
            // Nothing to do
        });

        //--------------------------------------------------------

        // Create the interstitial ad object
        interstitialAd = new InterstitialAd(this);

        // Set the ad code
        interstitialAd.setAdUnitId(getString(R.string.adCode));

        // Add an ad listener that loads the next ad
        interstitialAd.setAdListener(new AdListener() {
            // Each time this callback fires another ad request is loaded, so loading is not
            // limited to the single call at the end of onCreate.
            @Override
            public void onAdClosed() {
                // Load an ad into the AdMob controller
                loadAd();
            }
        });

        // Load an ad into the AdMob controller
        loadAd();

        //endregion
    }

    /**
     * Only request code 3 with a result other than RESULT_OK reaches the ad check. Every other
     * result is ignored, and nothing is shown when the check returns false.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If request 3 did not return RESULT_OK
        if (requestCode == 3 && resultCode != Activity.RESULT_OK) {
            // If the ad is loaded
            if (interstitialAd.isLoaded()) {
                // Show the ad
                interstitialAd.show();
            }
        }
    }

    /**
     * Back does not finish the activity directly; it opens the same end-game confirmation as the
     * exit button.
     */
    @Override
    public void onBackPressed() {
        // End the game
        new DialogHelper().showNotificationDialog(CricketActivity.this, getString(R.string.end_game), getString(R.string.yes), getString(R.string.no));
    }

    //endregion

    //region Game Updates

    private void updateScore(int playerNumber, int dartScore) {
        // Update the players score
        int currentScore = game.scoreHit(dartScore, playerNumber);

        // Increase the turn count
        turnCount++;

        // Show an ad break after 15 hits
        if (turnCount > 14) {
            // The 15th hit takes turnCount from 14 to 15 and triggers this, and the count then
            // restarts at 0. The dialog only appears when shouldShowAds allows it, but the count
            // is reset either way.
            showDialog(GameEvent.SHOW_ADD);

            // Reset the dart thrown count
            turnCount = 0;
        }

        // The ad dialog is requested before the score text changes. A player number other than 0
        // or 1 still records the hit in the game but updates no view.
        switch (playerNumber) {
            case 0:
                scorePlayer1.setText(currentScore + "");
                break;
            case 1:
                scorePlayer2.setText(currentScore + "");
                break;
        }
    }

    /**
     * Shows a popup with a message
     *
     * @param messageType Type of message to show
     * @param variables   Optional variables to be added to the message
     */
    private void showDialog(GameEvent messageType, Integer... variables) {
        // Define the popup handler
        DialogHelper popup = new DialogHelper();

        // Show the message according to the type
        switch (messageType) {
            // The three win cases need variables. Index 0 is a player index into the names array,
            // and the round cases also read index 1 as the round value. Leaving them out throws
            // ArrayIndexOutOfBoundsException. NOTIFICATION, INVALID_SCORE and SHOW_ADD read none.
            case ROUND_WON_CRICKET:
                //region Show - ROUND WON CRICKET
                popup.showSuccessDialogWithAction(CricketActivity.this, true, getString(R.string.round_won_cricket, gameDetails.getNames()[variables[0]], variables[1].toString()), getString(R.string.continue_add_break), getString(R.string.remove_ads), interstitialAd, CricketActivity.this);
                break;
            //endregion

            case GAME_WON:
                //region Show - GAME WON
                popup.showSuccessDialogWithAd(CricketActivity.this, getString(R.string.game_won, gameDetails.getNames()[variables[0]]), getString(R.string.close), interstitialAd);
                break;
            //endregion

            case ROUND_WON:
                //region Show - ROUND WON
                popup.showSuccessDialogWithAction(CricketActivity.this, true, getString(R.string.round_won, gameDetails.getNames()[variables[0]], variables[1].toString()), getString(R.string.continue_add_break), getString(R.string.remove_ads), interstitialAd, CricketActivity.this);
                break;
            //endregion

            case NOTIFICATION:
                //region Show - NOTIFICATION
                popup.showNotificationDialog(CricketActivity.this, getString(R.string.end_game), getString(R.string.yes), getString(R.string.no));
                break;
            //endregion

            case INVALID_SCORE:
                //region Show - INVALID SCORE
                popup.showAlertDialog(CricketActivity.this, getString(R.string.invalid_score));
                break;

            // By the time this runs, updateScore has already reset turnCount, whether or not the
            // dialog is shown.
            case SHOW_ADD:
                if (DialogHelper.shouldShowAds(getApplicationContext())) {
                    popup.showDialogWithOptions(CricketActivity.this, "", getString(R.string.continue_add_break), getString(R.string.remove_ads), interstitialAd);
                }
                break;
            //endregion
        }
    }

    // Sets a specified button to the requested state
    private void setButtonState(RepeatButton button, int state) {
        // States above 3 are not applied
        if (state <= 3) {
            // A state above 3 is ignored and the button keeps its previous state. A state of 3 or
            // less, including a negative one, is passed on unchanged.
            button.setRepeatState(state);
        }
    }

    // Display the player names on the page
    private void setPlayerNames(String player1Name, String player2Name) {
        // Both views come from activity_cricket, so this only works after setContentView.
        TextView player1NameCricket = findViewById(R.id.textViewNameCricket_P1);
        TextView player2NameCricket = findViewById(R.id.textViewNameCricket_P2);

        player1NameCricket.setText(player1Name);
        player2NameCricket.setText(player2Name);
    }

    /**
     * Entry 0 holds player one's hits and entry 1 holds player two's. A list with fewer than two
     * entries throws IndexOutOfBoundsException.
     */
    private void updateButtons(List<PlayerTally> buttonStates) {
        // Update all the player one buttons
        setButtonState(button15Player1, buttonStates.get(0).getMarks15());
        setButtonState(button16Player1, buttonStates.get(0).getMarks16());
        setButtonState(button17Player1, buttonStates.get(0).getMarks17());
        setButtonState(button18Player1, buttonStates.get(0).getMarks18());
        setButtonState(button19Player1, buttonStates.get(0).getMarks19());
        setButtonState(button20Player1, buttonStates.get(0).getMarks20());
        setButtonState(bullButtonPlayer1, buttonStates.get(0).getBullMarks());

        // Update all the player two buttons
        setButtonState(button15Player2, buttonStates.get(1).getMarks15());
        setButtonState(button16Player2, buttonStates.get(1).getMarks16());
        setButtonState(button17Player2, buttonStates.get(1).getMarks17());
        setButtonState(button18Player2, buttonStates.get(1).getMarks18());
        setButtonState(button19Player2, buttonStates.get(1).getMarks19());
        setButtonState(button20Player2, buttonStates.get(1).getMarks20());
        setButtonState(bullButtonPlayer2, buttonStates.get(1).getBullMarks());
    }

    /**
     * Indexes 0 and 1 are the two players' round counts, each formatted through the score_cricket
     * string.
     */
    private void updateRoundWon(Integer[] playerRoundsWon) {
        // Update round count for each player
        roundWonPlayer1.setText(getString(R.string.score_cricket, "" + playerRoundsWon[0]));
        roundWonPlayer2.setText(getString(R.string.score_cricket, "" + playerRoundsWon[1]));
    }

    //endregion

    //region Initialisation

    private void initButtons() {
        // Find and set the exit button
        Button exitButton = findViewById(R.id.exitCricket);
        // Shares the end-game confirmation with onBackPressed.
        exitButton.setOnClickListener(view -> showDialog(GameEvent.NOTIFICATION));

        // Find and set the undo button
        Button undoButton = findViewById(R.id.undoCricket);
        // undoLastThrow returns each player's score after the step is taken back. The buttons are re-read
        // from getTallies so that undone marks disappear as well. turnCount is left as it is.
        undoButton.setOnClickListener(view -> {
            // Undo the last move and get the scores
            List<Integer> playerScores = game.undoLastThrow();

            // Update the buttons and current scores
            updateButtons(game.getTallies());
            scorePlayer1.setText(playerScores.get(0) + "");
            scorePlayer2.setText(playerScores.get(1) + "");
        });

        // Find each button and map it to its field
        // Hit buttons
        button15Player1 = findViewById(R.id.btn_15Cricket_P1);
        button15Player2 = findViewById(R.id.btn_15Cricket_P2);

        button16Player1 = findViewById(R.id.btn_16Cricket_P1);
        button16Player2 = findViewById(R.id.btn_16Cricket_P2);

        button17Player1 = findViewById(R.id.btn_17Cricket_P1);
        button17Player2 = findViewById(R.id.btn_17Cricket_P2);

        button18Player1 = findViewById(R.id.btn_18Cricket_P1);
        button18Player2 = findViewById(R.id.btn_18Cricket_P2);

        button19Player1 = findViewById(R.id.btn_19Cricket_P1);
        button19Player2 = findViewById(R.id.btn_19Cricket_P2);

        button20Player1 = findViewById(R.id.btn_20Cricket_P1);
        button20Player2 = findViewById(R.id.btn_20Cricket_P2);

        // Bullseye buttons
        bullButtonPlayer1 = findViewById(R.id.btn_BCricket_P1);
        bullButtonPlayer2 = findViewById(R.id.btn_BCricket_P2);

        //region Set OnClick Listeners

        // When the user presses a buttons
        // Hit buttons
        button15Player1.setOnClickListener(view -> updateScore(0, 15));
        button15Player2.setOnClickListener(view -> updateScore(1, 15));

        button16Player1.setOnClickListener(view -> updateScore(0, 16));
        button16Player2.setOnClickListener(view -> updateScore(1, 16));

        button17Player1.setOnClickListener(view -> updateScore(0, 17));
        button17Player2.setOnClickListener(view -> updateScore(1, 17));

        button18Player1.setOnClickListener(view -> updateScore(0, 18));
        button18Player2.setOnClickListener(view -> updateScore(1, 18));

        button19Player1.setOnClickListener(view -> updateScore(0, 19));
        button19Player2.setOnClickListener(view -> updateScore(1, 19));

        button20Player1.setOnClickListener(view -> updateScore(0, 20));
        button20Player2.setOnClickListener(view -> updateScore(1, 20));

        // Bullseye buttons
        bullButtonPlayer1.setOnClickListener(view -> updateScore(0, 25));
        // The bull is sent to scoreHit as 25, next to the face values 15 to 20.
        bullButtonPlayer2.setOnClickListener(view -> updateScore(1, 25));

        //endregion
    }

    /**
     * Must run before the first hit, undo or round win, since those all write to these views.
     */
    private void initScoreViews() {
        // Get top board round won views
        roundWonPlayer1 = findViewById(R.id.textViewRoundWonCricket_P1);
        roundWonPlayer2 = findViewById(R.id.textViewRoundWonCricket_P2);

        // Main board score views
        scorePlayer1 = findViewById(R.id.textViewScoreCricket_P1);
        scorePlayer2 = findViewById(R.id.textViewScoreCricket_P2);
    }

    /**
     * Loads the next AdMob ad
     */
    private void loadAd() {
        // Create the ad request builder
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");

        // Build the ad
        AdRequest adRequest = adRequestBuilder.build();

        // Load the new ad request into the interstitial add
        interstitialAd.loadAd(adRequest);
    }

    //endregion

    //region Score Listener

    @Override
    public void onPlayerOut(int winningPlayer) {
        // getMarks() is indexed by winningPlayer, which has to be 0 or 1.
        showDialog(GameEvent.GAME_WON, winningPlayer, game.getMarks()[winningPlayer], game.getMarks()[winningPlayer]);
    }

    @Override
    public void onScoresChanged(int winningPlayer, int roundCount, int playerScore) {
        // The dialog is requested first and the board is cleared afterwards. Resetting turnCount
        // here means an ad break never carries over into the next round.
        showDialog(GameEvent.ROUND_WON_CRICKET, winningPlayer, roundCount, playerScore);

        scorePlayer1.setText(0 + "");
        scorePlayer2.setText(0 + "");

        // Reset the dart thrown count
        turnCount = 0;

        // Update current and winning scores
        updateRoundWon(game.getMarks());
        updateButtons(game.getTallies());
    }

    /**
     * reset is only called here, not in onScoresChanged. The buttons are refreshed afterwards so
     * that they show the hits of the new round.
     */
    @Override
    public void onGameEnd() {
        // Start the next round and refresh the buttons
        game.reset();
        updateButtons(game.getTallies());
    }

    //endregion
}
