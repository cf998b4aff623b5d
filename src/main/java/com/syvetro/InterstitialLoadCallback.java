package com.syvetro;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener;

/**
 * Load callback for the app's own interstitial (kind 0), the SCAR v2000 listener (kind 1) and the
 * SCAR v2100 listener (any other value). owner must have the type that matches kind.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final int kind;

        public final Object owner;

        public InterstitialLoadCallback(Object owner, int kind) {
           this.kind = kind;
           this.owner = owner;
        }

        public final void onInterstitialLoaded(
        InterstitialAd interstitialAd) {
            switch (kind) {
                case 0: {
                    // The ad is kept in a static field on Main, where the show and dismiss paths
                    // read and clear it. The full-screen callback is attached before it can be
                    // shown.
                    Main.interstitialAd = interstitialAd;
                    String TAG = "TAG";
                    Log.e(TAG, "IntersAdLoad onAdLoaded");
                    Main.interstitialAd.setFullScreenContentCallback(
                            new FullScreenAdCallback(this,
                                    0));
                    return;
                }
                case 1: {
                    // SCAR order: notify c, attach the listener's own callback, hand the ad to b,
                    // then tell the load listener a. a may be null.
                    super.onAdLoaded(interstitialAd);
                    final ScarInterstitialAdListener listener =
                            (ScarInterstitialAdListener) owner;
                    listener.c.onAdLoaded();
                    interstitialAd.setFullScreenContentCallback(listener.e);
                    listener.b.setGmaAd(interstitialAd);
                    final IScarLoadListener loadListener = listener.a;
                    if (loadListener != null) {
                        loadListener.onAdLoaded();
                    }
                    return;
                }
                default: {
                    super.onAdLoaded(interstitialAd);
                    final com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener listener =
                            (com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener) owner;
                    listener.c.onAdLoaded();
                    interstitialAd.setFullScreenContentCallback(listener.e);
                    listener.b.setGmaAd(interstitialAd);
                    final IScarLoadListener loadListener = listener.a;
                    if (loadListener != null) {
                        loadListener.onAdLoaded();
                    }
                    return;
                }
            }
        }

        @Override
        public final void onAdFailedToLoad(
               LoadAdError loadAdError) {
            switch (kind) {
                case 0: {
                    String TAG = "TAG";
                    Log.e(TAG, "Inters AdFailed : " +
                            loadAdError.toString());
                    // Clearing the stored ad makes the suggestion dialog fall back to the Unity ad
                    // and start a new load.
                    Main.interstitialAd = null;
                    return;
                }
                case 1: {
                    super.onAdFailedToLoad(loadAdError);
                    ((ScarInterstitialAdListener)
                            owner).c
                            .onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                    return;
                }
                default:
                    super.onAdFailedToLoad(loadAdError);
                    ((com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener)
                            owner).c
                            .onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
            }
        }

        @Override
        public final void onAdLoaded(InterstitialAd interstitialAd) {
            // Every branch makes the same call; onInterstitialLoaded does the kind dispatch
            // itself.
            switch (kind) {
                case 0: {
                    onInterstitialLoaded(interstitialAd);
                    break;
                }
                case 1: {
                    onInterstitialLoaded(interstitialAd);
                    break;
                }
                default:
                    onInterstitialLoaded(interstitialAd);
                    break;
            }

        }
    }
