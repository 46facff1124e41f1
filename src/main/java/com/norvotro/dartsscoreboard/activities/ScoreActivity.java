/*
 * Shows one player's per-turn scores as a two-column list. The caller passes a serializable list
 * under "scores" and a name under "player"; the name is appended to the title, and each row pairs
 * a 1-based turn label with the score's text. With no extras or an empty list, a single row shows
 * the no-value string with a blank label.
 */
package com.norvotro.dartsscoreboard.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.binding.ScoresBinding;

import com.norvotro.dartsscoreboard.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScoresBinding binding = ScoresBinding.inflate(getLayoutInflater());

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(binding.getRootView());

        //Grabs the scores data from Bundle Intent using the Bundle key
        Bundle bundle = getIntent().getExtras();
        List<?> scores;
        // When there are no extras, player stays empty and scores becomes an empty list, so the
        // size loop and the isEmpty check still work.
        String player = "";
        if (bundle != null) {
            scores = (List<?>) bundle.getSerializable("scores");
            player = bundle.getString("player");
        } else
            scores = new ArrayList<>();
        final List<String> turnLabels = new ArrayList<>();
        final List<String> scoreValues = new ArrayList<>();

        binding.scoresTitleView.setText(binding.scoresTitleView.getText().toString() + " " + player);

        // Labels are 1-based: index 0 gets score_turn formatted with "1", index 1 with "2", and so
        // on. One label per score keeps turnLabels the same length as the score list.
        for (int i = 0; i < scores.size(); i++)
            turnLabels.add(getString(R.string.score_turn, "" + (i + 1)));

        final List<?> exampleStrings = scores;

        if (scores.isEmpty()) {
            scoreValues.add(getResources().getString(R.string.no_value));
            // The adapter's own text view is labelRow2, so super.getView fills it from the item's
            // text. The override then writes it again and clears labelRow1, so a recycled row
            // shows no stale turn label.
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.row_layout, R.id.labelRow2, scoreValues) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View row = super.getView(position, convertView, parent);
                    TextView text1 = row.findViewById(R.id.labelRow1);
                    TextView text2 = row.findViewById(R.id.labelRow2);

                    text2.setText("" + scoreValues.get(position));
                    text1.setText("");

                    return row;
                }
            };
            ListView lv = findViewById(R.id.listview_scores);
            lv.setAdapter(adapter);
        } else {
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.row_layout, R.id.labelRow2, exampleStrings) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View row = super.getView(position, convertView, parent);
                    TextView text1 = row.findViewById(R.id.labelRow1);
                    TextView text2 = row.findViewById(R.id.labelRow2);

                    // Each position reads turnLabels and the score list at the same index, which
                    // is why both lists must match in size.
                    text1.setText("" + turnLabels.get(position));
                    text2.setText("" + exampleStrings.get(position));

                    return row;
                }
            };
            ListView lv = binding.scoresListView;
            lv.setAdapter(adapter);
        }
    }
}
