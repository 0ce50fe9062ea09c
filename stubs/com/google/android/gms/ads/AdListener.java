// Stand-in for AdMob's AdListener (not served here): callbacks of an InterstitialAd.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The only callback here; AdMob's AdListener also has onAdLoaded, onAdFailedToLoad and
     * onAdOpened.
     */
    public void onAdClosed() {
    }
}
