/*
 * The start screen collects game settings from the "AppPrefs" preferences and launches the
 * matching game screen. onCreate binds the buttons, shows the rating dialog, inverts icon colours
 * in the light theme, observes the purchase state and runs the consent check unless ads are
 * removed. onResume rebuilds the Game from the stored GAME_TYPE, the active players and LEGS_TOTAL
 * each time the screen returns, so changes made elsewhere appear. SelectGameActivity returns the
 * chosen game type through onActivityResult with request code 1. startButtonClick refreshes
 * players and legs, logs an analytics event, checks the minimum player count and passes the Game
 * to the game screen.
 */
package com.norvotro.dartsscoreboard.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.uielements.CustomApplication;

import java.util.ArrayList;

import billing.PurchaseViewModel;
import app.ui.binding.MainBinding;
import app.scoreview.DialogHelper;
import app.scoreview.LegsDialog;
import app.scoreview.PlayerNameDialog;
import app.scoreview.PlayerNameDialog.UserSlot;
import darts.game.Game;
import darts.game.GameVariant;
import rating.RateDialog;
import app.ads.ConsentManager;

public class Main2Activity extends BaseActivity {
    /**
     * Indexed by slot 0 to 3 and refilled by loadPlayerNames. The player button handlers read it,
     * so they see names as of the last onResume.
     */
    private String[] playerNames;
    private PurchaseViewModel purchaseViewModel;
    private SharedPreferences prefs;
    /**
     * Replaced with a new Game on every onResume.
     */
    private Game gameDetails;
    private MainBinding binding;

    private void setupPurchases() {
        PurchaseViewModel.PurchaseViewModelFactory factory = new PurchaseViewModel.PurchaseViewModelFactory(
                ((CustomApplication) this.getApplication()).appContainer.billingRepository);
        purchaseViewModel = new ViewModelProvider(this, factory).get(PurchaseViewModel.class);

        purchaseViewModel.isPurchased("com.norvotro.removeadds")
                .observe(this, this::handleAdsPurchased);
    }

    private void loadPlayerNames() {
        playerNames = new String[4];
        // These literal names are used only when a slot has never been stored.
        // InformationActivity's reset writes resource names for slots 1 and 2 and empty strings
        // for slots 3 and 4.
        playerNames[0] = prefs.getString(UserSlot.PREF_NAME_USER_1.getKey(), "Player 1");
        playerNames[1] = prefs.getString(UserSlot.PREF_NAME_USER_2.getKey(), "Player 2");
        playerNames[2] = prefs.getString(UserSlot.PREF_NAME_USER_3.getKey(), "Player 3");
        playerNames[3] = prefs.getString(UserSlot.PREF_NAME_USER_4.getKey(), "Player 4");
    }

    /**
     * Builds the list of names for slots whose active flag is set. The flags default to true for
     * slots 1 and 2 and false for slots 3 and 4, so a fresh install has two players. With flags
     * true, false, true, false the result is [name1, name3]. Only slots 3 and 4 get an empty label
     * and an "add player" hint when inactive; slots 1 and 2 keep their previous text.
     */
    private ArrayList getActivePlayers() {
        loadPlayerNames();
        ArrayList<String> arrayList = new ArrayList<>();

        if (prefs.getBoolean(UserSlot.PREF_NAME_USER_1.getActiveKey(), true)) {
            arrayList.add(playerNames[0]);
            binding.player1Button.setText(playerNames[0]);
        }
        if (prefs.getBoolean(UserSlot.PREF_NAME_USER_2.getActiveKey(), true)) {
            arrayList.add(playerNames[1]);
            binding.player2Button.setText(playerNames[1]);
        }
        if (prefs.getBoolean(UserSlot.PREF_NAME_USER_3.getActiveKey(), false)) {
            arrayList.add(playerNames[2]);
            binding.player3Button.setText(playerNames[2]);
        } else {
            binding.player3Button.setText("");
            binding.player3Button.setHint(getResources().getText(R.string.add_player));
        }

        if (prefs.getBoolean(UserSlot.PREF_NAME_USER_4.getActiveKey(), false)) {
            arrayList.add(playerNames[3]);
            binding.player4Button.setText(playerNames[3]);
        } else {
            binding.player4Button.setText("");
            binding.player4Button.setHint(getResources().getText(R.string.add_player));
        }

        return arrayList;
    }

