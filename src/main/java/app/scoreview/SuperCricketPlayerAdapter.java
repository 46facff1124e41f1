/*
 * Shows one column per player for a super cricket darts game, adding bed, double and triple
 * buttons to the cricket layout. Number and bull clicks query the ScoreCallback and show the
 * returned score. Bed, double and triple clicks use the codes -1, -2 and -3. When the tracker says
 * a code would close for this player, the adapter raises a special-hit prompt through the callback
 * and blocks further prompts with the shared busy flag until resetBusy; otherwise the hit goes
 * straight to registerHit. Binding reads the name, score and won rounds, plus ten mark counts that
 * set the buttons' repeat states.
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

import darts.game.Game;
import darts.game.PlayerTally;
import darts.game.SuperCricketTracker;

public class SuperCricketPlayerAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the scores for number clicks, records non-closing special hits and receives
     * special-hit prompts.
     */
    ScoreCallback callback;
    private Game state;
    Context context;
    private int width;
    private SuperCricketTracker round;
    // Set while a special-hit prompt is pending; cleared via resetBusy()
    private boolean busy;

    public SuperCricketPlayerAdapter( Context mContext, Game state, SuperCricketTracker round, int w, ScoreCallback callback) {
        this.callback = callback;
        this.state = state;
        this.context=mContext;
        this.width=w;
        this.round=round;
    }



    @Override
    public SuperCricketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.super_cricket_player_item, parent, false);
        ViewGroup.LayoutParams params = mItemView.getLayoutParams();


        // Each column gets 80% of the width divided by the player count, e.g. 1080 pixels and 3
        // players give 864/3 = 288. Holders are only created while the count is positive.
        params.width= (int) (width*.8f)/this.state.getPlayerCount();
        mItemView.setLayoutParams(params);
        return new SuperCricketViewHolder(mItemView);
    }
    /**
     * Clears the flag so the next closing bed, double or triple click can raise a prompt. While
     * the flag stays set, such clicks do nothing for every player, because the flag lives on the
     * adapter and is shared by all holders.
     */
    public void resetBusy() {

        busy = false;
    }
    public void refresh() {

    }

    @Override
    public int getItemCount() {
        // One item per player; each position is used directly as the player index.
        return this.state.getPlayerCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SuperCricketViewHolder instances.
        bindHolder((SuperCricketViewHolder) holder, position);
    }

    public void bindHolder(SuperCricketViewHolder holder, int pos) {
        holder.bind(pos);

    }
    class SuperCricketViewHolder extends RecyclerView.ViewHolder {
        private TextView roundWonText;
        private TextView scoreText;

        private RepeatButton button15;
        private RepeatButton button16;
        private RepeatButton button17;
        private RepeatButton button18;
        private RepeatButton button19;
        private RepeatButton button20;
        private RepeatButton bullButton;
        private RepeatButton bedButton;
        private RepeatButton doubleButton;
        private RepeatButton tripleButton;

        private String playerName;
        private int index;
        private TextView nameText;

        public SuperCricketViewHolder(View itemView) {
            super(itemView);
        }

        private void bindButtons() {
            // Called on every bind, so each listener is replaced by one tied to the holder's
            // current index.
            button15 = this.itemView.findViewById(R.id.btn_15Cricket);
            button16 = this.itemView.findViewById(R.id.btn_16Cricket);
            button17 = this.itemView.findViewById(R.id.btn_17Cricket);
            button18 = this.itemView.findViewById(R.id.btn_18Cricket);
            button19 = this.itemView.findViewById(R.id.btn_19Cricket);
            button20 = this.itemView.findViewById(R.id.btn_20Cricket);
            // Its clicks send 25.
            bullButton = this.itemView.findViewById(R.id.btn_BCricket);
            bedButton=itemView.findViewById(R.id.btn_BedCricket);
            doubleButton = this.itemView.findViewById(R.id.btn_DCricket);
            tripleButton = this.itemView.findViewById(R.id.btn_TCricket);
            scoreText = this.itemView.findViewById(R.id.textViewScoreCricket);


            button15.setOnClickListener(v -> this.onButton15Click(v));
            button16.setOnClickListener(v -> this.onButton16Click(v));
            button17.setOnClickListener(v -> this.onButton17Click(v));
            button18.setOnClickListener(v -> this.onButton18Click(v));
            button19.setOnClickListener(v -> this.onButton19Click(v));
            button20.setOnClickListener(v -> this.onButton20Click(v));
            bullButton.setOnClickListener(v -> this.onBullClick(v));
            bedButton.setOnClickListener(v -> this.onBedClick(v));
            doubleButton.setOnClickListener(v -> this.onDoubleClick(v));
            tripleButton.setOnClickListener(v -> this.onTripleClick(v));


        }

        private void bindScoreViews() {
            roundWonText = this.itemView.findViewById(R.id.textViewRoundWonCricket);
            scoreText = this.itemView.findViewById(R.id.textViewScoreCricket);
            // Shows the board's stored score for this player; bind has already set index.
            scoreText.setText(""+round.getBoard().getScores().get(index));
            showRoundWon(round.getMarks());

        }

        private void onButton15Click(View v) {

           // Only displays the callback's score for 15; the marks shown by the buttons refresh
           // only on bind.
           scoreText.setText(""+ callback.getScore(index,15));
        }
        private void onButton16Click(View v) {
            scoreText.setText(""+ callback.getScore(index,16));
        }
        private void onButton17Click(View v) {
            scoreText.setText(""+ callback.getScore(index,17));
        }
        private void onButton18Click(View v) {
            scoreText.setText(""+ callback.getScore(index,18));
        }
        private void onButton19Click(View v) {
            scoreText.setText(""+ callback.getScore(index,19));
        }
        private void onButton20Click(View v) {

                  scoreText.setText(""+ callback.getScore(index,20));
        }
        private void onBullClick(View v) {
            scoreText.setText(""+ callback.getScore(index,25));
        }
        private void onBedClick(View v) {
            // Bed is code -1. If it would close, player 2, e.g., triggers onSpecialHit("BED", 92)
            // and sets busy, and a second such click before resetBusy does nothing. Otherwise
            // registerHit gets a null total, and its return value is dropped.
            if(round.canCloseNumber(-1, index))
            {
                if(!busy) {
                    busy = true;
                    callback.onSpecialHit("BED", index + 90);
                }
            } else {
                callback.registerHit(null,index,-1);
            }
        }
        private void onDoubleClick(View v) {
           // Same flow with code -2 and data index + 100, so player 0 sends 100 and player 3 sends
           // 103. For indexes below 10, the 90, 100 and 110 ranges do not overlap, so the value
           // encodes both the kind of hit and the player.
           if(round.canCloseNumber(-2, index))
            {
                if(!busy) {
                    busy = true;
                    callback.onSpecialHit("DOUBLE", index + 100);
                }
            } else {
               callback.registerHit(null,index,-2);
            }
        }
        private void onTripleClick(View v) {
            // Code -3 with data index + 110; unlike bed and double, the message passed is empty.
            if(round.canCloseNumber(-3, index))
            {
                if(!busy) {
                    busy = true;
                    callback.onSpecialHit("", index + 110);
                }
            } else {
                callback.registerHit(null,index,-3);
            }

        }

        private void setPlayerName(String playerName) {
            nameText = this.itemView.findViewById(R.id.textViewNameCricket);
            nameText.setText(playerName);
        }

        private void showRoundWon(Integer wonrounds[]) {
            // Fills the score_cricket string with this player's won-round count; the array needs
            // an entry for every position.
            this.roundWonText.setText(SuperCricketPlayerAdapter.this.context.getString(R.string.score_cricket, "" + wonrounds[this.index]));
        }
        private void setButtonState(RepeatButton button, int s) {
            // Caps the displayed state at 3: 0 to 2 marks pass through, while 3 or more, e.g. 4,
            // show state 3.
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
            // The double, triple and bed buttons take their states from the tally's extra mark
            // counts, capped at 3 like the numbers.
            setButtonState(doubleButton, tallies.get(index).getDoubleMarks());
            setButtonState(tripleButton, tallies.get(index).getTripleMarks());
            setButtonState(bedButton, tallies.get(index).getBedMarks());
        }
        protected void bind(int pos) {
            // index is set first because every helper reads it. updateButtonStates must follow
            // bindButtons, which finds the buttons it sets.
            index=pos;
            playerName = state.getNames()[index];
            setPlayerName(playerName);

            bindScoreViews();

            bindButtons();

            updateButtonStates(round.getTallies());

        }
    }


}
