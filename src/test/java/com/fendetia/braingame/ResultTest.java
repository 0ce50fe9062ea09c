/*
 * Checks the training record screen: the count, average, maximum and minimum of a stage's saved
 * scores, the chart points built from them, and the arrows that move between stages 1 and 10.
 * record reaches the screen through home's "Training record" button.
 */
package com.fendetia.braingame;

import android.app.Activity;

import com.fendetia.braingame.activities.ResultActivity;
import com.fivetech.backnback.R;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.fendetia.braingame.AppFlow.button;
import static com.fendetia.braingame.AppFlow.click;
import static com.fendetia.braingame.AppFlow.game;
import static com.fendetia.braingame.AppFlow.home;
import static com.fendetia.braingame.AppFlow.next;
import static com.fendetia.braingame.AppFlow.play;
import static com.fendetia.braingame.AppFlow.start;
import static com.fendetia.braingame.AppFlow.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    private static Activity record() {
        Activity home = home();
        click(button(home, "Training record"));
        return next(home);
    }

    @Test
    public void recordShowsCountAverageMaxAndMinOfAStage() {
        for (int right : new int[] {3, 7, 5}) {
            // Starting each summary saves one stage-1 result, with scores of 3, 7 and 5.
            start(play(game(1), right));
        }
        Activity record = record();
        assertEquals("1-Back record", text(record, R.id.tv_heading_record));
        assertEquals("Trainings: 3", text(record, R.id.txt_training_count));
        // From 3, 7 and 5 the count is 3, the average is 15 / 3 = 5.0, the max is 7 and the min is
        // 3.
        assertEquals("Average: 5.0", text(record, R.id.txt_total_avg));
        assertEquals("Max: 7", text(record, R.id.txt_training_max));
        assertEquals("Min: 3", text(record, R.id.txt_training_min));
        // The chart puts each game in order along x, with its score up the y axis.
        List<Entry> points = ((ResultActivity) record).toEntries(GameUtils.loadResults(1, record));
        // The second game sits at x = 2, so x counts games from 1, and its y is its score, 7.
        assertEquals(2f, points.get(1).getX(), 0);
        assertEquals(7f, points.get(1).getY(), 0);
    }

    @Test
    public void arrowsStopAtStagesOneAndTenAndEmptyStagesShowZeros() {
        Activity record = record();
        // At stage 1 the left arrow keeps the stage at 1.
        click(button(record, "<"));
        assertEquals("1-Back record", text(record, R.id.tv_heading_record));
        click(button(record, ">"));
        assertEquals("2-Back record", text(record, R.id.tv_heading_record));
        // Stage 2 has no results, so the count, average, max and min all read 0.
        assertEquals("Trainings: 0", text(record, R.id.txt_training_count));
        assertEquals("Average: 0.0", text(record, R.id.txt_total_avg));
        assertEquals("Max: 0", text(record, R.id.txt_training_max));
        assertEquals("Min: 0", text(record, R.id.txt_training_min));
        // Ten clicks from stage 2 would pass 12, but the heading stops at 10.
        for (int i = 0; i < 10; i++) {
            click(button(record, ">"));
        }
        assertEquals("10-Back record", text(record, R.id.tv_heading_record));
    }
}
