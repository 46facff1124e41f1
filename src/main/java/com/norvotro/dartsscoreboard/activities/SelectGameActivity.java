/*
 * Lets the user pick a game variant and hands it back to the activity that started it for a
 * result. Each button is bound to a small handler that passes one fixed GameVariant to
 * returnGameType. That method puts the variant in the result intent under "gameType", reports
 * RESULT_OK and finishes, so one tap both chooses and closes the screen.
 */
package com.norvotro.dartsscoreboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.SelectGameBinding;

import darts.game.GameVariant;

public class SelectGameActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle bundle){
        // super.onCreate runs first so the inherited theme and orientation are set before the
        // layout is inflated.
        super.onCreate(bundle);

        SelectGameBinding binding = SelectGameBinding.inflate(getLayoutInflater());

        setContentView(binding.getRootView());

        // Handlers are bound by method reference. Each one ignores the clicked view and only fixes
        // which variant is returned; for example, the 501 button returns G501.
        binding.game101Button.setOnClickListener(this::selectGame101);
        binding.game201Button.setOnClickListener(this::selectGame201);
        binding.game301Button.setOnClickListener(this::selectGame301);
        binding.game401Button.setOnClickListener(this::selectGame401);
        binding.game501Button.setOnClickListener(this::selectGame501);
        binding.game601Button.setOnClickListener(this::selectGame601);
        binding.game701Button.setOnClickListener(this::selectGame701);
        binding.game801Button.setOnClickListener(this::selectGame801);
        binding.game901Button.setOnClickListener(this::selectGame901);
        binding.game1001Button.setOnClickListener(this::selectGame1001);
        binding.gameCricketButton.setOnClickListener(this::selectCricket);
        binding.gameCricketSpecialButton.setOnClickListener(this::selectSuperCricket);
    }

    private void selectGame101(View view){
        returnGameType(GameVariant.G101);
    }

    private void selectGame201(View view){
        returnGameType(GameVariant.G201);
    }

    private void selectCricket(View view){
        returnGameType(GameVariant.GCricket);
    }

    private void selectSuperCricket(View view){
        returnGameType(GameVariant.GSuperCricket);
    }

    private void selectGame301(View view){
        returnGameType(GameVariant.G301);
    }

    private void selectGame401(View view){
        returnGameType(GameVariant.G401);
    }

    private void selectGame501(View view){
        returnGameType(GameVariant.G501);
    }

    private void selectGame601(View view){
        returnGameType(GameVariant.G601);
    }

    private void selectGame701(View view){
        returnGameType(GameVariant.G701);
    }

    private void selectGame801(View view){
        returnGameType(GameVariant.G801);
    }

    private void selectGame901(View view){
        returnGameType(GameVariant.G901);
    }

    private void selectGame1001(View view){
        returnGameType(GameVariant.G1001);
    }

    /**
     * The caller reads the choice back from the result intent's "gameType" extra; as an enum
     * constant, the variant travels as a Serializable.
     */
    public void returnGameType(GameVariant gType){
        Intent returnIntent = new Intent();
        // Every case stores the same constant it matched, so the extra equals gType for the twelve
        // listed variants. A constant with no case leaves the intent without a gameType extra but
        // still returns RESULT_OK.
        switch (gType) {
            case G101:
                returnIntent.putExtra("gameType", GameVariant.G101);
                break;
            case G201:
                returnIntent.putExtra("gameType", GameVariant.G201);
                break;
            case G301:
                returnIntent.putExtra("gameType", GameVariant.G301);
                break;
            case G401:
                returnIntent.putExtra("gameType", GameVariant.G401);
                break;
            case G501:
                returnIntent.putExtra("gameType", GameVariant.G501);
                break;
            case G601:
                returnIntent.putExtra("gameType", GameVariant.G601);
                break;
            case G701:
                returnIntent.putExtra("gameType", GameVariant.G701);
                break;
            case G801:
                returnIntent.putExtra("gameType", GameVariant.G801);
                break;
            case G901:
                returnIntent.putExtra("gameType", GameVariant.G901);
                break;
            case G1001:
                returnIntent.putExtra("gameType", GameVariant.G1001);
                break;
            case GCricket:
                returnIntent.putExtra("gameType", GameVariant.GCricket);
                break;
            case GSuperCricket:
                returnIntent.putExtra("gameType", GameVariant.GSuperCricket);
                break;
        }
        // The result must be set before finish so that it reaches the caller's onActivityResult.
        setResult(RESULT_OK,returnIntent);
        finish();
    }

}
