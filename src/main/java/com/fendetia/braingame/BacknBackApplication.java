/*
 * Creates the app-wide ObjectBox store and Firebase Remote Config instance once in onCreate and
 * exposes them through getters. Activities reach both by casting the application context to this
 * class, so both exist before any activity runs.
 */
package com.fendetia.braingame;

import android.app.Application;

import com.fivetech.backnback.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

import com.fendetia.braingame.models.MyObjectBox;

public class BacknBackApplication extends Application {

    private BoxStore boxStore;
    private FirebaseRemoteConfig remoteConfig;

    public BoxStore getBoxStore() {
        return boxStore;
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        BoxStoreBuilder objectboxBuilder = MyObjectBox.builder();
        objectboxBuilder.androidContext(this);
        boxStore = objectboxBuilder.build();

        FirebaseAnalytics.getInstance(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Bundled XML defaults give every Remote Config key a value until a fetched set is
        // activated.
        remoteConfig.setDefaults(R.xml.remote_config);
    }
}
