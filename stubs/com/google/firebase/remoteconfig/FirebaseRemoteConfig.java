// Stand-in for Firebase Remote Config (no server): fetch succeeds at once; activateFetched activates it once.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private boolean fetchedWaiting;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The app reads no key, so its defaults are not needed here. */
    public void setDefaults(int resourceId) {
    }

    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        // Completes at once without a server, so it never fails, whereas Firebase fetches in the
        // background and its task can fail.
        fetchedWaiting = true;
        return Tasks.forResult(null);
    }

    public synchronized boolean activateFetched() {
        if (!fetchedWaiting) {
            return false;
        }
        fetchedWaiting = false;
        return true;
    }
}
