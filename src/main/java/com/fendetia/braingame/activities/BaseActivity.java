/*
 * Gives every screen the same start-up: initActivity makes the window full screen and then loads
 * the app's default shared preferences into a field that subclasses read and write. Subclasses
 * must call initActivity before using preferences, which stays null until then.
 */
package com.fendetia.braingame.activities;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

/**
 * Shared set-up of the game's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The app-wide preferences, so a speed saved on one screen is read on another.
     */
    protected SharedPreferences preferences;

    /**
     * Prepares a full-screen window; runs before setContentView.
     */
    protected void setupWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void initActivity() {
        setupWindow();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
