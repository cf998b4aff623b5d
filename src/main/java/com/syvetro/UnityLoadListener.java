package com.syvetro;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/**
 * Shows an ad as soon as it loads, with Main's adCallback as the show listener. A failed load is
 * only logged, so nothing is shown.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final Main main;

    public UnityLoadListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        UnityAdsShowOptions unityAdsShowOptions = new UnityAdsShowOptions();
        Main main = this.main;
        UnityAds.show(main, str, unityAdsShowOptions, main.adCallback);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
        Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + str + " with error: [" + unityAdsLoadError + "] " + str2);
    }
}
