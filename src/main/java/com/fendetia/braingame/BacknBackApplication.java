package com.fendetia.braingame;

import android.app.Application;

import com.fivetech.backnback.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.objectbox.BoxStore;
import io.objectbox.c_2;

import com.fendetia.braingame.models.ModelStore;

/**
 * Other classes cast the application to this class to reach the store, so it must be the app's
 * declared application class or those casts fail.
 */
public class BacknBackApplication extends Application {

    private BoxStore boxStore;
    private c.b.c.e.a remoteConfig;

    public BoxStore getBoxStore() {
        return boxStore;
    }

    public c.b.c.e.a getRemoteConfig() {
        return remoteConfig;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        c_2 objectboxBuilder = ModelStore.builder();
        objectboxBuilder.a(this);
        // Built once per process, before any activity starts.
        boxStore = objectboxBuilder.b();

        FirebaseAnalytics.getInstance(this);
        remoteConfig = c.b.c.e.a.c();
        remoteConfig.d(R.xml.remote_config);
    }
}
