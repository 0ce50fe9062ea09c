/*
 * Checks the home screen after a first launch. It seeds the ten stages into ObjectBox, activates
 * the remote config it fetched, and opens the menu and the record. It must not seed again when the
 * app is launched a second time.
 */
package com.fendetia.braingame;

import android.app.Activity;

import com.fendetia.braingame.activities.MenuActivity;
import com.fendetia.braingame.activities.ResultActivity;
import com.fendetia.braingame.models.StageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.objectbox.Box;

import java.util.List;

import static com.fendetia.braingame.AppFlow.button;
import static com.fendetia.braingame.AppFlow.click;
import static com.fendetia.braingame.AppFlow.home;
import static com.fendetia.braingame.AppFlow.launch;
import static com.fendetia.braingame.AppFlow.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeSeedsStagesOnceAndOpensMenuAndRecord() {
        Activity home = home();
        BacknBackApplication app = (BacknBackApplication) RuntimeEnvironment.getApplication();
        Box<StageButton> stages = app.getBoxStore().boxFor(StageButton.class);
        List<StageButton> all = stages.getAll();
        assertEquals(10, all.size());
        for (StageButton stage : all) {
            // Each stage is named after its number, such as "3-Back", and only stage 1 starts
            // unlocked.
            assertEquals(stage.getStage() + "-Back", stage.getName());
            assertEquals(stage.getStage() != 1, stage.isLocked());
        }
        // Home's fetch was activated, so nothing fetched is left waiting.
        assertFalse(app.getRemoteConfig().activateFetched());

        click(button(home, "Start training"));
        assertTrue(next(home) instanceof MenuActivity);
        click(button(home, "Training record"));
        assertTrue(next(home) instanceof ResultActivity);

        // The second launch passes through the finishing welcome screen to a new home, whose
        // seeding must find the stages already there and add none.
        next(launch());
        assertEquals(10, stages.count());
    }
}
