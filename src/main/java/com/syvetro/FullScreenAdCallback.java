package com.syvetro;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.play_billing.w1;
import com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener;
import com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener;

import java.net.URLEncoder;

public final class FullScreenAdCallback extends FullScreenContentCallback {
        // 0: app interstitial, 1: app rewarded, 2-3: SCAR v2000 interstitial/rewarded,
        // 4-5: SCAR v2100 interstitial/rewarded
        public final int kind;

        /**
         * Must match kind: an InterstitialLoadCallback for 0, a RewardAdLoadCallback for 1, and
         * the matching SCAR listener for 2 to 5. A mismatch fails with ClassCastException at the
         * first event.
         */
        public final Object owner;

        public FullScreenAdCallback(Object owner, int kind) {
           this.kind = kind;
           this.owner = owner;
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            // For kinds 0 and 1 the stored ad is cleared after it closes, because a full-screen ad
            // object is shown only once and the next show needs a fresh load.
            switch (kind) {
                case 0: {
                    Main.interstitialAd = null;
                    String TAG = "TAG";
                    Log.e(TAG, "The inter ad was dismissed. reloading ads.");
                    ((Main) ((InterstitialLoadCallback) owner).owner).interstitialClickCount = 0;
                    return;
                }
                case 1: {
                    Log.d("rew",
                            "Ad dismissed fullscreen content.");
                    ((RewardAdLoadCallback) owner).activity.rewardedInterstitialAd = null;
                    return;
                }
                case 2: {
                    // SCAR kinds call super first and then forward the event to the listener's c
                    // field.
                    super.onAdDismissedFullScreenContent();
                    ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener)
                            owner).c
                            .onAdClosed();
                    return;
                }
                case 3: {
                    super.onAdDismissedFullScreenContent();
                    ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener)
                            owner).c
                            .onAdClosed();
                    return;
                }
                case 4: {
                    super.onAdDismissedFullScreenContent();
                    ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener)
                            owner).c
                            .onAdClosed();
                    return;
                }
                // Default covers kind 5. Any unknown kind also lands here and fails on the cast.
                default:
                    super.onAdDismissedFullScreenContent();
                    ((com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener)
                            owner).c
                            .onAdClosed();
                    return;
            }
        }


        @Override
        public final void onAdFailedToShowFullScreenContent(
                AdError adError) {
            // A failed show is handled like a dismissal: the ad is dropped, and for kind 0 the
            // counter is reset.
            switch (kind) {
                case 0: {
                    Main.interstitialAd = null;
                    String TAG = "TAG";
                    Log.e(TAG, "The ad failed to show.");
                    ((Main) ((InterstitialLoadCallback) owner).owner).interstitialClickCount = 0;
                    return;
                }
                case 1: {
                    Log.e("rew",
                            "Ad failed to show fullscreen content.");
                    ((RewardAdLoadCallback) owner).activity.rewardedInterstitialAd = null;
                    return;
                }
                case 2: {
                    super.onAdFailedToShowFullScreenContent(adError);
                    ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener)
                            owner).c
                            .onAdFailedToShow(adError.getCode(), adError.toString());
                    return;
                }
                case 3: {
                    super.onAdFailedToShowFullScreenContent(adError);
                    ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener)
                            owner).c
                            .onAdFailedToShow(adError.getCode(), adError.toString());
                    return;
                }
                case 4: {
                    super.onAdFailedToShowFullScreenContent(adError);
                    ((ScarInterstitialAdListener)
                            owner).c
                            .onAdFailedToShow(adError.getCode(), adError.toString());
                    return;
                }
                default:
                    super.onAdFailedToShowFullScreenContent(adError);
                    ((ScarRewardedAdListener)
                            owner).c
                            .onAdFailedToShow(adError.getCode(), adError.toString());
                    return;
            }
        }


        @Override
        public final void onAdImpression() {
            // Kind 0 has no branch here, so it reaches default and only calls super.
            switch (kind) {
                case 1: {
                    Log.d("rew",
                            "Ad recorded an impression.");
                    return;
                }
                case 2: {
                    super.onAdImpression();
                    ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener)
                            owner).c
                            .onAdImpression();
                    return;
                }
                case 3: {
                    super.onAdImpression();
                    ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener)
                            owner).c
                            .onAdImpression();
                    return;
                }
                case 4: {
                    super.onAdImpression();
                    ((ScarInterstitialAdListener)
                            owner).c
                            .onAdImpression();
                    return;
                }
                case 5: {
                    super.onAdImpression();
                    ((ScarRewardedAdListener)
                            owner).c
                            .onAdImpression();
                    return;
                }
                default:
                    super.onAdImpression();
                    return;
            }
        }


        @Override
        public final void onAdShowedFullScreenContent() {
            // For the app's own ads, showing is only logged.
            switch (kind) {
                case 0: {
                    String TAG = "TAG";
                    Log.d(TAG, "The ad was shown.");
                    return;
                }
                case 1: {
                    Log.d("rew",
                            "Ad showed fullscreen content.");
                    return;
                }
                case 2: {
                    super.onAdShowedFullScreenContent();
                    ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener)
                            owner).c
                            .onAdOpened();
                    return;
                }
                case 3: {
                    super.onAdShowedFullScreenContent();
                    ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener)
                            owner).c
                            .onAdOpened();
                    return;
                }
                case 4: {
                    super.onAdShowedFullScreenContent();
                    ((ScarInterstitialAdListener)
                            owner).c
                            .onAdOpened();
                    return;
                }
                default:
                    super.onAdShowedFullScreenContent();
                    ((ScarRewardedAdListener)
                            owner).c
                            .onAdOpened();
                    return;
            }
        }


        @Override
        public final void onAdClicked() {
            // Kinds 2 and 3 have no branch here, so their clicks reach default and are not
            // forwarded.
            switch (kind) {
                case 0: {
                    final String TAG = "adm";
                    Log.e(TAG, "intres clicked");
                    final Main activity = (Main) ((InterstitialLoadCallback) owner).owner;
                    // Clicks before a dismissal are counted: counts 1 to 4 pass, and the fifth
                    // shows the click warning.
                    activity.interstitialClickCount++;
                    // This click time feeds the six-hour gap checked before an AdMob interstitial
                    // is shown.
                    w1.K(activity,
                    "LAST_CLICK_INTER_ADS",
                            "LAST_CLICK_INTER_ADS", System.currentTimeMillis());
                    // Each value is URL-encoded on its own, so a space or & inside one cannot
                    // break the query.
                    w1.u(String.format("https://app.stats.example/mail/thongke/trkCk.php?country=%s&deviceId=%s&appName=%s&adsType=%s",
                            URLEncoder.encode(w1.q(activity)),
                            URLEncoder.encode(w1.r(activity)),
                            URLEncoder.encode(activity.getPackageName()),
                            URLEncoder.encode("syvetro_inter")));
                    if(activity.interstitialClickCount > 4) {
                        Main.showClickWarning(activity);
                    }
                    return;
                }
                case 1: {
                    // Nothing in this class resets eventCount, so after the fourth click every
                    // further rewarded click shows the warning.
                    ++((RewardAdLoadCallback) owner).activity.eventCount;
                    Log.e("rew", "Reward Ad was clicked.");
                    // The String[] is passed as the varargs array, so it fills the four %s slots
                    // in order.
                    w1.u(String.format("https://app.stats.example/mail/thongke/trkCk.php?country=%s&deviceId=%s&appName=%s&adsType=%s", new String[]{
                                    URLEncoder.encode(w1.q(((RewardAdLoadCallback) owner).activity)),
                                    URLEncoder.encode(w1.r(((RewardAdLoadCallback) owner).activity)),
                                    URLEncoder.encode(((RewardAdLoadCallback) owner).activity.getPackageName()),
                                    URLEncoder.encode("syvetro_reward_click")}));
                    if(((RewardAdLoadCallback) owner).activity.eventCount > 4) {
                        Main.showClickWarning(((RewardAdLoadCallback) owner).activity);
                    }
                    return;
                }
                case 4: {
                    super.onAdClicked();
                    ((ScarInterstitialAdListener)
                            owner).c
                            .onAdClicked();
                    return;
                }
                case 5: {
                    super.onAdClicked();
                    ((ScarRewardedAdListener)
                            owner).c
                            .onAdClicked();
                    return;
                }
                default:
                    super.onAdClicked();
                    return;
            }
        }
    }
