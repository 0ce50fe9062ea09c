/*
 * Checks the summary a finished game opens: its header, right-answer count and answer rows, the
 * saved Result, and which stages a score unlocks. It also checks the three ways out: retraining,
 * going back to the menu, and the back key.
 */
package com.fendetia.braingame;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fendetia.braingame.activities.GameActivity;
import com.fendetia.braingame.activities.MenuActivity;
import com.fendetia.braingame.models.Result;
import com.fivetech.backnback.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.fendetia.braingame.AppFlow.FRAME;
import static com.fendetia.braingame.AppFlow.button;
import static com.fendetia.braingame.AppFlow.game;
import static com.fendetia.braingame.AppFlow.idle;
import static com.fendetia.braingame.AppFlow.locked;
import static com.fendetia.braingame.AppFlow.click;
import static com.fendetia.braingame.AppFlow.next;
import static com.fendetia.braingame.AppFlow.play;
import static com.fendetia.braingame.AppFlow.row;
import static com.fendetia.braingame.AppFlow.start;
import static com.fendetia.braingame.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SummaryTest {

    private static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryShowsAnswersSavesTheResultAndUnlocks() {
        Activity game = game(1);
        // play answers 8 of the 10 rounds right; starting the summary saves the result and unlocks
        // stage 2.
        Activity summary = start(play(game, 8));
        assertEquals("1-Back result", text(summary, R.id.txt_header_result));
        assertEquals("8", text(summary, R.id.ans_count));

        RecyclerView list = summary.findViewById(R.id.recycler);
        String previous = null;
        for (int position = 0; position <= 10; position++) {
            // Scrolls first so that far rows are laid out and row finds a holder for them.
            list.scrollToPosition(position);
            View row = row(summary, position);
            String number = cell(row, R.id.txt_suggest_num);
            // Position 0 is stage 1's warm-up number, which has no answer and no result.
            if (position == 0) {
                assertEquals("-", cell(row, R.id.txt_ans));
                assertEquals("-", cell(row, R.id.txt_result));
            } else {
                // Rounds 1 to 8 were answered right: Y on a repeat of the number before, else N.
                boolean right = position <= 8;
                assertEquals(number.equals(previous) == right ? "Y" : "N", cell(row, R.id.txt_ans));
                assertEquals(right ? "O" : "X", cell(row, R.id.txt_result));
            }
            previous = number;
        }

        List<Result> results = GameUtils.loadResults(1, summary);
        assertEquals(1, results.size());
        assertEquals(8, results.get(0).getScore());
        // A score of 8 unlocks only the next stage.
        assertFalse(locked(2));
        assertTrue(locked(3));

        click(button(summary, "Retrain"));
        Activity again = next(summary);
        assertTrue(again instanceof GameActivity);
        // Retrain starts a new game of the same stage.
        assertEquals(1, again.getIntent().getIntExtra("stage", 0));
    }

    @Test
    public void onlyMoreThanSevenRightUnlocksAndStageTenStays() {
        // 7 right is not enough and stage 2 stays locked, so the rule is more than seven, not
        // seven or more.
        start(play(game(1), 7));
        assertTrue(locked(2));
        // Stage 10 has no next stage. With 8 right it ends up unlocked, while stage 9, never
        // played, stays locked.
        start(play(game(10), 8));
        assertFalse(locked(10));
        assertTrue(locked(9));
    }

    @Test
    public void goToSelectReturnsToTheMenu() {
        Activity summary = start(play(game(1), 0));
        click(button(summary, "Go to select"));
        // Leaving for the menu finishes the summary as well as starting the menu.
        assertTrue(summary.isFinishing());
        assertTrue(next(summary) instanceof MenuActivity);
    }

    @Test
    public void backShowsTheInterstitialThenLeaves() {
        Activity summary = start(play(game(1), 0));
        summary.onBackPressed();
        // Back does not leave at once; the summary finishes one frame later, after the
        // interstitial step.
        assertFalse(summary.isFinishing());
        idle(FRAME);
        assertTrue(summary.isFinishing());
    }
}
