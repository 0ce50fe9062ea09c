/*
 * Checks the stage menu: the locks shown on list rows, starting an unlocked stage, the dialog a
 * locked stage opens, and unlocking through that dialog's video button. It also checks the speed
 * dialog, which saves a round length to the shared preferences for the next game. openSpeeds is
 * the one shared step and returns the dialog the floating button opens.
 */
package com.fendetia.braingame;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.fendetia.braingame.activities.GameActivity;
import com.fivetech.backnback.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.fendetia.braingame.AppFlow.ROUND_ONE;
import static com.fendetia.braingame.AppFlow.click;
import static com.fendetia.braingame.AppFlow.idle;
import static com.fendetia.braingame.AppFlow.locked;
import static com.fendetia.braingame.AppFlow.menu;
import static com.fendetia.braingame.AppFlow.next;
import static com.fendetia.braingame.AppFlow.row;
import static com.fendetia.braingame.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** The speed dialog, opened with the floating button. */
    private static AlertDialog openSpeeds(Activity menu) {
        click(menu.findViewById(R.id.btn_float));
        // getLatestAlertDialog returns the dialog shown most recently, which is the one this click
        // opened.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void menuListsStagesAndStartsAnUnlockedOne() {
        Activity menu = menu();
        // Row 0 is stage 1, the only stage unlocked after seeding, so only it hides the lock
        // layer.
        assertEquals(View.GONE, row(menu, 0).findViewById(R.id.lock_layer).getVisibility());
        assertEquals(View.VISIBLE, row(menu, 1).findViewById(R.id.lock_layer).getVisibility());

        click(row(menu, 0).findViewById(R.id.btn_stage_name));
        Activity game = next(menu);
        assertTrue(game instanceof GameActivity);
        // The game's heading shows the stage's label, "1-Back".
        assertEquals("1-Back", text(game, R.id.tv_heading_record));
    }

    @Test
    public void rowReusedForALockedStageShowsTheLock() {
        Activity menu = menu();
        RecyclerView list = menu.findViewById(R.id.recycler);
        RecyclerView.ViewHolder unlocked = list.findViewHolderForAdapterPosition(0);
        // Binds the holder that showed unlocked stage 1 to locked stage 2. The layer must turn
        // visible again, so a recycled row never hides a lock.
        list.getAdapter().bindViewHolder(unlocked, 1);
        assertEquals(View.VISIBLE, unlocked.itemView.findViewById(R.id.lock_layer).getVisibility());
    }

    @Test
    public void lockedStageOpensTheVideoDialog() {
        Activity menu = menu();
        // Row 2 is stage 3, yet the message names stage 2, the stage just before it, and no game
        // starts.
        click(row(menu, 2).findViewById(R.id.lock_layer));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Please complete stage 2 "));
        assertEquals("PLAY", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void videoUnlocksTheFirstLockedStageAndLoadsTheNext() {
        Activity menu = menu();
        // The video button on stage 6 unlocks stage 2, the first locked stage, not the stage
        // clicked; a second video unlocks stage 3.
        click(row(menu, 5).findViewById(R.id.lock_layer));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(locked(2));
        assertTrue(locked(3));
        assertEquals("Congratulation !! You have unlocked one stage", ShadowToast.getTextOfLatestToast());
        // Row 1 hides its lock at once, so the list reloads the stages after the unlock.
        assertEquals(View.GONE, row(menu, 1).findViewById(R.id.lock_layer).getVisibility());

        click(row(menu, 5).findViewById(R.id.lock_layer));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(locked(3));
        assertTrue(locked(4));
    }

    @Test
    public void speedDialogSavesTheChoiceForTheNextGame() {
        Activity menu = menu();
        AlertDialog dialog = openSpeeds(menu);
        RadioGroup speeds = dialog.findViewById(R.id.radio_group);
        // With no speed saved yet, the dialog checks medium.
        assertEquals(R.id.medium, speeds.getCheckedRadioButtonId());
        speeds.check(R.id.slow);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        click(row(menu, 0).findViewById(R.id.btn_stage_name));
        Activity game = next(menu);
        // The hint and warm-up delays do not follow the speed, so ROUND_ONE still reaches the
        // first round.
        idle(ROUND_ONE);
        assertEquals("1", text(game, R.id.txt_current_num));
        // Slow saves 2000 ms: the counter still reads 1 after 1950 ms of the first round and turns
        // to 2 at 2000 ms.
        idle(1950);
        assertEquals("1", text(game, R.id.txt_current_num));
        idle(50);
        assertEquals("2", text(game, R.id.txt_current_num));
    }

    @Test
    public void eachSpeedSavesItsMillisecondsAndIsCheckedNextTime() {
        Activity menu = menu();
        // Each radio button is paired with the milliseconds it saves under "speed".
        int[][] choices = {{R.id.slow, 2000}, {R.id.medium, 1500}, {R.id.fast, 1000}};
        for (int[] choice : choices) {
            AlertDialog dialog = openSpeeds(menu);
            ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(choice[0]);
            click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            assertEquals(choice[1], PreferenceManager.getDefaultSharedPreferences(menu).getInt("speed", 0));

            dialog = openSpeeds(menu);
            RadioGroup speeds = dialog.findViewById(R.id.radio_group);
            // Reopening checks the button of the speed just saved, so the dialog reads the saved
            // milliseconds back.
            assertEquals(choice[0], speeds.getCheckedRadioButtonId());
            dialog.dismiss();
        }
    }
}
