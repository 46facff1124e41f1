/*
 * Drives a two-page pager of darts score panels for up to four players: page 0 holds players 1 and
 * 2, page 1 holds players 3 and 4. Building a page looks up its views into fields, fills names,
 * win labels and progress bars from the Game, then calls refreshScores to pull remaining scores
 * and averages from the ScoreSheet. The host calls onScoreEntered after each score,
 * refreshFromTracker to undo, and resetScores to start again; each rewrites the panels, moves the
 * highlight and may show a three-dart checkout from a map built once from a string array resource.
 * Views on a page not yet built stay null, and updateAverage, showSuggestion and the style methods
 * check for that and skip them.
 */
package app.scoreview;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.activities.ScoreActivity;

import app.ads.ThemeUtils;

import darts.game.Game;
import darts.game.ScoreSheet;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScorePagerAdapter extends PagerAdapter {

    /**
     * Used for resources, theme attributes and the shared preferences read in showSuggestion.
     */
    private Context context;

    /**
     * Source of player count, names, win counts (getTurnCount) and the starting score
     * (getVariant().getValue()), which is also each progress bar's maximum.
     */
    private Game matchConfig;
    /**
     * Read once in the constructor; getCount, the hiding loop in showSuggestion and resetScores
     * use it, while the other methods ask matchConfig again.
     */
    private int playerCount;
    /**
     * Set to the pager's container each time a page is built.
     */
    private ViewGroup scoreContainer;
    /**
     * Supplies remaining scores, averages, turn order and score histories; refreshFromTracker
     * works on the tracker it is passed instead of this field.
     */
    private ScoreSheet scoreTracker;

    /**
     * Whole panel per player; it takes the selected or gray background and opens that player's
     * score history on click.
     */
    private View player1Layout;
    private View player2Layout;
    private View player3Layout;
    private View player4Layout;

    /**
     * Suggestion row and details row swap visibility per player: showing a checkout hides the
     * details, and hiding it shows them again.
     */
    private View player1Suggestion;
    private View player2Suggestion;
    private View player3Suggestion;
    private View player4Suggestion;

    private View player1Details;
    private View player2Details;
    private View player3Details;
    private View player4Details;

    /**
     * Three dart boxes per player, filled in order from one suggestion list.
     */
    private TextView player1SuggestionBox1;
    private TextView player1SuggestionBox2;
    private TextView player1SuggestionBox3;

    private TextView player2SuggestionBox1;
    private TextView player2SuggestionBox2;
    private TextView player2SuggestionBox3;

    private TextView player3SuggestionBox1;
    private TextView player3SuggestionBox2;
    private TextView player3SuggestionBox3;

    private TextView player4SuggestionBox1;
    private TextView player4SuggestionBox2;
    private TextView player4SuggestionBox3;

    /**
     * Maps an Integer remaining score to a list of three dart strings; built once in the
     * constructor.
     */
    private Map suggestionMap;

    /**
     * Null until their page is built; updateAverage uses this null as the sign to skip a player.
     */
    private ProgressBar player1ProgressBar;
    private ProgressBar player2ProgressBar;
    private ProgressBar player3ProgressBar;
    private ProgressBar player4ProgressBar;

    /**
     * Assigned in instantiateItem after the bind helpers; the style methods skip a panel while
     * this is still null.
     */
    private TextView player1AverageText;
    private TextView player2AverageText;
    private TextView player3AverageText;
    private TextView player4AverageText;

    private TextView player1ScoreText;
    private TextView player2ScoreText;
    private TextView player3ScoreText;
    private TextView player4ScoreText;

    private TextView player1NameText;
    private TextView player2NameText;
    private TextView player3NameText;
    private TextView player4NameText;

    private TextView player1WinsText;
    private TextView player2WinsText;
    private TextView player3WinsText;
    private TextView player4WinsText;

    /**
     * Refreshed from preferences on every showSuggestion call.
     */
    private boolean suggestionsEnabled;
    /**
     * Preference key for the suggestion switch, read from the "AppPrefs" file.
     */
    private final String suggestionKey = "Suggestion";


    /**
     * The context is stored before buildSuggestionMap runs, since that method reads resources
     * through it. No views exist yet; they are bound when the pager instantiates pages.
     */
    public ScorePagerAdapter(Context context, Game match, ScoreSheet scoreSheet){
        this.context = context;
        this.playerCount = match.getPlayerCount();
        this.matchConfig = match;

        suggestionMap = buildSuggestionMap();

        this.scoreTracker = scoreSheet;
    }

    // Two players are shown per page.
    @Override
    public int getCount() {
        // Rounds playerCount / 2 up with integer division: 1 player gives 1 + 0 = 1 page, 2 gives
        // 1 + 0 = 1, 3 gives 1 + 1 = 2, 4 gives 1 + 1 = 2.
        return 1 + (playerCount - 1)/2;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // Only positions 0 and 1 build a page; any other position returns null.
        switch (position) {
            case 0: {
                LayoutInflater inflater = (LayoutInflater) container.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // attachToRoot is false so the view is added explicitly below and returned as the
                // page key checked by isViewFromObject.
                ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.player_score, container, false);
                container.addView(layout);
                scoreContainer = container;

                // The view lookup must come first; bindPlayers1And2 writes into the fields it
                // fills.
                bindPlayers1And2Views(layout);
                bindPlayers1And2();

                player1Layout = layout.findViewById(R.id.layoutScorePlayer1);
                // With a single player, zero height and weight 6 let player 1's panel take the
                // space of its LinearLayout parent.
                if (playerCount == 1) {
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 6f);
                    player1Layout.setLayoutParams(params);
                }
                player1Layout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ScorePagerAdapter.this.openPlayer1Scores(container, v);
                    }
                });
                // Must be set before the style call below and before refreshScores, which skip or
                // write this view.
                player1AverageText = layout.findViewById(R.id.player1AverageTextView);
                // Starts with player 1 highlighted; refreshScores then moves the highlight to the
                // tracker's current player.
                styleSelectedPlayer(player1Layout, player1AverageText, player1NameText, player1WinsText, player1ScoreText);

                player2Layout = layout.findViewById(R.id.layoutScorePlayer2);
                player2Layout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ScorePagerAdapter.this.openPlayer2Scores(container, v);
                    }
                });
                player2AverageText = layout.findViewById(R.id.player2AverageTextView);
                // With one player, player 2's panel is removed from layout, not just made
                // invisible.
                if (matchConfig.getPlayerCount() < 2) {
                    player2Layout.setVisibility(View.GONE);
                }

                // Fills remaining scores and averages; players on the page not yet built are
                // skipped by the null checks in updateAverage.
                refreshScores();
                return layout;
            }
            case 1: {
                LayoutInflater inflater = (LayoutInflater) container.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.player_score_2, container, false);
                container.addView(layout);
                scoreContainer = container;
                // Same order as page 0: look up views first, then fill them.
                bindPlayers3And4Views(layout);
                bindPlayers3And4();

                player3Layout = layout.findViewById(R.id.layoutScorePlayer3);
                player3Layout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ScorePagerAdapter.this.openPlayer3Scores(container, v);
                    }
                });
                player3AverageText = layout.findViewById(R.id.player3AverageTextView);

                player4Layout = layout.findViewById(R.id.layoutScorePlayer4);
                player4Layout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ScorePagerAdapter.this.openPlayer4Scores(container, v);
                    }
                });
                player4AverageText = layout.findViewById(R.id.player4AverageTextView);

                // Hides unused panels: 2 players hides both 3 and 4, 3 players hides only 4.
                if (matchConfig.getPlayerCount() < 3) {
                    player3Layout.setVisibility(View.GONE);
                    player4Layout.setVisibility(View.GONE);
                }
                else if(matchConfig.getPlayerCount() < 4) {
                    player4Layout.setVisibility(View.GONE);
                }

                // Refreshes again so players 3 and 4, skipped while this page was missing, now
                // show their live values.
                refreshScores();
                return layout;
            }
        }

        return null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the inflated view itself, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the view as the key.
        return view == object;
    }

    /**
     * Fills the static parts of panels 1 and 2. The starting score and full bar are written only
     * at turn 0; later, refreshScores supplies the live values.
     */
    private void bindPlayers1And2(){

        player1NameText.setText(matchConfig.getNames()[0]);
        // The win label is the wins string followed directly by matchConfig.getTurnCount(0), with
        // no separator added here.
        player1WinsText.setText(context.getResources().getString(R.string.wins) + matchConfig.getTurnCount(0));
        ProgressBar progressBar1 = player1ProgressBar;
        // SRC_IN tints the progress drawable with the theme's progressColor while keeping its
        // shape.
        progressBar1.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(ThemeUtils.resolveThemeAttrData(context, R.attr.progressColor), PorterDuff.Mode.SRC_IN));
        // Max is the starting score, so progress equals the remaining score: a 501 start with 321
        // left fills 321/501 of the bar.
        progressBar1.setMax(matchConfig.getVariant().getValue());
        if (scoreTracker.getTurnNumber() == 0) {
            player1ScoreText.setText(matchConfig.getVariant().getValue() + "");
            progressBar1.setProgress(matchConfig.getVariant().getValue());
        }

        // Player 2 is filled only when a second player exists; with one player its panel stays
        // hidden.
        if(matchConfig.getPlayerCount() > 1) {
            player2NameText.setText(matchConfig.getNames()[1]);
            player2WinsText.setText(context.getResources().getString(R.string.wins) + matchConfig.getTurnCount(1));
            ProgressBar progressBar2 = player2ProgressBar;
            progressBar2.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(ThemeUtils.resolveThemeAttrData(context, R.attr.progressColor), PorterDuff.Mode.SRC_IN));
            progressBar2.setMax(matchConfig.getVariant().getValue());
            if (scoreTracker.getTurnNumber() == 0) {
                player2ScoreText.setText(matchConfig.getVariant().getValue() + "");
                progressBar2.setProgress(matchConfig.getVariant().getValue());
            }
        }
    }

    /**
     * Same as bindPlayers1And2 for panels 3 and 4; the two blocks are separate ifs, so with four
     * players both run.
     */
    private void bindPlayers3And4(){
        if (matchConfig.getPlayerCount() > 2) {
            player3NameText.setText(matchConfig.getNames()[2]);
            player3WinsText.setText(context.getResources().getString(R.string.wins) + matchConfig.getTurnCount(2));
            ProgressBar progressBar3 = player3ProgressBar;
            progressBar3.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(ThemeUtils.resolveThemeAttrData(context, R.attr.progressColor), PorterDuff.Mode.SRC_IN));
            progressBar3.setMax(matchConfig.getVariant().getValue());
            long time = scoreTracker.getTurnNumber();
            if (time == 0) {
                player3ScoreText.setText(matchConfig.getVariant().getValue() + "");
                progressBar3.setProgress(matchConfig.getVariant().getValue());
            }
        } if (matchConfig.getPlayerCount() > 3) {
            player4NameText.setText(matchConfig.getNames()[3]);
            player4WinsText.setText(context.getResources().getString(R.string.wins) + matchConfig.getTurnCount(3));
            ProgressBar progressBar4 = player4ProgressBar;
            progressBar4.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(ThemeUtils.resolveThemeAttrData(context, R.attr.progressColor), PorterDuff.Mode.SRC_IN));
            progressBar4.setMax(matchConfig.getVariant().getValue());
            long time = scoreTracker.getTurnNumber();
            if (time == 0) {
                player4ScoreText.setText(matchConfig.getVariant().getValue() + "");
                progressBar4.setProgress(matchConfig.getVariant().getValue());
            }
        }
    }

    /**
     * Starts ScoreActivity from the container's context with extras "scores" (player 1's history
     * from the tracker) and "player" (the name). The cast throws ClassCastException if the history
     * object is not Serializable.
     */
    private void openPlayer1Scores(ViewGroup view, View v) {
        Intent intent = new Intent(view.getContext(), ScoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("scores", (Serializable) scoreTracker.getScoreHistory(0));
        bundle.putString("player", matchConfig.getNames()[0]);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }


    /**
     * Same as openPlayer1Scores for player index 1.
     */
    private void openPlayer2Scores(ViewGroup view, View v) {
        Intent intent = new Intent(view.getContext(), ScoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("scores", (Serializable) scoreTracker.getScoreHistory(1));
        bundle.putString("player", matchConfig.getNames()[1]);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }

    /**
     * Same as openPlayer1Scores for player index 2.
     */
    private void openPlayer3Scores(ViewGroup view, View v) {
        Intent intent = new Intent(view.getContext(), ScoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("scores", (Serializable) scoreTracker.getScoreHistory(2));
        bundle.putString("player", matchConfig.getNames()[2]);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }

    /**
     * Same as openPlayer1Scores for player index 3.
     */
    private void openPlayer4Scores(ViewGroup view, View v) {
        Intent intent = new Intent(view.getContext(), ScoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("scores", (Serializable) scoreTracker.getScoreHistory(3));
        bundle.putString("player", matchConfig.getNames()[3]);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }

    /**
     * Paints a panel gray with non-selected text colors. At every call site the other three texts
     * are name, wins and score; the whole call is skipped while the average or score view is null,
     * as it is for panels on a page not yet built.
     */
    private void styleDeselectedPlayer(View layout, TextView averageText, TextView textView2, TextView textView3, TextView textView4) {
        if (averageText != null && textView4 != null) {
            layout.setBackgroundColor(ThemeUtils.resolveThemeAttrData(context, R.attr.grayBackgroundScore));
            averageText.setTextColor(ThemeUtils.resolveThemeAttrData(context, R.attr.nonSelectedPlayerTextColor));
            textView2.setTextColor(ThemeUtils.resolveThemeAttrData(context, R.attr.nonSelectedPlayerTextColor));
            textView3.setTextColor(ThemeUtils.resolveThemeAttrData(context, R.attr.nonSelectedPlayerTextColor));
            textView4.setTextColor(ThemeUtils.resolveThemeAttrData(context, R.attr.nonSelectedPlayerTextColor));
        }

    }

    /**
     * Counterpart of styleDeselectedPlayer with the selected colors and the same null skip.
     */
    private void styleSelectedPlayer(View layout, TextView averageText, TextView textView2, TextView textView3, TextView textView4){
        if (averageText != null && textView4 != null) {
            layout.setBackgroundColor(ThemeUtils.resolveThemeAttrData(context, R.attr.SelectedPlayerColor));
            averageText.setTextColor(ThemeUtils.resolveThemeAttrData(context, R.attr.selectedPlayerTextColor));
            textView2.setTextColor(ThemeUtils.resolveThemeAttrData(context, R.attr.selectedPlayerTextColor));
            textView3.setTextColor(ThemeUtils.resolveThemeAttrData(context, R.attr.selectedPlayerTextColor));
            textView4.setTextColor(ThemeUtils.resolveThemeAttrData(context, R.attr.selectedPlayerTextColor));
        }
    }

    /**
     * Writes one player's remaining score to bar and text plus a rounded average; an index outside
     * 0 to 3 does nothing.
     */
    private void updateAverage(int remaining, int playerIndex, double average){
        switch (playerIndex) {
            case 0: {
                if (player1ProgressBar == null) return;
                player1ProgressBar.setProgress(remaining);
                player1ScoreText.setText(String.valueOf(remaining));
                // Rounds half-up to two places, then prints a double: 45.678 shows "Avg: 45.68"
                // and 45.5 shows "Avg: 45.5", since trailing zeros are dropped. new
                // BigDecimal(double) takes the exact binary value, so rounding applies to that.
                player1AverageText.setText("Avg: " + new BigDecimal(average).setScale(2, RoundingMode.HALF_UP).doubleValue() +"");
                break;
            }
            case 1: {
                if (player2ProgressBar == null) return;
                player2ProgressBar.setProgress(remaining);
                player2ScoreText.setText(String.valueOf(remaining));
                player2AverageText.setText("Avg: " + new BigDecimal(average).setScale(2, RoundingMode.HALF_UP).doubleValue() +"");
                break;
            }
            case 2: {
                if (player3ProgressBar == null) return;
                player3ProgressBar.setProgress(remaining);
                player3ScoreText.setText(String.valueOf(remaining));
                player3AverageText.setText("Avg: " + new BigDecimal(average).setScale(2, RoundingMode.HALF_UP).doubleValue() +"");
                break;
            }
            case 3: {
                if (player4ProgressBar == null) return;
                player4ProgressBar.setProgress(remaining);
                player4ScoreText.setText(String.valueOf(remaining));
                player4AverageText.setText("Avg: " + new BigDecimal(average).setScale(2, RoundingMode.HALF_UP).doubleValue() +"");
                break;
            }
            default: return;
        }
    }

    /**
     * Puts a checkout for the given remaining score on the panel after playerIndex, that is
     * (playerIndex + 1) % player count.
     */
    private void showSuggestion(int playerIndex, int remaining) {

        // Hide every player's suggestion; cases fall through to the lower player numbers.
        switch (playerCount) {
            case 4: {
                if (player4Suggestion != null) {
                    player4Suggestion.setVisibility(View.GONE);
                    player4Details.setVisibility(View.VISIBLE);
                }
            }
            case 3: {
                if (player3Suggestion != null) {
                    player3Suggestion.setVisibility(View.GONE);
                    player3Details.setVisibility(View.VISIBLE);
                }
            }
            case 2: {
                if (player2Suggestion != null) {
                    player2Suggestion.setVisibility(View.GONE);
                    player2Details.setVisibility(View.VISIBLE);
                }
            }
            case 1: {
                if (player1Suggestion != null) {
                    player1Suggestion.setVisibility(View.GONE);
                    player1Details.setVisibility(View.VISIBLE);
                }
            }
        }

        // The preference is read for every score, so the game menu's switch takes effect from the
        // next one; when unset, suggestions are shown. When disabled, everything stays hidden after
        // the loop above.
        suggestionsEnabled = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getBoolean(suggestionKey, true);
        if(suggestionsEnabled){
            int len = matchConfig.getPlayerCount();
            // With 3 players, playerIndex 2 gives (2 + 1) % 3 = 0, so player 1's panel shows the
            // suggestion.
            int nextPlayerIndex = (playerIndex + 1) % len;

            // Above 170 no suggestion is shown and all panels keep their details view.
            if(remaining > 170) return;

            // The int is autoboxed to an Integer to match the map keys; a score not in the map
            // yields null.
            List suggestion = getSuggestion(remaining);
            switch(nextPlayerIndex) {
                case 0: {
                    // If that panel's page is not built yet, its boxes are null and nothing is
                    // shown.
                    if (player1SuggestionBox1 == null) return;
                    player1SuggestionBox1.setText((CharSequence) suggestion.get(0));
                    player1SuggestionBox2.setText((CharSequence) suggestion.get(1));
                    player1SuggestionBox3.setText((CharSequence) suggestion.get(2));
                    player1Suggestion.setVisibility(View.VISIBLE);
                    player1Details.setVisibility(View.GONE);
                    break;
                }
                case 1: {
                    if (player2SuggestionBox1 == null) return;
                    player2SuggestionBox1.setText((CharSequence) suggestion.get(0));
                    player2SuggestionBox2.setText((CharSequence) suggestion.get(1));
                    player2SuggestionBox3.setText((CharSequence) suggestion.get(2));
                    player2Suggestion.setVisibility(View.VISIBLE);
                    player2Details.setVisibility(View.GONE);
                    break;
                }
                case 2: {
                    if (player3SuggestionBox1 == null) return;
                    player3SuggestionBox1.setText((CharSequence) suggestion.get(0));
                    player3SuggestionBox2.setText((CharSequence) suggestion.get(1));
                    player3SuggestionBox3.setText((CharSequence) suggestion.get(2));
                    player3Suggestion.setVisibility(View.VISIBLE);
                    player3Details.setVisibility(View.GONE);
                    break;
                }
                case 3: {
                    if (player4SuggestionBox1 == null) return;
                    player4SuggestionBox1.setText((CharSequence) suggestion.get(0));
                    player4SuggestionBox2.setText((CharSequence) suggestion.get(1));
                    player4SuggestionBox3.setText((CharSequence) suggestion.get(2));
                    player4Suggestion.setVisibility(View.VISIBLE);
                    player4Details.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    /**
     * Looks up page 0's views into fields; player 2's suggestion boxes use the ids with suffix b,
     * while page 1 uses c and d.
     */
    private void bindPlayers1And2Views(ViewGroup container){
        player1ScoreText = container.findViewById(R.id.player1ScoreTextView);
        player2ScoreText = container.findViewById(R.id.player2ScoreTextView);

        player1WinsText = container.findViewById(R.id.player1WinsTextView);
        player2WinsText = container.findViewById(R.id.player2WinsTextView);

        player1NameText = container.findViewById(R.id.player1NameTextView);
        player2NameText = container.findViewById(R.id.player2NameTextView);

        player1Details = container.findViewById(R.id.player1_details);
        player2Details = container.findViewById(R.id.player2_details);

        player1Suggestion = container.findViewById(R.id.player1_suggestion);
        player2Suggestion = container.findViewById(R.id.player2_suggestion);
        player1SuggestionBox1 = container.findViewById(R.id.suggestion_box_1);
        player1SuggestionBox2 = container.findViewById(R.id.suggestion_box_2);
        player1SuggestionBox3 = container.findViewById(R.id.suggestion_box_3);

        player2SuggestionBox1 = container.findViewById(R.id.suggestion_box_1b);
        player2SuggestionBox2 = container.findViewById(R.id.suggestion_box_2b);
        player2SuggestionBox3 = container.findViewById(R.id.suggestion_box_3b);

        player1ProgressBar = container.findViewById(R.id.progressBarPlayer1);
        player2ProgressBar = container.findViewById(R.id.progressBarPlayer2);
    }

    private void bindPlayers3And4Views(ViewGroup container){
        player3ScoreText = container.findViewById(R.id.player3ScoreTextView);
        player4ScoreText = container.findViewById(R.id.player4ScoreTextView);

        player3WinsText = container.findViewById(R.id.player3WinsTextView);
        player4WinsText = container.findViewById(R.id.player4WinsTextView);

        player3NameText = container.findViewById(R.id.player3NameTextView);
        player4NameText = container.findViewById(R.id.player4NameTextView);

        player3Details = container.findViewById(R.id.player3_details);
        player4Details = container.findViewById(R.id.player4_details);

        player3Suggestion = container.findViewById(R.id.player3_suggestion);
        player4Suggestion = container.findViewById(R.id.player4_suggestion);
        player3SuggestionBox1 = container.findViewById(R.id.suggestion_box_1c);
        player3SuggestionBox2 = container.findViewById(R.id.suggestion_box_2c);
        player3SuggestionBox3 = container.findViewById(R.id.suggestion_box_3c);

        player4SuggestionBox1 = container.findViewById(R.id.suggestion_box_1d);
        player4SuggestionBox2 = container.findViewById(R.id.suggestion_box_2d);
        player4SuggestionBox3 = container.findViewById(R.id.suggestion_box_3d);

        player3ProgressBar = container.findViewById(R.id.progressBarPlayer3);
        player4ProgressBar = container.findViewById(R.id.progressBarPlayer4);
    }

    /**
     * Puts each panel back to the starting score, zero average and a fresh win label, hides
     * suggestions and grays backgrounds, falling through from playerCount down to 1. Unlike the
     * update methods it has no null checks, so with three or four players page 1 must already be
     * built.
     */
    public void resetScores() {
        switch (playerCount) {
            case 4: {
                player4ProgressBar.setProgress(matchConfig.getVariant().getValue());
                player4ScoreText.setText(matchConfig.getVariant().getValue() + "");
                player4WinsText.setText(context.getResources().getString(R.string.wins) + matchConfig.getTurnCount(3));
                // Shows "Avg: 0.0", since the rounded zero prints as a double.
                player4AverageText.setText("Avg: " + new BigDecimal(0).setScale(2, RoundingMode.HALF_UP).doubleValue() + "");
                player4Suggestion.setVisibility(View.GONE);
                player4Details.setVisibility(View.VISIBLE);
                player4Layout.setBackgroundColor(ThemeUtils.resolveThemeAttrData(context, R.attr.grayBackgroundScore));
            }
            case 3: {
                player3ProgressBar.setProgress(matchConfig.getVariant().getValue());
                player3ScoreText.setText(matchConfig.getVariant().getValue() + "");
                player3WinsText.setText(context.getResources().getString(R.string.wins) + matchConfig.getTurnCount(2));
                player3AverageText.setText("Avg: " + new BigDecimal(0).setScale(2, RoundingMode.HALF_UP).doubleValue() + "");
                player3Suggestion.setVisibility(View.GONE);
                player3Details.setVisibility(View.VISIBLE);
                player3Layout.setBackgroundColor(ThemeUtils.resolveThemeAttrData(context, R.attr.grayBackgroundScore));
            }
            case 2: {
                player2ProgressBar.setProgress(matchConfig.getVariant().getValue());
                player2ScoreText.setText(matchConfig.getVariant().getValue() + "");
                player2WinsText.setText(context.getResources().getString(R.string.wins) + matchConfig.getTurnCount(1));
                player2AverageText.setText("Avg: " + new BigDecimal(0).setScale(2, RoundingMode.HALF_UP).doubleValue() + "");
                player2Suggestion.setVisibility(View.GONE);
                player2Details.setVisibility(View.VISIBLE);
                player2Layout.setBackgroundColor(ThemeUtils.resolveThemeAttrData(context, R.attr.grayBackgroundScore));
            }
            case 1: {
                player1ProgressBar.setProgress(matchConfig.getVariant().getValue());
                player1ScoreText.setText(matchConfig.getVariant().getValue() + "");
                player1WinsText.setText(context.getResources().getString(R.string.wins) + matchConfig.getTurnCount(0));
                player1AverageText.setText("Avg: " + new BigDecimal(0).setScale(2, RoundingMode.HALF_UP).doubleValue() + "");
                player1Suggestion.setVisibility(View.GONE);
                player1Details.setVisibility(View.VISIBLE);
                // Player 1 is highlighted through highlightPlayer, which also re-grays the other
                // panels.
                highlightPlayer(0);
            }
        }
    }

    /**
     * Redraws all panels from the field tracker, then highlights the current player and shows the
     * suggestion.
     */
    public void refreshScores() {
        int playerIndex = scoreTracker.getCurrentPlayer();
        // Cases fall through, so a count of n updates players n-1 down to 0.
        switch (matchConfig.getPlayerCount()) {
            case 4: {
                updateAverage(scoreTracker.getRemaining(3), 3, scoreTracker.getAverage(3));
            }
            case 3: {
                updateAverage(scoreTracker.getRemaining(2), 2, scoreTracker.getAverage(2));
            }
            case 2: {
                updateAverage(scoreTracker.getRemaining(1), 1, scoreTracker.getAverage(1));
            }
            case 1: {
                updateAverage(scoreTracker.getRemaining(0), 0, scoreTracker.getAverage(0));
            }
        }
        highlightPlayer(playerIndex);

        int previousPlayer = scoreTracker.getPreviousPlayer();
        // showSuggestion places the checkout on (previousPlayer + 1) % count, using the current
        // player's remaining score.
        int remaining = scoreTracker.getRemaining(scoreTracker.getCurrentPlayer());
        showSuggestion(previousPlayer, remaining);

    }

    /**
     * Gives the panel at playerIndex the selected style and grays the others up to the player
     * count; index 0 with 2 players selects panel 1, grays panel 2 and stops. An index outside 0
     * to 3 changes nothing.
     */
    public void highlightPlayer(int playerIndex) {

        switch (playerIndex) {
            case 0: {
                styleSelectedPlayer(player1Layout, player1AverageText, player1NameText, player1WinsText, player1ScoreText);
                if (matchConfig.getPlayerCount() < 2) break;
                styleDeselectedPlayer(player2Layout, player2AverageText, player2NameText, player2WinsText, player2ScoreText);
                if (matchConfig.getPlayerCount() < 3) break;
                styleDeselectedPlayer(player3Layout, player3AverageText, player3NameText, player3WinsText, player3ScoreText);
                if (matchConfig.getPlayerCount() < 4) break;
                styleDeselectedPlayer(player4Layout, player4AverageText, player4NameText, player4WinsText, player4ScoreText);
                break;
            }
            case 1: {
                styleDeselectedPlayer(player1Layout, player1AverageText, player1NameText, player1WinsText, player1ScoreText);
                styleSelectedPlayer(player2Layout, player2AverageText, player2NameText, player2WinsText, player2ScoreText);
                if (matchConfig.getPlayerCount() < 3) break;
                styleDeselectedPlayer(player3Layout, player3AverageText, player3NameText, player3WinsText, player3ScoreText);
                if (matchConfig.getPlayerCount() < 4) break;
                styleDeselectedPlayer(player4Layout, player4AverageText, player4NameText, player4WinsText, player4ScoreText);
                break;
            }
            case 2: {
                styleDeselectedPlayer(player1Layout, player1AverageText, player1NameText, player1WinsText, player1ScoreText);
                styleDeselectedPlayer(player2Layout, player2AverageText, player2NameText, player2WinsText, player2ScoreText);
                styleSelectedPlayer(player3Layout, player3AverageText, player3NameText, player3WinsText, player3ScoreText);
                if (matchConfig.getPlayerCount() < 4) break;
                styleDeselectedPlayer(player4Layout, player4AverageText, player4NameText, player4WinsText, player4ScoreText);
                break;
            }
            case 3: {
                styleDeselectedPlayer(player1Layout, player1AverageText, player1NameText, player1WinsText, player1ScoreText);
                styleDeselectedPlayer(player2Layout, player2AverageText, player2NameText, player2WinsText, player2ScoreText);
                styleDeselectedPlayer(player3Layout, player3AverageText, player3NameText, player3WinsText, player3ScoreText);
                styleSelectedPlayer(player4Layout, player4AverageText, player4NameText, player4WinsText, player4ScoreText);
                break;
            }
        }
    }

    /**
     * Called after a score: updates the scoring player's panel, moves the highlight to
     * (playerIndex + 1) % count and shows the checkout for that next player. With 2 players,
     * playerIndex 1 highlights and suggests on player 1's panel.
     */
    public void onScoreEntered(int playerIndex, int remaining, int nextPlayerRemaining, double average) {
        // Shadows the field with the current count from matchConfig.
        int playerCount = matchConfig.getPlayerCount();
        int nextPlayerIndex = (playerIndex + 1) % playerCount;

        updateAverage(remaining, playerIndex, average);
        highlightPlayer(nextPlayerIndex);
        // The next player's remaining score is the key used in the suggestion map.
        showSuggestion(playerIndex, nextPlayerRemaining);
    }

    /**
     * Undoes the last score on the given tracker, which returns the player whose score was
     * removed, redraws every panel from that tracker and highlights that player. Suggestions are
     * left as they are.
     */
    public void refreshFromTracker(ScoreSheet scoreTracker) {
        int changedPlayer = scoreTracker.undoLastScore();

        // Falls through as in refreshScores; the break after case 1 ends the switch.
        switch (matchConfig.getPlayerCount()) {
            case 4:
                updateAverage(scoreTracker.getRemaining(3), 3, scoreTracker.getAverage(3));
            case 3:
                updateAverage(scoreTracker.getRemaining(2), 2, scoreTracker.getAverage(2));
            case 2:
                updateAverage(scoreTracker.getRemaining(1), 1, scoreTracker.getAverage(1));
            case 1:
                updateAverage(scoreTracker.getRemaining(0), 0, scoreTracker.getAverage(0));
                break;
        }
        highlightPlayer(changedPlayer);
    }

    /**
     * Returns the three dart strings for a remaining score, or null when the map has no such key.
     */
    public List getSuggestion(int key) {
        return (List) suggestionMap.get(key);
    }

    // Each entry is "score|dart1|dart2|dart3".
    public Map buildSuggestionMap() {
        // Each string becomes one map entry; a later entry with the same score replaces an earlier
        // one.
        String[] suggestionStrings = context.getResources().getStringArray(R.array.suggestions);
        Map suggestionMap = new HashMap();
        for (String suggestionString : suggestionStrings) {
            // Limit 4 keeps any further '|' in the last part. Fewer than three separators leaves
            // parts too short, so indexing throws ArrayIndexOutOfBoundsException; a non-numeric
            // first part makes Integer.valueOf throw NumberFormatException.
            String[] parts = suggestionString.split("\\|", 4);
            // Anonymous ArrayList subclass whose initializer adds the three darts in order,
            // matching suggestion boxes 1 to 3.
            suggestionMap.put(Integer.valueOf(parts[0]), new ArrayList() {
                {
                    add(parts[1]);
                    add(parts[2]);
                    add(parts[3]);
                }
            });
        }
        return suggestionMap;
    }
}
