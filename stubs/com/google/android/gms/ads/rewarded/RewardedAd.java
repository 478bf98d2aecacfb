// Stand-in for Google Mobile Ads' RewardedAd (own code): no fill unless a test queued an ad.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import java.util.concurrent.ConcurrentLinkedQueue;

public class RewardedAd {
    private static final ConcurrentLinkedQueue<RewardItem> queued = new ConcurrentLinkedQueue<>();

    private final RewardItem reward;
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd(RewardItem reward) {
        this.reward = reward;
    }

    /** Test hook: the next load answers with an ad paying this reward (each call serves one load). */
    public static void queueForTest(int amount, String type) {
        queued.add(new RewardItem(amount, type));
    }

    /** Answers on the main looper: a queued ad if there is one, else a "no fill" error. */
    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback callback) {
        // The ad unit and request are ignored; the SDK fetches an ad by them.
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardItem reward = queued.poll();
            if (reward == null) {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            } else {
                callback.onAdLoaded(new RewardedAd(reward));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** On the main looper: shown, the reward earned, then dismissed, as a video watched to the end. */
    public void show(Context context, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            listener.onUserEarnedReward(reward);
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
