// Stand-in for AdMob's RewardedVideoAd (not served here): loaded once requested; show() plays through at once.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private static final RewardItem REWARD = new RewardItem() {
    };

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        // Loaded at once and onRewardedVideoAdLoaded is never called, whereas AdMob loads in the
        // background.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        // Not loaded any more before the listener runs: its onRewardedVideoAdClosed loads again.
        loaded = false;
        // All callbacks run synchronously inside show(), whereas AdMob plays the video full screen
        // and calls them later.
        RewardedVideoAdListener l = listener;
        if (l != null) {
            l.onRewardedVideoAdOpened();
            l.onRewardedVideoStarted();
            l.onRewarded(REWARD);
            l.onRewardedVideoAdClosed();
        }
    }

    public void destroy(Context context) {
        loaded = false;
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }
}
