/*
 * Shows one column per player for a cricket darts game in a RecyclerView, and sizes each column so
 * that all the players share 80% of the given width. On bind, each view holder reads the player's
 * name from the Game. It reads the current score and won-round count from the CricketTracker, and
 * the marks on 15 to 20 and bull from the tracker's tallies, which set each number button's repeat
 * state. Button clicks do not change the tracker here; they ask the ScoreLookup for the player's
 * score at that number and show the returned value.
 */
package app.scoreview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.uielements.RepeatButton;

import java.util.List;

import darts.game.CricketTracker;
import darts.game.Game;
import darts.game.PlayerTally;

public class CricketPlayerAdapter extends RecyclerView.Adapter {
    /**
     * Answers the number-button clicks; the adapter only displays what it returns.
     */
    ScoreLookup scoreSource;
    private Game state;
    Context context;
    /**
     * Available width in pixels, split across the player columns in onCreateViewHolder.
     */
    private int width;
    private CricketTracker round;
    public CricketPlayerAdapter( Context mContext, Game state, CricketTracker round, int w, ScoreLookup scores) {
this.scoreSource = scores;
        this.state = state;
        this.context=mContext;
        this.width=w;
        this.round=round;
    }

    @Override
    public int getItemCount() {
        // One item per player, so each position is used directly as the player index into names,
        // scores, won rounds and tallies.
        return this.state.getPlayerCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CricketViewHolder instances.
        bindHolder((CricketViewHolder) holder, position);
    }

    public void bindHolder(CricketViewHolder holder, int pos) {
        holder.bind(pos);

    }


    @Override
    public CricketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cricket_player_item, parent, false);
        ViewGroup.LayoutParams params = mItemView.getLayoutParams();


        // The cast applies to width*.8f before the integer division, e.g. width 1000 with 4
        // players gives 800/4 = 200 pixels. RecyclerView only creates holders while getItemCount
        // is positive, so the divisor is not zero here.
        params.width= (int) (width*.8f)/this.state.getPlayerCount();
        mItemView.setLayoutParams(params);
        return new CricketViewHolder(mItemView);
    }

    public void refresh() {

    }

    class CricketViewHolder extends RecyclerView.ViewHolder {
        private TextView roundWonText;
        private TextView scoreText;

        private RepeatButton button15;
        private RepeatButton button16;
        private RepeatButton button17;
        private RepeatButton button18;
        private RepeatButton button19;
        private RepeatButton button20;
        private RepeatButton bullButton;
        private String playerName;
        private int index;
        private TextView nameText;

        public CricketViewHolder(View itemView) {
            super(itemView);
        }

        private void bindButtons() {
            // Runs on every bind, so the views are looked up again and each click listener is
            // replaced by one that reads the holder's current index.
            button15 = this.itemView.findViewById(R.id.btn_15Cricket);
            button16 = this.itemView.findViewById(R.id.btn_16Cricket);
            button17 = this.itemView.findViewById(R.id.btn_17Cricket);
            button18 = this.itemView.findViewById(R.id.btn_18Cricket);
            button19 = this.itemView.findViewById(R.id.btn_19Cricket);
            button20 = this.itemView.findViewById(R.id.btn_20Cricket);
            bullButton = this.itemView.findViewById(R.id.btn_BCricket);
            scoreText = this.itemView.findViewById(R.id.textViewScoreCricket);

            button15.setOnClickListener((v) -> this.onButton15Click(v));
            button16.setOnClickListener((v) -> this.onButton16Click(v));
            button17.setOnClickListener((v) -> this.onButton17Click(v));
            button18.setOnClickListener((v) -> this.onButton18Click(v));
            button19.setOnClickListener((v) -> this.onButton19Click(v));
            button20.setOnClickListener((v) -> this.onButton20Click(v));
            bullButton.setOnClickListener((v) -> this.onBullClick(v));

        }

        private void bindScoreViews() {
            roundWonText = this.itemView.findViewById(R.id.textViewRoundWonCricket);
            scoreText = this.itemView.findViewById(R.id.textViewScoreCricket);
            // Shows the board's stored score for this player before any click, which is why bind
            // must set index first.
            scoreText.setText(""+round.getBoard().getScores().get(index));
            showRoundWon(round.getMarks());

        }

        private void onButton15Click(View v) {
            // Shows whatever the lookup returns for this player and 15; the tracker and the button
            // states are not touched, so marks only refresh on the next bind.
            scoreText.setText(""+ scoreSource.getScore(index,15));
        }
        private void onButton16Click(View v) {
            scoreText.setText(""+ scoreSource.getScore(index,16));
        }
        private void onButton17Click(View v) {
            scoreText.setText(""+ scoreSource.getScore(index,17));
        }
        private void onButton18Click(View v) {
            scoreText.setText(""+ scoreSource.getScore(index,18));
        }
        private void onButton19Click(View v) {
            scoreText.setText(""+ scoreSource.getScore(index,19));
        }
        private void onButton20Click(View v) {
                  scoreText.setText(""+ scoreSource.getScore(index,20));
        }
        private void onBullClick(View v) {
            scoreText.setText(""+ scoreSource.getScore(index,25));
        }
        private void setPlayerName(String playerName) {
            nameText = this.itemView.findViewById(R.id.textViewNameCricket);
            nameText.setText(playerName);
        }

        private void showRoundWon(Integer wonrounds[]) {
            // Fills the score_cricket string with this player's won-round count as text; the array
            // is indexed by player, so it needs an entry for every position.
            this.roundWonText.setText(CricketPlayerAdapter.this.context.getString(R.string.score_cricket, "" + wonrounds[this.index]));
        }

        private void setButtonState(RepeatButton button, int s) {
            // Caps the displayed state at 3: 0, 1 and 2 marks pass through, while 3 or more, e.g.
            // 5, show state 3.
            if(s < 3) button.setRepeatState(s); else  button.setRepeatState(3);
        }
        private void updateButtonStates(List<PlayerTally> tallies) {
            setButtonState(button15, tallies.get(index).getMarks15());
            setButtonState(button16, tallies.get(index).getMarks16());
            setButtonState(button17, tallies.get(index).getMarks17());
            setButtonState(button18, tallies.get(index).getMarks18());
            setButtonState(button19, tallies.get(index).getMarks19());
            setButtonState(button20, tallies.get(index).getMarks20());
            setButtonState(bullButton, tallies.get(index).getBullMarks());
        }
        protected void bind(int pos) {
            // index is set first because every helper below reads it.
            index=pos;
            playerName = state.getNames()[index];
            setPlayerName(playerName);

            bindScoreViews();

            bindButtons();

            // bindScoreViews runs before bindButtons, which looks scoreText up again.
            // updateButtonStates must come last because it uses the buttons that bindButtons
            // finds.
            updateButtonStates(round.getTallies());

        }
    }


}
