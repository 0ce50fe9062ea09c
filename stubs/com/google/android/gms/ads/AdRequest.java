// Stand-in for AdMob's AdRequest (not served here): an empty request built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * This Builder takes no settings; AdMob's also adds keywords and test devices.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
