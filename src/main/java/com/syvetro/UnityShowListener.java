/*
 * Reacts to a Unity ad's display events for Main. A click reports an inter-ad event to a
 * statistics URL and passes the click time to w1.K. A completed show reports a reward event the
 * same way, but only when Main marked the request as a reward. It then posts RewardToastTask on
 * the main looper half a second later. Start and failure events are only logged.
 */
package com.syvetro;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.play_billing.w1;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.net.URLEncoder;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final Main main;

    public UnityShowListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
        Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        // Each query value is URL-encoded so that characters such as spaces or & cannot break the
        // query string.
        w1.u(String.format("https://app.adstats.example/mail/thongke/trkCk.php?country=%s&deviceId=%s&appName=%s&adsType=%s",
                URLEncoder.encode(w1.q(main)), URLEncoder.encode(w1.r(main)),
                URLEncoder.encode(main.getPackageName()), URLEncoder.encode("syvetro_unity_inter")));
        w1.K(main, "LAST_CLICK_INTER_ADS", "LAST_CLICK_INTER_ADS", System.currentTimeMillis());
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Log.e("unity", "onUnityAdsFinish");
        // Only the COMPLETED state continues. Skipped or other unfinished states report and grant
        // nothing.
        if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            if (main.isRewardRequest) {
                w1.u(String.format("https://app.adstats.example/mail/thongke/trkCk.php?country=%s&deviceId=%s&appName=%s&adsType=%s",
                        URLEncoder.encode(w1.q(main)), URLEncoder.encode(w1.r(main)),
                        URLEncoder.encode(main.getPackageName()), URLEncoder.encode("syvetro_unity_reward")));
                // The main looper is named explicitly, so the toast runs on the UI thread even if
                // this callback arrives on another thread.
                new Handler(Looper.getMainLooper()).postDelayed(new RewardToastTask(this), 500L);
            }
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
    }
}
