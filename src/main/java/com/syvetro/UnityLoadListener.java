/*
 * Shows a Unity ad as soon as its placement finishes loading, passing Main's adCallback as the
 * show listener. Load failures are only logged with the placement, error and message.
 */
package com.syvetro;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final Main main;

    public UnityLoadListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // Show is called from the load callback, so this listener shows a placement only after it
        // has loaded.
        UnityAds.show(main, placementId, new UnityAdsShowOptions(), main.adCallback);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
    }
}
