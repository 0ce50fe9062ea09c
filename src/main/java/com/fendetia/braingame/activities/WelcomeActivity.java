/*
 * Chooses at launch between an intro and HomeActivity, using a boolean kept in this activity's
 * private preferences. On the first run it records the flag at once and builds two AppIntro
 * slides, and pressing done or skip then opens HomeActivity and finishes. Later runs find the flag
 * set and go straight home.
 */
package com.fendetia.braingame.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fivetech.backnback.R;
import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

public class WelcomeActivity extends AppIntro {

    protected void goHome() {
        Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void askForPermissions(String[] permissions, int slidesNumber) {
        super.askForPermissions(permissions, slidesNumber);
    }

    public boolean isFirstRunDone() {
        // getPreferences is scoped to this activity, so the flag sits apart from the preferences
        // of other activities.
        SharedPreferences settings = getPreferences(MODE_PRIVATE);
        // The default of false makes a fresh install or cleared app data count as not yet run.
        return settings.getBoolean("IS_FIRST", false);
    }

    public void markFirstRunDone() {
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        editor.putBoolean("IS_FIRST", true);
        editor.apply();
    }

    public void showIntroSlides() {
        // The flag is written before the slides are shown, so leaving the intro partway through
        // still skips it on the next launch.
        markFirstRunDone();

        AppIntroFragment slide1 = AppIntroFragment.newInstance(getString(R.string.what_is_brain_game),
                getString(R.string.what_desciption),
                R.drawable.ic_brain_light,
                getResources().getColor(R.color.colorAccent));

        AppIntroFragment slide2 = AppIntroFragment.newInstance(getString(R.string.how_to_play),
                getString(R.string.how_desciption),
                R.drawable.ic_n_back_second,
                getResources().getColor(R.color.colorIntroScreen));

        addSlide(slide1);
        addSlide(slide2);
        showStatusBar(false);
        setFadeAnimation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (isFirstRunDone()) {
            goHome();
        } else {
            showIntroSlides();
        }
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        goHome();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        goHome();
    }
}
