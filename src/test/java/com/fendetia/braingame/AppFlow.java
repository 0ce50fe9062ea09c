/*
 * Drives the app through Robolectric as a player would, so tests check whole screens. start builds
 * an activity from an intent, and launch, next, home, menu and game chain starts by following the
 * intent each screen sent. Delayed tasks run only as idle advances the main looper's clock, click
 * wraps a tap in frames, and play answers a game while keeping its timing.
 */
package com.fendetia.braingame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fendetia.braingame.activities.MenuActivity;
import com.fendetia.braingame.models.StageButton;
import com.fivetech.backnback.R;

import io.objectbox.BoxStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the app as a player does: starts what the manifest launches, then each intent the app
 * itself sends.
 */
final class AppFlow {

    /** When a stage-1 game shows its first round: the hint, then one warm-up number. */
    static final long ROUND_ONE = 2000 + 100 + 1500;

    /** Long enough for a paused Choreographer to draw a frame. */
    static final long FRAME = 20;

    private AppFlow() {
    }

    static Activity start(Intent intent) {
        // Animation frames run on the clock instead of moving it forward, so the game keeps its timing.
        ShadowChoreographer.setPaused(true);
        try {
            // The intent's component names the class to build, whether the intent came from the
            // launcher or from a screen's getNextStartedActivity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            // As Android does, an activity that finishes in onCreate is neither started nor shown.
            if (!controller.get().isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            }
            idle(FRAME);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that the given one asked for last. */
    static Activity next(Activity from) {
        // getNextStartedActivity takes the intent off the recorded list, so each intent is
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return start(intent);
    }

    /** The home screen, reached by skipping the intro on a first launch. */
    static Activity home() {
        Activity welcome = launch();
        // On a later launch in the same test, the welcome screen finishes in onCreate and has
        // already asked for home, so no skip is needed.
        if (!welcome.isFinishing()) {
            click(welcome.findViewById(com.github.paolorotolo.appintro.R.id.skip));
        }
        return next(welcome);
    }

    /** The view that shows exactly this text, for buttons that only the layout's onClick names. */
    static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any part of the text and ignores case; the loop keeps only an
        // exact match, so "<" finds just that button.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    static Activity menu() {
        Activity home = home();
        click(button(home, "Start training"));
        return next(home);
    }

    /** A game of the stage, started as the menu starts it. */
    static Activity game(int stage) {
        MenuActivity menu = (MenuActivity) menu();
        menu.startGame(stage);
        return next(menu);
    }

    static boolean locked(int stage) {
        BoxStore store = ((BacknBackApplication) RuntimeEnvironment.getApplication()).getBoxStore();
        // Picks the stage by list position, stage - 1, so this relies on getAll listing stages in
        // stage order; stage 3 is item 2.
        return store.boxFor(StageButton.class).getAll().get(stage - 1).isLocked();
    }

    static void click(View view) {
        // A frame before, so a new window is laid out, and one after, so the click's messages run
        // and ButterKnife's debouncing listener takes clicks again.
        idle(FRAME);
        view.performClick();
        idle(FRAME);
    }

    /**
     * Lets the given time pass in steps of 10 ms, so a task posted by another keeps its delay (the
     * game's delays are all multiples of 10 ms).
     */
    static void idle(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        // For 25 ms the loop passes 10, 10 and then 5 ms; for 0 ms only the idle above runs.
        for (long step = 0; step < millis; step += 10) {
            looper.idleFor(Duration.ofMillis(Math.min(10, millis - step)));
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View row(Activity activity, int position) {
        // findViewHolderForAdapterPosition is null for a row that is not laid out, so a frame
        // comes first, and far rows need a scroll before this call.
        idle(FRAME);
        RecyclerView list = activity.findViewById(R.id.recycler);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Plays a started game to its end: the first `right` rounds are answered correctly, the others
     * wrongly. Returns the summary's intent.
     */
    static Intent play(Activity game, int right) {
        int stage = game.getIntent().getIntExtra("stage", 0);
        int speed = PreferenceManager.getDefaultSharedPreferences(game).getInt("speed", 2500);
        List<String> shown = new ArrayList<>();
        // The game's timing is 2000 ms of hint, then the first warm-up number 100 ms later and
        // each further one 1500 ms after the last, then the first round 1500 ms on. For stage 1
        // that is 2000 + 100 + 1500, which is ROUND_ONE.
        idle(2000);
        for (int i = 0; i < stage; i++) {
            idle(i == 0 ? 100 : 1500);
            shown.add(text(game, R.id.txt_number));
        }
        idle(1500);
        for (int round = 0; round < 10; round++) {
            shown.add(text(game, R.id.txt_number));
            // Compares the newest number with the one stage places back; in stage 2, round 0 puts
            // the third number at index 2 and compares it with index 0.
            boolean match = shown.get(shown.size() - 1).equals(shown.get(shown.size() - 1 - stage));
            // A right round answers yes to a match and no otherwise, and a wrong round does the
            // reverse; with right 5, round 5 taps no on a match.
            click(game.findViewById(match == round < right ? R.id.btn_yes : R.id.btn_no));
            // click already spent two frames, so each round lasts exactly speed ms: 20 + 20 + 2460
            // = 2500 at the default.
            idle(speed - 2 * FRAME);
        }
        return shadowOf(game).getNextStartedActivity();
    }
}
