/*
 * Checks two GameUtils helpers: the range of randomNumber, and how loadResults filters by stage,
 * using results saved by playing real games.
 */
package com.fendetia.braingame;

import com.fendetia.braingame.models.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.fendetia.braingame.AppFlow.game;
import static com.fendetia.braingame.AppFlow.play;
import static com.fendetia.braingame.AppFlow.start;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GameUtilsTest {

    @Test
    public void randomNumberGivesOneToMax() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            seen.add(GameUtils.randomNumber(9));
        }
        // With nine distinct values, all of them from 1 to 9, neither 0 nor 10 can have appeared;
        // 1000 draws make missing a value practically impossible.
        assertEquals(9, seen.size());
        for (int n = 1; n <= 9; n++) {
            assertEquals(true, seen.contains(n));
        }
    }

    @Test
    public void loadResultsReturnsOnlyThatStagesResults() {
        // Starting each summary is what saves that game's Result: a score of 4 for stage 1 and 6
        // for stage 2.
        start(play(game(1), 4));
        start(play(game(2), 6));
        List<Result> stageTwo = GameUtils.loadResults(2, RuntimeEnvironment.getApplication());
        assertEquals(1, stageTwo.size());
        assertEquals(6, stageTwo.get(0).getScore());
    }
}
