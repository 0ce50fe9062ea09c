/*
 * Plays real games through AppFlow and checks the game screen: the hint and the round count, what
 * the summary intent carries, how an answer locks the buttons, that leaving stops the countdown,
 * and that scoring follows the stage's n-back rule. Each test starts a fresh app and a stage-1 or
 * stage-2 game from the menu.
 */
package com.fendetia.braingame;

import android.app.Activity;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.CheckBox;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fendetia.braingame.activities.SummaryActivity;
import com.fendetia.braingame.models.Answer;
import com.fivetech.backnback.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.fendetia.braingame.AppFlow.ROUND_ONE;
import static com.fendetia.braingame.AppFlow.click;
import static com.fendetia.braingame.AppFlow.game;
import static com.fendetia.braingame.AppFlow.idle;
import static com.fendetia.braingame.AppFlow.play;
import static com.fendetia.braingame.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Test
    public void gameShowsHintWarmUpAndTenRoundsThenTheSummary() {
        Activity game = game(1);
        assertEquals("All the best!!", text(game, R.id.txt_dialog_hint));
        Intent summary = play(game, 10);
        assertEquals(SummaryActivity.class.getName(), summary.getComponent().getClassName());
        // ans_count is the number of right rounds, so ten right rounds give 10.
        assertEquals(10, summary.getIntExtra("ans_count", -1));
        ArrayList<Answer> answers = summary.getParcelableArrayListExtra("result_array");
        // The list holds every number shown: the single warm-up of stage 1, then the ten rounds.
        // The warm-up carries no answer.
        assertEquals(1 + 10, answers.size());
        assertTrue(answers.get(0).isSkipped());
    }

    @Test
    public void answerVibratesAndLocksBothButtonsUntilTheNextRound() {
        Activity game = game(1);
        // ROUND_ONE brings stage 1 to its first round, where both buttons are enabled and
        // txt_current_num reads 1.
        idle(ROUND_ONE);
        CheckBox yes = game.findViewById(R.id.btn_yes);
        CheckBox no = game.findViewById(R.id.btn_no);
        assertTrue(yes.isEnabled() && no.isEnabled());
        click(yes);
        assertTrue(yes.isChecked());
        assertFalse(yes.isEnabled() || no.isEnabled());
        assertTrue(shadowOf((Vibrator) game.getSystemService(Activity.VIBRATOR_SERVICE)).isVibrating());
        // At the default speed of 2500 ms the next round starts, which clears the check and
        // enables both buttons again.
        idle(2500);
        assertEquals("2", text(game, R.id.txt_current_num));
        assertTrue(yes.isEnabled() && no.isEnabled());
        assertFalse(yes.isChecked());
    }

    @Test
    public void backLeavesAndCancelsTheCountdown() {
        Activity game = game(1);
        idle(ROUND_ONE);
        click(game.findViewById(R.id.btn_back));
        assertTrue(game.isFinishing());
        // 30 s is far past ten rounds of 2500 ms. The round counter still reads 1 and no summary
        // was started, so the countdown stopped.
        idle(30000);
        assertEquals("1", text(game, R.id.txt_current_num));
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void gameDestroyedOtherThanByBackStopsItsCountdown() {
        Activity game = game(1);
        idle(ROUND_ONE);
        // Destroys the activity without back or finish, so only the destroy callback can stop the
        // countdown.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(game);
        idle(30000);
        assertEquals("1", text(game, R.id.txt_current_num));
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    /**
     * Stage 2 compares with the number two steps back. Rounds 4 and 8 always repeat it, so the
     * first five answers (right) and the last five (wrong) meet matches and differences both.
     */
    @Test
    public void nBackCheckCountsOnlyRightAnswers() {
        Intent summary = play(game(2), 5);
        assertEquals(5, summary.getIntExtra("ans_count", -1));
        ArrayList<Answer> answers = summary.getParcelableArrayListExtra("result_array");
        assertEquals(2 + 10, answers.size());
        for (int round = 1; round <= 10; round++) {
            // Index 1 + round skips the two warm-ups: round 1 is item 2 and round 10 is item 11.
            assertEquals(round <= 5, answers.get(1 + round).isCorrect());
        }
    }
}
