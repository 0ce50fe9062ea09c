/*
 * Checks the launch path. The application builds its ObjectBox store and remote config, and the
 * welcome intro shows two slides, with skip and done both leading home. A second launch skips the
 * intro by finishing at once.
 */
package com.fendetia.braingame;

import android.app.Activity;

import com.fendetia.braingame.activities.HomeActivity;
import com.fendetia.braingame.activities.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.fendetia.braingame.AppFlow.click;
import static com.fendetia.braingame.AppFlow.idle;
import static com.fendetia.braingame.AppFlow.launch;
import static com.fendetia.braingame.AppFlow.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void applicationBuildsTheStore() {
        launch();
        BacknBackApplication app = (BacknBackApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getBoxStore());
        assertNotNull(app.getRemoteConfig());
    }

    @Test
    public void introShowsTwoSlidesAndSkipGoesHome() {
        WelcomeActivity welcome = (WelcomeActivity) launch();
        assertEquals(2, welcome.getSlides().size());
        click(welcome.findViewById(com.github.paolorotolo.appintro.R.id.skip));
        assertTrue(next(welcome) instanceof HomeActivity);
    }

    @Test
    public void introShowsOnTheFirstLaunchOnly() {
        WelcomeActivity first = (WelcomeActivity) launch();
        // Moves to the last slide, where the intro's done button is used; idle(0) runs the pager's
        // pending messages.
        first.getPager().setCurrentItem(1);
        idle(0);
        click(first.findViewById(com.github.paolorotolo.appintro.R.id.done));
        assertTrue(next(first) instanceof HomeActivity);

        WelcomeActivity second = (WelcomeActivity) launch();
        // The second launch adds no slides and finishes in onCreate, so AppFlow.start neither
        // starts nor shows it, yet it still sends home's intent.
        assertEquals(0, second.getSlides().size());
        assertTrue(second.isFinishing());
        Activity home = next(second);
        assertTrue(home instanceof HomeActivity);
    }
}
