/*
 * Stores the result of a rewarded interstitial ad load on Main: the ad itself on success, null
 * after a failure, so the field is null whenever the latest load failed. A loaded ad also gets a
 * FullScreenAdCallback built with this callback and kind 1.
 */
package com.syvetro;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardAdLoadCallback extends RewardedInterstitialAdLoadCallback {
	
	public RewardAdLoadCallback(Main activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
		Log.e("reward err", loadAdError.toString());
		activity.rewardedInterstitialAd = null;
	}
	
	@Override
	public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
		Log.e("reward", "reward Ad was loaded.");
		activity.rewardedInterstitialAd = rewardedInterstitialAd;
		rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
	}
	
	public final Main activity;
	
}