    /**
     * Also sets the app-wide flag that loadAds checks. Observers run only after the activity
     * starts, so the loadAds call in onCreate sees the value from an earlier delivery, not this
     * one.
     */
    private void handleAdsPurchased(Boolean result) {
        CustomApplication app = (CustomApplication) this.getApplication();
        app.setAdsRemoved(result);
        Log.i(purchaseTag, "Is Item Purchased returned:" + result);
        SharedPreferences settings = this.getSharedPreferences("AppPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("AppPrefs", result);
        editor.apply();
    }

    private static void onRateResult(String s) {  }
    private static void onConsentGathered(){  }

    /**
     * ROUNDS is filled from getStartScore, which startButtonClick sets from LEGS_TOTAL just before
     * this call.
     */
    private void sendGameStartEvent(){
        Bundle params = new Bundle();
        params.putString("GAME_TYPE", gameDetails.getVariant().name());
        params.putInt("PLAYERS", gameDetails.getPlayerCount());
        params.putInt("ROUNDS", gameDetails.getStartScore());
        analytics.logEvent("START_GAME", params);
    }

    /**
     * This is built and shown from every onCreate. Submitted feedback goes to onRateResult, which
     * ignores it.
     */
    private void showRateDialog() {
        new RateDialog.Builder(this)
                .threshold(3F)
                .session(10)
                .title(getString(R.string.rate_text))
                .notNowText(getString(R.string.rate_not_now))
                .neverText(getString(R.string.rate_never))
                .onFeedbackSubmit(Main2Activity::onRateResult)
                .build().show();
    }

    private void bindClickListeners(){
        binding.startButton.setOnClickListener(this::startButtonClick);
        binding.player1Button.setOnClickListener(this::player1ButtonClick);
        binding.player2Button.setOnClickListener(this::player2ButtonClick);
        binding.player3Button.setOnClickListener(this::player3ButtonClick);
        binding.player4Button.setOnClickListener(this::player4ButtonClick);
        binding.gameTypeButton.setOnClickListener(this::gameTypeButtonClick);
        binding.firstToButton.setOnClickListener(this::legsButtonClick);
        findViewById(R.id.info_btn).setOnClickListener(this::infoButtonClick);
    }

    private void loadAds(){
        CustomApplication app = (CustomApplication) this.getApplication();
        if (app.isAdsRemoved()) return;
        ConsentManager.instance.checkAndShowConsents(this, Main2Activity::onConsentGathered);
    }

    private void applyColorFilters(){
        // The icon inversion applies only in the light theme. invertMatrix comes from
        // BaseActivity.
        if (!isLightThemeEnabled()) return;
        binding.gameIconView.setColorFilter(
                new ColorMatrixColorFilter(invertMatrix));
        binding.peopleIconView.setColorFilter(
                new ColorMatrixColorFilter(invertMatrix));
    }

    /**
     * Returns true after showing the error when there are too few players, so callers must stop on
     * true.
     */
    private boolean validatePlayerCount(int expectedMin, int title, int message){
        if (gameDetails.getPlayerCount() < expectedMin) {
            new DialogHelper().showErrorDialog(this, getResources().getString(title),
                    getResources().getString(message));
            return true;
        }
        return false;
    }

    public void gameTypeButtonClick(View view) {
        final Intent intent = new Intent(this, SelectGameActivity.class);
        // Request code 1 is the only one onActivityResult acts on.
        startActivityForResult(intent, 1);
    }

    public void infoButtonClick(View view) {
        final Intent intent = new Intent(this, InformationActivity.class);
        startActivity(intent);
    }

    public void legsButtonClick(View view) {
        final LegsDialog dialog = new LegsDialog(this, binding.firstToButton.getText().toString(), binding.firstToButton);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancellations and a missing gameType extra leave the current game
        // unchanged.
        if (requestCode != 1 || resultCode != RESULT_OK) return;
        GameVariant gameType = (GameVariant) data.getSerializableExtra("gameType");
        if (gameType == null) return;
        gameDetails.setVariant(gameType);
        // onResume follows and rebuilds gameDetails from this stored value, so the choice survives
        // only because it is stored here.
        prefs.edit().putInt("GAME_TYPE", gameType.getValue()).commit();

        if (gameType == GameVariant.GCricket) {
            binding.gameTypeButton.setText("Cricket");
        } else if (gameType == GameVariant.GSuperCricket) {
            binding.gameTypeButton.setText("Super Cricket");
        } else {
            // Variants other than the two cricket ones are labelled with their numeric value.
            binding.gameTypeButton.setText("" + gameType.getValue());
            gameDetails.setVariant(gameType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(R.layout.title_layout);
        }
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        bindClickListeners();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // prefs is assigned here because onResume, which runs after onCreate, depends on it.
        prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);

        showRateDialog();
        applyColorFilters();
        setupPurchases();
        loadAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label defaults to 8 when LEGS_TOTAL is unset, while the Game below defaults to 3.
        // startButtonClick overwrites the start score with the default-8 reading before launching.
        // So with nothing stored the button shows 8, the Game is built with 3, and the game starts
        // with 8.
        binding.firstToButton.setText(prefs.getInt("LEGS_TOTAL", 8) + "");
        // GAME_TYPE defaults to 1, which GameVariant.fromValue maps to a variant.
        int gtypeVal = prefs.getInt("GAME_TYPE", 1);

        gameDetails = new Game(GameVariant.fromValue(gtypeVal),
                getActivePlayers(),
                prefs.getInt("LEGS_TOTAL", 3));

        if (gameDetails.getVariant() == GameVariant.GCricket) {
            binding.gameTypeButton.setText("Cricket");
        } else {
            if (gameDetails.getVariant() == GameVariant.GSuperCricket) {
                binding.gameTypeButton.setText("Super Cricket");
            } else {
                binding.gameTypeButton.setText(gameDetails.getVariant().getValue() + "");
            }
        }
    }

    public void player1ButtonClick(View view) {
        // The dialog gets the slot's enum and its button. It reads playerNames as loaded on the
        // last onResume.
        PlayerNameDialog dialog = new PlayerNameDialog(this, playerNames[0], UserSlot.PREF_NAME_USER_1, binding.player1Button);
        dialog.show();
    }

    public void player2ButtonClick(View view) {
        PlayerNameDialog dialog = new PlayerNameDialog(this, playerNames[1], UserSlot.PREF_NAME_USER_2, binding.player2Button);
        dialog.show();
    }

    public void player3ButtonClick(View view) {
        PlayerNameDialog dialog = new PlayerNameDialog(this, playerNames[2], UserSlot.PREF_NAME_USER_3, binding.player3Button);
        dialog.show();
    }

    public void player4ButtonClick(View view) {
        PlayerNameDialog dialog = new PlayerNameDialog(this, playerNames[3], UserSlot.PREF_NAME_USER_4, binding.player4Button);
        dialog.show();
    }

    public void startButtonClick(View view) {
        // Players are re-read because name dialogs may have changed them since onResume.
        gameDetails.setPlayers(getActivePlayers());
        gameDetails.setStartScore(prefs.getInt("LEGS_TOTAL", 8));
        sendGameStartEvent();
        Intent intent;
        Bundle bundle = new Bundle();

        // Both cricket variants need at least two players, and every other variant needs one.
        if (gameDetails.getVariant() == GameVariant.GSuperCricket) {
            // Expects at lease 2 players
            if (validatePlayerCount(2, R.string.cricket_players_min, R.string.not_enogh_players)) return;
            intent = new Intent(this, SuperCricketActivityNew.class);
        } else if (gameDetails.getVariant() == GameVariant.GCricket) {
            // Expects at lease 2 players
            if (validatePlayerCount(2, R.string.cricket_players_min, R.string.not_enogh_players)) return;
            intent = new Intent(this, CricketActivityNew.class);
        } else {
            // Expects at lease 1 player
            if (validatePlayerCount(1, R.string.min_players, R.string.no_player)) return;
            intent = new Intent(this, Darts2Activity.class);
        }

        // The Game is passed as a serializable extra under "gameDetails".
        bundle.putSerializable("gameDetails", gameDetails);
        intent.putExtras(bundle);
        this.startActivity(intent);

    }
}
